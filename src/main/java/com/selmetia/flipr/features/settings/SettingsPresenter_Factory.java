/*
 * Supplies SettingsPresenter objects to Dagger. The constructor stores two providers. Each get
 * call draws a RetrofitHelper and a RealmHelper from them and hands both to the presenter
 * constructor through newInstance. Nothing is cached, so callers that need a single presenter must
 * keep the one they get.
 */
package com.selmetia.flipr.features.settings;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public SettingsPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Queries both providers on every call, Retrofit before Realm by Java's argument order. A null
    // provider stored at construction only fails here, with a NullPointerException.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static SettingsPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new SettingsPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /**
   * Builds the presenter straight from ready objects, bypassing any provider.
   */
  public static SettingsPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new SettingsPresenter(mRetrofitHelper, mRealmHelper);
  }
}
