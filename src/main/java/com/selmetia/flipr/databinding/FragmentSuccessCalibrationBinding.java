/*
 * Gives typed access to the fragment_success_calibration layout under a NestedScrollView root. It
 * holds a next button, back, success and step images, and two description texts plus a label text.
 * The inflate overloads build the view tree and delegate to bind, which looks up the seven ids in
 * order. bind returns a binding holding all of them, or throws a NullPointerException naming the
 * first id not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentSuccessCalibrationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalibrationSuccess;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvSuccessCalibDesc1;

  @NonNull
  public final TextView tvSuccessCalibDesc2;

  @NonNull
  public final TextView tvSuccessCalibLabel;

  /**
   * Private, so bind, after finding all seven views, is the only way to get an instance.
   */
  private FragmentSuccessCalibrationBinding(@NonNull NestedScrollView rootView,
      @NonNull Button bnNext, @NonNull ImageView ivBack, @NonNull ImageView ivCalibrationSuccess,
      @NonNull ImageView ivStep, @NonNull TextView tvSuccessCalibDesc1,
      @NonNull TextView tvSuccessCalibDesc2, @NonNull TextView tvSuccessCalibLabel) {
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.ivBack = ivBack;
    this.ivCalibrationSuccess = ivCalibrationSuccess;
    this.ivStep = ivStep;
    this.tvSuccessCalibDesc1 = tvSuccessCalibDesc1;
    this.tvSuccessCalibDesc2 = tvSuccessCalibDesc2;
    this.tvSuccessCalibLabel = tvSuccessCalibLabel;
  }

  /**
   * Returns the root held since construction, with the return type narrowed from View to
   * NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params at inflation. The root is added to it below
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_success_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessCalibrationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // For example, when iv_back exists but iv_step does not, the checks pass bn_next, iv_back and
    // iv_calibration_success. They then break with id set to iv_step, and the error names iv_step.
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

      id = R.id.iv_calibration_success;
      ImageView ivCalibrationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivCalibrationSuccess == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tv_success_calib_desc1;
      TextView tvSuccessCalibDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessCalibDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_success_calib_desc2;
      TextView tvSuccessCalibDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessCalibDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_success_calib_label;
      TextView tvSuccessCalibLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessCalibLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; another root type throws
      // ClassCastException here.
      return new FragmentSuccessCalibrationBinding((NestedScrollView) rootView, bnNext, ivBack,
          ivCalibrationSuccess, ivStep, tvSuccessCalibDesc1, tvSuccessCalibDesc2,
          tvSuccessCalibLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
