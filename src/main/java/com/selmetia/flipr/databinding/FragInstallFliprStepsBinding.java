/*
 * Gives typed access to R.layout.frag_install_flipr_steps: a next button and a cancel text under a
 * ConstraintLayout root. inflate creates the tree, attaches it on request and calls bind. bind
 * looks up bn_next and then tv_cancel. The first missing one stops bind with a
 * NullPointerException naming its ID, so a returned binding always holds both views.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.frag_install_flipr_steps.
 */
public final class FragInstallFliprStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final TextView tvCancel;

  private FragInstallFliprStepsBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnNext,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragInstallFliprStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragInstallFliprStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root rather than parent; attachment through
    // addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.frag_install_flipr_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragInstallFliprStepsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was absent, for
    // example bn_next before tv_cancel is tried.
    missingId: {
      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragInstallFliprStepsBinding((ConstraintLayout) rootView, bnNext, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
