/*
 * Creates DashboardPresenter objects from three providers for RetrofitHelper, RealmHelper and
 * BleHelper. The constructor and create do nothing but store those providers. Each get() resolves
 * all three and forwards them to newInstance, which calls the DashboardPresenter constructor.
 * Whether the helpers are singletons or new objects depends on how the providers were set up, not
 * on this class.
 */
package com.selmetia.flipr.features.dashboard;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public DashboardPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {  
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public DashboardPresenter get() {  
    // Argument order here must match newInstance and the DashboardPresenter constructor: retrofit,
    // realm, then BLE helper.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static DashboardPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {  
    return new DashboardPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /** This method simply delegates to the constructor. */
  public static DashboardPresenter newInstance(RetrofitHelper retrofitHelper, RealmHelper realmHelper, BleHelper bleHelper) {  
    return new DashboardPresenter(retrofitHelper, realmHelper, bleHelper);
  }
}
