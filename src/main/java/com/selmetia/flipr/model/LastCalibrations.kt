package com.selmetia.flipr.model

import java.util.Date

/**
 * No defaults or nullable types: every value must be supplied at construction.
 */
data class LastCalibrations(
    val DeviceId: String,
    val DateTime: Date,
    val RawPH: Double,
    val DataType: Int
)
