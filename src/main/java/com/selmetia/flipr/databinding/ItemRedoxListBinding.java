/*
 * Binds a row from item_redox_list: a status arrow image, a day text and a value text under a
 * constraint layout root. inflate builds the row, attaches it only on request and returns bind's
 * result. bind resolves the three children by id and throws a NullPointerException that names the
 * first one missing.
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

public final class ItemRedoxListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusArrow;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRedoxValue;

  private ItemRedoxListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusArrow, @NonNull TextView tvDay,
      @NonNull TextView tvRedoxValue) {
    this.rootView = rootView;
    this.ivStatusArrow = ivStatusArrow;
    this.tvDay = tvDay;
    this.tvRedoxValue = tvRedoxValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedoxListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_redox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedoxListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in the order arrow, day, value. With only tv_redox_value missing, the two earlier
      // lookups succeed and the message names tv_redox_value.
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

      id = R.id.tv_redox_value;
      TextView tvRedoxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedoxValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found, so a wrong root
      // type surfaces as ClassCastException only then.
      return new ItemRedoxListBinding((ConstraintLayout) rootView, ivStatusArrow, tvDay,
          tvRedoxValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
