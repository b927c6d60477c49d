/*
 * Builds HubListPresenter instances for Dagger from three providers: network, database and
 * Bluetooth helpers. On each call, get pulls one value from each provider in that order and passes
 * them to newInstance, which calls the presenter's constructor. create is the static entry that
 * pairs the providers with a factory.
 */
package com.selmetia.flipr.features.hubList;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubListPresenter_Factory implements Factory<HubListPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public HubListPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public HubListPresenter get() {
    // Nothing here caches the result: each call builds a new presenter from whatever values the
    // providers return.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static HubListPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    return new HubListPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /**
   * Argument order mirrors the HubListPresenter constructor, and since the three helper types
   * differ, a mismatch fails to compile instead of swapping helpers.
   */
  public static HubListPresenter newInstance(
      RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper, BleHelper mBleHelper) {
    return new HubListPresenter(mRetrofitHelper, mRealmHelper, mBleHelper);
  }
}
