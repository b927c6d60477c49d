/*
 * Dagger factory for HistoryPresenter that holds providers for the network and database helpers.
 * get reads each provider on every call and passes the values through newInstance. create and
 * newInstance let callers either wrap providers in a factory or build a presenter directly.
 */
package com.selmetia.flipr.features.history;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public HistoryPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public HistoryPresenter get() {
    // Provider order matches the constructor's parameters: network helper first, then database
    // helper.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static HistoryPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new HistoryPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  public static HistoryPresenter newInstance(
      RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper) {
    return new HistoryPresenter(mRetrofitHelper, mRealmHelper);
  }
}
