package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

/**
 * JSON key Dialog fills FliprAIDialogList; absent keys keep these defaults.
 */
data class FliprAIObj(
    @SerializedName("Message")
    var Message: Message? = Message(),
    @SerializedName("FliprAI")
    var FliprAI: FliprAI? = FliprAI(),
    @SerializedName("Dialog")
    var FliprAIDialogList: ArrayList<Message>? = arrayListOf(),
    @SerializedName("LimitCharact")
    var LimitCharact: Int? = null
)
