/*
 * Holds typed references to the views of the fragment_system layout, so callers can reach them
 * without their own findViewById calls. An instance comes either from inflate, which inflates the
 * layout and passes its root to bind, or from bind called directly on a root that is already
 * inflated. bind looks up seven child views by id in a fixed order. It either builds the immutable
 * binding or throws, so a returned instance never holds a null view. getRoot returns the root
 * ConstraintLayout for the caller to place on screen.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImperialTick;

  @NonNull
  public final ImageView ivMetricTick;

  @NonNull
  public final ConstraintLayout layoutImperial;

  @NonNull
  public final ConstraintLayout layoutMetric;

  @NonNull
  public final TextView tvImperial;

  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final View view1;

  private FragmentSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImperialTick, @NonNull ImageView ivMetricTick,
      @NonNull ConstraintLayout layoutImperial, @NonNull ConstraintLayout layoutMetric,
      @NonNull TextView tvImperial, @NonNull TextView tvMetric, @NonNull View view1) {
    this.rootView = rootView;
    this.ivImperialTick = ivImperialTick;
    this.ivMetricTick = ivMetricTick;
    this.layoutImperial = layoutImperial;
    this.layoutMetric = layoutMetric;
    this.tvImperial = tvImperial;
    this.tvMetric = tvMetric;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attaching is
    // left to the step below. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block while id still holds the failing view's id. The
    // return inside runs only when all seven lookups succeed, so the code after the block is
    // reached only on failure.
    missingId: {
      id = R.id.iv_imperial_tick;
      ImageView ivImperialTick = ViewBindings.findChildViewById(rootView, id);
      if (ivImperialTick == null) {
        break missingId;
      }

      id = R.id.iv_metric_tick;
      ImageView ivMetricTick = ViewBindings.findChildViewById(rootView, id);
      if (ivMetricTick == null) {
        break missingId;
      }

      id = R.id.layout_imperial;
      ConstraintLayout layoutImperial = ViewBindings.findChildViewById(rootView, id);
      if (layoutImperial == null) {
        break missingId;
      }

      id = R.id.layout_metric;
      ConstraintLayout layoutMetric = ViewBindings.findChildViewById(rootView, id);
      if (layoutMetric == null) {
        break missingId;
      }

      id = R.id.tv_imperial;
      TextView tvImperial = ViewBindings.findChildViewById(rootView, id);
      if (tvImperial == null) {
        break missingId;
      }

      id = R.id.tv_metric;
      TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentSystemBinding((ConstraintLayout) rootView, ivImperialTick, ivMetricTick,
          layoutImperial, layoutMetric, tvImperial, tvMetric, view1);
    }
    // Turns the numeric id of the first missing view into its resource name, in the
    // package:type/entry form that Resources.getResourceName returns, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
