/*
 * Builds ModeChangePresenter instances for Dagger. Each get() asks the three stored providers for
 * a RetrofitHelper, RealmHelper and BleHelper, then passes them to newInstance, so each call
 * returns a new presenter wired with whatever those providers currently supply.
 */
package com.selmetia.flipr.features.fliprHubSettings.modechange;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModeChangePresenter_Factory implements Factory<ModeChangePresenter> {
  /**
   * The factory holds providers rather than resolved helpers, so the helpers are fetched only when
   * get() runs, not when the factory is built.
   */
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public ModeChangePresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider, Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public ModeChangePresenter get() {
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static ModeChangePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    return new ModeChangePresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /**
   * Builds the presenter directly from helpers that are already resolved, without going through
   * the providers.
   */
  public static ModeChangePresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper, BleHelper mBleHelper) {
    return new ModeChangePresenter(mRetrofitHelper, mRealmHelper, mBleHelper);
  }
}
