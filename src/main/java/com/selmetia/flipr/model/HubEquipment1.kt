/*
 * Mutable hub equipment record that Java object serialization can write because it implements
 * Serializable.
 */
package com.selmetia.flipr.model

import java.io.Serializable

data class HubEquipment1 (var serial: String,
                    var name: String,
                    var code: Int,
                    var state: Int,
                    var behavior: String,
                    var message: String): Serializable
