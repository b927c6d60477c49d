/*
 * Gives the dependency graph the activity passed to the constructor; the scope makes one activity
 * component always receive the same instance.
 */
package com.selmetia.flipr.di.module;

import android.app.Activity;

import com.selmetia.flipr.di.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
