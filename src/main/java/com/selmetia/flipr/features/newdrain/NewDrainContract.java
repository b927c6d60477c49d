/*
 * Pairs the drain entry screen with its presenter: the view exposes loading and saved callbacks,
 * and the presenter takes a place id and the WaterLevel to record.
 */
package com.selmetia.flipr.features.newdrain;

import com.selmetia.flipr.base.BasePresenter;
import com.selmetia.flipr.base.BaseView;
import com.selmetia.flipr.model.WaterLevel;

public class NewDrainContract {

  interface View extends BaseView {
    void onDrainSaved();
    void showLoading();
    void hideLoading();
  }

  interface Presenter extends BasePresenter<View> {
    void addDrain(int placeid, WaterLevel waterLevel);
  }
}
