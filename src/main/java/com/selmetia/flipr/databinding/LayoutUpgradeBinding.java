/*
 * Inflates the upgrade layout and binds its views: one ImageView and four TextViews under a
 * ConstraintLayout root. Creation always goes inflate, then bind, then the private constructor.
 * bind checks every required child before it builds the object, so the public fields are set once
 * and are never null afterwards.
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

public final class LayoutUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDontOffer;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Reached only from bind after all five lookups have succeeded. The arguments are stored as
   * given.
   */
  private LayoutUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvDontOffer, @NonNull TextView tvRemind,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvDontOffer = tvDontOffer;
    this.tvRemind = tvRemind;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The view is added to it in the next
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so the code after the block can report the
    // exact view that failed. The checks run from iv_icon to tv_update, and the first null ends
    // the search: if tv_desc is missing, tv_dont_offer and the views after it are never looked up.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dont_offer;
      TextView tvDontOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDontOffer == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws before any object exists.
      return new LayoutUpgradeBinding((ConstraintLayout) rootView, ivIcon, tvDesc, tvDontOffer,
          tvRemind, tvUpdate);
    }
    // Reached only by a break. It converts the failing id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
