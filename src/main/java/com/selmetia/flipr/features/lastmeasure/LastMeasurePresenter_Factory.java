/*
 * Supplies LastMeasurePresenter to Dagger using providers for the network, database and Bluetooth
 * helpers. The constructor and create only keep the providers. get reads them in network,
 * database, Bluetooth order and passes the three values to newInstance, which calls the
 * presenter's constructor.
 */
package com.selmetia.flipr.features.lastmeasure;

import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastMeasurePresenter_Factory implements Factory<LastMeasurePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  /**
   * Read last in get, so if this provider throws, the first two providers have already been read
   * and no presenter is built.
   */
  private final Provider<BleHelper> mBleHelperProvider;

  public LastMeasurePresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public LastMeasurePresenter get() {
    return newInstance(mRetrofitHelperProvider.get(), mRealmHelperProvider.get(), mBleHelperProvider.get());
  }

  public static LastMeasurePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<BleHelper> mBleHelperProvider) {
    return new LastMeasurePresenter_Factory(mRetrofitHelperProvider, mRealmHelperProvider, mBleHelperProvider);
  }

  /**
   * Can be called without providers to build a presenter from helpers already at hand.
   */
  public static LastMeasurePresenter newInstance(
      RetrofitHelper mRetrofitHelper, RealmHelper mRealmHelper, BleHelper mBleHelper) {
    return new LastMeasurePresenter(mRetrofitHelper, mRealmHelper, mBleHelper);
  }
}
