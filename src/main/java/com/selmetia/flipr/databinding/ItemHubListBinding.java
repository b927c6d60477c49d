/*
 * Gives typed access to the item_hub_list layout: a CardView root holding a hub type image, auto,
 * manual and program images, a settings image, and texts for the filtration message, mode, name
 * and programs. inflate creates the layout and passes its root to bind. bind treats the root as
 * cell, then looks up the nine children in a fixed order. The first one absent aborts with a
 * NullPointerException that carries its resource name; otherwise all views go to the private
 * constructor. rootView and cell end up as the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ItemHubListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView; bind fills it by casting the root rather than by searching for
   * it.
   */
  @NonNull
  public final CardView cell;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivHubType;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvFiltrationMsg;

  @NonNull
  public final TextView tvHubMode;

  @NonNull
  public final TextView tvHubName;

  @NonNull
  public final TextView tvMyPrograms;

  /**
   * Private, so that an instance only ever exists after bind has confirmed that every child is
   * present; it simply stores each reference.
   */
  private ItemHubListBinding(@NonNull CardView rootView, @NonNull CardView cell,
      @NonNull ImageView ivAuto, @NonNull ImageView ivHubType, @NonNull ImageView ivManual,
      @NonNull ImageView ivProgram, @NonNull ImageView ivSettings,
      @NonNull TextView tvFiltrationMsg, @NonNull TextView tvHubMode, @NonNull TextView tvHubName,
      @NonNull TextView tvMyPrograms) {
    this.rootView = rootView;
    this.cell = cell;
    this.ivAuto = ivAuto;
    this.ivHubType = ivHubType;
    this.ivManual = ivManual;
    this.ivProgram = ivProgram;
    this.ivSettings = ivSettings;
    this.tvFiltrationMsg = tvFiltrationMsg;
    this.tvHubMode = tvHubMode;
    this.tvHubName = tvHubName;
    this.tvMyPrograms = tvMyPrograms;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHubListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so that the result is the CardView root and not
    // parent. Attaching is then done by addView, which fails if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.item_hub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHubListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so breaking out leaves id pointing at the missing
    // view. Lookups run from iv_auto to tv_my_programs, so when several are absent, the earliest
    // in this order is the one reported.
    missingId: {
      // Cast rather than looked up, so cell can never be missing; a root that is not a CardView
      // throws ClassCastException here, before any child is checked.
      CardView cell = (CardView) rootView;

      id = R.id.iv_auto;
      ImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_hub_type;
      ImageView ivHubType = ViewBindings.findChildViewById(rootView, id);
      if (ivHubType == null) {
        break missingId;
      }

      id = R.id.iv_manual;
      ImageView ivManual = ViewBindings.findChildViewById(rootView, id);
      if (ivManual == null) {
        break missingId;
      }

      id = R.id.iv_program;
      ImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tv_filtration_msg;
      TextView tvFiltrationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrationMsg == null) {
        break missingId;
      }

      id = R.id.tv_hub_mode;
      TextView tvHubMode = ViewBindings.findChildViewById(rootView, id);
      if (tvHubMode == null) {
        break missingId;
      }

      id = R.id.tv_hub_name;
      TextView tvHubName = ViewBindings.findChildViewById(rootView, id);
      if (tvHubName == null) {
        break missingId;
      }

      id = R.id.tv_my_programs;
      TextView tvMyPrograms = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPrograms == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned non-null, so every field of the binding
      // is set.
      return new ItemHubListBinding((CardView) rootView, cell, ivAuto, ivHubType, ivManual,
          ivProgram, ivSettings, tvFiltrationMsg, tvHubMode, tvHubName, tvMyPrograms);
    }
    // Maps the numeric ID to its resource name, so a missing tv_hub_mode yields "Missing required
    // view with ID: <package>:id/tv_hub_mode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
