/*
 * Creates ConnectWifiPresenter objects for Dagger from three dependencies: a RetrofitHelper, a
 * RealmHelper and a BleHelper. The providers for them are fixed when the factory is built, through
 * the constructor or create. Every get call pulls one value from each provider and passes them, in
 * that order, to newInstance, which calls the presenter constructor. The factory keeps no
 * presenter, so repeated get calls give distinct objects.
 */
package com.selmetia.flipr.features.settings.gateway.gatewayconnectwifi;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectWifiPresenter_Factory implements Factory<ConnectWifiPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public ConnectWifiPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public ConnectWifiPresenter get() {
    // Providers are asked in argument order: Retrofit, then Realm, then BLE. A null provider
    // passed in earlier surfaces only here, as a NullPointerException.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  /**
   * Static entry point equal to the constructor, with the same three-provider order.
   */
  public static ConnectWifiPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    return new ConnectWifiPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /**
   * Builds the presenter from already-resolved helpers, without any provider lookup.
   */
  public static ConnectWifiPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper, BleHelper mBleHelper) {
    return new ConnectWifiPresenter(mRetrofitHelper, mRealmHelper, mBleHelper);
  }
}
