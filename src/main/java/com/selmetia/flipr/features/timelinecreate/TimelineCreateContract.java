package com.selmetia.flipr.features.timelinecreate;

import com.selmetia.flipr.base.BasePresenter;
import com.selmetia.flipr.base.BaseView;
import com.selmetia.flipr.model.TimelinePost;

/**
 * MVP contract between TimelineCreateActivity and TimelineCreatePresenter.
 */
public interface TimelineCreateContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        /**
         * The entry was accepted by the server.
         */
        void onSaved();
    }

    interface Presenter extends BasePresenter<TimelineCreateContract.View> {

        /**
         * Adds a new timeline entry to the place.
         */
        void create(int placeId, TimelinePost timelinePost);

        /**
         * Replaces the entry logId of the place.
         */
        void update(int placeId, long logId, TimelinePost timelinePost);
    }
}
