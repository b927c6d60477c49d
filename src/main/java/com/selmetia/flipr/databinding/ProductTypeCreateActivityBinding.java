/*
 * Wraps the inflated product_type_create_activity layout in one object that holds a typed
 * reference to each of its named child views, so callers can reach the form's fields without
 * repeated lookups. Both inflate overloads inflate the layout and then hand the resulting root to
 * bind. bind then resolves every child ID in a fixed order and only builds an instance when all of
 * them are found. Otherwise it throws, naming the first ID that could not be found. The
 * constructor is private, so bind is the only way to obtain an instance, and every field is final
 * and set exactly once there.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.google.android.material.appbar.AppBarLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Holds one final reference per view. The root is kept privately and exposed through getRoot,
 * while all other views are public fields that callers read directly.
 */
public final class ProductTypeCreateActivityBinding implements ViewBinding {
  /**
   * The root of the inflated layout. getRoot returns it, and it is the same object as the public
   * fullLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionCell;

  @NonNull
  public final LinearLayout adjustmentCell;

  @NonNull
  public final EditText adjustmentPick;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView applicationMethodPick;

  @NonNull
  public final LinearLayout brandCell;

  @NonNull
  public final EditText brandPick;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText chockDosage;

  @NonNull
  public final LinearLayout chockDosageCell;

  @NonNull
  public final TextView chockDosageTitle;

  @NonNull
  public final LinearLayout chockInitialCell;

  @NonNull
  public final TextView chockInitialTitle;

  @NonNull
  public final TextView conditioningPick;

  @NonNull
  public final TextView conditioningUnitPick;

  @NonNull
  public final LinearLayout dissolutionCell;

  @NonNull
  public final TextView doseUnitPick;

  /**
   * Never looked up by ID: bind casts the root view itself into this field, so fullLayout and
   * getRoot() always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fullLayout;

  @NonNull
  public final EditText initialDosage;

  @NonNull
  public final RadioButton isAction;

  @NonNull
  public final RadioButton isDissolution;

  @NonNull
  public final RadioButton isMultifunction;

  @NonNull
  public final RadioButton isNotAction;

  @NonNull
  public final RadioButton isNotDissolution;

  @NonNull
  public final RadioButton isNotMultifunction;

  @NonNull
  public final RadioButton isNotStabilize;

  @NonNull
  public final RadioButton isNullAction;

  @NonNull
  public final RadioButton isStabilize;

  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final LinearLayout multifunctionCell;

  @NonNull
  public final EditText namePick;

  @NonNull
  public final LinearLayout nbPlacesCell;

  @NonNull
  public final LinearLayout nbUsersCell;

  @NonNull
  public final LinearLayout nbUsersCell2;

  /**
   * Typed as an EditText, unlike the LinearLayout *Cell fields, because the view with ID
   * pebble_weight_cell is resolved and assigned as an EditText in bind.
   */
  @NonNull
  public final EditText pebbleWeightCell;

  @NonNull
  public final LinearLayout processUnitCell;

  @NonNull
  public final TextView productName;

  /**
   * Also an EditText despite the Cell suffix, matching the type bind assigns from quantity_cell.
   */
  @NonNull
  public final EditText quantityCell;

  /**
   * segmented2 to segmented5 are kept as SegmentedGroup references alongside the individual
   * RadioButton fields. The binding stores both levels and does not link them.
   */
  @NonNull
  public final SegmentedGroup segmented2;

  @NonNull
  public final SegmentedGroup segmented3;

  @NonNull
  public final SegmentedGroup segmented4;

  @NonNull
  public final SegmentedGroup segmented5;

  @NonNull
  public final TextView send;

  @NonNull
  public final LinearLayout stabilizeCell;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout unitMesureCell;

  @NonNull
  public final LinearLayout unitWeightCell;

  @NonNull
  public final EditText waterVolumePick;

