package com.selmetia.flipr.model

//this is data class for ControlRDetails

data class ControlRDetails(
    val Serial: String,
    val UserName: String,
    val PlaceName: String,
    val ModuleName: String,
    val Statut: Boolean,
    val Mode: String,
    val State: Int,
)
