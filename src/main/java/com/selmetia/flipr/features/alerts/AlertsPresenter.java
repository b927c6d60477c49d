/*
 * Sends the two alert actions to the server through RetrofitHelper and mirrors each request on the
 * view. Both methods show loading first, subscribe to the call after RxUtil's scheduler transform,
 * and hide loading again on either a result or an error; a result then fires the matching
 * completion callback, while an error's message goes to ErrorUtil along with the view. Each
 * subscription is registered with addSubscribe from the base presenter.
 */
package com.selmetia.flipr.features.alerts;

import android.util.Log;

import com.selmetia.flipr.app.App;
import com.selmetia.flipr.base.RxPresenter;
import com.selmetia.flipr.model.Alert;
import com.selmetia.flipr.model.Hour;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;
import com.selmetia.flipr.util.ErrorUtil;
import com.selmetia.flipr.util.RxUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import rx.Observer;

public class AlertsPresenter extends RxPresenter<AlertsContract.View> implements AlertsContract.Presenter {


    private RetrofitHelper mRetrofitHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public AlertsPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper, BleHelper bleHelper) {
        this.mRetrofitHelper = retrofitHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void closeAlert(Alert alert, String id) {
        mView.showLoading();
        // The server call needs both the caller's id and the alert's own id, so the alert must not
        // be null.
        addSubscribe(mRetrofitHelper.doneAlert(id, alert.getId())
                .compose(RxUtil.<Void>rxSchedulerHelper())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(Void v) {
                        mView.hideLoading();
                        mView.onRequestCompleted();
                    }
                }));
    }

    @Override
    public void postponeAlert(Hour hour) {
        mView.showLoading();

        Log.e("HOUR", "" + hour.value);
        // The place id comes from Hawk storage under the select_place_id key rather than from the
        // caller, so it must have been stored before postponing.
        String id = Hawk.get("select_place_id").toString();
        App.getCurrentUser().getCurrentNewModule();

        addSubscribe(mRetrofitHelper.postponeAlert(id, hour)
                .compose(RxUtil.<Void>rxSchedulerHelper())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(Void v) {
                        mView.hideLoading();
                        // Postponing reports through its own callback, so the view can tell it
                        // apart from closing.
                        mView.onRequestPostponeCompleted();
                    }
                }));
    }

}
