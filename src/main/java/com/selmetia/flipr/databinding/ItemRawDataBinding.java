/*
 * Binds a swipeable row from item_raw_data whose root is a SwipeLayout holding three linear
 * layouts, a sub layout and a data text. The inflate overloads create the row and pass it to bind.
 * bind resolves five children by id and takes the root itself as swipeLayout. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.zerobranch.layout.SwipeLayout;

public final class ItemRawDataBinding implements ViewBinding {
  /**
   * Refers to the same SwipeLayout as swipeLayout; getRoot returns it already typed.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutPh4;

  @NonNull
  public final LinearLayout layoutPh7;

  @NonNull
  public final ConstraintLayout subLayout;

  /**
   * Not searched for by id; bind assigns the root to it.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvData;

  private ItemRawDataBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout layoutPh4, @NonNull LinearLayout layoutPh7,
      @NonNull ConstraintLayout subLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvData) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutPh4 = layoutPh4;
    this.layoutPh7 = layoutPh7;
    this.subLayout = subLayout;
    this.swipeLayout = swipeLayout;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRawDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRawDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, which throws NullPointerException if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_raw_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRawDataBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in the order layout_delete, layout_ph4, layout_ph7, sub_layout, tv_data.
      // The first absent one is the one reported.
      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_ph4;
      LinearLayout layoutPh4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPh4 == null) {
        break missingId;
      }

      id = R.id.layout_ph7;
      LinearLayout layoutPh7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPh7 == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      ConstraintLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a SwipeLayout still reports a missing
      // layout_delete, layout_ph4, layout_ph7 or sub_layout first, but throws ClassCastException
      // before tv_data is checked.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      // rootView and swipeLayout receive the same object.
      return new ItemRawDataBinding((SwipeLayout) rootView, layoutDelete, layoutPh4, layoutPh7,
          subLayout, swipeLayout, tvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
