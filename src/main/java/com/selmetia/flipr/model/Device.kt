package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

//This is data class for Device object

data class Device(
    @SerializedName("Serial") val serial: String,
    @SerializedName("ModuleType") val moduleType: Int
)
