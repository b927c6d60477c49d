/*
 * Binds the terms screen's button and close image from R.layout.activity_flipr_terms into one
 * holder that does not change. inflate creates the view tree and passes its root to bind. bind
 * resolves both views by id and throws a NullPointerException with the missing id's resource name
 * if either is absent.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.activity_flipr_terms.
 */
public final class ActivityFliprTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnTermsConditions;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so a holder exists only after bind has found both views.
   */
  private ActivityFliprTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnTermsConditions, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.bnTermsConditions = bnTermsConditions;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFliprTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFliprTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flipr_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFliprTermsBinding bind(@NonNull View rootView) {
    int id;
    // bn_terms_conditions is checked first, so if both views are missing, only its id is reported.
    missingId: {
      id = R.id.bn_terms_conditions;
      Button bnTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (bnTermsConditions == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFliprTermsBinding((ConstraintLayout) rootView, bnTermsConditions, ivClose);
    }
    // getResourceName yields the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
