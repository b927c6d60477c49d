/*
 * Supplies BarCodeScannerPresenter instances for Dagger. get takes one value from each of the two
 * providers and builds a fresh presenter through newInstance, so no instance is reused; create
 * only wraps the providers.
 */
package com.selmetia.flipr.features.barcodescanner;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarCodeScannerPresenter_Factory implements Factory<BarCodeScannerPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public BarCodeScannerPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public BarCodeScannerPresenter get() {
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static BarCodeScannerPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new BarCodeScannerPresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider);
  }

  /**
   * Builds the presenter directly from dependencies already at hand, in constructor order.
   */
  public static BarCodeScannerPresenter newInstance(
      RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
    return new BarCodeScannerPresenter(retrofitHelper, realmHelper);
  }
}
