/*
 * Dagger factory for HubRenamePresenter, backed by providers for the network and database helpers.
 * create only stores the providers and reads none of them. Each get call reads both providers and
 * builds a new presenter through newInstance.
 */
package com.selmetia.flipr.features.hubRename;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubRenamePresenter_Factory implements Factory<HubRenamePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public HubRenamePresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public HubRenamePresenter get() {
    // Providers are read here and not in the constructor, so their values are taken at the moment
    // a presenter is requested.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static HubRenamePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new HubRenamePresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  public static HubRenamePresenter newInstance(
      RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper) {
    return new HubRenamePresenter(mRetrofitHelper, mRealmHelper);
  }
}
