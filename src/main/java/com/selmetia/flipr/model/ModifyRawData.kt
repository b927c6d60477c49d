/*
 * Gson reads these without annotations, so the JSON keys match the capitalized property names.
 */
package com.selmetia.flipr.model

data class ModifyRawData(
    val Serial: String?,
    val MesureId: Int?,
    val Action: Int
)
