/*
 * Dagger factory for PlacesDataPresenter. It stores providers for the Retrofit and Realm helpers
 * and, on each get(), resolves both and builds a fresh presenter through the static newInstance.
 */
package com.selmetia.flipr.features.addplace.placedata;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesDataPresenter_Factory implements Factory<PlacesDataPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public PlacesDataPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * The providers are read at call time rather than in the constructor, so the factory can exist
   * before the helpers themselves are created.
   */
  @Override
  public PlacesDataPresenter get() {
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static PlacesDataPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new PlacesDataPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  public static PlacesDataPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new PlacesDataPresenter(mRetrofitHelper, mRealmHelper);
  }
}
