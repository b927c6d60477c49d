package com.selmetia.flipr.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.selmetia.flipr.di.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The activity the fragment is attached to when the component first asks for it.
     */
    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
