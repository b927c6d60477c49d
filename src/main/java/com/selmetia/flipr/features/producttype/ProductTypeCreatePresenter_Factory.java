package com.selmetia.flipr.features.producttype;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ProductTypeCreatePresenter for Dagger from a RetrofitHelper provider and a RealmHelper
 * provider. get asks both providers again on every call, so each call yields a new presenter, and
 * any sharing of the helpers depends on what the providers return.
 */
public final class ProductTypeCreatePresenter_Factory implements Factory<ProductTypeCreatePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ProductTypeCreatePresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ProductTypeCreatePresenter get() {
    // Each call builds a fresh presenter; nothing is cached here.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ProductTypeCreatePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    // Static entry point that simply wraps the two providers in a new factory.
    return new ProductTypeCreatePresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /** Proxies {@link ProductTypeCreatePresenter#ProductTypeCreatePresenter(RetrofitHelper, RealmHelper)}. */
  public static ProductTypeCreatePresenter newInstance(
      RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
    // Lets callers build the presenter from helpers they already hold, skipping the providers.
    return new ProductTypeCreatePresenter(retrofitHelper, realmHelper);
  }
}
