/*
 * Binds the upgrade_failure layout to typed views. inflate builds the view tree from that layout
 * and passes the root to bind, which checks for the relaunch button, the image and the title in
 * that order. It returns a binding holding all three, with the root cast to ConstraintLayout. A
 * missing view stops bind with a NullPointerException naming that view's resource.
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

public final class UpgradeFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnRelaunch;

  @NonNull
  public final ImageView ivFlipr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all three views were found.
   */
  private UpgradeFailureBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnRelaunch,
      @NonNull ImageView ivFlipr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnRelaunch = bnRelaunch;
    this.ivFlipr = ivFlipr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.upgrade_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeFailureBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Only the first missing view is reported: if both bn_relaunch and tv_title are absent, id
    // still holds R.id.bn_relaunch at the break.
    missingId: {
      id = R.id.bn_relaunch;
      Button bnRelaunch = ViewBindings.findChildViewById(rootView, id);
      if (bnRelaunch == null) {
        break missingId;
      }

      id = R.id.iv_flipr;
      ImageView ivFlipr = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new UpgradeFailureBinding((ConstraintLayout) rootView, bnRelaunch, ivFlipr, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
