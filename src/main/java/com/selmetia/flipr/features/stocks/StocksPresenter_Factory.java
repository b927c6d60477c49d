/*
 * Supplies StocksPresenter objects for dependency injection from a RetrofitHelper provider and a
 * RealmHelper provider, passing both to the presenter's constructor.
 */
package com.selmetia.flipr.features.stocks;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StocksPresenter_Factory implements Factory<StocksPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public StocksPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public StocksPresenter get() {
    // Both providers are asked on every call, so each get returns a new presenter built from
    // whatever instances they supply at that moment.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static StocksPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    // create only wraps the providers; no dependency is resolved until get runs.
    return new StocksPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /** Proxies {@link StocksPresenter#StocksPresenter(RetrofitHelper, RealmHelper)}. */
  public static StocksPresenter newInstance(
      RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
    return new StocksPresenter(retrofitHelper, realmHelper);
  }
}
