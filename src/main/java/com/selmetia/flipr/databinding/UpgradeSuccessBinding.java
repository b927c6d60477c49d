/*
 * Binds the upgrade_success layout to three typed views: a close button, an image and a title.
 * inflate creates the tree and passes its root to bind, which finds each view in turn and builds
 * the binding. If a view is absent, bind throws a NullPointerException naming the first view ID it
 * could not find. The root itself must be a ConstraintLayout.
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

public final class UpgradeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnClose;

  @NonNull
  public final ImageView ivFlipr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind once all three views are found.
   */
  private UpgradeSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnClose,
      @NonNull ImageView ivFlipr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.ivFlipr = ivFlipr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. When attachToParent is true the root is
    // added by hand, so the parent must not be null.
    View root = inflater.inflate(R.layout.upgrade_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Searched first, so a layout lacking both bn_close and tv_title reports bn_close.
      id = R.id.bn_close;
      Button bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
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

      return new UpgradeSuccessBinding((ConstraintLayout) rootView, bnClose, ivFlipr, tvTitle);
    }
    // Reached only by a break, so id names the missing view; e.g. a layout without bn_close yields
    // a message with the name of id/bn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
