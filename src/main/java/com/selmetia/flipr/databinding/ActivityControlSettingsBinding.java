/*
 * Collects the views of the control settings screen into one holder that cannot be changed.
 * inflate builds the tree from R.layout.activity_control_settings, attaches it to a parent if
 * asked, and passes the root to bind. bind finds the back image and nine text views by id in a
 * fixed order. It either constructs the holder or throws, naming the first id it could not find.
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
 * Binds R.layout.activity_control_settings.
 */
public final class ActivityControlSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConnectionSettings;

  @NonNull
  public final TextView tvControlName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  private ActivityControlSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvConnectionSettings,
      @NonNull TextView tvControlName, @NonNull TextView tvDelete, @NonNull TextView tvMode,
      @NonNull TextView tvOwner, @NonNull TextView tvSite, @NonNull TextView tvSn,
      @NonNull TextView tvState, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvConnectionSettings = tvConnectionSettings;
    this.tvControlName = tvControlName;
    this.tvDelete = tvDelete;
    this.tvMode = tvMode;
    this.tvOwner = tvOwner;
    this.tvSite = tvSite;
    this.tvSn = tvSn;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: there is no parent to supply layout params and
    // nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the inflated root rather than the parent; the
    // inflater still derives layout params from a non-null parent. When attachToParent is true the
    // view is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_control_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if tv_mode is absent, the first four views are found,
    // id ends as R.id.tv_mode, and that is the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_connection_settings;
      TextView tvConnectionSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionSettings == null) {
        break missingId;
      }

      id = R.id.tv_control_name;
      TextView tvControlName = ViewBindings.findChildViewById(rootView, id);
      if (tvControlName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new ActivityControlSettingsBinding((NestedScrollView) rootView, ivBack,
          tvConnectionSettings, tvControlName, tvDelete, tvMode, tvOwner, tvSite, tvSn, tvState,
          tvStatus);
    }
    // Only the first missing view in lookup order is reported, even if later views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
