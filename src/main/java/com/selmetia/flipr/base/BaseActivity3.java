/*
 * Base for presenter-less screens built from a view binding: attachBaseContext wraps the context
 * with ViewPump, and onCreate creates the binding, makes its root the content, then calls
 * initEventAndData.
 */
package com.selmetia.flipr.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Screen without a presenter whose content is a view binding.
 */
public abstract class BaseActivity3<VB extends ViewBinding> extends AppCompatActivity {

    protected VB binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is null until this line, so subclasses may use it only from initEventAndData
        // onward.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        initEventAndData();
    }

    protected abstract VB getViewBinding();

    protected abstract void initEventAndData();
}
