package com.selmetia.flipr.features.producttype;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ProductTypePresenter for Dagger from a RetrofitHelper provider and a RealmHelper
 * provider. get asks both providers again on every call, so each call yields a new presenter built
 * from whatever helpers the providers hand out.
 */
public final class ProductTypePresenter_Factory implements Factory<ProductTypePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ProductTypePresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ProductTypePresenter get() {
    // A new presenter is returned on every call; the factory keeps no instance.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ProductTypePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    // Static entry point that only wraps the given providers in a new factory.
    return new ProductTypePresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /** Proxies {@link ProductTypePresenter#ProductTypePresenter(RetrofitHelper, RealmHelper)}. */
  public static ProductTypePresenter newInstance(
      RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
    // Allows building the presenter directly from helpers already in hand, without going through
    // the providers.
    return new ProductTypePresenter(retrofitHelper, realmHelper);
  }
}
