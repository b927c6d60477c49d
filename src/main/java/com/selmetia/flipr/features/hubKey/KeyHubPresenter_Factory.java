/*
 * Dagger factory for KeyHubPresenter that keeps three providers, for the network, database and
 * Bluetooth helpers. create wraps the providers in a factory. get takes one value from each
 * provider per call and hands them to newInstance, which can also be called directly with helpers
 * already built.
 */
package com.selmetia.flipr.features.hubKey;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyHubPresenter_Factory implements Factory<KeyHubPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public KeyHubPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public KeyHubPresenter get() {
    // Providers are read in constructor order, and nothing here caches the result, so each call
    // builds a new presenter.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static KeyHubPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    return new KeyHubPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  public static KeyHubPresenter newInstance(
      RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper, BleHelper mBleHelper) {
    return new KeyHubPresenter(mRetrofitHelper, mRealmHelper, mBleHelper);
  }
}
