/*
 * Binds the activity_calibration_save_error layout using the same seven ids and view types as
 * ActivityCalibrationErrorBinding, so the two classes expose identical fields but are built from
 * different layouts. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves bn_retry, iv_back, iv_check, iv_step, tv_cancel, tv_status and tv_status1 in that
 * order, and throws on the first one it cannot find.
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
 * Fields are final and set only through the private constructor, so a binding never exists with a
 * view missing.
 */
public final class ActivityCalibrationSaveErrorBinding implements ViewBinding {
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
   * Private, so bind is the only way to get an instance, and it calls the constructor only after
   * every lookup has returned non-null.
   */
  private ActivityCalibrationSaveErrorBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCalibrationSaveErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot into the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationSaveErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent serves only for layout parameters.
    // Attaching follows below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_calibration_save_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationSaveErrorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block ends either in the return below or in a break that leaves id holding the
    // first missing view's id.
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

      // Each lookup searches the descendants of rootView. A view with a matching id but the wrong
      // type fails with a ClassCastException here, not with the missing-view message.
      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if bind is handed a root of
      // another type.
      return new ActivityCalibrationSaveErrorBinding((ConstraintLayout) rootView, bnRetry, ivBack,
          ivCheck, ivStep, tvCancel, tvStatus, tvStatus1);
    }
    // Converts the failing id to its package:type/entry name so the message identifies which
    // layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
