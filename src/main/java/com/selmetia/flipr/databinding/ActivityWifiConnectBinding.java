/*
 * Binds R.layout.activity_wifi_connect to a cancel card, a RecyclerView and a manual-entry text
 * view. inflate creates the tree without attaching it, adds it to parent only on request, and
 * passes the root to bind. bind looks up cv_cancel, rv_wifi and tv_manual_entry in that order. All
 * three must exist; the first absent one stops bind with a NullPointerException carrying its
 * resource name, so no partly filled binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.activity_wifi_connect.
 */
public final class ActivityWifiConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCancel;

  /**
   * The RecyclerView is only stored here; it shows no items until the caller sets a layout manager
   * and an adapter.
   */
  @NonNull
  public final RecyclerView rvWifi;

  @NonNull
  public final TextView tvManualEntry;

  private ActivityWifiConnectBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCancel,
      @NonNull RecyclerView rvWifi, @NonNull TextView tvManualEntry) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.rvWifi = rvWifi;
    this.tvManualEntry = tvManualEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the layout root rather than parent; addView then attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wifi_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiConnectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks here, leaving id set to that view's ID.
    missingId: {
      id = R.id.cv_cancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.rv_wifi;
      RecyclerView rvWifi = ViewBindings.findChildViewById(rootView, id);
      if (rvWifi == null) {
        break missingId;
      }

      id = R.id.tv_manual_entry;
      TextView tvManualEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvManualEntry == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityWifiConnectBinding((ConstraintLayout) rootView, cvCancel, rvWifi,
          tvManualEntry);
    }
    // The message uses the resource name rather than the raw int, so a missing rv_wifi is reported
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
