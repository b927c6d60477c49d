/*
 * Pairs the value picker screen with its presenter. The presenter loads choices by path or by
 * product type id and pushes them to showValues, and the view also offers calls to show and hide a
 * loading indicator.
 */
package com.selmetia.flipr.features.valuepickerview;

import com.selmetia.flipr.base.BasePresenter;
import com.selmetia.flipr.base.BaseView;

import java.util.List;

public interface ValuePickerContract {

    interface View extends BaseView {
        void showValues(List<?> items);
        void showLoading();
        void hideLoading();
    }

    interface Presenter extends BasePresenter<View> {
        void getValues(String path, int productTypeId);
        void getStocks(int productTypeId);
    }
}
