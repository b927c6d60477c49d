/*
 * Holds only the ConstraintLayout root of its layout; no views are looked up by id. Both inflate
 * methods build the layout and pass its root to bind, which rejects null and casts it.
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
 * Binds R.layout.start_advise_product.
 */
public final class StartAdviseProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StartAdviseProductBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartAdviseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartAdviseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it and is added by hand when attachToParent is
    // true, so bind gets the layout's root.
    View root = inflater.inflate(R.layout.start_advise_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartAdviseProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new StartAdviseProductBinding((ConstraintLayout) rootView);
  }
}
