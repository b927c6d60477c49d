/*
 * Builds CalibrationPresenter objects on demand. create and the constructor keep providers for
 * RetrofitHelper, RealmHelper and BleHelper, and nothing is fetched from them until get() runs.
 * get() then takes one value from each provider and hands the three to newInstance, which calls
 * the CalibrationPresenter constructor directly. Scoping of the helpers belongs to the providers.
 */
package com.selmetia.flipr.features.calibration;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalibrationPresenter_Factory implements Factory<CalibrationPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public CalibrationPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {  
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public CalibrationPresenter get() {  
    // A fresh CalibrationPresenter is created per call; if a provider's get throws, no presenter
    // is built.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static CalibrationPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {  
    return new CalibrationPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /** This method simply delegates to the constructor. */
  public static CalibrationPresenter newInstance(RetrofitHelper retrofitHelper, RealmHelper realmHelper, BleHelper bleHelper) {  
    return new CalibrationPresenter(retrofitHelper, realmHelper, bleHelper);
  }
}
