/*
 * Supplies StripTestPresenter instances to Dagger from two providers, one for RetrofitHelper and
 * one for RealmHelper. get() reads both providers and passes the helpers to the presenter
 * constructor through newInstance.
 */
package com.selmetia.flipr.features.stripTest;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StripTestPresenter_Factory implements Factory<StripTestPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public StripTestPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public StripTestPresenter get() {
    // Each call asks both providers again and builds a new presenter. The factory keeps no
    // instance of its own, so any sharing has to come from whoever holds the factory.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static StripTestPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new StripTestPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  // Builds a presenter straight from helpers the caller already has, without the providers. get()
  // also goes through here, so both paths use the same constructor call.
  public static StripTestPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new StripTestPresenter(mRetrofitHelper, mRealmHelper);
  }
}
