/*
 * Gives Dagger the BleHelper built by an AppModule; get() forwards to the static provideBleHelper
 * with the module stored at construction.
 */
package com.selmetia.flipr.di.module;

import com.selmetia.flipr.network.BleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBleHelperFactory implements Factory<BleHelper> {
  private final AppModule module;

  public AppModule_ProvideBleHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BleHelper get() {
    return provideBleHelper(module);
  }

  public static AppModule_ProvideBleHelperFactory create(AppModule module) {
    return new AppModule_ProvideBleHelperFactory(module);
  }

  public static BleHelper provideBleHelper(AppModule instance) {
    // Throws a NullPointerException instead of returning null when the module yields no helper.
    return Preconditions.checkNotNullFromProvides(instance.provideBleHelper());
  }
}
