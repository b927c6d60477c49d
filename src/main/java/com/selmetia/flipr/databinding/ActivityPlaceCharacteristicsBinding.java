/*
 * Binds one inflated layout resource to typed references of its widgets, so callers can reach each
 * widget through a field instead of looking it up by id. A caller either inflates the layout
 * through one of the inflate overloads, which pass the new root to bind, or calls bind directly on
 * a root it already has. bind looks up every required id in a fixed order and, if all are present,
 * hands them to the private constructor in that same order. If any id is missing, no binding is
 * built and an exception names the first absent id instead. Once built, the binding holds only
 * final references and has no other state.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Each public field is final and assigned once in the constructor, so a binding always points at
 * the widgets of the one root it was built from. Rebinding a different root needs a new call to
 * bind.
 */
public final class ActivityPlaceCharacteristicsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * to match the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layoutMode;

  @NonNull
  public final NestedScrollView mainSettings;

  @NonNull
  public final NestedScrollView mainShares;

  /**
   * The two RecyclerView fields arrive with no adapter or layout manager attached here; any such
   * setup is left to the code that holds the binding.
   */
  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvShares;

  /**
   * Typed as SwitchCompat because bind assigns the lookup result to this type, so a different
   * widget class under the same id fails with a ClassCastException at bind time, not later.
   */
  @NonNull
  public final SwitchCompat swSituation;

  @NonNull
  public final SwitchCompat swUsage;

  @NonNull
  public final TextView tvAddShare;

  @NonNull
  public final TextView tvCoating;

  @NonNull
  public final TextView tvContactsLabel;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvFiltration;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvGuestsLabel;

  @NonNull
  public final TextView tvIntegration;

  @NonNull
  public final TextView tvLblCoating;

  @NonNull
  public final TextView tvLblFiltration;

  @NonNull
  public final TextView tvLblIntegration;

  @NonNull
  public final TextView tvLblMode;

  @NonNull
  public final TextView tvLblOwner;

  @NonNull
  public final TextView tvLblPoolName;

  @NonNull
  public final TextView tvLblShape;

  @NonNull
  public final TextView tvLblSituation;

  @NonNull
  public final TextView tvLblSurface;

  @NonNull
  public final TextView tvLblTown;

  @NonNull
  public final TextView tvLblTreatment;

  @NonNull
  public final TextView tvLblType;

  @NonNull
  public final TextView tvLblUsage;

  @NonNull
  public final TextView tvLblUsers;

  @NonNull
  public final TextView tvLblVolume;

  @NonNull
  public final TextView tvLblYearConstruction;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvOtherDetails;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvParameters;

  @NonNull
  public final TextView tvPlaceDelete;

  @NonNull
  public final TextView tvPoolName;

  @NonNull
  public final TextView tvShape;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSurface;

  @NonNull
  public final TextView tvTown;

  @NonNull
  public final TextView tvTreatment;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvUsers;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvYearConstruction;

  /**
   * The viewN fields are typed only as View, so callers get just the base View API on them unless
   * they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view31;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view61;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null. The constructor itself does no checks, and its parameter order must match
   * the argument order in the call at the end of bind exactly.
   */
  private ActivityPlaceCharacteristicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnNext, @NonNull ImageView ivBack, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout layout4, @NonNull ConstraintLayout layoutMode,
      @NonNull NestedScrollView mainSettings, @NonNull NestedScrollView mainShares,
      @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvShares,
      @NonNull SwitchCompat swSituation, @NonNull SwitchCompat swUsage, @NonNull TextView tvAddShare,
      @NonNull TextView tvCoating, @NonNull TextView tvContactsLabel, @NonNull TextView tvFeatures,
      @NonNull TextView tvFiltration, @NonNull TextView tvGeneral, @NonNull TextView tvGuestsLabel,
      @NonNull TextView tvIntegration, @NonNull TextView tvLblCoating,
      @NonNull TextView tvLblFiltration, @NonNull TextView tvLblIntegration,
      @NonNull TextView tvLblMode, @NonNull TextView tvLblOwner, @NonNull TextView tvLblPoolName,
      @NonNull TextView tvLblShape, @NonNull TextView tvLblSituation,
      @NonNull TextView tvLblSurface, @NonNull TextView tvLblTown, @NonNull TextView tvLblTreatment,
      @NonNull TextView tvLblType, @NonNull TextView tvLblUsage, @NonNull TextView tvLblUsers,
      @NonNull TextView tvLblVolume, @NonNull TextView tvLblYearConstruction,
      @NonNull TextView tvMaintenance, @NonNull TextView tvMode, @NonNull TextView tvOtherDetails,
      @NonNull TextView tvOwner, @NonNull TextView tvParameters, @NonNull TextView tvPlaceDelete,
      @NonNull TextView tvPoolName, @NonNull TextView tvShape, @NonNull TextView tvShare,
      @NonNull TextView tvSurface, @NonNull TextView tvTown, @NonNull TextView tvTreatment,
      @NonNull TextView tvType, @NonNull TextView tvUsage, @NonNull TextView tvUsers,
      @NonNull TextView tvVolume, @NonNull TextView tvYearConstruction, @NonNull View view1,
      @NonNull View view10, @NonNull View view2, @NonNull View view3, @NonNull View view31,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view61,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    // Plain reference copies. No widget is changed, and no listener is attached.
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.ivBack = ivBack;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutMode = layoutMode;
    this.mainSettings = mainSettings;
    this.mainShares = mainShares;
    this.rvContacts = rvContacts;
    this.rvShares = rvShares;
    this.swSituation = swSituation;
    this.swUsage = swUsage;
    this.tvAddShare = tvAddShare;
    this.tvCoating = tvCoating;
    this.tvContactsLabel = tvContactsLabel;
    this.tvFeatures = tvFeatures;
    this.tvFiltration = tvFiltration;
    this.tvGeneral = tvGeneral;
    this.tvGuestsLabel = tvGuestsLabel;
    this.tvIntegration = tvIntegration;
    this.tvLblCoating = tvLblCoating;
    this.tvLblFiltration = tvLblFiltration;
    this.tvLblIntegration = tvLblIntegration;
    this.tvLblMode = tvLblMode;
    this.tvLblOwner = tvLblOwner;
    this.tvLblPoolName = tvLblPoolName;
    this.tvLblShape = tvLblShape;
    this.tvLblSituation = tvLblSituation;
    this.tvLblSurface = tvLblSurface;
    this.tvLblTown = tvLblTown;
    this.tvLblTreatment = tvLblTreatment;
    this.tvLblType = tvLblType;
    this.tvLblUsage = tvLblUsage;
    this.tvLblUsers = tvLblUsers;
    this.tvLblVolume = tvLblVolume;
    this.tvLblYearConstruction = tvLblYearConstruction;
    this.tvMaintenance = tvMaintenance;
    this.tvMode = tvMode;
    this.tvOtherDetails = tvOtherDetails;
    this.tvOwner = tvOwner;
    this.tvParameters = tvParameters;
    this.tvPlaceDelete = tvPlaceDelete;
    this.tvPoolName = tvPoolName;
    this.tvShape = tvShape;
    this.tvShare = tvShare;
    this.tvSurface = tvSurface;
    this.tvTown = tvTown;
    this.tvTreatment = tvTreatment;
    this.tvType = tvType;
    this.tvUsage = tvUsage;
    this.tvUsers = tvUsers;
    this.tvVolume = tvVolume;
    this.tvYearConstruction = tvYearConstruction;
    this.view1 = view1;
    this.view10 = view10;
    this.view2 = view2;
    this.view3 = view3;
    this.view31 = view31;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view61 = view61;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Returns the same root on every call, which is what an activity would pass to setContentView
   * after inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The inflated root therefore gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityPlaceCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false keeps the overload away from the addView
    // branch, so it cannot fail there.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static ActivityPlaceCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is wanted. With false, LayoutInflater
    // returns the layout's own root rather than the parent, and that root is what bind needs. The
    // parent still supplies layout params for the root when it is non-null.
    View root = inflater.inflate(R.layout.activity_place_characteristics, parent, false);
    // Attaching by hand after inflation gives the same final tree as inflating with attachToRoot
    // true, while keeping the returned reference on the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any root view, not only one made by inflate, as long as it is a ConstraintLayout and
   * has every required id beneath it.
   */
  @NonNull
  public static ActivityPlaceCharacteristicsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, for use in the error message below.
    int id;
    // The labeled block acts as a single exit for every missing id. Each failed lookup breaks out,
    // skips the return, and lands on the error path, which avoids a separate throw for each
    // widget.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If both bn_next and tv_owner were
      // absent, only bn_next would be reported.
      id = R.id.bn_next;
      // findChildViewById is generic in its return type, so the assignment picks the expected
      // class. A view of another class under this id raises a ClassCastException here instead of
      // reaching the break.
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_mode;
      ConstraintLayout layoutMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMode == null) {
        break missingId;
      }

      id = R.id.main_settings;
      NestedScrollView mainSettings = ViewBindings.findChildViewById(rootView, id);
      if (mainSettings == null) {
        break missingId;
      }

      id = R.id.main_shares;
      NestedScrollView mainShares = ViewBindings.findChildViewById(rootView, id);
      if (mainShares == null) {
        break missingId;
      }

      // The id naming is mixed: rvContacts, rvShares, tvAddShare and tvPlaceDelete are camelCase
      // in R.id, while most others are snake_case. The field names are camelCase either way, so a
      // renamed id must be updated here and in the layout together.
      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rvShares;
      RecyclerView rvShares = ViewBindings.findChildViewById(rootView, id);
      if (rvShares == null) {
        break missingId;
      }

      id = R.id.sw_situation;
      SwitchCompat swSituation = ViewBindings.findChildViewById(rootView, id);
      if (swSituation == null) {
        break missingId;
      }

      id = R.id.sw_usage;
      SwitchCompat swUsage = ViewBindings.findChildViewById(rootView, id);
      if (swUsage == null) {
        break missingId;
      }

      id = R.id.tvAddShare;
      TextView tvAddShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShare == null) {
        break missingId;
      }

      id = R.id.tv_coating;
      TextView tvCoating = ViewBindings.findChildViewById(rootView, id);
      if (tvCoating == null) {
        break missingId;
      }

      id = R.id.tv_contacts_label;
      TextView tvContactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsLabel == null) {
        break missingId;
      }

      id = R.id.tv_features;
      TextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tv_filtration;
      TextView tvFiltration = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltration == null) {
        break missingId;
      }

      id = R.id.tv_general;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_guests_label;
      TextView tvGuestsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestsLabel == null) {
        break missingId;
      }

      id = R.id.tv_integration;
      TextView tvIntegration = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegration == null) {
        break missingId;
      }

      id = R.id.tv_lbl_coating;
      TextView tvLblCoating = ViewBindings.findChildViewById(rootView, id);
      if (tvLblCoating == null) {
        break missingId;
      }

      id = R.id.tv_lbl_filtration;
      TextView tvLblFiltration = ViewBindings.findChildViewById(rootView, id);
      if (tvLblFiltration == null) {
        break missingId;
      }

      id = R.id.tv_lbl_integration;
      TextView tvLblIntegration = ViewBindings.findChildViewById(rootView, id);
      if (tvLblIntegration == null) {
        break missingId;
      }

      id = R.id.tv_lbl_mode;
      TextView tvLblMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLblMode == null) {
        break missingId;
      }

      id = R.id.tv_lbl_owner;
      TextView tvLblOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvLblOwner == null) {
        break missingId;
      }

      id = R.id.tv_lbl_pool_name;
      TextView tvLblPoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPoolName == null) {
        break missingId;
      }

      id = R.id.tv_lbl_shape;
      TextView tvLblShape = ViewBindings.findChildViewById(rootView, id);
      if (tvLblShape == null) {
        break missingId;
      }

      id = R.id.tv_lbl_situation;
      TextView tvLblSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvLblSituation == null) {
        break missingId;
      }

      id = R.id.tv_lbl_surface;
      TextView tvLblSurface = ViewBindings.findChildViewById(rootView, id);
      if (tvLblSurface == null) {
        break missingId;
      }

      id = R.id.tv_lbl_town;
      TextView tvLblTown = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTown == null) {
        break missingId;
      }

      id = R.id.tv_lbl_treatment;
      TextView tvLblTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTreatment == null) {
        break missingId;
      }

      id = R.id.tv_lbl_type;
      TextView tvLblType = ViewBindings.findChildViewById(rootView, id);
      if (tvLblType == null) {
        break missingId;
      }

      id = R.id.tv_lbl_usage;
      TextView tvLblUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvLblUsage == null) {
        break missingId;
      }

      id = R.id.tv_lbl_users;
      TextView tvLblUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvLblUsers == null) {
        break missingId;
      }

      id = R.id.tv_lbl_volume;
      TextView tvLblVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLblVolume == null) {
        break missingId;
      }

      id = R.id.tv_lbl_year_construction;
      TextView tvLblYearConstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvLblYearConstruction == null) {
        break missingId;
      }

      id = R.id.tv_maintenance;
      TextView tvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_other_details;
      TextView tvOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherDetails == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_parameters;
      TextView tvParameters = ViewBindings.findChildViewById(rootView, id);
      if (tvParameters == null) {
        break missingId;
      }

      id = R.id.tvPlaceDelete;
      TextView tvPlaceDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDelete == null) {
        break missingId;
      }

      id = R.id.tv_pool_name;
      TextView tvPoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolName == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      TextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_surface;
      TextView tvSurface = ViewBindings.findChildViewById(rootView, id);
      if (tvSurface == null) {
        break missingId;
      }

      id = R.id.tv_town;
      TextView tvTown = ViewBindings.findChildViewById(rootView, id);
      if (tvTown == null) {
        break missingId;
      }

      id = R.id.tv_treatment;
      TextView tvTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tv_users;
      TextView tvUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUsers == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_year_construction;
      TextView tvYearConstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvYearConstruction == null) {
        break missingId;
      }

      // The View entries are sorted as strings, not numbers. So view10 comes right after view1,
      // and view31 falls between view3 and view4, and the constructor parameters follow that same
      // order.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view61;
      View view61 = ViewBindings.findChildViewById(rootView, id);
      if (view61 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires the layout root itself to be a
      // ConstraintLayout, and a different root class fails here with a ClassCastException.
      return new ActivityPlaceCharacteristicsBinding((ConstraintLayout) rootView, bnNext, ivBack,
          layout1, layout2, layout3, layout4, layoutMode, mainSettings, mainShares, rvContacts,
          rvShares, swSituation, swUsage, tvAddShare, tvCoating, tvContactsLabel, tvFeatures,
          tvFiltration, tvGeneral, tvGuestsLabel, tvIntegration, tvLblCoating, tvLblFiltration,
          tvLblIntegration, tvLblMode, tvLblOwner, tvLblPoolName, tvLblShape, tvLblSituation,
          tvLblSurface, tvLblTown, tvLblTreatment, tvLblType, tvLblUsage, tvLblUsers, tvLblVolume,
          tvLblYearConstruction, tvMaintenance, tvMode, tvOtherDetails, tvOwner, tvParameters,
          tvPlaceDelete, tvPoolName, tvShape, tvShare, tvSurface, tvTown, tvTreatment, tvType,
          tvUsage, tvUsers, tvVolume, tvYearConstruction, view1, view10, view2, view3, view31,
          view4, view5, view6, view61, view7, view8, view9);
    }
    // Only reached through a break, so id is the first missing one. getResourceName turns it into
    // the package:type/entry form, for example "com.selmetia.flipr:id/bn_next" when bn_next is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller of bind or inflate never receives a partly
    // built binding. The message carries the resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
