/*
 * Connects DrainActivity's annotated fields and click handler to its views. The constructor finds
 * main_view and drains_recycler_view, puts a debounced click listener on add_drain that calls
 * onSaveClick, and loads the loading string from resources. unbind undoes this once by clearing
 * the fields and the listener. A second call throws IllegalStateException.
 */
package com.selmetia.flipr.features.drain;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetia.flipr.R;

public class DrainActivity_ViewBinding implements Unbinder {
  private DrainActivity target;

  private View view2131361870;

  @UiThread
  public DrainActivity_ViewBinding(DrainActivity target) {
    // This form searches the window's decor view, so the activity's layout must already be set; a
    // missing required view makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrainActivity_ViewBinding(final DrainActivity target, View source) {
    this.target = target;

    View view;
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.drains_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_drain, "method 'onSaveClick'");
    // The view is kept so that unbind can remove its listener later.
    view2131361870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.stringLoading = res.getString(R.string.loading);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any repeated unbind hits the already-cleared
    // check above.
    this.target = null;

    target.mainView = null;
    target.recyclerView = null;

    view2131361870.setOnClickListener(null);
    view2131361870 = null;
  }
}
