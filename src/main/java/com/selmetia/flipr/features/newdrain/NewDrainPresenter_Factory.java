/*
 * Lets Dagger build NewDrainPresenter. The instance holds providers for RetrofitHelper and
 * RealmHelper, and get() asks each for a value in that order and passes both to newInstance.
 * create wraps the providers for the graph, while newInstance builds a presenter directly from
 * ready helpers.
 */
package com.selmetia.flipr.features.newdrain;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDrainPresenter_Factory implements Factory<NewDrainPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public NewDrainPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public NewDrainPresenter get() {
    // A new presenter is made on every call. Whether the two helpers are shared depends on their
    // providers.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static NewDrainPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new NewDrainPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  public static NewDrainPresenter newInstance(
      RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper) {
    return new NewDrainPresenter(mRetrofitHelper, mRealmHelper);
  }
}
