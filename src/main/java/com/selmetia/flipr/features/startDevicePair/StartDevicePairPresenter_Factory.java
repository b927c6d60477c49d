/*
 * Supplies StartDevicePairPresenter objects for dependency injection by taking a RetrofitHelper, a
 * RealmHelper and a BleHelper from their providers and handing them, in that order, to the
 * presenter's constructor.
 */
package com.selmetia.flipr.features.startDevicePair;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartDevicePairPresenter_Factory implements Factory<StartDevicePairPresenter> {
  /**
   * The providers are kept as given and are only asked for values inside get, never at
   * construction.
   */
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public StartDevicePairPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public StartDevicePairPresenter get() {
    // Each call asks every provider anew and returns a fresh presenter; helpers are shared between
    // presenters only if the providers return the same instances.
    return newInstance(
        mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static StartDevicePairPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    // create only wraps the providers, so no dependency is resolved until get is called.
    return new StartDevicePairPresenter_Factory(
        mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /**
   * Proxies {@link StartDevicePairPresenter#StartDevicePairPresenter(RetrofitHelper, RealmHelper,
   * BleHelper)}.
   */
  public static StartDevicePairPresenter newInstance(
      RetrofitHelper retrofitHelper, RealmHelper realmHelper, BleHelper bleHelper) {
    // Static, so code that already has the three helpers can skip the factory.
    return new StartDevicePairPresenter(retrofitHelper, realmHelper, bleHelper);
  }
}
