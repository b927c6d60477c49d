/*
 * Binds the dashboard screen's layout to typed, final references to its child views, so callers
 * reach each view through a field instead of repeated id lookups. Control enters through either
 * inflate overload, which inflates the activity_dashboard layout and hands its root to bind, or
 * straight through bind for a root the caller inflated another way. bind finds every listed child
 * by id beneath the root and casts the root itself to a ConstraintLayout for parentLayout. Only
 * then does it call the private constructor, so an instance exists only when every reference was
 * found. A missing child ends binding with a NullPointerException naming that child's resource,
 * and getRoot returns the root given to bind.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gelitenight.waveview.library.WaveView;
import com.selmetia.flipr.R;
import com.google.android.gms.ads.AdView;
import com.tenclouds.gaugeseekbar.GaugeSeekBar;

/**
 * The class is final and every field is final and set once by the constructor, so the set of
 * references cannot change or be extended after bind returns. It implements ViewBinding so that
 * code taking any binding can ask it for its root through getRoot.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot; bind passes the same
   * object as parentLayout, so both always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ad banner view from the layout; the binding only holds the reference, and nothing in this
   * class loads or shows an ad in it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout alertsBlock;

  /**
   * Library gauge found under the arc_progress id. Like every field here, it is typed by the class
   * named at its lookup, so a view of another class under that id makes bind throw a
   * ClassCastException rather than store a wrongly typed reference.
   */
  @NonNull
  public final GaugeSeekBar arcProgress;

  @NonNull
  public final ImageView chlorineArc;

  @NonNull
  public final ImageView chlorineArc1;

  /**
   * Card containers are required children like the rest; hiding them through visibility keeps them
   * findable, while removing them from the layout makes bind throw.
   */
  @NonNull
  public final CardView cvChooseEquipment;

  @NonNull
  public final CardView cvMeasurement;

  /**
   * Pager bound without an adapter; a ViewPager2 shows no pages until the caller sets one.
   */
  @NonNull
  public final ViewPager2 dashboardViewpager;

  /**
   * Guideline is a zero-size ConstraintLayout helper but still a View with an id, so it is looked
   * up and required exactly like the visible views.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivAirTendency;

  @NonNull
  public final ImageView ivFlipr;

  @NonNull
  public final ImageView ivFlipr1;

  @NonNull
  public final ImageView ivFliprSettings;

  @NonNull
  public final ImageView ivHub;

  @NonNull
  public final ImageView ivMuteNotification;

  @NonNull
  public final ImageView ivNeedle;

  @NonNull
  public final ImageView ivQuickMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final ImageView ivThreshold;

  @NonNull
  public final ImageView ivWaterTendency;

  @NonNull
  public final ImageView ivWeatherAlert;

  @NonNull
  public final ConstraintLayout layoutAddFlipr;

  @NonNull
  public final ConstraintLayout layoutAddFlipr1;

  @NonNull
  public final ConstraintLayout layoutAddHub;

  @NonNull
  public final ConstraintLayout layoutAir;

  @NonNull
  public final ConstraintLayout layoutAlert;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutChlorine;

  @NonNull
  public final LinearLayout layoutChlorineStatus;

  @NonNull
  public final LinearLayout layoutFlipr;

  @NonNull
  public final ConstraintLayout layoutFliprExist;

  @NonNull
  public final LinearLayout layoutHub;

  @NonNull
  public final ConstraintLayout layoutHubList;

  @NonNull
  public final ConstraintLayout layoutMeasurement;

  @NonNull
  public final ConstraintLayout layoutOldMeasure;

  @NonNull
  public final ConstraintLayout layoutPh;

  @NonNull
  public final ConstraintLayout layoutPhChlorine;

  @NonNull
  public final LinearLayout layoutPhStatus;

  @NonNull
  public final ConstraintLayout layoutUv;

  @NonNull
  public final ConstraintLayout layoutWater;

  @NonNull
  public final ConstraintLayout layoutWaterFlipr;

  @NonNull
  public final ImageView linkWeather;

  @NonNull
  public final ConstraintLayout mainAlertLayout;

  @NonNull
  public final ConstraintLayout mainDashboard;

  /**
   * Same object as rootView, cast from it in bind rather than looked up, so it adds no lookup that
   * could fail.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout placeDashboard;

  /**
   * Lists bound with no adapter or layout manager; a RecyclerView shows no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvHubList;

  @NonNull
  public final RecyclerView rvInvitations;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final NestedScrollView svHubList;

  /**
   * Text views found by id; nothing here writes their text, so they show what the layout sets
   * until the caller changes them.
   */
  @NonNull
  public final TextView tvAddLocationLabel;

  @NonNull
  public final TextView tvAddPlace;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirDegree;

  @NonNull
  public final TextView tvAirTemp;

  @NonNull
  public final TextView tvAlertText;

  @NonNull
  public final TextView tvChlorine;

  @NonNull
  public final TextView tvChlorineStatus;

  @NonNull
  public final TextView tvCurrentWeather;

  @NonNull
  public final TextView tvFindMore;

  @NonNull
  public final TextView tvFlipr;

  @NonNull
  public final TextView tvFutureWeather;

  @NonNull
  public final TextView tvLabelActiveLocations;

  @NonNull
  public final TextView tvLabelAdd;

  @NonNull
  public final TextView tvLabelAddFlipr;

  @NonNull
  public final TextView tvLabelAddFlipr1;

  @NonNull
  public final TextView tvLabelChlorine;

  @NonNull
  public final TextView tvLabelChlorineFlipr;

  @NonNull
  public final TextView tvLabelInvitations;

  @NonNull
  public final TextView tvLabelNewEquipment;

  @NonNull
  public final TextView tvLabelPh;

  @NonNull
  public final TextView tvLabelPhFlipr;

  @NonNull
  public final TextView tvLabelWater;

  @NonNull
  public final TextView tvLastMeasure;

  @NonNull
  public final TextView tvLastMeasureTitle;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvOldMeasure;

  @NonNull
  public final TextView tvPh;

  @NonNull
  public final TextView tvPhStatus;

  @NonNull
  public final TextView tvPhValue;

  @NonNull
  public final TextView tvPlaceOwnerLocation;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvUv;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView tvWaterDegree;

  @NonNull
  public final TextView tvWaterDegreeFlipr;

  @NonNull
  public final TextView tvWaterTemp;

  @NonNull
  public final TextView tvWaterTempFlipr;

  /**
   * Library wave views; as with every other field, the binding sets nothing on them.
   */
  @NonNull
  public final WaveView waveViewFlipr;

  @NonNull
  public final WaveView waveViewHub;

  /**
   * Private, so only bind creates an instance, and only after each argument was found non-null.
   * The constructor checks nothing and stores each argument in the field of the same name. Many
   * neighbouring parameters share a type, such as the long runs of TextView and ConstraintLayout,
   * so arguments passed out of order would still compile. The argument list in bind must therefore
   * match this order exactly.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout alertsBlock, @NonNull GaugeSeekBar arcProgress,
      @NonNull ImageView chlorineArc, @NonNull ImageView chlorineArc1,
      @NonNull CardView cvChooseEquipment, @NonNull CardView cvMeasurement,
      @NonNull ViewPager2 dashboardViewpager, @NonNull Guideline guideLine,
      @NonNull Guideline guideLine1, @NonNull Guideline guideline2, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView ivAirTendency, @NonNull ImageView ivFlipr,
      @NonNull ImageView ivFlipr1, @NonNull ImageView ivFliprSettings, @NonNull ImageView ivHub,
      @NonNull ImageView ivMuteNotification, @NonNull ImageView ivNeedle,
      @NonNull ImageView ivQuickMenu, @NonNull ImageView ivShare, @NonNull ImageView ivSignal,
      @NonNull ImageView ivThreshold, @NonNull ImageView ivWaterTendency,
      @NonNull ImageView ivWeatherAlert, @NonNull ConstraintLayout layoutAddFlipr,
      @NonNull ConstraintLayout layoutAddFlipr1, @NonNull ConstraintLayout layoutAddHub,
      @NonNull ConstraintLayout layoutAir, @NonNull ConstraintLayout layoutAlert,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutChlorine,
      @NonNull LinearLayout layoutChlorineStatus, @NonNull LinearLayout layoutFlipr,
      @NonNull ConstraintLayout layoutFliprExist, @NonNull LinearLayout layoutHub,
      @NonNull ConstraintLayout layoutHubList, @NonNull ConstraintLayout layoutMeasurement,
      @NonNull ConstraintLayout layoutOldMeasure, @NonNull ConstraintLayout layoutPh,
      @NonNull ConstraintLayout layoutPhChlorine, @NonNull LinearLayout layoutPhStatus,
      @NonNull ConstraintLayout layoutUv, @NonNull ConstraintLayout layoutWater,
      @NonNull ConstraintLayout layoutWaterFlipr, @NonNull ImageView linkWeather,
      @NonNull ConstraintLayout mainAlertLayout, @NonNull ConstraintLayout mainDashboard,
      @NonNull ConstraintLayout parentLayout, @NonNull ConstraintLayout placeDashboard,
      @NonNull RecyclerView rvHubList, @NonNull RecyclerView rvInvitations,
      @NonNull RecyclerView rvPlaces, @NonNull NestedScrollView svHubList,
      @NonNull TextView tvAddLocationLabel, @NonNull TextView tvAddPlace, @NonNull TextView tvAir,
      @NonNull TextView tvAirDegree, @NonNull TextView tvAirTemp, @NonNull TextView tvAlertText,
      @NonNull TextView tvChlorine, @NonNull TextView tvChlorineStatus,
      @NonNull TextView tvCurrentWeather, @NonNull TextView tvFindMore, @NonNull TextView tvFlipr,
      @NonNull TextView tvFutureWeather, @NonNull TextView tvLabelActiveLocations,
      @NonNull TextView tvLabelAdd, @NonNull TextView tvLabelAddFlipr,
      @NonNull TextView tvLabelAddFlipr1, @NonNull TextView tvLabelChlorine,
      @NonNull TextView tvLabelChlorineFlipr, @NonNull TextView tvLabelInvitations,
      @NonNull TextView tvLabelNewEquipment, @NonNull TextView tvLabelPh,
      @NonNull TextView tvLabelPhFlipr, @NonNull TextView tvLabelWater,
      @NonNull TextView tvLastMeasure, @NonNull TextView tvLastMeasureTitle,
      @NonNull TextView tvMenu, @NonNull TextView tvOldMeasure, @NonNull TextView tvPh,
      @NonNull TextView tvPhStatus, @NonNull TextView tvPhValue,
      @NonNull TextView tvPlaceOwnerLocation, @NonNull TextView tvStore, @NonNull TextView tvUv,
      @NonNull TextView tvWater, @NonNull TextView tvWaterDegree,
      @NonNull TextView tvWaterDegreeFlipr, @NonNull TextView tvWaterTemp,
      @NonNull TextView tvWaterTempFlipr, @NonNull WaveView waveViewFlipr,
      @NonNull WaveView waveViewHub) {
    // Assignments follow the parameter order one for one; the fields are final, so these are the
    // only writes they ever get.
    this.rootView = rootView;
    this.adView = adView;
    this.alertsBlock = alertsBlock;
    this.arcProgress = arcProgress;
    this.chlorineArc = chlorineArc;
    this.chlorineArc1 = chlorineArc1;
    this.cvChooseEquipment = cvChooseEquipment;
    this.cvMeasurement = cvMeasurement;
    this.dashboardViewpager = dashboardViewpager;
    this.guideLine = guideLine;
    this.guideLine1 = guideLine1;
    this.guideline2 = guideline2;
    this.image1 = image1;
    this.image2 = image2;
    this.ivAirTendency = ivAirTendency;
    this.ivFlipr = ivFlipr;
    this.ivFlipr1 = ivFlipr1;
    this.ivFliprSettings = ivFliprSettings;
    this.ivHub = ivHub;
    this.ivMuteNotification = ivMuteNotification;
    this.ivNeedle = ivNeedle;
    this.ivQuickMenu = ivQuickMenu;
    this.ivShare = ivShare;
    this.ivSignal = ivSignal;
    this.ivThreshold = ivThreshold;
    this.ivWaterTendency = ivWaterTendency;
    this.ivWeatherAlert = ivWeatherAlert;
    this.layoutAddFlipr = layoutAddFlipr;
    this.layoutAddFlipr1 = layoutAddFlipr1;
    this.layoutAddHub = layoutAddHub;
    this.layoutAir = layoutAir;
    this.layoutAlert = layoutAlert;
    this.layoutBottom = layoutBottom;
    this.layoutChlorine = layoutChlorine;
    this.layoutChlorineStatus = layoutChlorineStatus;
    this.layoutFlipr = layoutFlipr;
    this.layoutFliprExist = layoutFliprExist;
    this.layoutHub = layoutHub;
    this.layoutHubList = layoutHubList;
    this.layoutMeasurement = layoutMeasurement;
    this.layoutOldMeasure = layoutOldMeasure;
    this.layoutPh = layoutPh;
    this.layoutPhChlorine = layoutPhChlorine;
    this.layoutPhStatus = layoutPhStatus;
    this.layoutUv = layoutUv;
    this.layoutWater = layoutWater;
    this.layoutWaterFlipr = layoutWaterFlipr;
    this.linkWeather = linkWeather;
    this.mainAlertLayout = mainAlertLayout;
    this.mainDashboard = mainDashboard;
    this.parentLayout = parentLayout;
    this.placeDashboard = placeDashboard;
    this.rvHubList = rvHubList;
    this.rvInvitations = rvInvitations;
    this.rvPlaces = rvPlaces;
    this.svHubList = svHubList;
    this.tvAddLocationLabel = tvAddLocationLabel;
    this.tvAddPlace = tvAddPlace;
    this.tvAir = tvAir;
    this.tvAirDegree = tvAirDegree;
    this.tvAirTemp = tvAirTemp;
    this.tvAlertText = tvAlertText;
    this.tvChlorine = tvChlorine;
    this.tvChlorineStatus = tvChlorineStatus;
    this.tvCurrentWeather = tvCurrentWeather;
    this.tvFindMore = tvFindMore;
    this.tvFlipr = tvFlipr;
    this.tvFutureWeather = tvFutureWeather;
    this.tvLabelActiveLocations = tvLabelActiveLocations;
    this.tvLabelAdd = tvLabelAdd;
    this.tvLabelAddFlipr = tvLabelAddFlipr;
    this.tvLabelAddFlipr1 = tvLabelAddFlipr1;
    this.tvLabelChlorine = tvLabelChlorine;
    this.tvLabelChlorineFlipr = tvLabelChlorineFlipr;
    this.tvLabelInvitations = tvLabelInvitations;
    this.tvLabelNewEquipment = tvLabelNewEquipment;
    this.tvLabelPh = tvLabelPh;
    this.tvLabelPhFlipr = tvLabelPhFlipr;
    this.tvLabelWater = tvLabelWater;
    this.tvLastMeasure = tvLastMeasure;
    this.tvLastMeasureTitle = tvLastMeasureTitle;
    this.tvMenu = tvMenu;
    this.tvOldMeasure = tvOldMeasure;
    this.tvPh = tvPh;
    this.tvPhStatus = tvPhStatus;
    this.tvPhValue = tvPhValue;
    this.tvPlaceOwnerLocation = tvPlaceOwnerLocation;
    this.tvStore = tvStore;
    this.tvUv = tvUv;
    this.tvWater = tvWater;
    this.tvWaterDegree = tvWaterDegree;
    this.tvWaterDegreeFlipr = tvWaterDegreeFlipr;
    this.tvWaterTemp = tvWaterTemp;
    this.tvWaterTempFlipr = tvWaterTempFlipr;
    this.waveViewFlipr = waveViewFlipr;
    this.waveViewHub = waveViewHub;
  }

  /**
   * Narrows the View that ViewBinding declares to ConstraintLayout. The cast cannot fail here,
   * because bind already cast this root before it built the instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the new root is detached. Because the inflater
   * gets no parent, it creates no layout params from the layout's root element, and the caller
   * must attach the root itself.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, which the other overload accepts without ever touching parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and, when asked, adds the root to it before binding. parent
   * may be null only when attachToParent is false; with a null parent and true, the addView call
   * below throws a NullPointerException.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater never attaches the root itself. parent is still
    // passed, so the inflater can build layout params of the parent's type from the root element's
    // layout attributes, and addView then uses them.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // Attaching happens before bind. This does not change the lookups, since bind searches only
    // beneath root, but if bind then throws, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns bind's result directly, so a missing child surfaces from inflate as the same
    // NullPointerException.
    return bind(root);
  }

  /**
   * Binds an already inflated hierarchy whose root must be a ConstraintLayout. It takes no
   * inflater, so it also serves a root the caller inflated some other way.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // A labeled block is used rather than a loop because each lookup needs its own local of its
    // own type. break leaves the block with id still holding the id just tried, which the code
    // after the block turns into a message. The block can be left only by break, since its last
    // statement returns.
    missingId: {
      // id is assigned before each lookup, not after, so it names the failing view when break
      // runs. For example, if adView is found but alerts_block is not, id was already set to
      // R.id.alerts_block, and the exception names alerts_block.
      id = R.id.adView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view there has the id. A view found with the id but of another class makes this
      // assignment throw ClassCastException instead of breaking out.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.alerts_block;
      LinearLayout alertsBlock = ViewBindings.findChildViewById(rootView, id);
      if (alertsBlock == null) {
        break missingId;
      }

      id = R.id.arc_progress;
      GaugeSeekBar arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.chlorine_arc;
      ImageView chlorineArc = ViewBindings.findChildViewById(rootView, id);
      if (chlorineArc == null) {
        break missingId;
      }

      // The id here ends in an underscore while the field is chlorineArc1, so searching the layout
      // by the field's name will not find this view.
      id = R.id.chlorine_arc_;
      ImageView chlorineArc1 = ViewBindings.findChildViewById(rootView, id);
      if (chlorineArc1 == null) {
        break missingId;
      }

      id = R.id.cv_choose_equipment;
      CardView cvChooseEquipment = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseEquipment == null) {
        break missingId;
      }

      id = R.id.cv_measurement;
      CardView cvMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (cvMeasurement == null) {
        break missingId;
      }

      id = R.id.dashboard_viewpager;
      ViewPager2 dashboardViewpager = ViewBindings.findChildViewById(rootView, id);
      if (dashboardViewpager == null) {
        break missingId;
      }

      // The three guidelines are required in this order. Deleting any one from the layout fails
      // binding with its name, even though no text or image depends on it.
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_air_tendency;
      ImageView ivAirTendency = ViewBindings.findChildViewById(rootView, id);
      if (ivAirTendency == null) {
        break missingId;
      }

      id = R.id.iv_flipr;
      ImageView ivFlipr = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipr == null) {
        break missingId;
      }

      id = R.id.iv_flipr1;
      ImageView ivFlipr1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipr1 == null) {
        break missingId;
      }

      id = R.id.iv_flipr_settings;
      ImageView ivFliprSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivFliprSettings == null) {
        break missingId;
      }

      id = R.id.iv_hub;
      ImageView ivHub = ViewBindings.findChildViewById(rootView, id);
      if (ivHub == null) {
        break missingId;
      }

      id = R.id.iv_mute_notification;
      ImageView ivMuteNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteNotification == null) {
        break missingId;
      }

      id = R.id.iv_needle;
      ImageView ivNeedle = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedle == null) {
        break missingId;
      }

      id = R.id.iv_quick_menu;
      ImageView ivQuickMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickMenu == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.iv_threshold;
      ImageView ivThreshold = ViewBindings.findChildViewById(rootView, id);
      if (ivThreshold == null) {
        break missingId;
      }

      id = R.id.iv_water_tendency;
      ImageView ivWaterTendency = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterTendency == null) {
        break missingId;
      }

      id = R.id.iv_weather_alert;
      ImageView ivWeatherAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherAlert == null) {
        break missingId;
      }

      // The ConstraintLayout children are required too, including containers a caller may hide.
      // Keeping them in the layout while invisible keeps binding working.
      id = R.id.layout_add_flipr;
      ConstraintLayout layoutAddFlipr = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFlipr == null) {
        break missingId;
      }

      id = R.id.layout_add_flipr1;
      ConstraintLayout layoutAddFlipr1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFlipr1 == null) {
        break missingId;
      }

      id = R.id.layout_add_hub;
      ConstraintLayout layoutAddHub = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddHub == null) {
        break missingId;
      }

      id = R.id.layout_air;
      ConstraintLayout layoutAir = ViewBindings.findChildViewById(rootView, id);
      if (layoutAir == null) {
        break missingId;
      }

      id = R.id.layout_alert;
      ConstraintLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_chlorine;
      ConstraintLayout layoutChlorine = ViewBindings.findChildViewById(rootView, id);
      if (layoutChlorine == null) {
        break missingId;
      }

      id = R.id.layout_chlorine_status;
      LinearLayout layoutChlorineStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutChlorineStatus == null) {
        break missingId;
      }

      id = R.id.layout_flipr;
      LinearLayout layoutFlipr = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlipr == null) {
        break missingId;
      }

      id = R.id.layout_flipr_exist;
      ConstraintLayout layoutFliprExist = ViewBindings.findChildViewById(rootView, id);
      if (layoutFliprExist == null) {
        break missingId;
      }

      id = R.id.layout_hub;
      LinearLayout layoutHub = ViewBindings.findChildViewById(rootView, id);
      if (layoutHub == null) {
        break missingId;
      }

      id = R.id.layout_hub_list;
      ConstraintLayout layoutHubList = ViewBindings.findChildViewById(rootView, id);
      if (layoutHubList == null) {
        break missingId;
      }

      id = R.id.layout_measurement;
      ConstraintLayout layoutMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeasurement == null) {
        break missingId;
      }

      id = R.id.layout_old_measure;
      ConstraintLayout layoutOldMeasure = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldMeasure == null) {
        break missingId;
      }

      id = R.id.layout_ph;
      ConstraintLayout layoutPh = ViewBindings.findChildViewById(rootView, id);
      if (layoutPh == null) {
        break missingId;
      }

      id = R.id.layout_ph_chlorine;
      ConstraintLayout layoutPhChlorine = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhChlorine == null) {
        break missingId;
      }

      id = R.id.layout_ph_status;
      LinearLayout layoutPhStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhStatus == null) {
        break missingId;
      }

      id = R.id.layout_uv;
      ConstraintLayout layoutUv = ViewBindings.findChildViewById(rootView, id);
      if (layoutUv == null) {
        break missingId;
      }

      id = R.id.layout_water;
      ConstraintLayout layoutWater = ViewBindings.findChildViewById(rootView, id);
      if (layoutWater == null) {
        break missingId;
      }

      id = R.id.layout_water_flipr;
      ConstraintLayout layoutWaterFlipr = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaterFlipr == null) {
        break missingId;
      }

      id = R.id.link_weather;
      ImageView linkWeather = ViewBindings.findChildViewById(rootView, id);
      if (linkWeather == null) {
        break missingId;
      }

      id = R.id.main_alert_layout;
      ConstraintLayout mainAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAlertLayout == null) {
        break missingId;
      }

      id = R.id.main_dashboard;
      ConstraintLayout mainDashboard = ViewBindings.findChildViewById(rootView, id);
      if (mainDashboard == null) {
        break missingId;
      }

      // The root is cast here, among the lookups, because parentLayout needs it and
      // findChildViewById never returns the root itself. A root of another class throws
      // ClassCastException here, after every earlier lookup has succeeded.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.place_dashboard;
      ConstraintLayout placeDashboard = ViewBindings.findChildViewById(rootView, id);
      if (placeDashboard == null) {
        break missingId;
      }

      id = R.id.rv_hub_list;
      RecyclerView rvHubList = ViewBindings.findChildViewById(rootView, id);
      if (rvHubList == null) {
        break missingId;
      }

      // This id is spelled in camelCase like its field, while neighbours such as rv_hub_list use
      // underscores. Renaming the id in the layout changes which R.id constant this line needs.
      id = R.id.rvInvitations;
      RecyclerView rvInvitations = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitations == null) {
        break missingId;
      }

      id = R.id.rvPlaces;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = R.id.sv_hub_list;
      NestedScrollView svHubList = ViewBindings.findChildViewById(rootView, id);
      if (svHubList == null) {
        break missingId;
      }

      id = R.id.tv_add_location_label;
      TextView tvAddLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLocationLabel == null) {
        break missingId;
      }

      // Another camelCase id among underscore ones; the field name and the id match letter for
      // letter here, unlike tv_add_location_label above.
      id = R.id.tvAddPlace;
      TextView tvAddPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlace == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_air_degree;
      TextView tvAirDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvAirDegree == null) {
        break missingId;
      }

      id = R.id.tv_air_temp;
      TextView tvAirTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTemp == null) {
        break missingId;
      }

      id = R.id.tv_alert_text;
      TextView tvAlertText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertText == null) {
        break missingId;
      }

      id = R.id.tv_chlorine;
      TextView tvChlorine = ViewBindings.findChildViewById(rootView, id);
      if (tvChlorine == null) {
        break missingId;
      }

      id = R.id.tv_chlorine_status;
      TextView tvChlorineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChlorineStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_weather;
      TextView tvCurrentWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeather == null) {
        break missingId;
      }

      id = R.id.tv_find_more;
      TextView tvFindMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFindMore == null) {
        break missingId;
      }

      id = R.id.tv_flipr;
      TextView tvFlipr = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipr == null) {
        break missingId;
      }

      id = R.id.tv_future_weather;
      TextView tvFutureWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureWeather == null) {
        break missingId;
      }

      id = R.id.tv_label_active_locations;
      TextView tvLabelActiveLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelActiveLocations == null) {
        break missingId;
      }

      id = R.id.tv_label_add;
      TextView tvLabelAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAdd == null) {
        break missingId;
      }

      id = R.id.tv_label_add_flipr;
      TextView tvLabelAddFlipr = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAddFlipr == null) {
        break missingId;
      }

      id = R.id.tv_label_add_flipr1;
      TextView tvLabelAddFlipr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAddFlipr1 == null) {
        break missingId;
      }

      id = R.id.tv_label_chlorine;
      TextView tvLabelChlorine = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChlorine == null) {
        break missingId;
      }

      id = R.id.tv_label_chlorine_flipr;
      TextView tvLabelChlorineFlipr = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChlorineFlipr == null) {
        break missingId;
      }

      id = R.id.tv_label_invitations;
      TextView tvLabelInvitations = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInvitations == null) {
        break missingId;
      }

      id = R.id.tv_label_new_equipment;
      TextView tvLabelNewEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNewEquipment == null) {
        break missingId;
      }

      id = R.id.tv_label_ph;
      TextView tvLabelPh = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPh == null) {
        break missingId;
      }

      id = R.id.tv_label_ph_flipr;
      TextView tvLabelPhFlipr = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhFlipr == null) {
        break missingId;
      }

      id = R.id.tv_label_water;
      TextView tvLabelWater = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWater == null) {
        break missingId;
      }

      id = R.id.tv_last_measure;
      TextView tvLastMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMeasure == null) {
        break missingId;
      }

      id = R.id.tv_last_measure_title;
      TextView tvLastMeasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMeasureTitle == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_old_measure;
      TextView tvOldMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMeasure == null) {
        break missingId;
      }

      id = R.id.tv_ph;
      TextView tvPh = ViewBindings.findChildViewById(rootView, id);
      if (tvPh == null) {
        break missingId;
      }

      id = R.id.tv_ph_status;
      TextView tvPhStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPhStatus == null) {
        break missingId;
      }

      id = R.id.tv_ph_value;
      TextView tvPhValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhValue == null) {
        break missingId;
      }

      id = R.id.tv_place_owner_location;
      TextView tvPlaceOwnerLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOwnerLocation == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_uv;
      TextView tvUv = ViewBindings.findChildViewById(rootView, id);
      if (tvUv == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tv_water_degree;
      TextView tvWaterDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDegree == null) {
        break missingId;
      }

      // tv_water_degree_flipr and tv_water_temp_flipr are ids separate from tv_water_degree and
      // tv_water_temp, so each pair binds to distinct views, and both pairs must exist.
      id = R.id.tv_water_degree_flipr;
      TextView tvWaterDegreeFlipr = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDegreeFlipr == null) {
        break missingId;
      }

      id = R.id.tv_water_temp;
      TextView tvWaterTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTemp == null) {
        break missingId;
      }

      id = R.id.tv_water_temp_flipr;
      TextView tvWaterTempFlipr = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTempFlipr == null) {
        break missingId;
      }

      id = R.id.waveViewFlipr;
      WaveView waveViewFlipr = ViewBindings.findChildViewById(rootView, id);
      if (waveViewFlipr == null) {
        break missingId;
      }

      // Last lookup; passing its check means every required child was found and execution falls
      // through to the constructor call.
      id = R.id.waveViewHub;
      WaveView waveViewHub = ViewBindings.findChildViewById(rootView, id);
      if (waveViewHub == null) {
        break missingId;
      }

      // Builds the instance only after every lookup succeeded. It casts the root again for the
      // first argument and passes parentLayout, the same object, separately. The order must match
      // the constructor's parameter list exactly.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, adView, alertsBlock,
          arcProgress, chlorineArc, chlorineArc1, cvChooseEquipment, cvMeasurement,
          dashboardViewpager, guideLine, guideLine1, guideline2, image1, image2, ivAirTendency,
          ivFlipr, ivFlipr1, ivFliprSettings, ivHub, ivMuteNotification, ivNeedle, ivQuickMenu,
          ivShare, ivSignal, ivThreshold, ivWaterTendency, ivWeatherAlert, layoutAddFlipr,
          layoutAddFlipr1, layoutAddHub, layoutAir, layoutAlert, layoutBottom, layoutChlorine,
          layoutChlorineStatus, layoutFlipr, layoutFliprExist, layoutHub, layoutHubList,
          layoutMeasurement, layoutOldMeasure, layoutPh, layoutPhChlorine, layoutPhStatus, layoutUv,
          layoutWater, layoutWaterFlipr, linkWeather, mainAlertLayout, mainDashboard, parentLayout,
          placeDashboard, rvHubList, rvInvitations, rvPlaces, svHubList, tvAddLocationLabel,
          tvAddPlace, tvAir, tvAirDegree, tvAirTemp, tvAlertText, tvChlorine, tvChlorineStatus,
          tvCurrentWeather, tvFindMore, tvFlipr, tvFutureWeather, tvLabelActiveLocations,
          tvLabelAdd, tvLabelAddFlipr, tvLabelAddFlipr1, tvLabelChlorine, tvLabelChlorineFlipr,
          tvLabelInvitations, tvLabelNewEquipment, tvLabelPh, tvLabelPhFlipr, tvLabelWater,
          tvLastMeasure, tvLastMeasureTitle, tvMenu, tvOldMeasure, tvPh, tvPhStatus, tvPhValue,
          tvPlaceOwnerLocation, tvStore, tvUv, tvWater, tvWaterDegree, tvWaterDegreeFlipr,
          tvWaterTemp, tvWaterTempFlipr, waveViewFlipr, waveViewHub);
    }
    // Reached only through a break, with id holding the failing lookup's id. getResourceName gives
    // the full name in package:type/entry form, for example one ending in id/alerts_block, which
    // reads more clearly in a crash report than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull return contract: callers never receive a partly bound
    // instance, and the failure appears at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
