/*
 * Binds the inflated R.layout.layout_quick_menu tree to typed public fields: image views, text
 * views, layout containers and eight entries typed only as View. Either inflate overload inflates
 * that layout and passes the root to bind. bind can also be called on a tree inflated elsewhere.
 * bind looks up all 23 child ids in field order, stops at the first one that is absent, and
 * otherwise hands every reference to the private constructor. An instance holds no state beyond
 * these final references.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class LayoutQuickMenuBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and reached only through getRoot, which returns the
   * ConstraintLayout type directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlipr;

  @NonNull
  public final ImageView ivFliprUnsubscribe;

  @NonNull
  public final RelativeLayout layoutEnterManually;

  @NonNull
  public final RelativeLayout layoutFliprAi;

  /**
   * Typed ConstraintLayout like the root, but a separate child found under
   * layout_flipr_unsubscribe; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout layoutFliprUnsubscribe;

  @NonNull
  public final LinearLayout llFliprUpgrade;

  @NonNull
  public final TextView tvBuyFlipr;

  @NonNull
  public final TextView tvExpertView;

  @NonNull
  public final TextView tvFliprUnsubscribe;

  @NonNull
  public final TextView tvFliprUpgrade;

  @NonNull
  public final TextView tvLastMeasurement;

  @NonNull
  public final TextView tvServerSwitch;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvWaterBalance;

  /**
   * Declared as plain View, so bind accepts any widget class under view_buy_flipr, and a caller
   * that needs a subclass must cast. The same holds for each View-typed field after it.
   */
  @NonNull
  public final View viewBuyFlipr;

  @NonNull
  public final View viewExpert;

  @NonNull
  public final View viewFliprAi;

  @NonNull
  public final View viewManualEntry;

  @NonNull
  public final View viewSn;

  @NonNull
  public final View viewTrigger;

  @NonNull
  public final View viewUnsubscribe;

  @NonNull
  public final View viewWaterBalance;

  /**
   * Private, so the only way to get an instance is bind, after each of the 23 references has
   * passed its null check.
   */
  private LayoutQuickMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFlipr, @NonNull ImageView ivFliprUnsubscribe,
      @NonNull RelativeLayout layoutEnterManually, @NonNull RelativeLayout layoutFliprAi,
      @NonNull ConstraintLayout layoutFliprUnsubscribe, @NonNull LinearLayout llFliprUpgrade,
      @NonNull TextView tvBuyFlipr, @NonNull TextView tvExpertView,
      @NonNull TextView tvFliprUnsubscribe, @NonNull TextView tvFliprUpgrade,
      @NonNull TextView tvLastMeasurement, @NonNull TextView tvServerSwitch, @NonNull TextView tvSn,
      @NonNull TextView tvWaterBalance, @NonNull View viewBuyFlipr, @NonNull View viewExpert,
      @NonNull View viewFliprAi, @NonNull View viewManualEntry, @NonNull View viewSn,
      @NonNull View viewTrigger, @NonNull View viewUnsubscribe, @NonNull View viewWaterBalance) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFlipr = ivFlipr;
    this.ivFliprUnsubscribe = ivFliprUnsubscribe;
    this.layoutEnterManually = layoutEnterManually;
    this.layoutFliprAi = layoutFliprAi;
    this.layoutFliprUnsubscribe = layoutFliprUnsubscribe;
    this.llFliprUpgrade = llFliprUpgrade;
    this.tvBuyFlipr = tvBuyFlipr;
    this.tvExpertView = tvExpertView;
    this.tvFliprUnsubscribe = tvFliprUnsubscribe;
    this.tvFliprUpgrade = tvFliprUpgrade;
    this.tvLastMeasurement = tvLastMeasurement;
    this.tvServerSwitch = tvServerSwitch;
    this.tvSn = tvSn;
    this.tvWaterBalance = tvWaterBalance;
    this.viewBuyFlipr = viewBuyFlipr;
    this.viewExpert = viewExpert;
    this.viewFliprAi = viewFliprAi;
    this.viewManualEntry = viewManualEntry;
    this.viewSn = viewSn;
    this.viewTrigger = viewTrigger;
    this.viewUnsubscribe = viewUnsubscribe;
    this.viewWaterBalance = viewWaterBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the XML root are not turned into
    // LayoutParams, and the view has none until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so inflate returns the menu root instead
    // of parent, and parent is used only to build matching LayoutParams. The manual attach that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quick_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view raises the exception with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutQuickMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each lookup searches only the descendants of rootView, and the generic result is cast to
      // the local's type. An iv_close of the wrong class therefore throws ClassCastException
      // rather than breaking out.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        // Exits the block with id left at R.id.iv_close, which the code after the block turns into
        // the error message.
        break missingId;
      }

      id = R.id.iv_flipr;
      ImageView ivFlipr = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipr == null) {
        break missingId;
      }

      id = R.id.iv_flipr_unsubscribe;
      ImageView ivFliprUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivFliprUnsubscribe == null) {
        break missingId;
      }

      id = R.id.layout_enter_manually;
      RelativeLayout layoutEnterManually = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterManually == null) {
        break missingId;
      }

      id = R.id.layout_flipr_ai;
      RelativeLayout layoutFliprAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutFliprAi == null) {
        break missingId;
      }

      id = R.id.layout_flipr_unsubscribe;
      ConstraintLayout layoutFliprUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutFliprUnsubscribe == null) {
        break missingId;
      }

      id = R.id.ll_flipr_upgrade;
      LinearLayout llFliprUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llFliprUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_buy_flipr;
      // Lookups continue strictly in this order, so with tv_buy_flipr and tv_server_switch both
      // absent only tv_buy_flipr is named.
      TextView tvBuyFlipr = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyFlipr == null) {
        break missingId;
      }

      id = R.id.tv_expert_view;
      TextView tvExpertView = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertView == null) {
        break missingId;
      }

      id = R.id.tv_flipr_unsubscribe;
      TextView tvFliprUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvFliprUnsubscribe == null) {
        break missingId;
      }

      id = R.id.tv_flipr_upgrade;
      TextView tvFliprUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvFliprUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_last_measurement;
      TextView tvLastMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMeasurement == null) {
        break missingId;
      }

      id = R.id.tv_server_switch;
      TextView tvServerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvServerSwitch == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_water_balance;
      TextView tvWaterBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterBalance == null) {
        break missingId;
      }

      id = R.id.view_buy_flipr;
      // Because these locals are typed View, the remaining eight checks fail only when the id is
      // absent from the tree, never on a class mismatch.
      View viewBuyFlipr = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyFlipr == null) {
        break missingId;
      }

      id = R.id.view_expert;
      View viewExpert = ViewBindings.findChildViewById(rootView, id);
      if (viewExpert == null) {
        break missingId;
      }

      id = R.id.view_flipr_ai;
      View viewFliprAi = ViewBindings.findChildViewById(rootView, id);
      if (viewFliprAi == null) {
        break missingId;
      }

      id = R.id.view_manual_entry;
      View viewManualEntry = ViewBindings.findChildViewById(rootView, id);
      if (viewManualEntry == null) {
        break missingId;
      }

      id = R.id.view_sn;
      View viewSn = ViewBindings.findChildViewById(rootView, id);
      if (viewSn == null) {
        break missingId;
      }

      id = R.id.view_trigger;
      View viewTrigger = ViewBindings.findChildViewById(rootView, id);
      if (viewTrigger == null) {
        break missingId;
      }

      id = R.id.view_unsubscribe;
      View viewUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewUnsubscribe == null) {
        break missingId;
      }

      id = R.id.view_water_balance;
      View viewWaterBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewWaterBalance == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root class throws
      // ClassCastException after all 23 lookups have succeeded.
      return new LayoutQuickMenuBinding((ConstraintLayout) rootView, ivClose, ivFlipr,
          ivFliprUnsubscribe, layoutEnterManually, layoutFliprAi, layoutFliprUnsubscribe,
          llFliprUpgrade, tvBuyFlipr, tvExpertView, tvFliprUnsubscribe, tvFliprUpgrade,
          tvLastMeasurement, tvServerSwitch, tvSn, tvWaterBalance, viewBuyFlipr, viewExpert,
          viewFliprAi, viewManualEntry, viewSn, viewTrigger, viewUnsubscribe, viewWaterBalance);
    }
    // Only reached by a break, with id naming the first missing view. getResourceName renders it
    // as package:id/entry, e.g. a message ending in id/view_trigger when that view is absent and
    // all earlier ones were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
