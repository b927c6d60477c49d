/*
 * Wraps one row view from item_ph_list: a status arrow image, a day text and a value text under a
 * constraint layout root. inflate builds the row, optionally adds it to a parent and returns
 * bind's result. bind requires all three children and otherwise throws, naming the first absent
 * id.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ItemPhListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusArrow;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPhValue;

  private ItemPhListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatusArrow,
      @NonNull TextView tvDay, @NonNull TextView tvPhValue) {
    this.rootView = rootView;
    this.ivStatusArrow = ivStatusArrow;
    this.tvDay = tvDay;
    this.tvPhValue = tvPhValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done here by addView rather than by the inflater, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ph_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order arrow, day, value. With tv_day and tv_ph_value both absent, the
      // error names tv_day.
      id = R.id.iv_status_arrow;
      ImageView ivStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusArrow == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_ph_value;
      TextView tvPhValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhValue == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root of the wrong type is
      // reported only when no child is missing.
      return new ItemPhListBinding((ConstraintLayout) rootView, ivStatusArrow, tvDay, tvPhValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
