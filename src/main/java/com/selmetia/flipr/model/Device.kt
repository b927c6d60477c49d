package com.selmetia.flipr.model

//This is data class for Device object

data class Device(
    val Serial: String,
    val ModuleType: Int
)
