/*
 * Sends a place's timeline entry to the server, either as a new entry or as a replacement for an
 * existing one, and reports the result to the attached view. Both create and update set the
 * loading state first. They then run the Retrofit call through the shared scheduler transformer
 * and register the subscription with addSubscribe. Both send the reply into an observer from
 * savedObserver, so success and failure are handled the same way for either call. The observer's
 * callbacks check the inherited mView for null before using it.
 */
package com.selmetia.flipr.features.timelinecreate;

import com.selmetia.flipr.base.RxPresenter;
import com.selmetia.flipr.model.TimelinePost;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;
import com.selmetia.flipr.util.ErrorUtil;
import com.selmetia.flipr.util.RxUtil;

import javax.inject.Inject;

import rx.Observer;

/**
 * Sends a new or edited timeline entry of a place. The view is told once the server accepts it.
 */
public class TimelineCreatePresenter extends RxPresenter<TimelineCreateContract.View> implements TimelineCreateContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public TimelineCreatePresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        mRetrofitHelper = retrofitHelper;
        mRealmHelper = realmHelper;
    }

    @Override
    public void create(int placeId, TimelinePost timelinePost) {
        // mView is called here without a null check, so a view must be attached before create or
        // update runs. The loading state set here is cleared in both onCompleted and onError.
        mView.showLoading();
        addSubscribe(mRetrofitHelper.postPlaceTimelineData(placeId, timelinePost)
                .compose(RxUtil.<Void>rxSchedulerHelper())
                .subscribe(savedObserver()));
    }

    @Override
    public void update(int placeId, long logId, TimelinePost timelinePost) {
        // This follows the same flow as create. The only difference is the call, which targets the
        // existing entry logId through putPlaceTimelineData.
        mView.showLoading();
        addSubscribe(mRetrofitHelper.putPlaceTimelineData(placeId, logId, timelinePost)
                .compose(RxUtil.<Void>rxSchedulerHelper())
                .subscribe(savedObserver()));
    }

    /**
     * A Void body completes without an item, so success is reported from onCompleted.
     */
    private Observer<Void> savedObserver() {
        return new Observer<Void>() {
            @Override
            public void onCompleted() {
                if (mView != null) {
                    mView.hideLoading();
                    mView.onSaved();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideLoading();
                    // Only the Throwable's localized text reaches ErrorUtil, which shows "" for
                    // null or connection-failure text and shows any other text as is.
                    ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                }
            }

            @Override
            public void onNext(Void aVoid) {
            }
        };
    }
}
