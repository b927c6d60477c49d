/*
 * Wraps R.layout.frag_diag_scan: three buttons (cancel, next, restart), a ListView of devices, two
 * LinearLayout panels for scan error and scan success, and a SwipeRefreshLayout. inflate builds
 * the tree, and bind looks up these seven views under its root in declaration order. bind then
 * passes them, with the root cast to ConstraintLayout, to the private constructor. Fields are
 * final and set once, so a caller holding a binding can use every reference without null checks.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.frag_diag_scan.
 */
public final class FragDiagScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnCancel;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final Button bnRestart;

  /**
   * Plain ListView; its rows come from whatever adapter the caller attaches.
   */
  @NonNull
  public final ListView listViewDevices;

  @NonNull
  public final LinearLayout llScanError;

  @NonNull
  public final LinearLayout llScanSuccess;

  /**
   * Only the reference is kept; refresh listeners and the spinner state are left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragDiagScanBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnCancel,
      @NonNull Button bnNext, @NonNull Button bnRestart, @NonNull ListView listViewDevices,
      @NonNull LinearLayout llScanError, @NonNull LinearLayout llScanSuccess,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.bnCancel = bnCancel;
    this.bnNext = bnNext;
    this.bnRestart = bnRestart;
    this.listViewDevices = listViewDevices;
    this.llScanError = llScanError;
    this.llScanSuccess = llScanSuccess;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDiagScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDiagScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_diag_scan, parent, false);
    // Attaching is a separate step after a detached inflate, so bind always sees the layout's own
    // root rather than parent; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDiagScanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on null. The code after the block runs only after such a break,
    // because the block's last statement returns.
    missingId: {
      id = R.id.bn_cancel;
      Button bnCancel = ViewBindings.findChildViewById(rootView, id);
      if (bnCancel == null) {
        break missingId;
      }

      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.bn_restart;
      Button bnRestart = ViewBindings.findChildViewById(rootView, id);
      if (bnRestart == null) {
        break missingId;
      }

      id = R.id.list_view_devices;
      ListView listViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (listViewDevices == null) {
        break missingId;
      }

      id = R.id.ll_scan_error;
      LinearLayout llScanError = ViewBindings.findChildViewById(rootView, id);
      if (llScanError == null) {
        break missingId;
      }

      id = R.id.ll_scan_success;
      LinearLayout llScanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llScanSuccess == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragDiagScanBinding((ConstraintLayout) rootView, bnCancel, bnNext, bnRestart,
          listViewDevices, llScanError, llScanSuccess, swipeContainer);
    }
    // Names the first of the seven IDs, in lookup order, that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
