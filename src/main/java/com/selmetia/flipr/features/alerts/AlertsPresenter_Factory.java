/*
 * Builds AlertsPresenter instances for Dagger from three providers. create only stores the
 * providers; get asks each for a value and passes them to newInstance, which calls the injected
 * constructor, so every get returns a new presenter rather than a cached one.
 */
package com.selmetia.flipr.features.alerts;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsPresenter_Factory implements Factory<AlertsPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public AlertsPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public AlertsPresenter get() {
    // Providers are queried in constructor order: RetrofitHelper, RealmHelper, then BleHelper.
    return newInstance(
        mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static AlertsPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    return new AlertsPresenter_Factory(
        mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without going through
   * providers.
   */
  public static AlertsPresenter newInstance(
      RetrofitHelper retrofitHelper, RealmHelper realmHelper, BleHelper bleHelper) {
    return new AlertsPresenter(retrofitHelper, realmHelper, bleHelper);
  }
}
