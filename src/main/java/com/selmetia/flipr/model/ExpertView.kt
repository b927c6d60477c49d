/*
 * Holds one expert-view response as Gson maps it from the JSON keys named in each SerializedName,
 * grouping the measure, calibration, strip, balance, raw, LSI, threshold, AI and offset sections
 * into a single object.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class ExpertView(
    @SerializedName("LastMeasure")
    val lastMeasure: LastMeasure? = LastMeasure(),
    @SerializedName("LastCalibrations")
    val lastCalibrations: ArrayList<LastCalibrations> = arrayListOf(),
    @SerializedName("SliderStrip")
    val sliderStrip: SliderStrip? = SliderStrip(),
    @SerializedName("LastStripValues")
    val lastStripValues: LastStripValues?= LastStripValues(),
    @SerializedName("TaylorBalance")
    val taylorBalance: TaylorBalance?=   TaylorBalance(),
    @SerializedName("RawList")
    val rawList: ArrayList<RawData>? = arrayListOf(),
    @SerializedName("LSI")
    val lsi:  LSI?= LSI(),
    @SerializedName("Thresholds")
    val thresholds:  Thresholds?=  Thresholds(),
    @SerializedName("FliprAI")
    val fliprAI:  FliprAI?=  FliprAI(),
    @SerializedName("OffSets")
    val offSets: Offset? =  Offset(),
    @SerializedName("FullAccess")
    val fullAccess: Boolean
)
