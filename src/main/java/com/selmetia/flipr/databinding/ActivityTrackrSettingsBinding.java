/*
 * Turns R.layout.activity_trackr_settings into typed view references. inflate builds the view tree
 * and passes its root to bind. bind looks up the back image and six text views under that root,
 * then hands them to the private constructor with the root cast to NestedScrollView. Each field is
 * set once, so a binding exists only when all seven views were found; otherwise bind throws before
 * any object is made.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.activity_trackr_settings.
 */
public final class ActivityTrackrSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot() and never replaced after construction.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLastMeasurement;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSn;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityTrackrSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvDelete, @NonNull TextView tvLastMeasurement,
      @NonNull TextView tvModel, @NonNull TextView tvOwner, @NonNull TextView tvSite,
      @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDelete = tvDelete;
    this.tvLastMeasurement = tvLastMeasurement;
    this.tvModel = tvModel;
    this.tvOwner = tvOwner;
    this.tvSite = tvSite;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackrSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no container for layout params, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackrSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned view is the layout's own
    // root and not parent, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.activity_trackr_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackrSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the error path with id still holding that
    // lookup's ID. Lookups run in field order, so if both tv_model and tv_sn are missing, the
    // message names tv_model.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_last_measurement;
      TextView tvLastMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMeasurement == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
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

      // The cast throws ClassCastException if the view given to bind is not a NestedScrollView.
      return new ActivityTrackrSettingsBinding((NestedScrollView) rootView, ivBack, tvDelete,
          tvLastMeasurement, tvModel, tvOwner, tvSite, tvSn);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
