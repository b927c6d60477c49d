/*
 * Supplies WifiConnectPresenter instances to Dagger from a single BleHelper provider. get fetches
 * the helper and passes it to newInstance, which calls the constructor.
 */
package com.selmetia.flipr.features.wifiConnect;

import com.selmetia.flipr.network.BleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiConnectPresenter_Factory implements Factory<WifiConnectPresenter> {
  private final Provider<BleHelper> mBleHelperProvider;

  public WifiConnectPresenter_Factory(Provider<BleHelper> mBleHelperProvider) {
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public WifiConnectPresenter get() {
    // A new presenter comes back from each call; the BleHelper may or may not be shared, depending
    // on the provider.
    return newInstance(mBleHelperProvider.get());
  }

  public static WifiConnectPresenter_Factory create(Provider<BleHelper> mBleHelperProvider) {
    return new WifiConnectPresenter_Factory(mBleHelperProvider);
  }

  public static WifiConnectPresenter newInstance(BleHelper mBleHelper) {
    return new WifiConnectPresenter(mBleHelper);
  }
}
