/*
 * Builds AddPlaceBoardPresenter objects for Dagger dependency injection. The factory holds one
 * Provider for the Retrofit helper and one for the Realm helper, and each get() call takes a value
 * from both and passes them to the presenter constructor through newInstance.
 */
package com.selmetia.flipr.features.addplace.addplaceboarding;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPlaceBoardPresenter_Factory implements Factory<AddPlaceBoardPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public AddPlaceBoardPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * A new presenter is constructed on every call, and nothing is cached here; whether the helpers
   * are shared depends on the providers given to create.
   */
  @Override
  public AddPlaceBoardPresenter get() {
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static AddPlaceBoardPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new AddPlaceBoardPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  public static AddPlaceBoardPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new AddPlaceBoardPresenter(mRetrofitHelper, mRealmHelper);
  }
}
