/*
 * Produces UpdateAppPresenter instances for Dagger from a RetrofitHelper provider and a
 * RealmHelper provider. create stores the providers, get() draws one helper from each, and
 * newInstance passes them straight to the constructor. The static newInstance also lets code build
 * a presenter from helpers it already has, without any Provider.
 */
package com.selmetia.flipr.features.updateApplication;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppPresenter_Factory implements Factory<UpdateAppPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public UpdateAppPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public UpdateAppPresenter get() {
    // Each call obtains the helpers anew and constructs a new presenter; this class keeps no
    // instance of its own.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static UpdateAppPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new UpdateAppPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  public static UpdateAppPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new UpdateAppPresenter(mRetrofitHelper, mRealmHelper);
  }
}
