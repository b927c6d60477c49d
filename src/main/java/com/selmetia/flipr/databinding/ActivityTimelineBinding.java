/*
 * Binds the views of the activity_timeline layout into typed final fields. inflate creates the
 * tree and hands its root to bind. bind looks up seven child views in a fixed order, casts the
 * root to ConstraintLayout and builds the binding only when all seven are present. Any absent id
 * makes bind throw instead, so a returned binding never holds a null field.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addDrain;

  /**
   * Because this is typed as plain View, whatever widget carries the bottom_sheet id is accepted,
   * and a caller needing a specific type must cast it.
   */
  @NonNull
  public final View bottomSheet;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout stocksBar;

  @NonNull
  public final Toolbar stocksToolbar;

  @NonNull
  public final RecyclerView timelineRecyclerview;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. addDrain and close are
   * both ImageButton, so swapping them in the argument list would compile and mix them up.
   */
  private ActivityTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addDrain, @NonNull View bottomSheet, @NonNull ImageButton close,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout stocksBar,
      @NonNull Toolbar stocksToolbar, @NonNull RecyclerView timelineRecyclerview) {
    this.rootView = rootView;
    this.addDrain = addDrain;
    this.bottomSheet = bottomSheet;
    this.close = close;
    this.coordinatorLayout = coordinatorLayout;
    this.stocksBar = stocksBar;
    this.stocksToolbar = stocksToolbar;
    this.timelineRecyclerview = timelineRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false, so the result is the layout root rather than parent, while
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_timeline, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The view is added before bind, so it
      // stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.add_drain;
      ImageButton addDrain = ViewBindings.findChildViewById(rootView, id);
      if (addDrain == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // This id is spelled coordinatorLayout in camel case, unlike its snake_case neighbours, and
      // the lookup matches only that exact resource.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.stocks_bar;
      AppBarLayout stocksBar = ViewBindings.findChildViewById(rootView, id);
      if (stocksBar == null) {
        break missingId;
      }

      id = R.id.stocks_toolbar;
      Toolbar stocksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stocksToolbar == null) {
        break missingId;
      }

      id = R.id.timeline_recyclerview;
      RecyclerView timelineRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerview == null) {
        break missingId;
      }

      // The root cast follows all seven lookups, so a root of another type surfaces as
      // ClassCastException only once every child was found.
      return new ActivityTimelineBinding((ConstraintLayout) rootView, addDrain, bottomSheet, close,
          coordinatorLayout, stocksBar, stocksToolbar, timelineRecyclerview);
    }
    // For example, if stocks_toolbar is missing, the first five lookups pass and id stays at
    // R.id.stocks_toolbar, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
