/*
 * Binds R.layout.frag_flipr_not_associated: two CardView alerts and four text views (two cancel
 * texts, a take-control text and a yes text). inflate builds the tree and hands its root to bind.
 * bind looks up the six views in declaration order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. The first view not found stops bind with a
 * NullPointerException naming its ID, so a returned binding always has all six references.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.frag_flipr_not_associated.
 */
public final class FragFliprNotAssociatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFliprAlreadyLinkAlert;

  @NonNull
  public final CardView cvTakeControlAlert;

  @NonNull
  public final TextView tvCancel;

  /**
   * Bound through tv_cancel1, a separate view from tvCancel, which uses tv_cancel.
   */
  @NonNull
  public final TextView tvCancel1;

  @NonNull
  public final TextView tvTakeControl;

  @NonNull
  public final TextView tvYes;

  private FragFliprNotAssociatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFliprAlreadyLinkAlert, @NonNull CardView cvTakeControlAlert,
      @NonNull TextView tvCancel, @NonNull TextView tvCancel1, @NonNull TextView tvTakeControl,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.cvFliprAlreadyLinkAlert = cvFliprAlreadyLinkAlert;
    this.cvTakeControlAlert = cvTakeControlAlert;
    this.tvCancel = tvCancel;
    this.tvCancel1 = tvCancel1;
    this.tvTakeControl = tvTakeControl;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFliprNotAssociatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFliprNotAssociatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root rather than parent; attach happens below only
    // if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.frag_flipr_not_associated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFliprNotAssociatedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if cv_take_control_alert and tv_yes are both missing, the
    // exception names cv_take_control_alert.
    missingId: {
      id = R.id.cv_flipr_already_link_alert;
      CardView cvFliprAlreadyLinkAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvFliprAlreadyLinkAlert == null) {
        break missingId;
      }

      id = R.id.cv_take_control_alert;
      CardView cvTakeControlAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvTakeControlAlert == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel1;
      TextView tvCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel1 == null) {
        break missingId;
      }

      id = R.id.tv_take_control;
      TextView tvTakeControl = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeControl == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragFliprNotAssociatedBinding((ConstraintLayout) rootView, cvFliprAlreadyLinkAlert,
          cvTakeControlAlert, tvCancel, tvCancel1, tvTakeControl, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
