/*
 * Exposes the six child views of the activity_trackr layout as final typed fields. inflate creates
 * the tree, optionally adds it to a parent, and passes the root to bind. bind looks up bn_next,
 * iv_logo, iv_rocket, tv_cancel, tv_content and tv_title in that order, then casts the root to
 * ConstraintLayout. The first id not found stops the lookups and makes bind throw, so a returned
 * binding has no null field.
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

public final class ActivityTrackrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivLogo and ivRocket share a type, as do the three TextViews, so the argument order must match
   * the call in bind exactly or the fields get the wrong views.
   */
  private ActivityTrackrBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnNext,
      @NonNull ImageView ivLogo, @NonNull ImageView ivRocket, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.ivLogo = ivLogo;
    this.ivRocket = ivRocket;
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
  public static ActivityTrackrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false so the returned view is the layout root, while parent still
    // gives it layout parameters.
    View root = inflater.inflate(R.layout.activity_trackr, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The root is added before bind, so
      // it stays in parent if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackrBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by name.
    int id;
    // Only the first missing id in this order is reported; views found before it are discarded.
    missingId: {
      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_rocket;
      ImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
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

      // The root cast happens after all six lookups, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view error.
      return new ActivityTrackrBinding((ConstraintLayout) rootView, bnNext, ivLogo, ivRocket,
          tvCancel, tvContent, tvTitle);
    }
    // For example, if tv_content is absent, the four lookups before it succeed and id still equals
    // R.id.tv_content when the block is left, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
