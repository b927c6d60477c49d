/*
 * Builds TrackRSettingsPresenter objects for Dagger by pairing a RetrofitHelper provider with a
 * RealmHelper provider. create only stores the two providers. Each get() asks both providers for a
 * helper and hands them to newInstance, which calls the constructor with the RetrofitHelper first
 * and the RealmHelper second.
 */
package com.selmetia.flipr.features.trackR.settings;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackRSettingsPresenter_Factory implements Factory<TrackRSettingsPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public TrackRSettingsPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public TrackRSettingsPresenter get() {
    // Both providers are queried on every call, with no caching here, so a fresh presenter is
    // returned each time, even if the helpers come from singletons.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static TrackRSettingsPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new TrackRSettingsPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  public static TrackRSettingsPresenter newInstance(RetrofitHelper mRetrofitHelper,
      RealmHelper mRealmHelper) {
    return new TrackRSettingsPresenter(mRetrofitHelper, mRealmHelper);
  }
}
