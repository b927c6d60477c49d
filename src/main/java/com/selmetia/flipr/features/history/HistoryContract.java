package com.selmetia.flipr.features.history;

import com.selmetia.flipr.base.BasePresenter;
import com.selmetia.flipr.base.BaseView;
import com.selmetia.flipr.model.MetricDaily;
import com.selmetia.flipr.model.MetricHourly;

import java.util.List;

/**
 * Views get metric lists through these callbacks, after the presenter's hourly or daily request.
 */
public interface HistoryContract {

    interface View extends BaseView {

        void onHourlyMetricsRequestCompleted(List<MetricHourly> metrics);

        void onDailyMetricsRequestCompleted(List<MetricDaily> metrics);
    }

    interface Presenter extends BasePresenter<View> {

        void getHourlyMetrics(String poolUuid);

        void getDailyMetrics(String poolUuid);
    }
}
