/*
 * Defines the drain screen's two sides. The presenter loads and deletes WaterLevel entries by
 * place id, and the view receives the list and switches a loading indicator on and off.
 */
package com.selmetia.flipr.features.drain;

import com.selmetia.flipr.base.BasePresenter;
import com.selmetia.flipr.base.BaseView;
import com.selmetia.flipr.model.WaterLevel;

import java.util.List;

public class DrainContract {

    interface Presenter extends BasePresenter<View> {
        void getDrain(int placeid);

        void deleteDrain(int placeid, WaterLevel level);
    }

    interface View extends BaseView {
        void setDrain(List<WaterLevel> drains);

        void showLoading();

        void hideLoading();
    }
}
