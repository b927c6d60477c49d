/*
 * Pairs the update screen's loading and result callbacks with a presenter that posts an
 * announcements update for a given id.
 */
package com.selmetia.flipr.features.updateApplication

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView

class UpdateAppContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun updateAnnouncementsResult()
    }

    interface Presenter : BasePresenter<View?> {
        fun updateAnnouncements(id: Int)
    }
}
