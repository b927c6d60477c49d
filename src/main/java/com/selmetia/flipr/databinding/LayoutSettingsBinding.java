/*
 * Binds the layout_settings layout, whose ConstraintLayout root holds a close icon, a title, a
 * hub-name text and three ConstraintLayout rows, each paired with its own text view. Callers get
 * an instance from either inflate overload, which inflates the layout and then calls bind, or from
 * bind alone on an existing tree. bind finds all nine children once and keeps them in final
 * fields, so later code touches views without further lookups. Construction fails as a whole if
 * any child is missing.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class LayoutSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutChangeWifi;

  @NonNull
  public final ConstraintLayout layoutDeleteHub;

  @NonNull
  public final ConstraintLayout layoutRename;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChangeWifi;

  @NonNull
  public final TextView tvDeleteHub;

  @NonNull
  public final TextView tvHubNameSetting;

  @NonNull
  public final TextView tvRename;

  private LayoutSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutChangeWifi, @NonNull ConstraintLayout layoutDeleteHub,
      @NonNull ConstraintLayout layoutRename, @NonNull TextView title,
      @NonNull TextView tvChangeWifi, @NonNull TextView tvDeleteHub,
      @NonNull TextView tvHubNameSetting, @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutChangeWifi = layoutChangeWifi;
    this.layoutDeleteHub = layoutDeleteHub;
    this.layoutRename = layoutRename;
    this.title = title;
    this.tvChangeWifi = tvChangeWifi;
    this.tvDeleteHub = tvDeleteHub;
    this.tvHubNameSetting = tvHubNameSetting;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout attributes produce no LayoutParams, so this form
    // suits views that set their own params or are shown standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its LayoutParams type is used for the root; attaching
    // happens separately below, so bind is handed the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field order, so when several IDs are missing only the first in this order
    // is reported. For example, if both layout_rename and tv_rename are absent, the break happens
    // at layout_rename and the later lookups never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_change_wifi;
      ConstraintLayout layoutChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeWifi == null) {
        break missingId;
      }

      id = R.id.layout_delete_hub;
      ConstraintLayout layoutDeleteHub = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteHub == null) {
        break missingId;
      }

      id = R.id.layout_rename;
      ConstraintLayout layoutRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutRename == null) {
        break missingId;
      }

      // R.id.title is looked up like the others, so a settings tree without a title view fails
      // here even if every row is present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_change_wifi;
      TextView tvChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWifi == null) {
        break missingId;
      }

      id = R.id.tv_delete_hub;
      TextView tvDeleteHub = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteHub == null) {
        break missingId;
      }

      id = R.id.tv_hub_name_setting;
      TextView tvHubNameSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvHubNameSetting == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // Only after all nine lookups succeed is the root cast to ConstraintLayout, so a wrong root
      // type surfaces as ClassCastException rather than as a missing-view error.
      return new LayoutSettingsBinding((ConstraintLayout) rootView, ivClose, layoutChangeWifi,
          layoutDeleteHub, layoutRename, title, tvChangeWifi, tvDeleteHub, tvHubNameSetting,
          tvRename);
    }
    // id holds the ID whose lookup failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
