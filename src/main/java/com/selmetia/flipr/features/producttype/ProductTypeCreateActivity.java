/*
 * Lets the user describe a product that is not yet known, save it, and then record how much of it
 * is in stock. initEventAndData builds a Product and its ProductType from the launching intent's
 * extras. It also asks the presenter for a product with the same EAN and hides form sections the
 * type does not support. Picker screens started by onSelect return JSON, which onActivityResult
 * deserializes into the shared product field before updatePoolUi redraws the form from that
 * object. onClickSave checks the form, copies it into product and has the presenter add or update
 * it; onProductSaved then asks for a stock percentage, and onStockSaved closes the screen.
 */
package com.selmetia.flipr.features.producttype;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.base.BaseActivity2;
import com.selmetia.flipr.features.valuepickerview.ValuePickerActivity;
import com.selmetia.flipr.model.Product;
import com.selmetia.flipr.util.ProductUtil;
import com.selmetia.flipr.util.ProgressDialog;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ProductTypeCreateActivity extends BaseActivity2<ProductTypeCreatePresenter> implements ProductTypeCreateContract.View {

    @BindView(R.id.product_name)
    TextView productTypeName;

    @BindView(R.id.chock_dosage_cell)
    LinearLayout chocDosageCell;
    @BindView(R.id.chock_dosage_title)
    TextView chocDosageTitle;

    @BindView(R.id.chock_initial_cell)
    LinearLayout chocInitialCell;
    @BindView(R.id.chock_initial_title)
    TextView chocInitialTitle;

    @BindView(R.id.dissolution_cell)
    LinearLayout dissolutionCell;

    @BindView(R.id.stabilize_cell)
    LinearLayout stabilizeCell;

    @BindView(R.id.is_stabilize)
    RadioButton isStabilize;
    @BindView(R.id.is_not_stabilize)
    RadioButton isNotStabilize;

    @BindView(R.id.multifunction_cell)
    LinearLayout multifunctionCell;

    @BindView(R.id.is_multifunction)
    RadioButton isMultifunction;
    @BindView(R.id.is_not_multifunction)
    RadioButton isNotMultifunction;

    @BindView(R.id.adjustment_cell)
    LinearLayout adjustmentCell;

    @BindView(R.id.action_cell)
    LinearLayout actionCell;

    /**
     * isAction is bound to the is_not_action view and isNotAction to is_action. updatePoolUi
     * checks isAction when isReducer() is true, and onClickSave passes isAction's state to
     * setReducer, so reading and writing use the same view.
     */
    @BindView(R.id.is_not_action)
    RadioButton isAction;
    @BindView(R.id.is_action)
    RadioButton isNotAction;
    @BindView(R.id.is_null_action)
    RadioButton isNullAction;


    @BindView(R.id.adjustment_pick)
    EditText adjustmentPick;

    @BindView(R.id.brand_cell)
    LinearLayout brandCell;
    @BindView(R.id.brandPick)
    TextView brandPick;
    @BindView(R.id.name_pick)
    EditText namePick;
    @BindView(R.id.conditioningPick)
    TextView conditioningPick;

    @BindView(R.id.conditioningUnitPick)
    TextView conditioningUnitPick;

    @BindView(R.id.unit_mesure_cell)
    LinearLayout unitMesCell;

    @BindView(R.id.process_unit_cell)
    LinearLayout processUnitCell;

    @BindView(R.id.unit_weight_cell)
    LinearLayout unitWeightCell;

    @BindView(R.id.applicationMethodPick)
    TextView applicationMethodPick;

    @BindView(R.id.doseUnitPick)
    TextView doseUnitPick;

    @BindView(R.id.quantity_cell)
    EditText quantityCell;

    @BindView(R.id.chock_dosage)
    EditText chockDosage;


    @BindView(R.id.pebble_weight_cell)
    EditText pebbleWeightCell;

    @BindView(R.id.water_volume_pick)
    EditText waterVolume;

    @BindView(R.id.initial_dosage)
    EditText initialDosage;

    @BindView(R.id.weekly_dosage)
    EditText weeklyDosage;

    @BindString(R.string.product_type)
    String productTypeString;

    @BindString(R.string.pool_path_nb_users)
    String nbUsersString;
    @BindString(R.string.loading)
    String stringLoading;
    @BindString(R.string.pool_path_volume)
    String volumeString;
    @BindString(R.string.pool_path_surface)
    String surfaceString;

    /**
     * Starts as the type described by the intent extras and is replaced when the product type
     * picker returns. The adjustment visibility rule and the final save read this field, not
     * product.getProductType().
     */
    private Product.ProductType productType;
    /**
     * Single model shared by every handler. Picker results and the loaded product are written
     * here, updatePoolUi reads from it, and onClickSave fills and sends it.
     */
    private Product product;

    private Product.Brand brand;

    private ProgressDialog mProgressDialog;

    /**
     * Stays null until the view gets noProductTemp or setProductTemp. onClickSave unboxes it to
     * choose between update and add, so one of those callbacks must have run first.
     */
    private Boolean oldProduct;



    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.product_type_create_activity;
    }

    @Override
    protected void initEventAndData() {

        mProgressDialog = new ProgressDialog();
        // The lookup runs at the same moment the notice dialog below is shown. Its result arrives
        // later through setProductTemp or noProductTemp and may overwrite the product built here.
        mPresenter.getProduct(getIntent().getStringExtra("ean"));
        new MaterialDialog.Builder(this)
                .title(R.string.Product_not_ref)
                .content(R.string.wiki_product_info)
                .positiveText(R.string.understand)
                .show();

        // ProductType and Brand are inner classes, so they are created through the product
        // instance.
        product = new Product();
        productType = product.new ProductType();
        brand = product.new Brand();

        // These three unit sections stay hidden until a conditioning is chosen. updatePoolUi shows
        // them, and shows the unit weight cell only for conditioning ids 2 and 7.
        unitMesCell.setVisibility(View.GONE);

        processUnitCell.setVisibility(View.GONE);

        unitWeightCell.setVisibility(View.GONE);

        // Each flag defaults to false when its extra is missing, which hides the matching section
        // below.
        Boolean hasChockDosage = getIntent().getBooleanExtra("HasChockDosage", false);
        Boolean hasInitialDosage = getIntent().getBooleanExtra("HasInitialDosage", false);
        Boolean hasAdjustment = getIntent().getBooleanExtra("HasAdjustment", false);
        Boolean hasDifferentDissolutionSpeeds = getIntent().getBooleanExtra("HasDifferentDissolutionSpeeds", false);
        Boolean canBeMultifunction = getIntent().getBooleanExtra("CanBeMultifunction", false);
        Boolean canBeStabilized = getIntent().getBooleanExtra("CanBeStabilized", false);
        Boolean canIncrementOrDecrementMeasure = getIntent().getBooleanExtra("CanIncrementOrDecrementMeasure", false);

        product.setEan(getIntent().getStringExtra("ean"));
        // A missing id extra gives 0.
        productType.setId(getIntent().getIntExtra("id", 0));
        productType.setName(getIntent().getStringExtra("product"));
        productType.setHasChockDosage(hasChockDosage);
        productType.setHasInitialDosage(hasInitialDosage);
        productType.setHasAdjustment(hasAdjustment);
        productType.setHasDifferentDissolutionSpeeds(hasDifferentDissolutionSpeeds);
        productType.setCanBeMultifunction(canBeMultifunction);
        productType.setCanBeStabilized(canBeStabilized);
        productType.setCanIncrementOrDecrementMeasure(canIncrementOrDecrementMeasure);

        if (!hasChockDosage) {
            chocDosageTitle.setVisibility(View.GONE);
            chocDosageCell.setVisibility(View.GONE);
        }

        if (!hasInitialDosage) {
            chocInitialCell.setVisibility(View.GONE);
            chocInitialTitle.setVisibility(View.GONE);
        }

        if (!hasAdjustment) {
            adjustmentCell.setVisibility(View.GONE);
        }

        if (!hasDifferentDissolutionSpeeds) {
            dissolutionCell.setVisibility(View.GONE);
        }

        if (!canBeMultifunction) {
            multifunctionCell.setVisibility(View.GONE);
        }

        if (!canBeStabilized) {
            stabilizeCell.setVisibility(View.GONE);
        }

        if (!canIncrementOrDecrementMeasure) {
            actionCell.setVisibility(View.GONE);
        }

        productTypeName.setText(productType.getName());

    }

    @Override
    public void showLoading() {
        // Failures while showing or hiding the progress dialog are printed and swallowed, so
        // loading state never interrupts the caller.
        try {
            mProgressDialog.showProgress(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            mProgressDialog.hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void noProductTemp() {
        oldProduct = false;
    }

    @Override
    public void setProductTemp(Product product) {
        this.product = product;
        updatePoolUi();
        oldProduct = true;
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The clicked view's tag names the parameter to pick, and the same name gives the request code
     * that onActivityResult later matches.
     */
    public void onSelect(View view) {
        String poolParam = view.getTag().toString();
        if (poolParam.equalsIgnoreCase("conditioningUnit") || poolParam.equalsIgnoreCase("doseUnit")) {
            // Unit pickers receive the current conditioning id, so product.getConditioning() must
            // already be set before either unit is tapped.
            int id = product.getConditioning().getId();
            Intent intent = new Intent(this, ValuePickerActivity.class);
            intent.putExtra("pool_param", poolParam);
            intent.putExtra("value", id);
            startActivityForResult(intent, ProductUtil.getRequestCode(poolParam));
        } else {
            // Tags equal to the users, volume or surface strings start no picker.
            if (!poolParam.equalsIgnoreCase(nbUsersString) && !poolParam.equalsIgnoreCase(volumeString) && !poolParam.equalsIgnoreCase(surfaceString)) {
                Intent intent = new Intent(this, ValuePickerActivity.class);
                intent.putExtra("pool_param", poolParam);
                startActivityForResult(intent, ProductUtil.getRequestCode(poolParam));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing, and the form is redrawn only when a value came back.
        if (resultCode == RESULT_OK) {
            if (requestCode == ProductUtil.ProductValues.brandPick.getValue()) {
                product.setBrand(getProductBrandValue(data));
            } else if (requestCode == ProductUtil.ProductValues.productType.getValue()) {
                // The JSON is parsed twice, so product's type and the productType field are two
                // equal but separate objects.
                product.setProductType(getProductTypeValue(data));
                productType = getProductTypeValue(data);
            } else if (requestCode == ProductUtil.ProductValues.conditioning.getValue()) {
                product.setConditioning(getProductConditioningValue(data));
            } else if (requestCode == ProductUtil.ProductValues.conditioningUnit.getValue()) {
                product.setConditioningUnit(getProductConditioningUnitValue(data));
            } else if (requestCode == ProductUtil.ProductValues.doseUnit.getValue()) {
                product.setDoseUnit(getProductDoseUnitValue(data));
            } else if (requestCode == ProductUtil.ProductValues.applicationMethod.getValue()) {
                product.setApplicationMethodList(getApplicationMethod(data));
            }
            updatePoolUi();
        }
    }

    /**
     * Each picker returns its choice as JSON under the "product" extra, and Gson builds the
     * matching model class from it.
     */
    private Product.ProductType getProductTypeValue(Intent data) {
        String returnResult = data.getStringExtra("product");
        return new GsonBuilder()
                .create()
                .fromJson(returnResult, Product.ProductType.class);
    }

    private Product.Brand getProductBrandValue(Intent data) {
        String returnResult = data.getStringExtra("product");
        return new GsonBuilder()
                .create()
                .fromJson(returnResult, Product.Brand.class);
    }

    private Product.Conditioning getProductConditioningValue(Intent data) {
        String returnResult = data.getStringExtra("product");
        return new GsonBuilder()
                .create()
                .fromJson(returnResult, Product.Conditioning.class);
    }

    private List<Product.ApplicationMethod> getApplicationMethod(Intent data) {
        // The TypeToken keeps the element type ApplicationMethod, so Gson builds a typed list
        // rather than generic maps.
        Type applicationMethodType = new TypeToken<ArrayList<Product.ApplicationMethod>>() {
        }.getType();

        String returnResult = data.getStringExtra("product");
        return new GsonBuilder()
                .create()
                .fromJson(returnResult, applicationMethodType);
    }

    private Product.ConditioningUnit getProductConditioningUnitValue(Intent data) {
        String returnResult = data.getStringExtra("product");
        return new GsonBuilder()
                .create()
                .fromJson(returnResult, Product.ConditioningUnit.class);
    }

    private Product.DoseUnit getProductDoseUnitValue(Intent data) {
        String returnResult = data.getStringExtra("product");
        return new GsonBuilder()
                .create()
                .fromJson(returnResult, Product.DoseUnit.class);
    }

    /**
     * Copies every set value of product into the form. Null objects and zero numbers are skipped,
     * so the field keeps whatever text it already shows.
     */
    private void updatePoolUi() {

        if (product.getBrand() != null) {
            brandPick.setText(product.getBrand().getName());
        }

        if (product.getConditioning() != null) {
            conditioningPick.setText(product.getConditioning().getName());

            unitMesCell.setVisibility(View.VISIBLE);

            processUnitCell.setVisibility(View.VISIBLE);

            // Only conditioning ids 2 and 7 use a unit weight. Any other id hides the cell and
            // clears the pebble weight text, so a stale weight is not shown.
            if (product.getConditioning().getId() == 2 || product.getConditioning().getId() == 7) {
                unitWeightCell.setVisibility(View.VISIBLE);
            } else {
                unitWeightCell.setVisibility(View.GONE);
                pebbleWeightCell.setText(null);
            }

        }

        if (product.getConditioningUnit() != null) {
            conditioningUnitPick.setText(product.getConditioningUnit().getName());
        }

        if (product.getApplicationMethodList() != null && product.getApplicationMethodList().size() > 0) {
            applicationMethodPick.setText(product.getApplicationMethodList().get(0).getName());
        }

        if (product.getDoseUnit() != null) {
            doseUnitPick.setText(product.getDoseUnit().getName());
        }

        if (product.getName() != null) {
            namePick.setText(product.getName());
        }

        // Numbers are printed with Double.toString, so 2.5 shows as "2.5" and 3 shows as "3.0". A
        // stored 0 is treated as unset.
        if (product.getQuantity() != 0) {
            quantityCell.setText(Double.toString(product.getQuantity()));
        }

        if (product.getPebbleWeight() != 0) {
            pebbleWeightCell.setText(Double.toString(product.getPebbleWeight()));
        }

        if (product.getWaterVolume() != 0) {
            waterVolume.setText(Double.toString(product.getWaterVolume()));
        }

        if (product.getWeeklyDosage() != 0) {
            weeklyDosage.setText(Double.toString(product.getWeeklyDosage()));
        }

        if (product.getAdjustment() != 0) {
            adjustmentPick.setText(Double.toString(product.getAdjustment()));
        }

        if (product.getInitialDosage() != 0) {
            initialDosage.setText(Double.toString(product.getInitialDosage()));
        }

        if (product.getChockDosage() != 0) {
            chockDosage.setText(Double.toString(product.getChockDosage()));
        }

        if (product.isMultiFunction() != null) {
            if (product.isMultiFunction()) {
                isMultifunction.setChecked(true);
                isNotMultifunction.setChecked(false);
            } else {
                isMultifunction.setChecked(false);
                isNotMultifunction.setChecked(true);
            }
        }
        // Checked state is inverted relative to the view names: a slow-dissolution product checks
        // isNotDissolution, which is bound to the is_dissolution view.
        if (product.isSlowDissolution() != null) {
            if (product.isSlowDissolution()) {
                isDissolution.setChecked(false);
                isNotDissolution.setChecked(true);
            } else {
                isDissolution.setChecked(true);
                isNotDissolution.setChecked(false);
            }
        }
        if (product.isStabilized() != null) {
            if (product.isStabilized()) {
                isStabilize.setChecked(true);
                isNotStabilize.setChecked(false);
            } else {
                isStabilize.setChecked(false);
                isNotStabilize.setChecked(true);
            }
        }
        // First shows every optional section, then hides the ones the product's own type does not
        // allow, so a new type can reveal sections that an earlier type hid.
        if (product.getProductType() != null) {
            productTypeName.setText(product.getProductType().getName());
            chocDosageTitle.setVisibility(View.VISIBLE);
            chocDosageCell.setVisibility(View.VISIBLE);

            chocInitialCell.setVisibility(View.VISIBLE);
            chocInitialTitle.setVisibility(View.VISIBLE);

            adjustmentCell.setVisibility(View.VISIBLE);

            dissolutionCell.setVisibility(View.VISIBLE);

            multifunctionCell.setVisibility(View.VISIBLE);

            stabilizeCell.setVisibility(View.VISIBLE);

            actionCell.setVisibility(View.VISIBLE);

            if (!product.getProductType().getHasChockDosage()) {
                chocDosageTitle.setVisibility(View.GONE);
                chocDosageCell.setVisibility(View.GONE);
            }

            if (!product.getProductType().getHasInitialDosage()) {
                chocInitialCell.setVisibility(View.GONE);
                chocInitialTitle.setVisibility(View.GONE);
            }

            if (!product.getProductType().getHasAdjustment()) {
                adjustmentCell.setVisibility(View.GONE);
            }

            if (!product.getProductType().getHasDifferentDissolutionSpeeds()) {
                dissolutionCell.setVisibility(View.GONE);
            }

            if (!product.getProductType().getCanBeMultifunction()) {
                multifunctionCell.setVisibility(View.GONE);
            }

            if (!product.getProductType().getCanBeStabilized()) {
                stabilizeCell.setVisibility(View.GONE);
            }

            if (!product.getProductType().getCanIncrementOrDecrementMeasure()) {
                actionCell.setVisibility(View.GONE);
            }
        } else {
            // No type on the product, so the title falls back to the type from the intent extras
            // or the picker.
            productTypeName.setText(productType.getName());
        }

        // Reducer is tri-state: true, false, or null for no action, and null checks the third
        // radio.
        if (product.isReducer() != null) {
            if (product.isReducer()) {
                isAction.setChecked(true);
                isNotAction.setChecked(false);
                isNullAction.setChecked(false);
            } else {
                isAction.setChecked(false);
                isNotAction.setChecked(true);
                isNullAction.setChecked(false);
            }
        } else {
            isNullAction.setChecked(true);
            isNotAction.setChecked(false);
            isAction.setChecked(false);
        }

        // This overrides the adjustment visibility set above. For a type that can increment or
        // decrement, choosing no action hides the adjustment. In every other case the cell is
        // shown, even when the type's hasAdjustment flag hid it earlier.
        if(isNullAction.isChecked() && productType.getCanIncrementOrDecrementMeasure()){

            adjustmentCell.setVisibility(View.GONE);

        }else {

            adjustmentCell.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Called after the product is stored, and asks how full the stock is as a percentage on a seek
     * bar.
     */
    @Override
    public void onProductSaved() {

        //Get stock after that
        LayoutInflater inflater3 = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialog_layout3 = inflater3.inflate(R.layout.stocks_dialog, null);

        final SeekBar seekBar = (SeekBar) dialog_layout3.findViewById(R.id.stocks_seek_bar);
        final TextView valueTextView = (TextView) dialog_layout3.findViewById(R.id.stocks_value);

        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {

                    // Only mirrors the last value, and the dialog reads seekBar.getProgress()
                    // directly.
                    int progress = 0;

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                        progress = progresValue;
                        valueTextView.setText(progress + "%");
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });

        new MaterialDialog.Builder(this)
                .title(R.string.stock_dialog_title)
                .customView(dialog_layout3, true)
                .positiveText(R.string.stock_dialog_ok)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (product.getEan() != null) {
                            // This local shadows the field, so the EAN is read through
                            // ProductTypeCreateActivity.this.product. The stock entry carries only
                            // the EAN and a fraction, for example progress 45 gives quantity 0.45.
                            Product product = new Product();
                            product.setEan(ProductTypeCreateActivity.this.product.getEan());
                            product.setQuantity(seekBar.getProgress() / 100.0);
                            // Without a current module no stock is sent, and the dialog simply
                            // closes.
                            if (App.getCurrentUser().getCurrentNewModule() != null)
                                mPresenter.addStock(App.getCurrentUser().getCurrentNewModule().getPlaceid(), product);

                        }
                    }
                })
                .show();
    }

    @BindView(R.id.is_not_dissolution)
    RadioButton isDissolution;
    @BindView(R.id.is_dissolution)
    RadioButton isNotDissolution;


    /**
     * Copies the radios and fields into product, stops at the first missing required value by
     * showing errorForm, and otherwise adds or updates through the presenter.
     */
    public void onClickSave(View view) {

        product.setMultiFunction(isMultifunction.isChecked());

        // isNotDissolution holds is_dissolution, the radio that loading checks for a slow product.
        product.setSlowDissolution(isNotDissolution.isChecked());

        product.setStabilized(isStabilize.isChecked());

        // With the no-action radio checked the reducer is stored as null; otherwise isAction
        // decides true or false.
        if(isNullAction.isChecked()){

            product.setReducer(null);

        }else {

            product.setReducer(isAction.isChecked());

        }

        // The six dosage and amount values are cleared first, so values from a loaded product
        // survive only if the form still holds them.
        product.setQuantity(0);

        product.setAdjustment(0);

        product.setWaterVolume(0);

        product.setInitialDosage(0);

        product.setChockDosage(0);

        product.setWeeklyDosage(0);

        // An existing brand whose name was edited becomes a new brand with id 0 and the typed
        // name. With no brand chosen, typed text creates one, and empty text stops the save.
        if (product.getBrand() != null) {

            if (!brandPick.getText().toString().equals(product.getBrand().getName())) {

                Product.Brand brand = product.new Brand();
                brand.setName(brandPick.getText().toString());
                brand.setId(0);
                product.setBrand(brand);

            }

        } else {

            if (!brandPick.getText().toString().isEmpty()) {
                Product.Brand brand = product.new Brand();
                brand.setName(brandPick.getText().toString());
                brand.setId(0);
                product.setBrand(brand);
            } else {
                errorForm();
                return;
            }

        }


        // The section flags are read again from the intent, not from productType, so they follow
        // the launching type even after the picker changed it.
        Boolean hasChockDosage = getIntent().getBooleanExtra("HasChockDosage", false);
        Boolean hasInitialDosage = getIntent().getBooleanExtra("HasInitialDosage", false);
        Boolean hasAdjustment = getIntent().getBooleanExtra("HasAdjustment", false);

        if (product.getConditioning() == null) {
            errorForm();
            return;
        }

        // Conditioning ids 2 and 7 require a pebble weight, matching the cells that updatePoolUi
        // shows for them.
        if (product.getConditioning().getId() == 2 || product.getConditioning().getId() == 7) {

            if (pebbleWeightCell.getText().toString().isEmpty()) {

                errorForm();
                return;

            } else {

                product.setPebbleWeight(Double.parseDouble(pebbleWeightCell.getText().toString()));

            }

        }

        if (hasAdjustment) {

            if (adjustmentPick.getText().toString().isEmpty()) {

                errorForm();
                return;

            } else {

                product.setAdjustment(Double.parseDouble(adjustmentPick.getText().toString()));

            }
        }


        // With no weekly dosage, at least one of the shock and initial dosages the type supports
        // must be filled. For example, with both supported, shock "5" and initial empty passes and
        // stores 5, while both empty stops the save. If the type supports neither, nothing is
        // required.
        if (weeklyDosage.getText().toString().isEmpty()) {

            if (hasChockDosage) {

                if (chockDosage.getText().toString().isEmpty()) {

                    if (hasInitialDosage) {

                        if (initialDosage.getText().toString().isEmpty()) {
                            errorForm();
                            return;
                        } else {

                            product.setInitialDosage(Double.parseDouble(initialDosage.getText().toString()));

                        }

                    }

                } else {

                    product.setChockDosage(Double.parseDouble(chockDosage.getText().toString()));

                }
            }


            // Re-runs the same check from the initial dosage side, so an empty initial dosage is
            // accepted only when a shock dosage was given. The shock value may be set a second
            // time to the same number.
            if (hasInitialDosage) {

                if (initialDosage.getText().toString().isEmpty()) {

                    if (hasChockDosage) {

                        if (chockDosage.getText().toString().isEmpty()) {

                            errorForm();
                            return;
                        } else {


                            product.setChockDosage(Double.parseDouble(chockDosage.getText().toString()));

                        }

                    }

                } else {

                    product.setInitialDosage(Double.parseDouble(initialDosage.getText().toString()));

                }
            }


        } else {


            // A weekly dosage makes the shock and initial dosages optional, and each is stored
            // only if its section applies and has text.
            product.setWeeklyDosage(Double.parseDouble(weeklyDosage.getText().toString()));

            if (hasChockDosage && !chockDosage.getText().toString().isEmpty()) {

                product.setChockDosage(Double.parseDouble(chockDosage.getText().toString()));

            }

            if (hasInitialDosage && !initialDosage.getText().toString().isEmpty()) {

                product.setInitialDosage(Double.parseDouble(initialDosage.getText().toString()));

            }

        }


        // Water volume, quantity, name and a product type are required for every product type.
        if (waterVolume.getText().toString().isEmpty() || quantityCell.getText().toString().isEmpty() || namePick.getText().toString().isEmpty() || productType == null) {

            errorForm();
            return;

        } else {

            product.setWaterVolume(Double.parseDouble(waterVolume.getText().toString()));
            product.setQuantity(Double.parseDouble(quantityCell.getText().toString()));
            product.setName(namePick.getText().toString());
            product.setProductType(productType);


        }

        //Save product
        if (oldProduct) {
            mPresenter.updateProduct(product.getId(), product);
        } else {
            mPresenter.addProduct(product);
        }


    }

    /**
     * Applies the same adjustment visibility rule as the end of updatePoolUi, using the radios'
     * current state.
     */
    public void pickAction(View view) {

        if(isNullAction.isChecked() && productType.getCanIncrementOrDecrementMeasure()){

            adjustmentCell.setVisibility(View.GONE);

        }else {

            adjustmentCell.setVisibility(View.VISIBLE);

        }

    }


    /**
     * Only tells the user something is missing. The OK button just closes the dialog, and each
     * caller returns right after calling this.
     */
    public void errorForm() {

        new AlertDialog.Builder(this)
                .setTitle(R.string.miss_info)
                .setMessage(R.string.miss_info_text)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        return;

                    }
                })
                .show();

    }

    /**
     * Leaves the screen once the stock entry is stored.
     */
    @Override
    public void onStockSaved() {
        super.onBackPressed();
    }

    public void onClickCancel(View view) {
        super.onBackPressed();
    }
}
