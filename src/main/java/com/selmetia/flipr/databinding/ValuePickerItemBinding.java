/*
 * Binds the value_picker_item layout, a LinearLayout root holding two images and a text value.
 * inflate creates the tree and passes the root to bind, which looks up the three children by ID
 * and returns them together. If one is missing, bind throws a NullPointerException naming the
 * first ID not found.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ValuePickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TextView value;

  /**
   * Private, so bind is the only source of instances, and every field it receives has been checked
   * for null.
   */
  private ValuePickerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull ImageView location, @NonNull TextView value) {
    this.rootView = rootView;
    this.check = check;
    this.location = location;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValuePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValuePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout parameters without adding
    // it. When attachToParent is true the addView below adds it, so the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.value_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValuePickerItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ValuePickerItemBinding((LinearLayout) rootView, check, location, value);
    }
    // For a row lacking the value view, id is R.id.value here and the message ends with its
    // resource name in the form package:id/value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
