/*
 * Binds the frag_diag_data_fetch_success layout: one close button, the data and tick images, and
 * the tv_ble, tv_flipr, tv_measure and tv_success texts under a ConstraintLayout root. Unlike the
 * fetch and error bindings, there is no restart button field, so bind checks eight ids and never
 * looks up bn_restart. Creation flows from inflate to bind to the private constructor. A missing
 * id aborts with an exception before an instance exists.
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

public final class FragDiagDataFetchSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnClose;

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

  @NonNull
  public final TextView tvSuccess;

  private FragDiagDataFetchSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnClose, @NonNull ImageView ivData, @NonNull ImageView ivTickBle,
      @NonNull ImageView ivTickMeasure, @NonNull TextView tvBle, @NonNull TextView tvFlipr,
      @NonNull TextView tvMeasure, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.ivData = ivData;
    this.ivTickBle = ivTickBle;
    this.ivTickMeasure = ivTickMeasure;
    this.tvBle = tvBle;
    this.tvFlipr = tvFlipr;
    this.tvMeasure = tvMeasure;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDiagDataFetchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is detached and carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDiagDataFetchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done afterwards by addView, so bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.frag_diag_data_fetch_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDiagDataFetchSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break from any step leaves it naming
    // the first missing view for the exception below.
    missingId: {
      id = R.id.bn_close;
      Button bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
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

      // tv_success is the last check, so it is reported only when every earlier id was found.
      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // All eight children were found; the root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new FragDiagDataFetchSuccessBinding((ConstraintLayout) rootView, bnClose, ivData,
          ivTickBle, ivTickMeasure, tvBle, tvFlipr, tvMeasure, tvSuccess);
    }
    // Converts the failing id into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
