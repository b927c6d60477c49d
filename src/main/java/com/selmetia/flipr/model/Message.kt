/*
 * Gson-mapped chat message whose role, content and AI-response flag all default to null when
 * absent.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("role") var role: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("isAiResponse") var isAiResponse: Boolean? = null
)
