package com.selmetia.flipr.features.fliprAI

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.FliprAIObj

interface FliprAIContract {
    /**
     * Calls available on the screen that shows AI chat results; aiResponse receives each reply
     * together with a tag naming the request that produced it.
     */
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun aiResponse(response: FliprAIObj, res: String)
    }

    interface Presenter : BasePresenter<View> {
        fun acceptTermsConditions()
        fun getFliprAI()
        fun sendFliprAI(chat: String)
        fun deleteChat()
    }

}
