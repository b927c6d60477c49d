package com.selmetia.flipr.model

/**
 * All four fields are non-null and have no defaults, so every construction supplies them.
 */
data class MultiPlaceType(
    val id: Int,
    val IsAvailableAsPlace: Boolean,
    val TypeIcon: String,
    val Name: String
)
