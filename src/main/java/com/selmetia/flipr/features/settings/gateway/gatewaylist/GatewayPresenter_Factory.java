/*
 * Yields GatewayPresenter objects for Dagger. The constructor records providers for a
 * RetrofitHelper and a RealmHelper. Each get call resolves both and builds the presenter through
 * newInstance. The factory holds only the providers and never the presenter, so each call returns
 * a new one.
 */
package com.selmetia.flipr.features.settings.gateway.gatewaylist;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewayPresenter_Factory implements Factory<GatewayPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public GatewayPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public GatewayPresenter get() {
    // Resolves the Retrofit provider first, then the Realm one, freshly on every call.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static GatewayPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new GatewayPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /**
   * Constructor shortcut for callers that already hold both helpers, with no providers involved.
   */
  public static GatewayPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new GatewayPresenter(mRetrofitHelper, mRealmHelper);
  }
}
