/*
 * View binding for a ConstraintLayout layout with bnNext, ivBack and a nested ConstraintLayout,
 * layoutBuyCalibration. bind looks each one up below the root and builds the holder, or throws
 * naming the first missing ID.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.activity_calibration_static.
 */
public final class ActivityCalibrationStaticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same view type as the root but a separate child; bind finds it by its own ID rather than
   * reusing rootView.
   */
  @NonNull
  public final ConstraintLayout layoutBuyCalibration;

  private ActivityCalibrationStaticBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnNext, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutBuyCalibration) {
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.ivBack = ivBack;
    this.layoutBuyCalibration = layoutBuyCalibration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationStaticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the view returned is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_calibration_static, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationStaticBinding bind(@NonNull View rootView) {
    int id;
    // Execution stays in this block only while every lookup succeeds; any null jumps past the
    // constructor to the throw.
    missingId: {
      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_buy_calibration;
      ConstraintLayout layoutBuyCalibration = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyCalibration == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityCalibrationStaticBinding((ConstraintLayout) rootView, bnNext, ivBack,
          layoutBuyCalibration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without layout_buy_calibration passes the bn_next and iv_back lookups,
    // then throws here with id still holding that third ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
