/*
 * Builds EquipmentsPresenter for Dagger from providers of its two helpers. get asks both providers
 * on each call and returns a new presenter every time. newInstance builds one directly from
 * helpers the caller already has.
 */
package com.selmetia.flipr.features.equipments;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentsPresenter_Factory implements Factory<EquipmentsPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public EquipmentsPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public EquipmentsPresenter get() {
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get is called.
   */
  public static EquipmentsPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new EquipmentsPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  public static EquipmentsPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new EquipmentsPresenter(mRetrofitHelper, mRealmHelper);
  }
}
