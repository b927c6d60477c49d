/*
 * Builds WaterBalancePresenter instances for Dagger from a RetrofitHelper and a RealmHelper, each
 * held behind its own Provider. create wraps the two providers in a factory. get asks both
 * providers for a value and hands them to newInstance. newInstance can also be called directly
 * when the helpers are already at hand.
 */
package com.selmetia.flipr.features.waterBalance;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterBalancePresenter_Factory implements Factory<WaterBalancePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public WaterBalancePresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public WaterBalancePresenter get() {
    // Each call queries both providers again and builds a new presenter, so this class caches
    // nothing; any sharing of helpers comes from what the providers return.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static WaterBalancePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new WaterBalancePresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  public static WaterBalancePresenter newInstance(
      RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper) {
    // The arguments are passed in constructor order, Retrofit helper first and Realm helper
    // second.
    return new WaterBalancePresenter(mRetrofitHelper, mRealmHelper);
  }
}
