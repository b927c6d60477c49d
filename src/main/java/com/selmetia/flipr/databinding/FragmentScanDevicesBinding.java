/*
 * Exposes the device-scan layout: a ConstraintLayout root holding a close button, a ListView, a
 * SwipeRefreshLayout and two TextViews. Either inflate overload produces the view tree and passes
 * it to bind. bind finds the five children in a fixed order and constructs the binding only if
 * none is missing.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.fragment_scan_devices.
 */
public final class FragmentScanDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnClose;

  @NonNull
  public final ListView listViewDevices;

  /**
   * Resolved by its own id lookup, separate from listViewDevices.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvErrorData;

  /**
   * Called only from bind, so all five widget arguments are non-null.
   */
  private FragmentScanDevicesBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnClose,
      @NonNull ListView listViewDevices, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvData, @NonNull TextView tvErrorData) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.listViewDevices = listViewDevices;
    this.swipeContainer = swipeContainer;
    this.tvData = tvData;
    this.tvErrorData = tvErrorData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the explicit addView does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanDevicesBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for the error message.
    int id;
    missingId: {
      id = R.id.bn_close;
      Button bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
        break missingId;
      }

      id = R.id.list_view_devices;
      ListView listViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (listViewDevices == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_error_data;
      TextView tvErrorData = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorData == null) {
        break missingId;
      }

      // All five views were found; the cast fails with ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new FragmentScanDevicesBinding((ConstraintLayout) rootView, bnClose, listViewDevices,
          swipeContainer, tvData, tvErrorData);
    }
    // Lookups run in the order bn_close, list_view_devices, swipe_container, tv_data,
    // tv_error_data, and the first miss is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
