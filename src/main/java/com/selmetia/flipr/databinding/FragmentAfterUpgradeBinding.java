/*
 * Binds a layout with a ConstraintLayout root and one required button, bn_next. inflate builds the
 * view tree and delegates to bind, which fails with NullPointerException if the button cannot be
 * found under the root.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.fragment_after_upgrade.
 */
public final class FragmentAfterUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNext;

  /**
   * Reached only from bind once the button was found.
   */
  private FragmentAfterUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnNext) {
    this.rootView = rootView;
    this.bnNext = bnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params; it is attached only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_after_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentAfterUpgradeBinding((ConstraintLayout) rootView, bnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
