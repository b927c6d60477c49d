/*
 * Creates PlacesFeaturesPresenter objects on demand for Dagger. The two stored providers are
 * queried on every get(), and the resulting Retrofit and Realm helpers are handed, in that order,
 * to the presenter constructor via newInstance.
 */
package com.selmetia.flipr.features.addplace.placefeature;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesFeaturesPresenter_Factory implements Factory<PlacesFeaturesPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public PlacesFeaturesPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * Each call returns a new presenter and keeps no instance, so any single-instance behaviour has
   * to come from the surrounding component.
   */
  @Override
  public PlacesFeaturesPresenter get() {
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static PlacesFeaturesPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new PlacesFeaturesPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  public static PlacesFeaturesPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new PlacesFeaturesPresenter(mRetrofitHelper, mRealmHelper);
  }
}
