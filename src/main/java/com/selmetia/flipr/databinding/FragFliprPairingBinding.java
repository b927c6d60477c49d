/*
 * Binds R.layout.frag_flipr_pairing, whose only referenced view is the ConstraintLayout root.
 * inflate builds and optionally attaches the tree, then bind checks the root for null and wraps
 * it. With no child lookups, bind can fail only on a null root or a root of another type.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.frag_flipr_pairing.
 */
public final class FragFliprPairingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragFliprPairingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFliprPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFliprPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.frag_flipr_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFliprPairingBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only place a null rootView is rejected by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new FragFliprPairingBinding((ConstraintLayout) rootView);
  }
}
