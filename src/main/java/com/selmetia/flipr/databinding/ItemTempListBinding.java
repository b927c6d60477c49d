/*
 * Holds typed references to a temperature-list row: a status arrow image and two text views, for
 * the day and the temperature value, under a ConstraintLayout root. Both inflate overloads end in
 * bind, the one place that resolves the children. bind returns a holder with every field set, or
 * throws, so no field is ever null.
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

public final class ItemTempListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusArrow;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTempValue;

  private ItemTempListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusArrow, @NonNull TextView tvDay, @NonNull TextView tvTempValue) {
    this.rootView = rootView;
    this.ivStatusArrow = ivStatusArrow;
    this.tvDay = tvDay;
    this.tvTempValue = tvTempValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTempListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the row
    // carries no LayoutParams from its layout until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTempListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_temp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTempListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_status_arrow;
      // findChildViewById searches only the views below rootView. A root that is not a ViewGroup
      // therefore makes this first lookup return null, and bind throws naming iv_status_arrow.
      ImageView ivStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusArrow == null) {
        break missingId;
      }

      // tv_day is also an id in the weather-row binding. The search is confined to this row's
      // tree, so only this row's view is found.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_temp_value;
      TextView tvTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValue == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemTempListBinding((ConstraintLayout) rootView, ivStatusArrow, tvDay,
          tvTempValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
