package com.selmetia.flipr.di.component;

import com.selmetia.flipr.app.App;
import com.selmetia.flipr.di.module.AppModule;
import com.selmetia.flipr.di.module.AppModule_ProvideApplicationContextFactory;
import com.selmetia.flipr.di.module.AppModule_ProvideBleHelperFactory;
import com.selmetia.flipr.di.module.AppModule_ProvideRealmHelperFactory;
import com.selmetia.flipr.di.module.AppModule_ProvideRetrofitHelperFactory;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for building the AppComponent. Every object is made on first request and then
 * reused (the module's methods are @Singleton). Nothing is made while building: RetrofitHelper
 * reads App.getCurrentUser() and App.getAppComponent() when it is made, so it must wait until
 * App holds this component.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException when appModule was never set.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<App> provideApplicationContextProvider;

    private Provider<RetrofitHelper> provideRetrofitHelperProvider;

    private Provider<RealmHelper> provideRealmHelperProvider;

    private Provider<BleHelper> provideBleHelperProvider;

    private AppComponentImpl(AppModule appModuleParam) {
      initialize(appModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      // DoubleCheck calls the factory once, on the first get(), and returns that object ever
      // after.
      this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
      this.provideRetrofitHelperProvider = DoubleCheck.provider(AppModule_ProvideRetrofitHelperFactory.create(appModuleParam));
      this.provideRealmHelperProvider = DoubleCheck.provider(AppModule_ProvideRealmHelperFactory.create(appModuleParam));
      this.provideBleHelperProvider = DoubleCheck.provider(AppModule_ProvideBleHelperFactory.create(appModuleParam));
    }

    @Override
    public App getContext() {
      return provideApplicationContextProvider.get();
    }

    @Override
    public RetrofitHelper retrofitHelper() {
      return provideRetrofitHelperProvider.get();
    }

    @Override
    public RealmHelper realmHelper() {
      return provideRealmHelperProvider.get();
    }

    @Override
    public BleHelper bleHelper() {
      return provideBleHelperProvider.get();
    }
  }
}
