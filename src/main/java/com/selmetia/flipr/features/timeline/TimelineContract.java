/*
 * Defines the two sides of the timeline screen. The view receives the entry list and shows or
 * hides loading. The presenter loads a place's timeline and deletes one log entry by place id and
 * log id.
 */
package com.selmetia.flipr.features.timeline;

import com.selmetia.flipr.base.BasePresenter;
import com.selmetia.flipr.base.BaseView;
import com.selmetia.flipr.model.TimelineData;

import java.util.List;

public interface TimelineContract {

    interface View extends BaseView {

        void setTimelineData(List<TimelineData> timelineDataList);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter<TimelineContract.View> {

        void getTimelineData(int placeId);

        void deleteTimelineData(int placeId, long logId);
    }
}
