/*
 * Supplies ModuleConfigPresenter instances to Dagger: get() takes a BleHelper from the held
 * provider and passes it to newInstance, so each call builds a new presenter, while whether the
 * BleHelper is shared depends on the provider.
 */
package com.selmetia.flipr.features.moduleConfig;

import com.selmetia.flipr.network.BleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleConfigPresenter_Factory implements Factory<ModuleConfigPresenter> {
  private final Provider<BleHelper> mBleHelperProvider;

  public ModuleConfigPresenter_Factory(Provider<BleHelper> mBleHelperProvider) {
    this.mBleHelperProvider = mBleHelperProvider;
  }

  @Override
  public ModuleConfigPresenter get() {
    return newInstance(mBleHelperProvider.get());
  }

  public static ModuleConfigPresenter_Factory create(Provider<BleHelper> mBleHelperProvider) {
    return new ModuleConfigPresenter_Factory(mBleHelperProvider);
  }

  public static ModuleConfigPresenter newInstance(BleHelper mBleHelper) {
    return new ModuleConfigPresenter(mBleHelper);
  }
}
