package com.selmetia.flipr.model

/**
 * All fields are required; LastMeasureDateTime stays an unparsed string here.
 */
data class TrackRDetails(
    val Serial: String,
    val UserName: String,
    val PlaceName: String,
    val Model: String,
    val LastMeasureDateTime : String

)
