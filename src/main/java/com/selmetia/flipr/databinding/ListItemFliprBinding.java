/*
 * Binds the list item layout that shows a serial number and a type, each with its own label, as
 * four TextViews under a ConstraintLayout root. Instances come only from bind, which both inflate
 * overloads call after inflating. bind checks each child in order and throws on the first one
 * missing, so every public field is set.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ListItemFliprBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabelSn;

  @NonNull
  public final TextView tvLabelType;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvType;

  /**
   * Private, and reached only from bind with all four views already found.
   */
  private ListItemFliprBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabelSn,
      @NonNull TextView tvLabelType, @NonNull TextView tvSn, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvLabelSn = tvLabelSn;
    this.tvLabelType = tvLabelType;
    this.tvSn = tvSn;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFliprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFliprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters while attach stays false. Attaching is left to the
    // addView that follows, so a null parent works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.list_item_flipr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFliprBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The search order is tv_label_sn, tv_label_type, tv_sn, tv_type, and id is set before each
    // step. If both labels are found but tv_sn is not, the break leaves id equal to tv_sn, tv_type
    // is never searched, and the message names tv_sn.
    missingId: {
      id = R.id.tv_label_sn;
      TextView tvLabelSn = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSn == null) {
        break missingId;
      }

      id = R.id.tv_label_type;
      TextView tvLabelType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelType == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemFliprBinding((ConstraintLayout) rootView, tvLabelSn, tvLabelType, tvSn,
          tvType);
    }
    // The failing id becomes a package:type/entry string for a readable exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
