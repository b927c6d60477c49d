/*
 * Supplies Dagger with the RetrofitHelper made by an AppModule; get() forwards to the static
 * provideRetrofitHelper, which calls the module fixed at construction.
 */
package com.selmetia.flipr.di.module;

import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final AppModule module;

  public AppModule_ProvideRetrofitHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {
    return provideRetrofitHelper(module);
  }

  public static AppModule_ProvideRetrofitHelperFactory create(AppModule module) {
    return new AppModule_ProvideRetrofitHelperFactory(module);
  }

  public static RetrofitHelper provideRetrofitHelper(AppModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // null helper never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitHelper());
  }
}
