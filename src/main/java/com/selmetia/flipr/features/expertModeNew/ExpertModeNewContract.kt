/*
 * Defines the expert-mode screen's view/presenter pair: presenter methods start requests for
 * expert details, thresholds, raw-data edits, calibration reset, AI analysis and sensor offsets,
 * and the view callbacks receive the results and show or hide loading.
 */
package com.selmetia.flipr.features.expertModeNew

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.ExpertView
import com.selmetia.flipr.model.ModifyRawData
import com.selmetia.flipr.model.NewModule
import com.selmetia.flipr.model.Offset
import com.selmetia.flipr.model.RawData
import com.selmetia.flipr.model.Thresholds

interface ExpertModeNewContract {
    interface View : BaseView {
        fun viewExpertViewDetails(expertViewDetails: ExpertView)
        fun updateThreshold(threshold: Thresholds)
        fun hideLoading()
        fun showLoading()
        fun updateDefaultThreshold(threshold: Thresholds, update: Boolean)
        fun updateRawdata(data: RawData)
    }

    interface Presenter : BasePresenter<View> {
        fun getExpertViewDetails(placeId: Int)
        fun getThresholds(moduleId: String)
        fun putThresholds(module: NewModule, thresholds: Thresholds)
        /**
         * The presenter passes update unchanged to View.updateDefaultThreshold, and update also
         * decides whether loading is shown.
         */
        fun getDefaultThresholds(module: NewModule, update: Boolean)
        fun putModifyRawData(modifyRawData: ModifyRawData)
        fun setResetCalibration(serial: String)
        fun generateAiAnalysis(placeId: Int)
         fun updateOffset(serial: String,offset: Offset)

    }
}
