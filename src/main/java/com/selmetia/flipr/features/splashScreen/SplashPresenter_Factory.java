/*
 * Creates SplashPresenter objects for Dagger. Two providers, for a RetrofitHelper and a
 * RealmHelper, are held from construction. Every get asks both for a value and passes the pair to
 * the presenter constructor through newInstance. No presenter is stored, so each call gives a new
 * one.
 */
package com.selmetia.flipr.features.splashScreen;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public SplashPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public SplashPresenter get() {
    // The Retrofit provider is queried before the Realm provider, freshly on every call. A null
    // provider fails here with a NullPointerException.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new SplashPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /**
   * Builds the presenter straight from given helpers, with no provider lookup.
   */
  public static SplashPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new SplashPresenter(mRetrofitHelper, mRealmHelper);
  }
}
