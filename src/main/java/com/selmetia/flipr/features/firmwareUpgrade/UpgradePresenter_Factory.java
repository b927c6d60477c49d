/*
 * Dagger factory that builds UpgradePresenter from RetrofitHelper, RealmHelper and BleHelper
 * providers. create stores the three providers; get asks each one for a value in that order and
 * passes them to newInstance, which calls the presenter constructor directly. newInstance can also
 * be called without providers when the helpers are already available.
 */
package com.selmetia.flipr.features.firmwareUpgrade;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradePresenter_Factory implements Factory<UpgradePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public UpgradePresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider, Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public UpgradePresenter get() {
    // A new UpgradePresenter is built on every call; the factory caches nothing itself, so any
    // sharing comes from the providers.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static UpgradePresenter_Factory create(Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    return new UpgradePresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  public static UpgradePresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper, BleHelper mBleHelper) {
    return new UpgradePresenter(mRetrofitHelper, mRealmHelper, mBleHelper);
  }
}
