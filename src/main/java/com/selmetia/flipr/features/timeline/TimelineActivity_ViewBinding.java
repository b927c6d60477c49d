/*
 * Binds TimelineActivity's view and string fields by id and later clears them. The one-argument
 * constructor searches from the window's decor view. Both constructors then look up the
 * RecyclerView and the CoordinatorLayout and load the loading string.
 */
package com.selmetia.flipr.features.timeline;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmetia.flipr.R;

public class TimelineActivity_ViewBinding implements Unbinder {
  private TimelineActivity target;

  @UiThread
  public TimelineActivity_ViewBinding(TimelineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimelineActivity_ViewBinding(TimelineActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or belongs to a view of another class. The
    // error message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.timeline_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.stringLoading = res.getString(R.string.loading);
  }

  @Override
  public void unbind() {
    TimelineActivity target = this.target;
    // A second unbind throws. Only the two view fields are set to null; the string field keeps its
    // value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
  }
}
