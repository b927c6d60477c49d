/*
 * Connects the enter_ean view of BarCodeScannerActivity to its onClickEnterEan handler and undoes
 * that link on unbind.
 */
package com.selmetia.flipr.features.barcodescanner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetia.flipr.R;

public class BarCodeScannerActivity_ViewBinding implements Unbinder {
    private BarCodeScannerActivity target;

    private View enterEanView;

    public BarCodeScannerActivity_ViewBinding(BarCodeScannerActivity target) {
        // Uses the window's decor view as the search root, so the id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public BarCodeScannerActivity_ViewBinding(final BarCodeScannerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.enter_ean, "method 'onClickEnterEan'");
        enterEanView = view;
        // The debouncing listener forwards the click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickEnterEan();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails fast; otherwise the listener and both references are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        enterEanView.setOnClickListener(null);
        enterEanView = null;
    }
}
