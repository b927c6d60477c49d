/*
 * Binds HistoryActivity's main_view LinearLayout and three string resources from a source view.
 * unbind clears the view reference and may run only once.
 */
package com.selmetia.flipr.features.history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmetia.flipr.R;

public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    public HistoryActivity_ViewBinding(HistoryActivity target) {
        // The one-argument form binds against the activity's window decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
        this.target = target;

        // Throws if main_view is missing from the source view or has another type.
        target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.temperature = res.getString(R.string.temperature);
        target.ph = res.getString(R.string.ph);
        target.redox = res.getString(R.string.redox);
    }

    @Override
    public void unbind() {
        HistoryActivity target = this.target;
        // A second unbind call fails here. The bound strings are left in place, since only the
        // view reference is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainView = null;
    }
}
