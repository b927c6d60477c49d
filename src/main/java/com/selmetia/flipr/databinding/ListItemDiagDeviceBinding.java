/*
 * Binds the diagnostic device list item: a TextView inside a CardView root, which is exposed both
 * as the root and as itemParent. The inflate overloads lead to bind, which checks the single
 * required child before calling the private constructor.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ListItemDiagDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final CardView itemParent;

  private ListItemDiagDeviceBinding(@NonNull CardView rootView, @NonNull TextView deviceName,
      @NonNull CardView itemParent) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.itemParent = itemParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiagDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiagDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. It receives the view below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.list_item_diag_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiagDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block holds a single lookup. Its only break is a missing device_name, and that
    // is the id the exception then reports.
    missingId: {
      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // itemParent is the root itself, obtained by a cast with no id lookup. A root that is not a
      // CardView throws ClassCastException instead of the missing-view exception.
      CardView itemParent = (CardView) rootView;

      return new ListItemDiagDeviceBinding((CardView) rootView, deviceName, itemParent);
    }
    // getResourceName gives the full package:type/entry name of device_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
