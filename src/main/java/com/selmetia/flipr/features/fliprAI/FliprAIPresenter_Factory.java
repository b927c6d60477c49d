/*
 * Dagger factory that builds a FliprAIPresenter from providers for the Retrofit, Realm and BLE
 * helpers. create stores the three providers in a new factory. newInstance calls the constructor
 * directly with helpers that are already resolved. get() pulls one value from each provider and
 * passes them to newInstance.
 */
package com.selmetia.flipr.features.fliprAI;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FliprAIPresenter_Factory implements Factory<FliprAIPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public FliprAIPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public FliprAIPresenter get() {
    // Every call asks all three providers again, so whether presenters share helpers depends on
    // how those providers are scoped.
    return newInstance(
        mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static FliprAIPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    return new FliprAIPresenter_Factory(
        mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /**
   * Argument order must match the presenter constructor: Retrofit, then Realm, then BLE.
   */
  public static FliprAIPresenter newInstance(
      RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper, BleHelper mBleHelper) {
    return new FliprAIPresenter(mRetrofitHelper, mRealmHelper, mBleHelper);
  }
}
