/*
 * Makes GatewayScanPresenter objects for Dagger. It needs three dependencies: a RetrofitHelper, a
 * RealmHelper and a BleHelper, whose providers are set once at construction or through create. On
 * each get, one value is taken from every provider and passed to newInstance, which invokes the
 * presenter constructor. No instance is kept between calls, so each get yields a separate
 * presenter.
 */
package com.selmetia.flipr.features.settings.gateway.gatewayscan;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewayScanPresenter_Factory implements Factory<GatewayScanPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public GatewayScanPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider, Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public GatewayScanPresenter get() {
    // Pulls from the providers left to right: Retrofit, Realm, BLE. A missing (null) provider is
    // not checked earlier and throws a NullPointerException here.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  /**
   * Same as calling the constructor. The parameter order matches the fields.
   */
  public static GatewayScanPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    return new GatewayScanPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /**
   * Plain constructor call for already-built helpers, skipping the providers.
   */
  public static GatewayScanPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper, BleHelper mBleHelper) {
    return new GatewayScanPresenter(mRetrofitHelper, mRealmHelper, mBleHelper);
  }
}
