/*
 * Sends a new WaterLevel for a place through RetrofitHelper and reports the result to the attached
 * view. addDrain shows loading, applies the schedulers from RxUtil, subscribes, and passes the
 * subscription to addSubscribe. Either onError or onNext hides loading again.
 */
package com.selmetia.flipr.features.newdrain;

import com.selmetia.flipr.base.RxPresenter;
import com.selmetia.flipr.model.WaterLevel;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;
import com.selmetia.flipr.util.ErrorUtil;
import com.selmetia.flipr.util.RxUtil;

import javax.inject.Inject;

import rx.Observer;

public class NewDrainPresenter extends RxPresenter<NewDrainContract.View>
    implements NewDrainContract.Presenter {

  private RetrofitHelper mRetrofitHelper;
  private RealmHelper mRealmHelper;

  @Inject
  public NewDrainPresenter(RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper) {
    this.mRetrofitHelper = mRetrofitHelper;
    this.mRealmHelper = mRealmHelper;
  }

  @Override
  public void addDrain(int placeid, WaterLevel waterLevel) {
      mView.showLoading();
      addSubscribe(mRetrofitHelper
              .addWaterlevel(placeid, waterLevel)
              .compose(RxUtil.rxSchedulerHelper())
              .subscribe(new Observer<Void>() {
                  // Only onNext closes the screen, and completion alone changes nothing in the
                  // view.
                  @Override
                  public void onCompleted() {
                  }

                  @Override
                  public void onError(Throwable e) {
                      mView.hideLoading();
                      // The error's localized message is passed to ErrorUtil together with the
                      // view.
                      ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                  }

                  @Override
                  public void onNext(Void response) {
                      // Loading is hidden before onDrainSaved, because that call leaves the
                      // screen.
                      mView.hideLoading();
                      mView.onDrainSaved();

                  }
              }));
  }
}
