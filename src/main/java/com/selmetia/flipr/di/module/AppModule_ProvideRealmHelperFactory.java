/*
 * Supplies Dagger with the RealmHelper made by an AppModule; get() forwards to the static
 * provideRealmHelper, which calls the module fixed at construction.
 */
package com.selmetia.flipr.di.module;

import com.selmetia.flipr.model.db.RealmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  private final AppModule module;

  public AppModule_ProvideRealmHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RealmHelper get() {
    return provideRealmHelper(module);
  }

  public static AppModule_ProvideRealmHelperFactory create(AppModule module) {
    return new AppModule_ProvideRealmHelperFactory(module);
  }

  public static RealmHelper provideRealmHelper(AppModule instance) {
    // A null result from the module raises a NullPointerException here rather than being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmHelper());
  }
}
