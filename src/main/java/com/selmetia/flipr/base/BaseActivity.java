package com.selmetia.flipr.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.selmetia.flipr.app.App;
import com.selmetia.flipr.di.component.ActivityComponent;
import com.selmetia.flipr.di.component.DaggerActivityComponent;
import com.selmetia.flipr.di.module.ActivityModule;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Screen with a presenter and a view binding. The content is the binding's root; getLayout() is
 * never used for it (many screens answer binding.root.id there, which is valid only once the
 * binding exists). The presenter is injected in initInject() and attached before
 * initEventAndData().
 */
public abstract class BaseActivity<T extends BasePresenter, VB extends ViewBinding> extends AppCompatActivity implements BaseView {

    @Inject
    protected T mPresenter;
    protected VB binding;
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
        binding = getViewBinding();
        setContentView(binding.getRoot());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        initInject();
        if (mPresenter != null)
            mPresenter.attachView(this);
        App.getInstance().addActivity(this);
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.detachView();
        if (mUnBinder != null)
            mUnBinder.unbind();
        App.getInstance().removeActivity(this);
    }

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    protected abstract int getLayout();

    protected abstract VB getViewBinding();

    protected abstract void initInject();

    protected abstract void initEventAndData();
}
