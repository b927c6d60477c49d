/*
 * Looks up every widget the product-type creation screen uses from one root view and stores each
 * in the matching field of the activity, then reads five localized strings into the activity as
 * well. The one-argument constructor takes the activity window's decor view as that root, so it
 * can only run once the activity's content view has been set. unbind must be called at most once:
 * it drops the view references and throws on a repeat call, while the string fields keep their
 * values.
 */
package com.selmetia.flipr.features.producttype;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmetia.flipr.R;

public class ProductTypeCreateActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value here is what marks the binding as already
   * cleared.
   */
  private ProductTypeCreateActivity target;

  public ProductTypeCreateActivity_ViewBinding(ProductTypeCreateActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's layout can be
    // reached from it; before the layout is set the lookups below find nothing and the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view hierarchy that contains all the ids below can serve as source, not only the
   * activity's own window.
   */
  public ProductTypeCreateActivity_ViewBinding(ProductTypeCreateActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception if the id is not found under source or
    // the view is not of the given class; the quoted field text is used only in that error
    // message.
    target.initialDosage = Utils.findRequiredViewAsType(source, R.id.initial_dosage, "field 'initialDosage'", EditText.class);
    target.chockDosage = Utils.findRequiredViewAsType(source, R.id.chock_dosage, "field 'chockDosage'", EditText.class);
    target.weeklyDosage = Utils.findRequiredViewAsType(source, R.id.weekly_dosage, "field 'weeklyDosage'", EditText.class);
    target.namePick = Utils.findRequiredViewAsType(source, R.id.name_pick, "field 'namePick'", EditText.class);
    target.adjustmentPick = Utils.findRequiredViewAsType(source, R.id.adjustment_pick, "field 'adjustmentPick'", EditText.class);
    target.waterVolume = Utils.findRequiredViewAsType(source, R.id.water_volume_pick, "field 'waterVolume'", EditText.class);
    target.pebbleWeightCell = Utils.findRequiredViewAsType(source, R.id.pebble_weight_cell, "field 'pebbleWeightCell'", EditText.class);
    target.quantityCell = Utils.findRequiredViewAsType(source, R.id.quantity_cell, "field 'quantityCell'", EditText.class);
    // Each radio button field receives the view of exactly the id written on its line, so code in
    // the activity that reads these fields gets those views whatever the field name suggests.
    target.isMultifunction = Utils.findRequiredViewAsType(source, R.id.is_multifunction, "field 'isMultifunction'", RadioButton.class);
    target.isDissolution = Utils.findRequiredViewAsType(source, R.id.is_not_dissolution, "field 'isDissolution'", RadioButton.class);
    target.isStabilize = Utils.findRequiredViewAsType(source, R.id.is_stabilize, "field 'isStabilize'", RadioButton.class);
    target.isAction = Utils.findRequiredViewAsType(source, R.id.is_not_action, "field 'isAction'", RadioButton.class);
    target.isNotMultifunction = Utils.findRequiredViewAsType(source, R.id.is_not_multifunction, "field 'isNotMultifunction'", RadioButton.class);
    target.isNotDissolution = Utils.findRequiredViewAsType(source, R.id.is_dissolution, "field 'isNotDissolution'", RadioButton.class);
    target.isNotStabilize = Utils.findRequiredViewAsType(source, R.id.is_not_stabilize, "field 'isNotStabilize'", RadioButton.class);
    target.isNotAction = Utils.findRequiredViewAsType(source, R.id.is_action, "field 'isNotAction'", RadioButton.class);
    target.isNullAction = Utils.findRequiredViewAsType(source, R.id.is_null_action, "field 'isNullAction'", RadioButton.class);
    target.chocDosageTitle = Utils.findRequiredViewAsType(source, R.id.chock_dosage_title, "field 'chocDosageTitle'", TextView.class);
    target.adjustmentCell = Utils.findRequiredViewAsType(source, R.id.adjustment_cell, "field 'adjustmentCell'", LinearLayout.class);
    target.stabilizeCell = Utils.findRequiredViewAsType(source, R.id.stabilize_cell, "field 'stabilizeCell'", LinearLayout.class);
    target.actionCell = Utils.findRequiredViewAsType(source, R.id.action_cell, "field 'actionCell'", LinearLayout.class);
    target.dissolutionCell = Utils.findRequiredViewAsType(source, R.id.dissolution_cell, "field 'dissolutionCell'", LinearLayout.class);
    target.multifunctionCell = Utils.findRequiredViewAsType(source, R.id.multifunction_cell, "field 'multifunctionCell'", LinearLayout.class);
    target.chocDosageCell = Utils.findRequiredViewAsType(source, R.id.chock_dosage_cell, "field 'chocDosageCell'", LinearLayout.class);
    target.chocInitialTitle = Utils.findRequiredViewAsType(source, R.id.chock_initial_title, "field 'chocInitialTitle'", TextView.class);
    target.chocInitialCell = Utils.findRequiredViewAsType(source, R.id.chock_initial_cell, "field 'chocInitialCell'", LinearLayout.class);
    target.unitMesCell = Utils.findRequiredViewAsType(source, R.id.unit_mesure_cell, "field 'unitMesCell'", LinearLayout.class);
    target.processUnitCell = Utils.findRequiredViewAsType(source, R.id.process_unit_cell, "field 'processUnitCell'", LinearLayout.class);
    target.unitWeightCell = Utils.findRequiredViewAsType(source, R.id.unit_weight_cell, "field 'unitWeightCell'", LinearLayout.class);
    // The pick and name fields below are bound as TextView, so the activity can only use TextView
    // behaviour on them even if the layout uses a subclass.
    target.brandPick = Utils.findRequiredViewAsType(source, R.id.brandPick, "field 'brandPick'", TextView.class);
    target.productTypeName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productTypeName'", TextView.class);
    target.conditioningPick = Utils.findRequiredViewAsType(source, R.id.conditioningPick, "field 'conditioningPick'", TextView.class);
    target.applicationMethodPick = Utils.findRequiredViewAsType(source, R.id.applicationMethodPick, "field 'applicationMethodPick'", TextView.class);
    target.conditioningUnitPick = Utils.findRequiredViewAsType(source, R.id.conditioningUnitPick, "field 'conditioningUnitPick'", TextView.class);
    target.doseUnitPick = Utils.findRequiredViewAsType(source, R.id.doseUnitPick, "field 'doseUnitPick'", TextView.class);
    target.brandCell = Utils.findRequiredViewAsType(source, R.id.brand_cell, "field 'brandCell'", LinearLayout.class);

    // Strings are resolved through the source view's context, so they follow that context's
    // configuration, such as its locale, at the time of binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These values are read once here; later configuration changes do not update them unless a new
    // binding is made.
    target.nbUsersString = res.getString(R.string.pool_path_nb_users);
    target.volumeString = res.getString(R.string.pool_path_volume);
    target.productTypeString = res.getString(R.string.product_type);
    target.surfaceString = res.getString(R.string.pool_path_surface);
    target.stringLoading = res.getString(R.string.loading);
  }

  @Override
  public void unbind() {
    ProductTypeCreateActivity target = this.target;
    // A second unbind, or unbind on an already cleared binding, throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not touch any of the view fields, as each is null;
    // the string fields set in the constructor are not cleared.
    target.initialDosage = null;
    target.chockDosage = null;
    target.weeklyDosage = null;
    target.namePick = null;
    target.adjustmentPick = null;
    target.waterVolume = null;
    target.pebbleWeightCell = null;
    target.quantityCell = null;
    target.isMultifunction = null;
    target.isDissolution = null;
    target.isStabilize = null;
    target.isAction = null;
    target.isNotMultifunction = null;
    target.isNotDissolution = null;
    target.isNotStabilize = null;
    target.isNotAction = null;
    target.isNullAction = null;
    target.chocDosageTitle = null;
    target.adjustmentCell = null;
    target.stabilizeCell = null;
    target.actionCell = null;
    target.dissolutionCell = null;
    target.multifunctionCell = null;
    target.chocDosageCell = null;
    target.chocInitialTitle = null;
    target.chocInitialCell = null;
    target.unitMesCell = null;
    target.processUnitCell = null;
    target.unitWeightCell = null;
    target.brandPick = null;
    target.productTypeName = null;
    target.conditioningPick = null;
    target.applicationMethodPick = null;
    target.conditioningUnitPick = null;
    target.doseUnitPick = null;
    target.brandCell = null;
  }
}
