/*
 * Holds direct references to the children of the side expert-mode layout so callers can reach each
 * one without their own lookups. A binding comes from `inflate`, which builds the
 * `layout_side_expertmode` tree and hands its root to `bind`, or from `bind` alone when the tree
 * already exists. `bind` searches for each required child by id in a fixed order and calls the
 * private constructor only when all are found, so no public field of a returned binding is null.
 * The first missing child ends the search with a `NullPointerException` naming that id.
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

/**
 * Instances can only be obtained through `bind`, directly or via `inflate`, because the
 * constructor is private; every reference is final and fixed at construction.
 */
public final class LayoutSideExpertmodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`, so the `ViewBinding` contract returns the concrete
   * `ConstraintLayout` type that `bind` cast the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * `ImageView` references; like every public field here they are set once by the constructor from
   * the lookups in `bind` and never reassigned.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlipr;

  @NonNull
  public final ImageView ivFliprUnsubscribe;

  @NonNull
  public final ConstraintLayout layoutFliprUnsubscribe;

  @NonNull
  public final TextView tvBuyFlipr;

  @NonNull
  public final TextView tvDiagnostic;

  @NonNull
  public final TextView tvDraining;

  @NonNull
  public final TextView tvExpertView;

  @NonNull
  public final TextView tvFirmwareUpdate;

  @NonNull
  public final TextView tvFliprPredict;

  @NonNull
  public final TextView tvFliprUnsubscribe;

  @NonNull
  public final TextView tvLastMeasurement;

  @NonNull
  public final TextView tvManualEntry;

  @NonNull
  public final TextView tvNewCalibration;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvStripTest;

  @NonNull
  public final TextView tvTriggerMeasurement;

  /**
   * Declared as plain `View`, so `bind` only checks that a child with the id exists, not which
   * widget class it is.
   */
  @NonNull
  public final View viewBuyFlipr;

  @NonNull
  public final View viewDiagnostic;

  @NonNull
  public final View viewDraining;

  @NonNull
  public final View viewExpert;

  @NonNull
  public final View viewFliprPredict;

  @NonNull
  public final View viewLastMeasurement;

  @NonNull
  public final View viewManualEntry;

  @NonNull
  public final View viewNewCalibration;

  @NonNull
  public final View viewSn;

  @NonNull
  public final View viewStripTest;

  @NonNull
  public final View viewTriggerMeasurement;

  @NonNull
  public final View viewUnsubscribe;

  /**
   * Receives references that `bind` has already checked for null; many parameters share a type, so
   * a change in order here must be matched in `bind`'s return statement or views would be swapped
   * without a compile error.
   */
  private LayoutSideExpertmodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFlipr, @NonNull ImageView ivFliprUnsubscribe,
      @NonNull ConstraintLayout layoutFliprUnsubscribe, @NonNull TextView tvBuyFlipr,
      @NonNull TextView tvDiagnostic, @NonNull TextView tvDraining, @NonNull TextView tvExpertView,
      @NonNull TextView tvFirmwareUpdate, @NonNull TextView tvFliprPredict,
      @NonNull TextView tvFliprUnsubscribe, @NonNull TextView tvLastMeasurement,
      @NonNull TextView tvManualEntry, @NonNull TextView tvNewCalibration, @NonNull TextView tvSn,
      @NonNull TextView tvStripTest, @NonNull TextView tvTriggerMeasurement,
      @NonNull View viewBuyFlipr, @NonNull View viewDiagnostic, @NonNull View viewDraining,
      @NonNull View viewExpert, @NonNull View viewFliprPredict, @NonNull View viewLastMeasurement,
      @NonNull View viewManualEntry, @NonNull View viewNewCalibration, @NonNull View viewSn,
      @NonNull View viewStripTest, @NonNull View viewTriggerMeasurement,
      @NonNull View viewUnsubscribe) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFlipr = ivFlipr;
    this.ivFliprUnsubscribe = ivFliprUnsubscribe;
    this.layoutFliprUnsubscribe = layoutFliprUnsubscribe;
    this.tvBuyFlipr = tvBuyFlipr;
    this.tvDiagnostic = tvDiagnostic;
    this.tvDraining = tvDraining;
    this.tvExpertView = tvExpertView;
    this.tvFirmwareUpdate = tvFirmwareUpdate;
    this.tvFliprPredict = tvFliprPredict;
    this.tvFliprUnsubscribe = tvFliprUnsubscribe;
    this.tvLastMeasurement = tvLastMeasurement;
    this.tvManualEntry = tvManualEntry;
    this.tvNewCalibration = tvNewCalibration;
    this.tvSn = tvSn;
    this.tvStripTest = tvStripTest;
    this.tvTriggerMeasurement = tvTriggerMeasurement;
    this.viewBuyFlipr = viewBuyFlipr;
    this.viewDiagnostic = viewDiagnostic;
    this.viewDraining = viewDraining;
    this.viewExpert = viewExpert;
    this.viewFliprPredict = viewFliprPredict;
    this.viewLastMeasurement = viewLastMeasurement;
    this.viewManualEntry = viewManualEntry;
    this.viewNewCalibration = viewNewCalibration;
    this.viewSn = viewSn;
    this.viewStripTest = viewStripTest;
    this.viewTriggerMeasurement = viewTriggerMeasurement;
    this.viewUnsubscribe = viewUnsubscribe;
  }

  /**
   * Returns the same view that was passed to `bind`, already cast to `ConstraintLayout` there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved and the tree stays detached,
   * so the caller must add `getRoot()` to a hierarchy itself.
   */
  @NonNull
  public static LayoutSideExpertmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSideExpertmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false so that `inflate` returns the layout's own root (with true it would
    // return `parent`), while a non-null `parent` still supplies layout parameters; the `addView`
    // below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.layout_side_expertmode, parent, false);
    // When `attachToParent` is true, `parent` must be non-null or `addView` throws
    // `NullPointerException`; with false, `parent` may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing the exception is thrown with the
    // root already added to `parent`.
    return bind(root);
  }

  /**
   * Throws instead of returning null, so no caller ever holds a partly bound instance; `rootView`
   * must itself be a `ConstraintLayout` or the cast before construction fails.
   */
  @NonNull
  public static LayoutSideExpertmodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // `id` is set before each lookup so that on break it names the view just missed; for example,
    // if `iv_close` is found but `iv_flipr` is not, `id` equals `R.id.iv_flipr` and no later id is
    // looked up.
    missingId: {
      id = R.id.iv_close;
      // The search is confined to `rootView`'s descendants, so a view with the same id elsewhere
      // in the window, such as in the side menu layout, cannot be picked up here.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.layout_flipr_unsubscribe;
      // The typed assignment enforces the child's class: a view with this id that is not a
      // `ConstraintLayout` causes a `ClassCastException` here rather than a missing-view error.
      ConstraintLayout layoutFliprUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutFliprUnsubscribe == null) {
        break missingId;
      }

      id = R.id.tv_buy_flipr;
      TextView tvBuyFlipr = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyFlipr == null) {
        break missingId;
      }

      id = R.id.tv_diagnostic;
      TextView tvDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnostic == null) {
        break missingId;
      }

      id = R.id.tv_draining;
      TextView tvDraining = ViewBindings.findChildViewById(rootView, id);
      if (tvDraining == null) {
        break missingId;
      }

      id = R.id.tv_expert_view;
      TextView tvExpertView = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertView == null) {
        break missingId;
      }

      id = R.id.tv_firmware_update;
      TextView tvFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.tv_fliprPredict;
      TextView tvFliprPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvFliprPredict == null) {
        break missingId;
      }

      id = R.id.tv_flipr_unsubscribe;
      TextView tvFliprUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvFliprUnsubscribe == null) {
        break missingId;
      }

      id = R.id.tv_last_measurement;
      TextView tvLastMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMeasurement == null) {
        break missingId;
      }

      id = R.id.tv_manual_entry;
      TextView tvManualEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvManualEntry == null) {
        break missingId;
      }

      id = R.id.tv_new_calibration;
      TextView tvNewCalibration = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCalibration == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_stripTest;
      TextView tvStripTest = ViewBindings.findChildViewById(rootView, id);
      if (tvStripTest == null) {
        break missingId;
      }

      id = R.id.tv_trigger_measurement;
      TextView tvTriggerMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerMeasurement == null) {
        break missingId;
      }

      id = R.id.view_buy_flipr;
      View viewBuyFlipr = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyFlipr == null) {
        break missingId;
      }

      id = R.id.view_diagnostic;
      View viewDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (viewDiagnostic == null) {
        break missingId;
      }

      id = R.id.view_draining;
      View viewDraining = ViewBindings.findChildViewById(rootView, id);
      if (viewDraining == null) {
        break missingId;
      }

      id = R.id.view_expert;
      View viewExpert = ViewBindings.findChildViewById(rootView, id);
      if (viewExpert == null) {
        break missingId;
      }

      id = R.id.view_fliprPredict;
      View viewFliprPredict = ViewBindings.findChildViewById(rootView, id);
      if (viewFliprPredict == null) {
        break missingId;
      }

      id = R.id.view_last_measurement;
      View viewLastMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (viewLastMeasurement == null) {
        break missingId;
      }

      id = R.id.view_manual_entry;
      View viewManualEntry = ViewBindings.findChildViewById(rootView, id);
      if (viewManualEntry == null) {
        break missingId;
      }

      id = R.id.view_new_calibration;
      View viewNewCalibration = ViewBindings.findChildViewById(rootView, id);
      if (viewNewCalibration == null) {
        break missingId;
      }

      id = R.id.view_sn;
      View viewSn = ViewBindings.findChildViewById(rootView, id);
      if (viewSn == null) {
        break missingId;
      }

      id = R.id.view_stripTest;
      View viewStripTest = ViewBindings.findChildViewById(rootView, id);
      if (viewStripTest == null) {
        break missingId;
      }

      id = R.id.view_trigger_measurement;
      View viewTriggerMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (viewTriggerMeasurement == null) {
        break missingId;
      }

      id = R.id.view_unsubscribe;
      View viewUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewUnsubscribe == null) {
        break missingId;
      }

      // Reaching this return means every lookup above found its view; the root is cast only now,
      // so a root of the wrong class surfaces as a `ClassCastException`, not as a missing view.
      return new LayoutSideExpertmodeBinding((ConstraintLayout) rootView, ivClose, ivFlipr,
          ivFliprUnsubscribe, layoutFliprUnsubscribe, tvBuyFlipr, tvDiagnostic, tvDraining,
          tvExpertView, tvFirmwareUpdate, tvFliprPredict, tvFliprUnsubscribe, tvLastMeasurement,
          tvManualEntry, tvNewCalibration, tvSn, tvStripTest, tvTriggerMeasurement, viewBuyFlipr,
          viewDiagnostic, viewDraining, viewExpert, viewFliprPredict, viewLastMeasurement,
          viewManualEntry, viewNewCalibration, viewSn, viewStripTest, viewTriggerMeasurement,
          viewUnsubscribe);
    }
    // `getResourceName` turns the numeric id into its package:type/entry name for the message; the
    // exception type is `NullPointerException` even though the cause is a layout lacking a child,
    // so callers catching it must expect that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
