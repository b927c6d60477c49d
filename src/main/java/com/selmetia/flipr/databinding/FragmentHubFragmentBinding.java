/*
 * Gives typed access to the views of the fragment_hub_fragment layout, whose root is a ScrollView.
 * inflate builds the tree and passes its root to bind. bind checks nineteen child ids in a fixed
 * order and calls the private constructor only after all of them are found. The public fields are
 * final and set once, so any instance holds every view, while the first absent id stops bind with
 * a NullPointerException that names it.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentHubFragmentBinding implements ViewBinding {
  /**
   * Read through getRoot, which returns it as a ScrollView rather than the interface's View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * An ImageView; if the view with this id has another class, bind throws ClassCastException at
   * the lookup instead of the missing-view error.
   */
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHubBg;

  @NonNull
  public final ImageView ivWifi;

  /**
   * Typed as ConstraintLayout, which the view under layout_last_measure must be for bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout layoutLastMeasure;

  @NonNull
  public final ConstraintLayout layoutModelDetails;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActualMode;

  @NonNull
  public final TextView tvConnectedStatus;

  @NonNull
  public final TextView tvForgetDevice;

  @NonNull
  public final TextView tvKeyId;

  @NonNull
  public final TextView tvKeyIdField;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelField;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameField;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSnField;

  @NonNull
  public final TextView tvWifiSettings;

  /**
   * Kept as a plain View, so this lookup only fails when the id is absent.
   */
  @NonNull
  public final View view1;

  /**
   * Reachable only from bind, so every argument has already been checked for null there.
   */
  private FragmentHubFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivHubBg, @NonNull ImageView ivWifi,
      @NonNull ConstraintLayout layoutLastMeasure, @NonNull ConstraintLayout layoutModelDetails,
      @NonNull TextView tvAction, @NonNull TextView tvActualMode,
      @NonNull TextView tvConnectedStatus, @NonNull TextView tvForgetDevice,
      @NonNull TextView tvKeyId, @NonNull TextView tvKeyIdField, @NonNull TextView tvModel,
      @NonNull TextView tvModelField, @NonNull TextView tvName, @NonNull TextView tvNameField,
      @NonNull TextView tvSn, @NonNull TextView tvSnField, @NonNull TextView tvWifiSettings,
      @NonNull View view1) {
    // Only references are stored; the views stay in the tree under rootView.
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivHubBg = ivHubBg;
    this.ivWifi = ivWifi;
    this.layoutLastMeasure = layoutLastMeasure;
    this.layoutModelDetails = layoutModelDetails;
    this.tvAction = tvAction;
    this.tvActualMode = tvActualMode;
    this.tvConnectedStatus = tvConnectedStatus;
    this.tvForgetDevice = tvForgetDevice;
    this.tvKeyId = tvKeyId;
    this.tvKeyIdField = tvKeyIdField;
    this.tvModel = tvModel;
    this.tvModelField = tvModelField;
    this.tvName = tvName;
    this.tvNameField = tvNameField;
    this.tvSn = tvSn;
    this.tvSnField = tvSnField;
    this.tvWifiSettings = tvWifiSettings;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only informs layout params. A true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed step jump to the error path with id still set: if iv_edit,
    // iv_hub_bg and iv_wifi are found but layout_last_measure is not, the fifteen later lookups
    // are skipped and the message names layout_last_measure.
    missingId: {
      id = R.id.iv_edit;
      // findChildViewById yields null for an absent id, which each step tests before moving on.
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_hub_bg;
      ImageView ivHubBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHubBg == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.layout_last_measure;
      ConstraintLayout layoutLastMeasure = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastMeasure == null) {
        break missingId;
      }

      id = R.id.layout_model_details;
      ConstraintLayout layoutModelDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutModelDetails == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_actual_mode;
      TextView tvActualMode = ViewBindings.findChildViewById(rootView, id);
      if (tvActualMode == null) {
        break missingId;
      }

      id = R.id.tv_connected_status;
      TextView tvConnectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedStatus == null) {
        break missingId;
      }

      id = R.id.tv_forget_device;
      TextView tvForgetDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetDevice == null) {
        break missingId;
      }

      id = R.id.tv_key_id;
      TextView tvKeyId = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyId == null) {
        break missingId;
      }

      id = R.id.tv_key_id_field;
      TextView tvKeyIdField = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyIdField == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_model_field;
      TextView tvModelField = ViewBindings.findChildViewById(rootView, id);
      if (tvModelField == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_field;
      TextView tvNameField = ViewBindings.findChildViewById(rootView, id);
      if (tvNameField == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_sn_field;
      TextView tvSnField = ViewBindings.findChildViewById(rootView, id);
      if (tvSnField == null) {
        break missingId;
      }

      id = R.id.tv_wifi_settings;
      TextView tvWifiSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettings == null) {
        break missingId;
      }

      // Final lookup; passing it means all nineteen views were found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ScrollView.
      return new FragmentHubFragmentBinding((ScrollView) rootView, ivEdit, ivHubBg, ivWifi,
          layoutLastMeasure, layoutModelDetails, tvAction, tvActualMode, tvConnectedStatus,
          tvForgetDevice, tvKeyId, tvKeyIdField, tvModel, tvModelField, tvName, tvNameField, tvSn,
          tvSnField, tvWifiSettings, view1);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
