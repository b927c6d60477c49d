/*
 * Gives typed access to the views of the fragment_flipr_fragment layout, whose root is a
 * ScrollView. The inflate overloads build that tree and pass its root to bind, which resolves
 * nineteen child ids one after another. It constructs the binding only when every one of them is
 * present. Each public field is final and set once in the private constructor, so any binding that
 * exists holds non-null views, while a missing id ends bind with a NullPointerException naming
 * that id.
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

public final class FragmentFliprFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivFliprBg;

  @NonNull
  public final ImageView ivWifi;

  /**
   * Typed as ConstraintLayout, so a view with this id of another class makes bind throw
   * ClassCastException at the assignment rather than reporting a missing id.
   */
  @NonNull
  public final ConstraintLayout layoutLastMeasure;

  @NonNull
  public final ConstraintLayout layoutModelDetails;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryField;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvForgetDevice;

  @NonNull
  public final TextView tvKeyId;

  @NonNull
  public final TextView tvKeyIdField;

  @NonNull
  public final TextView tvLastMeasure;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelField;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSnField;

  /**
   * Declared as a plain View, so any view class carrying this id passes bind.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is its only caller and each argument has already passed bind's null check.
   */
  private FragmentFliprFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView ivFliprBg,
      @NonNull ImageView ivWifi, @NonNull ConstraintLayout layoutLastMeasure,
      @NonNull ConstraintLayout layoutModelDetails, @NonNull TextView tvAction,
      @NonNull TextView tvBattery, @NonNull TextView tvBatteryField, @NonNull TextView tvBt,
      @NonNull TextView tvDateTime, @NonNull TextView tvDetails, @NonNull TextView tvForgetDevice,
      @NonNull TextView tvKeyId, @NonNull TextView tvKeyIdField, @NonNull TextView tvLastMeasure,
      @NonNull TextView tvModel, @NonNull TextView tvModelField, @NonNull TextView tvSn,
      @NonNull TextView tvSnField, @NonNull View view1) {
    // Stores references only; the views remain part of the tree under rootView.
    this.rootView = rootView;
    this.ivFliprBg = ivFliprBg;
    this.ivWifi = ivWifi;
    this.layoutLastMeasure = layoutLastMeasure;
    this.layoutModelDetails = layoutModelDetails;
    this.tvAction = tvAction;
    this.tvBattery = tvBattery;
    this.tvBatteryField = tvBatteryField;
    this.tvBt = tvBt;
    this.tvDateTime = tvDateTime;
    this.tvDetails = tvDetails;
    this.tvForgetDevice = tvForgetDevice;
    this.tvKeyId = tvKeyId;
    this.tvKeyIdField = tvKeyIdField;
    this.tvLastMeasure = tvLastMeasure;
    this.tvModel = tvModel;
    this.tvModelField = tvModelField;
    this.tvSn = tvSn;
    this.tvSnField = tvSnField;
    this.view1 = view1;
  }

  /**
   * Narrows the interface's View return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFliprFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFliprFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and parent only shapes the root's layout
    // params. A true attachToParent with a null parent makes the addView below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_flipr_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFliprFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nineteen lookups run in declaration order and the first miss breaks out: if the first seven
    // are found but tv_bt is not, id is left as R.id.tv_bt and the eleven lookups after it are
    // skipped.
    missingId: {
      id = R.id.iv_flipr_bg;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // lets each step test and break.
      ImageView ivFliprBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFliprBg == null) {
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

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_field;
      TextView tvBatteryField = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryField == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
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

      id = R.id.tv_last_measure;
      TextView tvLastMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMeasure == null) {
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

      // The last lookup; getting past it means all nineteen views were found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView, even though every
      // child lookup succeeded.
      return new FragmentFliprFragmentBinding((ScrollView) rootView, ivFliprBg, ivWifi,
          layoutLastMeasure, layoutModelDetails, tvAction, tvBattery, tvBatteryField, tvBt,
          tvDateTime, tvDetails, tvForgetDevice, tvKeyId, tvKeyIdField, tvLastMeasure, tvModel,
          tvModelField, tvSn, tvSnField, view1);
    }
    // Only the id of the first missing view reaches this point, converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
