/*
 * Produces WakenUpPresenter objects for dependency injection by taking a RetrofitHelper, a
 * RealmHelper and a BleHelper from their providers and passing them, in that order, to the
 * presenter's constructor.
 */
package com.selmetia.flipr.features.startDevicePair.wakenup;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WakenUpPresenter_Factory implements Factory<WakenUpPresenter> {
  /**
   * Stored untouched; the providers are asked for values only when get runs.
   */
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public WakenUpPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public WakenUpPresenter get() {
    // A new presenter comes back on every call, built from whatever the three providers return at
    // that moment, so sharing depends on their scoping.
    return newInstance(
        mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static WakenUpPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    // Wrapping the providers here resolves nothing; resolution happens later in get.
    return new WakenUpPresenter_Factory(
        mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /**
   * Proxies {@link WakenUpPresenter#WakenUpPresenter(RetrofitHelper, RealmHelper, BleHelper)}.
   */
  public static WakenUpPresenter newInstance(
      RetrofitHelper retrofitHelper, RealmHelper realmHelper, BleHelper bleHelper) {
    // Lets callers that already hold the helpers construct the presenter directly.
    return new WakenUpPresenter(retrofitHelper, realmHelper, bleHelper);
  }
}
