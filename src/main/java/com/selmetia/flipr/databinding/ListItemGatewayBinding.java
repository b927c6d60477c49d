/*
 * Binds the gateway list item: a label TextView and a serial-number TextView under a
 * ConstraintLayout root. Both inflate paths end in bind, which requires the two children, in that
 * order, before calling the private constructor.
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

public final class ListItemGatewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSerialLabel;

  @NonNull
  public final TextView tvSn;

  private ListItemGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSerialLabel, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.tvSerialLabel = tvSerialLabel;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. The view joins the parent
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGatewayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. If tv_serial_label is missing, the break happens before
    // tv_sn is searched, so only the first missing view is ever reported.
    missingId: {
      id = R.id.tv_serial_label;
      TextView tvSerialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialLabel == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // Reached only when both lookups have returned views. The root must itself be a
      // ConstraintLayout, or this cast throws.
      return new ListItemGatewayBinding((ConstraintLayout) rootView, tvSerialLabel, tvSn);
    }
    // Used only after a break. getResourceName turns the id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
