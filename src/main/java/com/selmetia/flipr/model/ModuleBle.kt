package com.selmetia.flipr.model

/**
 * A hub found by the Bluetooth scan, known by the serial taken from its advertised name.
 */
class ModuleBle {
    var serial: String = ""
}
