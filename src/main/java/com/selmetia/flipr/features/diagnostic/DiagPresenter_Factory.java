/*
 * Makes DiagPresenter instances for dependency injection. Providers for the Retrofit, Realm and
 * BLE helpers are kept as given by create or the constructor. get() draws one object from each
 * provider and calls newInstance, which in turn calls the DiagPresenter constructor. Any caching
 * of the helpers is the providers' concern.
 */
package com.selmetia.flipr.features.diagnostic;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagPresenter_Factory implements Factory<DiagPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<BleHelper> mBleHelperProvider;

  public DiagPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {  
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public DiagPresenter get() {  
    // No presenter is stored, so each call constructs a separate DiagPresenter.
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static DiagPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {  
    return new DiagPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /** This method simply delegates to the constructor. */
  public static DiagPresenter newInstance(RetrofitHelper retrofitHelper, RealmHelper realmHelper, BleHelper bleHelper) {  
    return new DiagPresenter(retrofitHelper, realmHelper, bleHelper);
  }
}
