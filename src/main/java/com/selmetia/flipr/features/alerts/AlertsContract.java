/*
 * Pairs the alerts screen with its presenter: the presenter closes or postpones an alert and
 * answers through the loading and completion callbacks of View.
 */
package com.selmetia.flipr.features.alerts;

import com.selmetia.flipr.base.BasePresenter;
import com.selmetia.flipr.base.BaseView;
import com.selmetia.flipr.model.Alert;
import com.selmetia.flipr.model.Hour;

import java.util.List;

public class AlertsContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void showAlerts(List<String> alerts);

        void onRequestCompleted();

        void onRequestPostponeCompleted();

    }

    interface Presenter extends BasePresenter<View> {
        void closeAlert(Alert alert, String id);

        void postponeAlert(Hour hour);
    }

}
