package com.selmetia.flipr.di.module;

import com.selmetia.flipr.app.App;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;
import com.selmetia.flipr.util.SPUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide objects, one of each per process (the component caches them).
 */
@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    /**
     * Talks to the server stored in the preferences, or to the default base URL.
     */
    @Provides
    @Singleton
    RetrofitHelper provideRetrofitHelper() {
        return new RetrofitHelper(SPUtil.getServerUrl(application));
    }

    @Provides
    @Singleton
    RealmHelper provideRealmHelper() {
        return new RealmHelper(application);
    }

    @Provides
    @Singleton
    BleHelper provideBleHelper() {
        return new BleHelper(application);
    }
}
