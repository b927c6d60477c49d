/*
 * Creates DrainPresenter objects from two providers. create and the constructor only store them.
 * get() takes one RetrofitHelper and one RealmHelper and passes them to newInstance, which calls
 * the @Inject constructor, so each get() returns a new presenter. Unlike the other presenters,
 * this one takes no BleHelper.
 */
package com.selmetia.flipr.features.drain;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrainPresenter_Factory implements Factory<DrainPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public DrainPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {  
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public DrainPresenter get() {  
    // Nothing is fetched from the providers until this runs.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static DrainPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {  
    return new DrainPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /** This method simply delegates to the constructor. */
  public static DrainPresenter newInstance(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {  
    return new DrainPresenter(retrofitHelper, realmHelper);
  }
}
