/*
 * Dagger factory for FliprHubSettingsPresenter. The static create method wraps three helper
 * providers in a factory instance. Each get() resolves the Retrofit, Realm and BLE helpers from
 * those providers and passes them to newInstance, which calls the presenter constructor. Callers
 * that already hold the helpers can call newInstance directly.
 */
package com.selmetia.flipr.features.fliprHubSettings;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FliprHubSettingsPresenter_Factory implements Factory<FliprHubSettingsPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public FliprHubSettingsPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public FliprHubSettingsPresenter get() {
    // Each call builds a new presenter and fetches the helpers again, so whether instances are
    // shared depends on the scoping of the injected providers.
    return newInstance(
        mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static FliprHubSettingsPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    return new FliprHubSettingsPresenter_Factory(
        mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /**
   * Parameters follow the presenter constructor's order, which is Retrofit, Realm, BLE.
   */
  public static FliprHubSettingsPresenter newInstance(
      RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper, BleHelper mBleHelper) {
    return new FliprHubSettingsPresenter(mRetrofitHelper, mRealmHelper, mBleHelper);
  }
}
