/*
 * Produces CompleteProfilePresenter instances for the injection graph. The three stored providers
 * (network, database and Bluetooth helpers by type) are only read inside get(). get() passes one
 * value from each to newInstance, which calls the CompleteProfilePresenter constructor in the same
 * argument order. The static newInstance can also build a presenter from helpers already in hand,
 * without any providers.
 */
package com.selmetia.flipr.features.completeProfile;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteProfilePresenter_Factory implements Factory<CompleteProfilePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public CompleteProfilePresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {  
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public CompleteProfilePresenter get() {  
    // The presenter is not reused: two calls give two presenters, though they may share helpers if
    // the providers return the same objects.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static CompleteProfilePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {  
    return new CompleteProfilePresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /** This method simply delegates to the constructor. */
  public static CompleteProfilePresenter newInstance(RetrofitHelper retrofitHelper, RealmHelper realmHelper, BleHelper bleHelper) {  
    return new CompleteProfilePresenter(retrofitHelper, realmHelper, bleHelper);
  }
}
