package com.selmetia.flipr.model

/**
 * Being a data class, equality compares both Id and Name.
 */
data class Shape(
    val Id : Int,
    val Name : String
)
