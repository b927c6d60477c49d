/*
 * Dagger factory that builds ExpertModeNewPresenter from a RetrofitHelper and a RealmHelper.
 * create stores the two providers; each get call asks both providers for a value and passes them
 * to newInstance, which calls the presenter constructor directly.
 */
package com.selmetia.flipr.features.expertModeNew;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertModeNewPresenter_Factory implements Factory<ExpertModeNewPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ExpertModeNewPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ExpertModeNewPresenter get() {
    // The providers are asked again on every call, so whether the helpers are shared between
    // presenters depends on how the providers are bound.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ExpertModeNewPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new ExpertModeNewPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  public static ExpertModeNewPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new ExpertModeNewPresenter(mRetrofitHelper, mRealmHelper);
  }
}
