package com.selmetia.flipr.di.component;

import android.app.Activity;

import com.selmetia.flipr.di.FragmentScope;
import com.selmetia.flipr.di.module.FragmentModule;
import com.selmetia.flipr.features.history.HistoryFragment;

import dagger.Component;

/**
 * Fragment level Dependency Injection
 * Dependency injection from Fragment module
 * inject here the All the Fragments required in the project
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {FragmentModule.class})
public interface FragmentComponent {
    Activity getActivity();//Consumers can get Activity Object from the class

    // HistoryFragment is the only fragment this component can inject. Another fragment needs its
    // own method here, and the generated DaggerFragmentComponent then follows it.
    void inject(HistoryFragment historyFragment);//Injects the dependencies into the fragment
}
