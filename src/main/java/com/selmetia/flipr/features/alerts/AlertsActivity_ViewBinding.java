/*
 * Connects the annotated fields of AlertsActivity to its layout. The constructor looks up each
 * required view by id and type under the given root and copies three strings from resources into
 * the activity, and unbind clears the view fields again. One binding serves one activity, and a
 * second unbind throws.
 */
package com.selmetia.flipr.features.alerts;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmetia.flipr.R;

public class AlertsActivity_ViewBinding implements Unbinder {
    private AlertsActivity target;

    public AlertsActivity_ViewBinding(AlertsActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AlertsActivity_ViewBinding(AlertsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, when an id is missing or the view has
        // another type, so layout changes must keep these ids and classes.
        target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", RelativeLayout.class);
        target.headerBackground = Utils.findRequiredViewAsType(source, R.id.alert_steps_header_bg, "field 'headerBackground'", ImageView.class);
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", ImageView.class);
        target.alertStepsHeader = Utils.findRequiredViewAsType(source, R.id.alert_steps_header, "field 'alertStepsHeader'", RelativeLayout.class);
        target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
        target.alertTitle = Utils.findRequiredViewAsType(source, R.id.alert_title, "field 'alertTitle'", TextView.class);
        target.alertSubTitle = Utils.findRequiredViewAsType(source, R.id.alert_sub_title, "field 'alertSubTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        // The strings are resolved once, at bind time, from the root view's context.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.send = res.getString(R.string.send);
        target.cancel = res.getString(R.string.cancel);
        target.stringLoading = res.getString(R.string.loading);
    }

    @Override
    public void unbind() {
        AlertsActivity target = this.target;
        // Clearing target first makes a repeated unbind fail at once; the string fields stay set,
        // since only the views are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainView = null;
        target.headerBackground = null;
        target.closeButton = null;
        target.alertStepsHeader = null;
        target.viewTitle = null;
        target.alertTitle = null;
        target.alertSubTitle = null;
        target.recyclerView = null;
    }
}
