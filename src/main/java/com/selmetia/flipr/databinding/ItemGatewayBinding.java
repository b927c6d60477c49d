/*
 * Gives typed access to the item_gateway layout: a CardView, a settings image and a serial text
 * inside a ConstraintLayout root. inflate builds the layout and hands the root to bind. bind
 * fetches each child in order, reports the first missing one by resource name in a
 * NullPointerException, and otherwise constructs the binding with the root cast to
 * ConstraintLayout.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ItemGatewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a CardView, not an image view; bind assigns the view found under R.id.iv_gateway to this
   * type.
   */
  @NonNull
  public final CardView ivGateway;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvDeviceSerial;

  private ItemGatewayBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivGateway,
      @NonNull ImageView ivSettings, @NonNull TextView tvDeviceSerial) {
    this.rootView = rootView;
    this.ivGateway = ivGateway;
    this.ivSettings = ivSettings;
    this.tvDeviceSerial = tvDeviceSerial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so inflate returns the layout root instead of the
    // parent. addView below attaches it when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGatewayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the view that was not found. If
    // iv_gateway is missing, the later IDs are never searched.
    missingId: {
      id = R.id.iv_gateway;
      // The lookup result is assigned to a CardView variable, so a view of another type under this
      // ID throws ClassCastException rather than the missing-view error.
      CardView ivGateway = ViewBindings.findChildViewById(rootView, id);
      if (ivGateway == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tv_device_serial;
      TextView tvDeviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSerial == null) {
        break missingId;
      }

      return new ItemGatewayBinding((ConstraintLayout) rootView, ivGateway, ivSettings,
          tvDeviceSerial);
    }
    // Converts the failing ID to a readable name, for example "Missing required view with ID:
    // <package>:id/tv_device_serial".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
