/*
 * Delivers GatewaySettingsPresenter objects to Dagger from a RetrofitHelper, a RealmHelper and a
 * BleHelper. The three providers are stored when the factory is built. Each get resolves all
 * three, in declaration order, and passes them to newInstance, which calls the presenter
 * constructor. Because the factory stores nothing else, separate get calls produce separate
 * presenters sharing whatever helpers the providers return.
 */
package com.selmetia.flipr.features.settings.gateway.gatewaysettings;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewaySettingsPresenter_Factory implements Factory<GatewaySettingsPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public GatewaySettingsPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider, Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public GatewaySettingsPresenter get() {
    // Every call queries each provider again: Retrofit, then Realm, then BLE. A null provider
    // fails at this point with a NullPointerException, since the constructor does not check it.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the providers in field order.
   */
  public static GatewaySettingsPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    return new GatewaySettingsPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /**
   * Wires given helpers into a new presenter with no provider lookup.
   */
  public static GatewaySettingsPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper, BleHelper mBleHelper) {
    return new GatewaySettingsPresenter(mRetrofitHelper, mRealmHelper, mBleHelper);
  }
}
