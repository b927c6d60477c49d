/*
 * View binding for a settings layout whose root is a NestedScrollView. bind resolves seventeen
 * required children (one CardView, two ImageViews and fourteen TextViews) in a fixed order and
 * builds a holder with final fields, or throws naming the first ID not found. inflate always
 * inflates detached and adds the root to a parent only on request.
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
 * Binds R.layout.activity_analyse_settings.
 */
public final class ActivityAnalyseSettingsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as NestedScrollView rather
   * than View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is non-null once bind has returned, since bind throws instead of building
   * with a missing view.
   */
  @NonNull
  public final CardView cvSubscriptionStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSubscriptionStatus;

  @NonNull
  public final TextView tvAnalysRUpdate;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDiagnostic;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvLabelSubscription;

  @NonNull
  public final TextView tvLastMeasurement;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNoteSubscription;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSubscriptionStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAnalyseSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvSubscriptionStatus, @NonNull ImageView ivBack,
      @NonNull ImageView ivSubscriptionStatus, @NonNull TextView tvAnalysRUpdate,
      @NonNull TextView tvBattery, @NonNull TextView tvDelete, @NonNull TextView tvDiagnostic,
      @NonNull TextView tvFirmwareVersion, @NonNull TextView tvLabelSubscription,
      @NonNull TextView tvLastMeasurement, @NonNull TextView tvMode, @NonNull TextView tvModel,
      @NonNull TextView tvNoteSubscription, @NonNull TextView tvOwner, @NonNull TextView tvSite,
      @NonNull TextView tvSn, @NonNull TextView tvSubscriptionStatus) {
    this.rootView = rootView;
    this.cvSubscriptionStatus = cvSubscriptionStatus;
    this.ivBack = ivBack;
    this.ivSubscriptionStatus = ivSubscriptionStatus;
    this.tvAnalysRUpdate = tvAnalysRUpdate;
    this.tvBattery = tvBattery;
    this.tvDelete = tvDelete;
    this.tvDiagnostic = tvDiagnostic;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvLabelSubscription = tvLabelSubscription;
    this.tvLastMeasurement = tvLastMeasurement;
    this.tvMode = tvMode;
    this.tvModel = tvModel;
    this.tvNoteSubscription = tvNoteSubscription;
    this.tvOwner = tvOwner;
    this.tvSite = tvSite;
    this.tvSn = tvSn;
    this.tvSubscriptionStatus = tvSubscriptionStatus;
  }

  /**
   * Returns the same view on every call: the one passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so inflate returns this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_analyse_settings, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyseSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it names the view that was missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw.
    missingId: {
      // Lookups run in field order; findChildViewById searches below the root at any depth, not
      // only among its direct children.
      id = R.id.cv_subscription_status;
      CardView cvSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionStatus == null) {
        break missingId;
      }

      // iv_back is also used by other layouts here; each binding searches only its own root, so
      // the IDs do not clash.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_subscription_status;
      ImageView ivSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionStatus == null) {
        break missingId;
      }

      id = R.id.tv_analys_r_update;
      TextView tvAnalysRUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysRUpdate == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_diagnostic;
      TextView tvDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnostic == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version;
      TextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_label_subscription;
      TextView tvLabelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSubscription == null) {
        break missingId;
      }

      id = R.id.tv_last_measurement;
      TextView tvLastMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMeasurement == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_note_subscription;
      TextView tvNoteSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteSubscription == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_subscription_status;
      TextView tvSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException, but only after all lookups have succeeded.
      return new ActivityAnalyseSettingsBinding((NestedScrollView) rootView, cvSubscriptionStatus,
          ivBack, ivSubscriptionStatus, tvAnalysRUpdate, tvBattery, tvDelete, tvDiagnostic,
          tvFirmwareVersion, tvLabelSubscription, tvLastMeasurement, tvMode, tvModel,
          tvNoteSubscription, tvOwner, tvSite, tvSn, tvSubscriptionStatus);
    }
    // Example: if tv_sn is absent, id still holds R.id.tv_sn, so the message names that resource;
    // the views before it were found and those after it were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any field is set, so no partly built binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
