/*
 * Connects EquipmentsActivity's annotated fields to its layout. It finds each view by id and fails
 * with a message naming the field if a view is missing or of the wrong type. It also loads the
 * arrow drawable and loading string, and routes clicks on the start-advise view to
 * onClickStartAdvise. unbind clears the view fields and the click listener so the activity no
 * longer holds them.
 */
package com.selmetia.flipr.features.equipments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetia.flipr.R;

public class EquipmentsActivity_ViewBinding implements Unbinder {
  private EquipmentsActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View startAdviseView;

  public EquipmentsActivity_ViewBinding(EquipmentsActivity target) {
    // With only the activity given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentsActivity_ViewBinding(final EquipmentsActivity target, View source) {
    this.target = target;

    View view;
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.start_advise, "field 'startAdvise' and method 'onClickStartAdvise'");
    target.startAdvise = Utils.castView(view, R.id.start_advise, "field 'startAdvise'", ConstraintLayout.class);
    startAdviseView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not open the
    // buy screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartAdvise();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.arrowLeft = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_left_blue_24dp);
    target.stringLoading = res.getString(R.string.loading);
  }

  @Override
  public void unbind() {
    EquipmentsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are cleared here; the drawable and string fields keep their values.
    target.mainView = null;
    target.toolbar = null;
    target.startAdvise = null;
    target.recyclerView = null;

    startAdviseView.setOnClickListener(null);
    startAdviseView = null;
  }
}
