package com.selmetia.flipr.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.selmetia.flipr.app.App;

/**
 * Screen with a presenter and a view binding. The content is the binding's root; getLayout() is
 * never used for it (many screens answer binding.root.id there, which is valid only once the
 * binding exists). The presenter is injected in initInject() and attached before
 * initEventAndData().
 */
public abstract class BaseActivity<T extends BasePresenter, VB extends ViewBinding> extends BaseActivity2<T> {

    protected VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContent() {
        binding = getViewBinding();
        setContentView(binding.getRoot());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().removeActivity(this);
    }

    protected abstract VB getViewBinding();
}
