package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

/**
 * FullAccess has no default, so Gson skips every constructor here: keys missing from JSON stay
 * null, LastCalibrations included. JSON key OffSets fills offSets.
 */
data class ExpertView(
    @SerializedName("LastMeasure")
    val LastMeasure: LastMeasure? = LastMeasure(),
    @SerializedName("LastCalibrations")
    val LastCalibrations: ArrayList<LastCalibrations> = arrayListOf(),
    @SerializedName("SliderStrip")
    val SliderStrip: SliderStrip? = SliderStrip(),
    @SerializedName("LastStripValues")
    val LastStripValues: LastStripValues?= LastStripValues(),
    @SerializedName("TaylorBalance")
    val TaylorBalance: TaylorBalance?=   TaylorBalance(),
    @SerializedName("RawList")
    val RawList: ArrayList<RawData>? = arrayListOf(),
    @SerializedName("LSI")
    val LSI:  LSI?= LSI(),
    @SerializedName("Thresholds")
    val Thresholds:  Thresholds?=  Thresholds(),
    @SerializedName("FliprAI")
    val FliprAI:  FliprAI?=  FliprAI(),
    @SerializedName("OffSets")
    val offSets: Offset? =  Offset(),
    @SerializedName("FullAccess")
    val FullAccess: Boolean
)
