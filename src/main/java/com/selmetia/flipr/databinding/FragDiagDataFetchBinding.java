/*
 * Gives typed access to the frag_diag_data_fetch layout: close and restart buttons, three image
 * views and three text views on a ConstraintLayout root. inflate turns the layout resource into a
 * view tree and calls bind. bind looks up each id under the root in a fixed order. It either
 * builds the binding or throws NullPointerException naming the first id it could not find. The
 * fields are assigned once in the constructor and never change.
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

public final class FragDiagDataFetchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, so getRoot can return the concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnClose;

  @NonNull
  public final Button bnRestart;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivTickBle;

  @NonNull
  public final ImageView ivTickMeasure;

  @NonNull
  public final TextView tvBle;

  @NonNull
  public final TextView tvFlipr;

  @NonNull
  public final TextView tvMeasure;

  private FragDiagDataFetchBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnClose,
      @NonNull Button bnRestart, @NonNull ImageView ivData, @NonNull ImageView ivTickBle,
      @NonNull ImageView ivTickMeasure, @NonNull TextView tvBle, @NonNull TextView tvFlipr,
      @NonNull TextView tvMeasure) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.bnRestart = bnRestart;
    this.ivData = ivData;
    this.ivTickBle = ivTickBle;
    this.ivTickMeasure = ivTickMeasure;
    this.tvBle = tvBle;
    this.tvFlipr = tvFlipr;
    this.tvMeasure = tvMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDiagDataFetchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is detached and carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDiagDataFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because inflating with attach set to true would
    // return the parent instead of the layout root; the explicit addView below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.frag_diag_data_fetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDiagDataFetchBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so the value left when a break exits the block is the
    // missing one; for example, if iv_tick_ble is absent, the buttons and ivData were found and
    // the lookups for the later ids never run.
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

      id = R.id.iv_data;
      ImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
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

      // All eight children were found; the root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new FragDiagDataFetchBinding((ConstraintLayout) rootView, bnClose, bnRestart, ivData,
          ivTickBle, ivTickMeasure, tvBle, tvFlipr, tvMeasure);
    }
    // Converts the failing id into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
