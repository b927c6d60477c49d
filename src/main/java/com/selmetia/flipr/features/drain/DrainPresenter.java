/*
 * Loads and deletes a place's WaterLevel entries through RetrofitHelper and reports back to the
 * view. Each request first shows the loading indicator, runs on the schedulers from
 * RxUtil.rxSchedulerHelper, and is registered with addSubscribe. Errors are passed with the view
 * to ErrorUtil.catchErrorMessage. A successful delete starts a new getDrain for the same place, so
 * the view ends up showing the updated list.
 */
package com.selmetia.flipr.features.drain;

import android.util.Log;

import com.selmetia.flipr.base.RxPresenter;
import com.selmetia.flipr.model.WaterLevel;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;
import com.selmetia.flipr.util.ErrorUtil;
import com.selmetia.flipr.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;

public class DrainPresenter extends RxPresenter<DrainContract.View>
        implements DrainContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    private RealmHelper mRealmHelper;


    @Inject
    public DrainPresenter(RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.mRealmHelper = mRealmHelper;
    }

    @Override
    public void getDrain(int placeid) {
        mView.showLoading();

        addSubscribe(mRetrofitHelper.getWaterlevel(placeid)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<List<WaterLevel>>() {
                    @Override
                    public void onCompleted() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        Log.d("Drain", ""+ e);
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(List<WaterLevel> drains) {
                        mView.hideLoading();
                        // A null list is ignored and the view keeps its current rows. An empty
                        // list is passed on, and the activity then hides the list.
                        if (drains != null) {
                            mView.setDrain(drains);
                        }
                    }
                }));
    }

    @Override
    public void deleteDrain(int placeid, WaterLevel level) {
        mView.showLoading();

        // level.Id identifies the entry to remove, so level must not be null here.
        addSubscribe(mRetrofitHelper.deleteWaterlevel(placeid, level.Id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<Void>() {
                    // Set once onNext has started a reload, so that onCompleted does not hide the
                    // indicator getDrain has just shown. In order: onNext hides the indicator,
                    // getDrain shows it again, and onCompleted leaves it alone.
                    private boolean mReloading;

                    @Override
                    public void onCompleted() {
                        if (!mReloading) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(Void response) {
                        mView.hideLoading();

                        Log.d("Drain", "deleteStock.onNext");

                        // refresh drains
                        mReloading = true;
                        // Reloads with the place id given to deleteDrain; the presenter keeps no
                        // place of its own.
                        getDrain(placeid);
                    }
                }));
    }
}
