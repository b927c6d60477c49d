/*
 * Pairs a device serial with the numeric id of a place.
 */
package com.selmetia.flipr.model

data class AddDevice(
        val serial: String,
        val placeId: Int)
