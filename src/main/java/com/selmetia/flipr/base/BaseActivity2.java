/*
 * Base for presenter-backed screens built from a layout resource. onCreate follows a fixed order:
 * initContent sets the content, ButterKnife binds views to it, mContext is set, initInject fills
 * mPresenter, the presenter is attached, and only then does initEventAndData run. onDestroy
 * detaches the presenter and unbinds the views. getActivityComponent builds a Dagger component
 * from the app component that subclasses can inject themselves with.
 */
package com.selmetia.flipr.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selmetia.flipr.app.App;
import com.selmetia.flipr.di.component.ActivityComponent;
import com.selmetia.flipr.di.component.DaggerActivityComponent;
import com.selmetia.flipr.di.module.ActivityModule;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Screen with a presenter and a layout resource whose views are bound by ButterKnife (the
 * *_ViewBinding classes). The presenter is injected in initInject() and attached before
 * initEventAndData().
 */
public abstract class BaseActivity2<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    @Inject
    protected T mPresenter;
    protected Activity mContext;
    private Unbinder mUnBinder;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the content already in place, so initContent must come first;
        // BaseActivity overrides it to use a view binding instead of getLayout().
        initContent();
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        initInject();
        // Null when initInject injects nothing, and in that case no view is attached.
        if (mPresenter != null)
            mPresenter.attachView(this);
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.detachView();
        if (mUnBinder != null)
            mUnBinder.unbind();
    }

    /** Sets the screen's content: the layout resource. */
    protected void initContent() {
        setContentView(getLayout());
    }

    /**
     * Each call builds a new component, tied to this activity through ActivityModule.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initEventAndData();
}
