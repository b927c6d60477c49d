/*
 * Supplies TrackRPresenter instances to Dagger from two providers, one for RetrofitHelper and one
 * for RealmHelper. get() pulls a value from each provider and passes both to newInstance, which
 * only calls the constructor. The static create wraps the providers without building a presenter.
 */
package com.selmetia.flipr.features.trackR;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackRPresenter_Factory implements Factory<TrackRPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public TrackRPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public TrackRPresenter get() {
    // Nothing is cached here, so each call yields a new presenter, and whether presenters share
    // helpers depends only on how the providers are scoped.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static TrackRPresenter_Factory create(Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new TrackRPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  public static TrackRPresenter newInstance(RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper) {
    return new TrackRPresenter(mRetrofitHelper, mRealmHelper);
  }
}
