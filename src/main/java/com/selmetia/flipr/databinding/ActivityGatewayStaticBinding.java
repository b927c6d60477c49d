/*
 * Holds final, typed references to the button, image and subtitle of the activity_gateway_static
 * layout. Either inflate builds the tree and hands its root to bind. bind finds each child by id
 * and throws before construction if any is absent, so an instance exists only when all three
 * fields point at real views.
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

public final class ActivityGatewayStaticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final ImageView ivGateway;

  @NonNull
  public final TextView tvSubTitle;

  private ActivityGatewayStaticBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnNext, @NonNull ImageView ivGateway, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.ivGateway = ivGateway;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewayStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewayStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because the inflater would otherwise return parent, not the
    // layout root, and bind would cast the wrong view; parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_gateway_static, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewayStaticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.iv_gateway;
      ImageView ivGateway = ViewBindings.findChildViewById(rootView, id);
      if (ivGateway == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ActivityGatewayStaticBinding((ConstraintLayout) rootView, bnNext, ivGateway,
          tvSubTitle);
    }
    // Example: if bn_next is found but iv_gateway is absent, id stays at R.id.iv_gateway, so the
    // message ends with its resource name and tv_sub_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
