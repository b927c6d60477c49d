/*
 * Wraps the frag_diag_init layout, which has no bound child views, so the binding holds only its
 * ConstraintLayout root. inflate creates the tree and bind checks it for null and casts it.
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

public final class FragDiagInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragDiagInitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDiagInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDiagInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root; addView attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_diag_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDiagInitBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check, so a null root fails here with the message
    // rootView rather than later in use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new FragDiagInitBinding((ConstraintLayout) rootView);
  }
}
