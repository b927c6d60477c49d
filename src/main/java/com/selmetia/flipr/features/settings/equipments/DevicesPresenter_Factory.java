/*
 * Produces DevicesPresenter objects for Dagger. Two providers are captured once in the
 * constructor. Each get then asks them for a RetrofitHelper and a RealmHelper and forwards the
 * pair to the presenter constructor via newInstance. No presenter is cached, so every get call
 * creates a separate object.
 */
package com.selmetia.flipr.features.settings.equipments;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesPresenter_Factory implements Factory<DevicesPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public DevicesPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public DevicesPresenter get() {
    // Arguments are evaluated left to right, so the Retrofit provider is queried before the Realm
    // one on each call.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static DevicesPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new DevicesPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /**
   * Lets callers holding both helpers construct the presenter without providers.
   */
  public static DevicesPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new DevicesPresenter(mRetrofitHelper, mRealmHelper);
  }
}
