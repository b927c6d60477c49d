/*
 * Supplies BuyPresenter instances to Dagger. The constructor or create only stores three
 * providers. Each get() then pulls one RetrofitHelper, one RealmHelper and one BleHelper from them
 * and passes them to newInstance, which calls the BuyPresenter constructor. Whether those helpers
 * are shared or new on each call depends on the providers, not on this class.
 */
package com.selmetia.flipr.features.buy;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyPresenter_Factory implements Factory<BuyPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public BuyPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {  
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public BuyPresenter get() {  
    // The providers are read in constructor-argument order, and every call returns a new
    // BuyPresenter; nothing is cached here.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static BuyPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {  
    return new BuyPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /** This method simply delegates to the constructor. */
  public static BuyPresenter newInstance(RetrofitHelper retrofitHelper, RealmHelper realmHelper, BleHelper bleHelper) {  
    return new BuyPresenter(retrofitHelper, realmHelper, bleHelper);
  }
}
