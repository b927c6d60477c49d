/*
 * Resolves the gateway list screen from R.layout.activity_gateway_list into typed fields: an
 * add-gateway card, the back image, the gateways RecyclerView and a no-data text. inflate builds
 * the tree and defers to bind. bind looks up the four views by id in declaration order and either
 * returns the holder or throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.activity_gateway_list.
 */
public final class ActivityGatewayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAddGateway;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvGateways;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private; only bind constructs a holder, after all four lookups have succeeded.
   */
  private ActivityGatewayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAddGateway, @NonNull ImageView ivBack, @NonNull RecyclerView rvGateways,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.cvAddGateway = cvAddGateway;
    this.ivBack = ivBack;
    this.rvGateways = rvGateways;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root itself. When asked, addView
    // attaches it afterwards, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gateway_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewayListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the error path can name it. For example, if
    // rv_gateways is absent, the card and back image are found first, the break leaves id at
    // R.id.rv_gateways, and that id is reported.
    missingId: {
      id = R.id.cv_add_gateway;
      CardView cvAddGateway = ViewBindings.findChildViewById(rootView, id);
      if (cvAddGateway == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_gateways;
      RecyclerView rvGateways = ViewBindings.findChildViewById(rootView, id);
      if (rvGateways == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActivityGatewayListBinding((ConstraintLayout) rootView, cvAddGateway, ivBack,
          rvGateways, tvNoData);
    }
    // Builds the message from the resource name of the first missing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
