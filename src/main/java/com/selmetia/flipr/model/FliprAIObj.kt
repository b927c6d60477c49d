/*
 * Bundles one message, the FliprAI state, the dialog's message list and a character limit; the
 * message and FliprAI start as fresh empty instances.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class FliprAIObj(
    @SerializedName("Message")
    var message: Message? = Message(),
    @SerializedName("FliprAI")
    var fliprAI: FliprAI? = FliprAI(),
    @SerializedName("Dialog")
    var fliprAIDialogList: ArrayList<Message>? = arrayListOf(),
    @SerializedName("LimitCharact")
    var limitCharact: Int? = null
)
