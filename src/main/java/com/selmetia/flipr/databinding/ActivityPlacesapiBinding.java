/*
 * Binds the activity_placesapi layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which checks for null and
 * casts.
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

public final class ActivityPlacesapiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPlacesapiBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacesapiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacesapiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params unless attachToParent is true, when it must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_placesapi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups are made. A null root throws a NullPointerException with the message
   * rootView, and a root of any type other than ConstraintLayout throws ClassCastException at the
   * cast.
   */
  @NonNull
  public static ActivityPlacesapiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPlacesapiBinding((ConstraintLayout) rootView);
  }
}
