/*
 * Connects R.layout.fragment_calibrate_loading_ph7 to final fields for its ConstraintLayout root
 * and six child views, one of them an AVLoadingIndicatorView. Every creation path goes through
 * bind, which checks the required ids one by one and either builds the object with the private
 * constructor or throws naming the first view that is absent.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentCalibrateLoadingPh7Binding implements ViewBinding {
  /**
   * Holds the root passed to bind; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnRetry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AVLoadingIndicatorView startLoadingIndicator;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each found view to its field once; the fields are final and never change afterwards.
   */
  private FragmentCalibrateLoadingPh7Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnRetry, @NonNull ImageView ivBack,
      @NonNull AVLoadingIndicatorView startLoadingIndicator, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnRetry = bnRetry;
    this.ivBack = ivBack;
    this.startLoadingIndicator = startLoadingIndicator;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrateLoadingPh7Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflation that is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrateLoadingPh7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params generated by the parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.fragment_calibrate_loading_ph7, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrateLoadingPh7Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order bn_retry, iv_back, start_loading_indicator, tv_cancel, tv_content, tv_title
      // decides which id is reported when several are missing.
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

      id = R.id.start_loading_indicator;
      // The lookup's generic type is inferred from this variable, so a view of another class under
      // this id throws ClassCastException.
      AVLoadingIndicatorView startLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (startLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException when bind is given a tree whose root is not
      // a ConstraintLayout.
      return new FragmentCalibrateLoadingPh7Binding((ConstraintLayout) rootView, bnRetry, ivBack,
          startLoadingIndicator, tvCancel, tvContent, tvTitle);
    }
    // Runs only after a break; for example, a missing tv_cancel leaves id equal to R.id.tv_cancel
    // and the name says tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
