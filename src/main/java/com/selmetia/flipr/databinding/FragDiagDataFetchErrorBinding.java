/*
 * Binds the frag_diag_data_fetch_error layout. It shares the close, restart, tick and label ids
 * with the data fetch binding, but has ivBattery where that one has ivData, plus an error text.
 * inflate creates the tree and hands it to bind. bind checks all nine ids in turn and builds the
 * binding only when every one is present. Otherwise it throws with the resource name of the first
 * missing one. Every reference is final and points into the one tree passed to bind.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragDiagDataFetchErrorBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, matching the cast in bind; callers reach it
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnClose;

  @NonNull
  public final Button bnRestart;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivTickBle;

  @NonNull
  public final ImageView ivTickMeasure;

  @NonNull
  public final TextView tvBle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFlipr;

  @NonNull
  public final TextView tvMeasure;

  private FragDiagDataFetchErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnClose,
      @NonNull Button bnRestart, @NonNull ImageView ivBattery, @NonNull ImageView ivTickBle,
      @NonNull ImageView ivTickMeasure, @NonNull TextView tvBle, @NonNull TextView tvError,
      @NonNull TextView tvFlipr, @NonNull TextView tvMeasure) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.bnRestart = bnRestart;
    this.ivBattery = ivBattery;
    this.ivTickBle = ivTickBle;
    this.ivTickMeasure = ivTickMeasure;
    this.tvBle = tvBle;
    this.tvError = tvError;
    this.tvFlipr = tvFlipr;
    this.tvMeasure = tvMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDiagDataFetchErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDiagDataFetchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root while still using the parent
    // for layout params; addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.frag_diag_data_fetch_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDiagDataFetchErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first missing
    // view, and no later lookups run.
    missingId: {
      id = R.id.bn_close;
      Button bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
        break missingId;
      }

      id = R.id.bn_restart;
      Button bnRestart = ViewBindings.findChildViewById(rootView, id);
      if (bnRestart == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_tick_ble;
      ImageView ivTickBle = ViewBindings.findChildViewById(rootView, id);
      if (ivTickBle == null) {
        break missingId;
      }

      id = R.id.iv_tick_measure;
      ImageView ivTickMeasure = ViewBindings.findChildViewById(rootView, id);
      if (ivTickMeasure == null) {
        break missingId;
      }

      id = R.id.tv_ble;
      TextView tvBle = ViewBindings.findChildViewById(rootView, id);
      if (tvBle == null) {
        break missingId;
      }

      // tv_error is checked after tv_ble, so a layout missing both reports tv_ble.
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_flipr;
      TextView tvFlipr = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipr == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new FragDiagDataFetchErrorBinding((ConstraintLayout) rootView, bnClose, bnRestart,
          ivBattery, ivTickBle, ivTickMeasure, tvBle, tvError, tvFlipr, tvMeasure);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
