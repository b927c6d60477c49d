package com.selmetia.flipr.di.component;

import com.selmetia.flipr.app.App;
import com.selmetia.flipr.di.module.AppModule;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.BleHelper;
import com.selmetia.flipr.network.RetrofitHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Instance Binding interface class
 * Expose the objects to its dependent components here.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    App getContext();//Consumers can get  Application Object from the class

    RetrofitHelper retrofitHelper();//Consumers can get RetrofitHelper Object from the class

    RealmHelper realmHelper();//Consumers can get RealmHelper Object from the class

    BleHelper bleHelper();//Consumers can get  BleHelper Object from the class

}
