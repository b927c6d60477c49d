/*
 * Gives typed access to the item_list_noimage_pattern layout: a ConstraintLayout root, also
 * exposed as item, holding a tick image and a values text. inflate builds the layout and passes
 * its root to bind. bind requires both children and throws a NullPointerException naming the first
 * one it does not find.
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

public final class ItemListNoimagePatternBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvValues;

  private ItemListNoimagePatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivTick, @NonNull TextView tvValues) {
    this.rootView = rootView;
    this.item = item;
    this.ivTick = ivTick;
    this.tvValues = tvValues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNoimagePatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNoimagePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params, so bind receives the inflated root. The later addView
    // attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_noimage_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNoimagePatternBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root itself is item; a root that is not a ConstraintLayout
      // throws ClassCastException before either child is checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_values;
      TextView tvValues = ViewBindings.findChildViewById(rootView, id);
      if (tvValues == null) {
        break missingId;
      }

      return new ItemListNoimagePatternBinding((ConstraintLayout) rootView, item, ivTick, tvValues);
    }
    // id still holds the failed lookup: a missing iv_tick gives "<package>:id/iv_tick" in the
    // message, and tv_values is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
