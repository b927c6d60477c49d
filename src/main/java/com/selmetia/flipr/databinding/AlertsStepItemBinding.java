/*
 * Maps the alerts_step_item layout onto typed view references. Either inflate method builds the
 * view tree and hands its root to bind, or a caller passes an already-inflated tree straight to
 * bind. bind finds six required descendants by id and stores them, with the LinearLayout root, in
 * an immutable holder. A missing id fails at once with a NullPointerException that names the
 * resource, and a root that is not a LinearLayout fails the final cast.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class AlertsStepItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to LinearLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView nbStep;

  @NonNull
  public final ConstraintLayout relativeLayout6;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView value;

  private AlertsStepItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomBar,
      @NonNull CardView cv, @NonNull TextView nbStep, @NonNull ConstraintLayout relativeLayout6,
      @NonNull View topBar, @NonNull TextView value) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cv = cv;
    this.nbStep = nbStep;
    this.relativeLayout6 = relativeLayout6;
    this.topBar = topBar;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no parent-derived layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params that
    // match the parent. It also keeps the return value as the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.alerts_step_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsStepItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Every successful path returns inside this block, so the code after it runs only after a
    // break, with id set to the first missing resource. For example, a tree lacking both nb_step
    // and top_bar reports nb_step, because it is checked earlier.
    missingId: {
      View bottomBar = ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
      if (bottomBar == null) {
        id = R.id.bottom_bar;
        break missingId;
      }

      CardView cv = ViewBindings.findChildViewById(rootView, R.id.cv);
      if (cv == null) {
        id = R.id.cv;
        break missingId;
      }

      TextView nbStep = ViewBindings.findChildViewById(rootView, R.id.nb_step);
      if (nbStep == null) {
        id = R.id.nb_step;
        break missingId;
      }

      ConstraintLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, R.id.relativeLayout6);
      if (relativeLayout6 == null) {
        id = R.id.relativeLayout6;
        break missingId;
      }

      View topBar = ViewBindings.findChildViewById(rootView, R.id.top_bar);
      if (topBar == null) {
        id = R.id.top_bar;
        break missingId;
      }

      TextView value = ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        id = R.id.value;
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new AlertsStepItemBinding((LinearLayout) rootView, bottomBar, cv, nbStep,
          relativeLayout6, topBar, value);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this local
    // String may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
