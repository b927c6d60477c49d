/*
 * Turns the gateway settings layout, R.layout.activity_gateway_settings, into a holder with a
 * change-Wi-Fi card, two images and six text views. inflate builds the tree and calls bind on its
 * root. bind looks up each view by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The root is a NestedScrollView, which is the type getRoot returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.activity_gateway_settings.
 */
public final class ActivityGatewaySettingsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvChangeWifi;

  @NonNull
  public final TextView deleteGateway;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGatewayOutline;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvSoftwareVersion;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind calls it only after all nine child lookups have returned non-null views.
   */
  private ActivityGatewaySettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvChangeWifi, @NonNull TextView deleteGateway, @NonNull ImageView ivBack,
      @NonNull ImageView ivGatewayOutline, @NonNull TextView tvConnection,
      @NonNull TextView tvSoftwareVersion, @NonNull TextView tvSsid, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvChangeWifi = cvChangeWifi;
    this.deleteGateway = deleteGateway;
    this.ivBack = ivBack;
    this.ivGatewayOutline = ivGatewayOutline;
    this.tvConnection = tvConnection;
    this.tvSoftwareVersion = tvSoftwareVersion;
    this.tvSsid = tvSsid;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout's root, which bind requires. A non-null parent
    // still shapes the layout params, and addView attaches the root only when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_gateway_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewaySettingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view that failed. For example, if
    // tv_ssid is missing, the six lookups before it succeed, id stays R.id.tv_ssid, and only that
    // id is reported.
    missingId: {
      id = R.id.cv_change_wifi;
      CardView cvChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeWifi == null) {
        break missingId;
      }

      id = R.id.delete_gateway;
      TextView deleteGateway = ViewBindings.findChildViewById(rootView, id);
      if (deleteGateway == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gateway_outline;
      ImageView ivGatewayOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivGatewayOutline == null) {
        break missingId;
      }

      id = R.id.tv_connection;
      TextView tvConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvConnection == null) {
        break missingId;
      }

      id = R.id.tv_software_version;
      TextView tvSoftwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_ssid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityGatewaySettingsBinding((NestedScrollView) rootView, cvChangeWifi,
          deleteGateway, ivBack, ivGatewayOutline, tvConnection, tvSoftwareVersion, tvSsid, tvTitle,
          tvType);
    }
    // getResourceName renders the failing id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
