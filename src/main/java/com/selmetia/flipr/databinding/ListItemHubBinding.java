/*
 * Binds the hub list item: a CardView and four TextViews, holding a serial number, a type and
 * their labels, all under a ConstraintLayout root. Callers use either inflate overload or bind
 * directly, and every route passes through bind's ordered checks. A missing view ends in an
 * exception naming it, so a returned binding has all five children.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ListItemHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHub;

  @NonNull
  public final TextView tvLabelSn;

  @NonNull
  public final TextView tvLabelType;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvType;

  /**
   * Stores views that bind has already found. It is private, so no instance can hold a null child.
   */
  private ListItemHubBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvHub,
      @NonNull TextView tvLabelSn, @NonNull TextView tvLabelType, @NonNull TextView tvSn,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvHub = cvHub;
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
  public static ListItemHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters while attach stays false. The explicit addView below
    // attaches the view only on request.
    View root = inflater.inflate(R.layout.list_item_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // cvHub is searched for as a child of the root, unlike bindings whose root is the CardView. It
    // is checked first, so if both cv_hub and tv_sn are missing, only cv_hub is reported.
    missingId: {
      id = R.id.cv_hub;
      CardView cvHub = ViewBindings.findChildViewById(rootView, id);
      if (cvHub == null) {
        break missingId;
      }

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

      // Constructed only when all five lookups succeed. The cast throws if the root is not a
      // ConstraintLayout.
      return new ListItemHubBinding((ConstraintLayout) rootView, cvHub, tvLabelSn, tvLabelType,
          tvSn, tvType);
    }
    // Converts the id of the first failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