  @NonNull
  public final EditText weeklyDosage;

  /**
   * Private so that only bind can create instances, which guarantees every field has passed its
   * null check. The parameter order must match the argument order in bind's final call exactly.
   * Many parameters share a type, such as the TextViews, so swapping two of them still compiles
   * but puts views in the wrong fields.
   */
  private ProductTypeCreateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionCell, @NonNull LinearLayout adjustmentCell,
      @NonNull EditText adjustmentPick, @NonNull AppBarLayout appBar,
      @NonNull TextView applicationMethodPick, @NonNull LinearLayout brandCell,
      @NonNull EditText brandPick, @NonNull TextView cancelButton, @NonNull EditText chockDosage,
      @NonNull LinearLayout chockDosageCell, @NonNull TextView chockDosageTitle,
      @NonNull LinearLayout chockInitialCell, @NonNull TextView chockInitialTitle,
      @NonNull TextView conditioningPick, @NonNull TextView conditioningUnitPick,
      @NonNull LinearLayout dissolutionCell, @NonNull TextView doseUnitPick,
      @NonNull ConstraintLayout fullLayout, @NonNull EditText initialDosage,
      @NonNull RadioButton isAction, @NonNull RadioButton isDissolution,
      @NonNull RadioButton isMultifunction, @NonNull RadioButton isNotAction,
      @NonNull RadioButton isNotDissolution, @NonNull RadioButton isNotMultifunction,
      @NonNull RadioButton isNotStabilize, @NonNull RadioButton isNullAction,
      @NonNull RadioButton isStabilize, @NonNull ScrollView mainView,
      @NonNull LinearLayout multifunctionCell, @NonNull EditText namePick,
      @NonNull LinearLayout nbPlacesCell, @NonNull LinearLayout nbUsersCell,
      @NonNull LinearLayout nbUsersCell2, @NonNull EditText pebbleWeightCell,
      @NonNull LinearLayout processUnitCell, @NonNull TextView productName,
      @NonNull EditText quantityCell, @NonNull SegmentedGroup segmented2,
      @NonNull SegmentedGroup segmented3, @NonNull SegmentedGroup segmented4,
      @NonNull SegmentedGroup segmented5, @NonNull TextView send,
      @NonNull LinearLayout stabilizeCell, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView2, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull LinearLayout unitMesureCell, @NonNull LinearLayout unitWeightCell,
      @NonNull EditText waterVolumePick, @NonNull EditText weeklyDosage) {
    this.rootView = rootView;
    this.actionCell = actionCell;
    this.adjustmentCell = adjustmentCell;
    this.adjustmentPick = adjustmentPick;
    this.appBar = appBar;
    this.applicationMethodPick = applicationMethodPick;
    this.brandCell = brandCell;
    this.brandPick = brandPick;
    this.cancelButton = cancelButton;
    this.chockDosage = chockDosage;
    this.chockDosageCell = chockDosageCell;
    this.chockDosageTitle = chockDosageTitle;
    this.chockInitialCell = chockInitialCell;
    this.chockInitialTitle = chockInitialTitle;
    this.conditioningPick = conditioningPick;
    this.conditioningUnitPick = conditioningUnitPick;
    this.dissolutionCell = dissolutionCell;
    this.doseUnitPick = doseUnitPick;
    this.fullLayout = fullLayout;
    this.initialDosage = initialDosage;
    this.isAction = isAction;
    this.isDissolution = isDissolution;
    this.isMultifunction = isMultifunction;
    this.isNotAction = isNotAction;
    this.isNotDissolution = isNotDissolution;
    this.isNotMultifunction = isNotMultifunction;
    this.isNotStabilize = isNotStabilize;
    this.isNullAction = isNullAction;
    this.isStabilize = isStabilize;
    this.mainView = mainView;
    this.multifunctionCell = multifunctionCell;
    this.namePick = namePick;
    this.nbPlacesCell = nbPlacesCell;
    this.nbUsersCell = nbUsersCell;
    this.nbUsersCell2 = nbUsersCell2;
    this.pebbleWeightCell = pebbleWeightCell;
    this.processUnitCell = processUnitCell;
    this.productName = productName;
    this.quantityCell = quantityCell;
    this.segmented2 = segmented2;
    this.segmented3 = segmented3;
    this.segmented4 = segmented4;
    this.segmented5 = segmented5;
    this.send = send;
    this.stabilizeCell = stabilizeCell;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.title = title;
    this.toolbar = toolbar;
    this.unitMesureCell = unitMesureCell;
    this.unitWeightCell = unitWeightCell;
    this.waterVolumePick = waterVolumePick;
    this.weeklyDosage = weeklyDosage;
  }

  /**
   * Returns the stored root, which is the same object as fullLayout. It is never null, because
   * bind only constructs the binding after all lookups succeed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers that have no parent view. It inflates with no parent and no
   * attachment, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ProductTypeCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is the only legal combination here, because attachToParent=true
    // would dereference the null parent in the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to parent, then binds it. If attachToParent is
   * true, parent must be non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static ProductTypeCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag even when attaching is wanted. Given false,
    // LayoutInflater returns the layout's own root rather than the parent, which is the view bind
    // needs. The parent is still supplied so the inflater can build layout parameters suited to
    // it.
    View root = inflater.inflate(R.layout.product_type_create_activity, parent, false);
    // Attaching is done by hand after inflation so that the root can be added to parent while bind
    // still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or wrongly typed child surfaces here as an exception from bind, after the view
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated from this layout. The view must be a ConstraintLayout
   * containing every listed ID. A missing ID causes a NullPointerException, and a view of the
   * wrong class causes a ClassCastException when it is assigned to its typed local variable.
   */
  @NonNull
  public static ProductTypeCreateActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // The labelled block lets every failed lookup jump past the return to the shared throw below.
    // Because id is reassigned just before each lookup, it still holds the ID that failed when the
    // break happens. For example, if brand_cell is found but brandPick is not, id equals
    // R.id.brandPick at the throw.
    missingId: {
      // Lookups run in alphabetical order of field name, not layout order, so when several views
      // are missing, only the alphabetically first one is reported.
      id = R.id.action_cell;
      // findChildViewById searches the descendants of rootView by ID and returns null when none
      // matches. The cast to the local's declared type happens at this assignment, so a match of
      // the wrong class fails here rather than at the null check.
      LinearLayout actionCell = ViewBindings.findChildViewById(rootView, id);
      if (actionCell == null) {
        break missingId;
      }

      id = R.id.adjustment_cell;
      LinearLayout adjustmentCell = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentCell == null) {
        break missingId;
      }

      id = R.id.adjustment_pick;
      EditText adjustmentPick = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentPick == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.applicationMethodPick;
      TextView applicationMethodPick = ViewBindings.findChildViewById(rootView, id);
      if (applicationMethodPick == null) {
        break missingId;
      }

      id = R.id.brand_cell;
      LinearLayout brandCell = ViewBindings.findChildViewById(rootView, id);
      if (brandCell == null) {
        break missingId;
      }

      id = R.id.brandPick;
      EditText brandPick = ViewBindings.findChildViewById(rootView, id);
      if (brandPick == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chock_dosage;
      EditText chockDosage = ViewBindings.findChildViewById(rootView, id);
      if (chockDosage == null) {
        break missingId;
      }

      id = R.id.chock_dosage_cell;
      LinearLayout chockDosageCell = ViewBindings.findChildViewById(rootView, id);
      if (chockDosageCell == null) {
        break missingId;
      }

      id = R.id.chock_dosage_title;
      TextView chockDosageTitle = ViewBindings.findChildViewById(rootView, id);
      if (chockDosageTitle == null) {
        break missingId;
      }

      id = R.id.chock_initial_cell;
      LinearLayout chockInitialCell = ViewBindings.findChildViewById(rootView, id);
      if (chockInitialCell == null) {
        break missingId;
      }

      id = R.id.chock_initial_title;
      TextView chockInitialTitle = ViewBindings.findChildViewById(rootView, id);
      if (chockInitialTitle == null) {
        break missingId;
      }

      id = R.id.conditioningPick;
      TextView conditioningPick = ViewBindings.findChildViewById(rootView, id);
      if (conditioningPick == null) {
        break missingId;
      }

      id = R.id.conditioningUnitPick;
      TextView conditioningUnitPick = ViewBindings.findChildViewById(rootView, id);
      if (conditioningUnitPick == null) {
        break missingId;
      }

      id = R.id.dissolution_cell;
      LinearLayout dissolutionCell = ViewBindings.findChildViewById(rootView, id);
      if (dissolutionCell == null) {
        break missingId;
      }

      id = R.id.doseUnitPick;
      TextView doseUnitPick = ViewBindings.findChildViewById(rootView, id);
      if (doseUnitPick == null) {
        break missingId;
      }

      // Instead of being looked up, the root itself is cast, which throws a ClassCastException if
      // the layout's root is not a ConstraintLayout. No null check is needed, because rootView is
      // required to be non-null.
      ConstraintLayout fullLayout = (ConstraintLayout) rootView;

      // Lookups continue after the root cast, so a non-ConstraintLayout root is reported only if
      // all earlier IDs were found.
      id = R.id.initial_dosage;
      EditText initialDosage = ViewBindings.findChildViewById(rootView, id);
      if (initialDosage == null) {
        break missingId;
      }

      id = R.id.is_action;
      RadioButton isAction = ViewBindings.findChildViewById(rootView, id);
      if (isAction == null) {
        break missingId;
      }

      id = R.id.is_dissolution;
      RadioButton isDissolution = ViewBindings.findChildViewById(rootView, id);
      if (isDissolution == null) {
        break missingId;
      }

      id = R.id.is_multifunction;
      RadioButton isMultifunction = ViewBindings.findChildViewById(rootView, id);
      if (isMultifunction == null) {
        break missingId;
      }

      id = R.id.is_not_action;
      RadioButton isNotAction = ViewBindings.findChildViewById(rootView, id);
      if (isNotAction == null) {
        break missingId;
      }

      id = R.id.is_not_dissolution;
      RadioButton isNotDissolution = ViewBindings.findChildViewById(rootView, id);
      if (isNotDissolution == null) {
        break missingId;
      }

      id = R.id.is_not_multifunction;
      RadioButton isNotMultifunction = ViewBindings.findChildViewById(rootView, id);
      if (isNotMultifunction == null) {
        break missingId;
      }

      id = R.id.is_not_stabilize;
      RadioButton isNotStabilize = ViewBindings.findChildViewById(rootView, id);
      if (isNotStabilize == null) {
        break missingId;
      }

      id = R.id.is_null_action;
      RadioButton isNullAction = ViewBindings.findChildViewById(rootView, id);
      if (isNullAction == null) {
        break missingId;
      }

      id = R.id.is_stabilize;
      RadioButton isStabilize = ViewBindings.findChildViewById(rootView, id);
      if (isStabilize == null) {
        break missingId;
      }

      id = R.id.main_view;
      ScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.multifunction_cell;
      LinearLayout multifunctionCell = ViewBindings.findChildViewById(rootView, id);
      if (multifunctionCell == null) {
        break missingId;
      }

      id = R.id.name_pick;
      EditText namePick = ViewBindings.findChildViewById(rootView, id);
      if (namePick == null) {
        break missingId;
      }

      id = R.id.nb_places_cell;
      LinearLayout nbPlacesCell = ViewBindings.findChildViewById(rootView, id);
      if (nbPlacesCell == null) {
        break missingId;
      }

      id = R.id.nb_users_cell;
      LinearLayout nbUsersCell = ViewBindings.findChildViewById(rootView, id);
      if (nbUsersCell == null) {
        break missingId;
      }

      id = R.id.nb_users_cell2;
      LinearLayout nbUsersCell2 = ViewBindings.findChildViewById(rootView, id);
      if (nbUsersCell2 == null) {
        break missingId;
      }

      id = R.id.pebble_weight_cell;
      EditText pebbleWeightCell = ViewBindings.findChildViewById(rootView, id);
      if (pebbleWeightCell == null) {
        break missingId;
      }

      id = R.id.process_unit_cell;
      LinearLayout processUnitCell = ViewBindings.findChildViewById(rootView, id);
      if (processUnitCell == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity_cell;
      EditText quantityCell = ViewBindings.findChildViewById(rootView, id);
      if (quantityCell == null) {
        break missingId;
      }

      // The four segmented groups must be declared with the SegmentedGroup class in the layout, or
      // the assignment fails with a ClassCastException instead of the missing-view message.
      id = R.id.segmented2;
      SegmentedGroup segmented2 = ViewBindings.findChildViewById(rootView, id);
      if (segmented2 == null) {
        break missingId;
      }

      id = R.id.segmented3;
      SegmentedGroup segmented3 = ViewBindings.findChildViewById(rootView, id);
      if (segmented3 == null) {
        break missingId;
      }

      id = R.id.segmented4;
      SegmentedGroup segmented4 = ViewBindings.findChildViewById(rootView, id);
      if (segmented4 == null) {
        break missingId;
      }

      id = R.id.segmented5;
      SegmentedGroup segmented5 = ViewBindings.findChildViewById(rootView, id);
      if (segmented5 == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.stabilize_cell;
      LinearLayout stabilizeCell = ViewBindings.findChildViewById(rootView, id);
      if (stabilizeCell == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unit_mesure_cell;
      LinearLayout unitMesureCell = ViewBindings.findChildViewById(rootView, id);
      if (unitMesureCell == null) {
        break missingId;
      }

      id = R.id.unit_weight_cell;
      LinearLayout unitWeightCell = ViewBindings.findChildViewById(rootView, id);
      if (unitWeightCell == null) {
        break missingId;
      }

      id = R.id.water_volume_pick;
      EditText waterVolumePick = ViewBindings.findChildViewById(rootView, id);
      if (waterVolumePick == null) {
        break missingId;
      }

      id = R.id.weekly_dosage;
      EditText weeklyDosage = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDosage == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the root
      // parameter, and fullLayout is passed as well, so both fields refer to the same view.
      return new ProductTypeCreateActivityBinding((ConstraintLayout) rootView, actionCell,
          adjustmentCell, adjustmentPick, appBar, applicationMethodPick, brandCell, brandPick,
          cancelButton, chockDosage, chockDosageCell, chockDosageTitle, chockInitialCell,
          chockInitialTitle, conditioningPick, conditioningUnitPick, dissolutionCell, doseUnitPick,
          fullLayout, initialDosage, isAction, isDissolution, isMultifunction, isNotAction,
          isNotDissolution, isNotMultifunction, isNotStabilize, isNullAction, isStabilize, mainView,
          multifunctionCell, namePick, nbPlacesCell, nbUsersCell, nbUsersCell2, pebbleWeightCell,
          processUnitCell, productName, quantityCell, segmented2, segmented3, segmented4,
          segmented5, send, stabilizeCell, textView11, textView12, textView13, textView14, textView2,
          title, toolbar, unitMesureCell, unitWeightCell, waterVolumePick, weeklyDosage);
    }
    // Turns the numeric ID held in id into its resource name, in the usual package:type/entry
    // form, so the message names the view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null or a partly filled binding.
    // Callers therefore either get every view or get no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
