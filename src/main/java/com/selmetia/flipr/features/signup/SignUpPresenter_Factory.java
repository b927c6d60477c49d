/*
 * Produces SignUpPresenter objects for Dagger. The constructor captures providers for a
 * RetrofitHelper and a RealmHelper. On each get, both are resolved and handed to newInstance,
 * which runs the presenter constructor. The factory keeps only providers, so repeated calls yield
 * distinct presenters.
 */
package com.selmetia.flipr.features.signup;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public SignUpPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Resolves the Retrofit provider before the Realm one on each call, and does no null checks
    // first.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static SignUpPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new SignUpPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /**
   * Constructor shortcut that needs no providers, only ready helper objects.
   */
  public static SignUpPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new SignUpPresenter(mRetrofitHelper, mRealmHelper);
  }
}
