/*
 * Supplies SignInPresenter objects to Dagger. Providers for a RetrofitHelper and a RealmHelper are
 * captured in the constructor. Each get resolves both and passes them to the presenter constructor
 * through newInstance. No presenter is retained, so every call returns a fresh object.
 */
package com.selmetia.flipr.features.signin;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public SignInPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public SignInPresenter get() {
    // Asks the Retrofit provider, then the Realm provider, on every call. A null provider throws a
    // NullPointerException only here.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static SignInPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new SignInPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /**
   * Builds the presenter directly from resolved helpers, bypassing providers.
   */
  public static SignInPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new SignInPresenter(mRetrofitHelper, mRealmHelper);
  }
}
