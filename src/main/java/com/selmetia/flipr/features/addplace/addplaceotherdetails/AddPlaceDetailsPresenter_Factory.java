/*
 * Supplies AddPlaceDetailsPresenter instances to Dagger. create wraps the two providers in a
 * factory, get asks each provider for its current helper, and newInstance passes the Retrofit
 * helper first and the Realm helper second to the presenter constructor.
 */
package com.selmetia.flipr.features.addplace.addplaceotherdetails;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPlaceDetailsPresenter_Factory implements Factory<AddPlaceDetailsPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public AddPlaceDetailsPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public AddPlaceDetailsPresenter get() {
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static AddPlaceDetailsPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new AddPlaceDetailsPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /**
   * Static, so a presenter can be built directly from ready helpers without a factory or
   * providers; the argument order must match the presenter constructor.
   */
  public static AddPlaceDetailsPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new AddPlaceDetailsPresenter(mRetrofitHelper, mRealmHelper);
  }
}
