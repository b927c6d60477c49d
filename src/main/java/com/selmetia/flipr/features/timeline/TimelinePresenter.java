/*
 * Loads and deletes timeline entries for a place through RetrofitHelper and reports back to the
 * attached view. getTimelineData shows loading and subscribes to the place's timeline request;
 * when a list arrives, it hides loading and hands the list to the view. deleteTimelineData sends
 * the delete request without a loading indicator. When that request emits, it calls
 * getTimelineData again, so the view shows the list without the removed entry. Both subscriptions
 * are registered through addSubscribe.
 */
package com.selmetia.flipr.features.timeline;

import com.selmetia.flipr.base.RxPresenter;
import com.selmetia.flipr.model.TimelineData;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;
import com.selmetia.flipr.util.ErrorUtil;
import com.selmetia.flipr.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;

public class TimelinePresenter extends RxPresenter<TimelineContract.View> implements TimelineContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public TimelinePresenter(RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.mRealmHelper = mRealmHelper;
    }

    @Override
    public void getTimelineData(final int placeId) {
        // hideLoading is called from onNext and onError. onError also passes the message to
        // ErrorUtil.
        mView.showLoading();
        // mView is used right away by showLoading, so a view must be attached before this is
        // called. The request is passed through RxUtil.rxSchedulerHelper before subscribing.
        addSubscribe(mRetrofitHelper.getPlaceTimelineData(placeId)
                .compose(RxUtil.<List<TimelineData>>rxSchedulerHelper())
                .subscribe(new Observer<List<TimelineData>>() {
                    // Completion does nothing here; all the work is done for each emitted list or
                    // on error.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(final List<TimelineData> timelineDataList) {
                        mView.hideLoading();
                        mView.setTimelineData(timelineDataList);
                    }
                }));
    }

    @Override
    public void deleteTimelineData(int placeId, final long logId) {
        // No loading is shown for the delete itself; the reload it triggers shows loading.
        addSubscribe(mRetrofitHelper.deletePlaceTimelineData(placeId, logId)
                .compose(RxUtil.<Void>rxSchedulerHelper())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    // The reload runs only if the delete stream emits an item. Completion alone
                    // does not refresh the list, and an error leaves it unchanged.
                    @Override
                    public void onNext(Void aVoid) {
                        getTimelineData(placeId);
                    }
                }));
    }

}
