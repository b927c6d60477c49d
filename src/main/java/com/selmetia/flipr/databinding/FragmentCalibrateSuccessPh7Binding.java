/*
 * Gives typed access to R.layout.fragment_calibrate_success_ph7: a ConstraintLayout root with two
 * buttons, three images and seven text views. Callers get an instance through an inflate overload
 * or by passing an existing tree to bind. bind searches for the twelve ids in a fixed order,
 * builds the object only when all of them resolve, and otherwise throws with the resource name of
 * the first one missing. After construction the fields are final and point into the same tree that
 * getRoot returns.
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

public final class FragmentCalibrateSuccessPh7Binding implements ViewBinding {
  /**
   * Private; getRoot returns it, and it is the view that bind cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This layout has both a next and a retry button, and bind requires both of them.
   */
  @NonNull
  public final Button bnNext;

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
  public final TextView tvDelta;

  @NonNull
  public final TextView tvDeltaDetails;

  @NonNull
  public final TextView tvNotConvinced;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  /**
   * Private, so no instance can exist with a null field; bind passes only views it has checked.
   */
  private FragmentCalibrateSuccessPh7Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnNext, @NonNull Button bnRetry, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheck, @NonNull ImageView ivStep, @NonNull TextView tvCancel,
      @NonNull TextView tvDelta, @NonNull TextView tvDeltaDetails, @NonNull TextView tvNotConvinced,
      @NonNull TextView tvStatus, @NonNull TextView tvStatus1, @NonNull TextView tvStatus2) {
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.bnRetry = bnRetry;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivStep = ivStep;
    this.tvCancel = tvCancel;
    this.tvDelta = tvDelta;
    this.tvDeltaDetails = tvDeltaDetails;
    this.tvNotConvinced = tvNotConvinced;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrateSuccessPh7Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrateSuccessPh7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so the returned root is always this
    // layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_calibrate_success_ph7, parent, false);
    if (attachToParent) {
      // Manual attachment after inflation; it needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrateSuccessPh7Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first of twelve lookups; id is set before each one so that the code after the block
      // knows which lookup failed.
      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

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
      // A view under this id that is not an ImageView throws ClassCastException at this
      // assignment, because the lookup's type is inferred from the variable.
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

      id = R.id.tv_delta;
      TextView tvDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvDelta == null) {
        break missingId;
      }

      id = R.id.tv_delta_details;
      TextView tvDeltaDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDeltaDetails == null) {
        break missingId;
      }

      // If tv_not_convinced and tv_status2 are both missing, id stops at tv_not_convinced and that
      // is the only name reported.
      id = R.id.tv_not_convinced;
      TextView tvNotConvinced = ViewBindings.findChildViewById(rootView, id);
      if (tvNotConvinced == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      // Reached only after all twelve views are found; the cast also needs the root to be a
      // ConstraintLayout.
      return new FragmentCalibrateSuccessPh7Binding((ConstraintLayout) rootView, bnNext, bnRetry,
          ivBack, ivCheck, ivStep, tvCancel, tvDelta, tvDeltaDetails, tvNotConvinced, tvStatus,
          tvStatus1, tvStatus2);
    }
    // Converts the failing id into a name such as package:id/tv_delta, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: each missing view ends here as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
