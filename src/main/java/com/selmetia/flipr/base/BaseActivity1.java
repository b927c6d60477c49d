/*
 * A presenter-less screen base: attachBaseContext wraps the context with ViewPump so view
 * inflation passes through its interceptors, then onCreate sets the subclass's layout and calls
 * initEventAndData once.
 */
package com.selmetia.flipr.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Screen without a presenter whose content is a layout resource.
 */
public abstract class BaseActivity1 extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initEventAndData runs, so the subclass can find its views
        // there.
        setContentView(getLayoutId());
        initEventAndData();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
