/*
 * Fetches hourly or daily metrics for a pool id through the network helper and passes the list, or
 * an error message, to the attached view. Each request goes through RxUtil's scheduler
 * transformer, and its Subscription is handed to the RxPresenter base through addSubscribe. The
 * view is read from the inherited mView field when a callback fires, not when the request starts.
 */
package com.selmetia.flipr.features.history;

import android.util.Log;

import com.selmetia.flipr.base.RxPresenter;
import com.selmetia.flipr.model.MetricDaily;
import com.selmetia.flipr.model.MetricHourly;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;
import com.selmetia.flipr.util.ErrorUtil;
import com.selmetia.flipr.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class HistoryPresenter extends RxPresenter<HistoryContract.View> implements HistoryContract.Presenter {

    /**
     * Supplies the observables for both metric requests.
     */
    private RetrofitHelper mRetrofitHelper;
    private RealmHelper mRealmHelper;


    @Inject
    public HistoryPresenter(RetrofitHelper RetrofitHelper, RealmHelper mRealmHelper) {
        this.mRetrofitHelper = RetrofitHelper;
        this.mRealmHelper = mRealmHelper;
    }

    @Override
    public void getHourlyMetrics(String poolUuid) {
        // Each call starts its own request and subscription, so two calls give two subscriptions
        // that both deliver to the view.
        Subscription rxSubscription = mRetrofitHelper.getHourlyMetrics(poolUuid)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<List<MetricHourly>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the error's localized message is passed on, together with the view,
                        // for ErrorUtil to handle.
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);

                    }

                    @Override
                    public void onNext(List<MetricHourly> metricsHourly) {
                        Log.d("getHourlyMetrics",""+metricsHourly.toString());
                        // Every emitted list is forwarded as is; nothing here checks its size, so
                        // an empty list reaches the view unchanged.
                        mView.onHourlyMetricsRequestCompleted(metricsHourly);
                    }
                });
        // Hands the subscription to the base class instead of dropping the reference here.
        addSubscribe(rxSubscription);
    }

    @Override
    public void getDailyMetrics(final String poolUuid) {
        Subscription rxSubscription = mRetrofitHelper.getDailyMetrics(poolUuid)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<List<MetricDaily>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);

                    }

                    @Override
                    public void onNext(List<MetricDaily> metricsDaily) {
                        // Same path as the hourly request but with daily items and without the
                        // debug log.
                        mView.onDailyMetricsRequestCompleted(metricsDaily);
                    }
                });
        addSubscribe(rxSubscription);
    }

}
