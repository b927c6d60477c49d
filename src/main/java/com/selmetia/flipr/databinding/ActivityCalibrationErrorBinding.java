/*
 * Holds typed references to the seven views of the activity_calibration_error layout: one Button,
 * three ImageViews and three TextViews under a ConstraintLayout root. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks the views up in field order and
 * builds the instance only when all of them are present; otherwise it throws, naming the first
 * missing id.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * All view fields are final and non-null once constructed, because the only constructor is reached
 * from bind after every lookup has succeeded.
 */
public final class ActivityCalibrationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnRetry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  /**
   * Private, so instances come only from bind. The constructor stores references and performs no
   * checks.
   */
  private ActivityCalibrationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnRetry, @NonNull ImageView ivBack, @NonNull ImageView ivCheck,
      @NonNull ImageView ivStep, @NonNull TextView tvCancel, @NonNull TextView tvStatus,
      @NonNull TextView tvStatus1) {
    this.rootView = rootView;
    this.bnRetry = bnRetry;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivStep = ivStep;
    this.tvCancel = tvCancel;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calibration_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationErrorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id stays declared outside the block so that the last id tried is still available after a
    // break.
    missingId: {
      id = R.id.bn_retry;
      Button bnRetry = ViewBindings.findChildViewById(rootView, id);
      if (bnRetry == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // tv_status is looked up before tv_status1, so if both are missing the message names
      // tv_status.
      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCalibrationErrorBinding((ConstraintLayout) rootView, bnRetry, ivBack,
          ivCheck, ivStep, tvCancel, tvStatus, tvStatus1);
    }
    // getResourceName renders the int id as package:type/entry, so the exception names the layout
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
