package com.selmetia.flipr.model

/**
 * Every field is non-null. LastMeasureDateTime stays a raw string and is not parsed here.
 */
data class AnalysRDetails(
        val Serial: String,
        val UserName: String,
        val PlaceName: String,
        val Model: String,
        val LastMeasureDateTime: String,
        val TensionBattery: Double,
        val ValidSubsciption: Boolean,
        val SoftwareVersion: Int,
        val ModuleName: String,
        val Statut: Boolean,
        val Mode: String,
        val State: Int
)
