/*
 * Provides PasswordChangePresenter to Dagger by holding providers for RetrofitHelper and
 * RealmHelper. get() resolves both, RetrofitHelper first, and passes them to newInstance, which
 * calls the presenter's two-argument constructor.
 */
package com.selmetia.flipr.features.passwordChange;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordChangePresenter_Factory implements Factory<PasswordChangePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public PasswordChangePresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public PasswordChangePresenter get() {
    // No caching happens here, so each get() returns a separate presenter.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static PasswordChangePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new PasswordChangePresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /**
   * Builds a presenter without any providers, for when both helpers are already at hand.
   */
  public static PasswordChangePresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new PasswordChangePresenter(mRetrofitHelper, mRealmHelper);
  }
}
