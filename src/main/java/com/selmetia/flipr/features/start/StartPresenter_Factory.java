/*
 * Builds StartPresenter objects for dependency injection by taking a RetrofitHelper, a RealmHelper
 * and a BleHelper from three providers and passing them, in that order, to the presenter's
 * constructor.
 */
package com.selmetia.flipr.features.start;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartPresenter_Factory implements Factory<StartPresenter> {
  /**
   * The constructor only stores the providers; none of them is asked for a value until get runs.
   */
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public StartPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public StartPresenter get() {
    // Every call asks all three providers again and builds a new presenter, so whether presenters
    // share helper instances depends on how those providers are scoped.
    return newInstance(
        mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static StartPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    return new StartPresenter_Factory(
        mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /** Proxies {@link StartPresenter#StartPresenter(RetrofitHelper, RealmHelper, BleHelper)}. */
  public static StartPresenter newInstance(
      RetrofitHelper retrofitHelper, RealmHelper realmHelper, BleHelper bleHelper) {
    // Callers that already hold the three helpers can build a presenter here without creating a
    // factory.
    return new StartPresenter(retrofitHelper, realmHelper, bleHelper);
  }
}
