/*
 * Lets the user pick a product type for the product whose EAN arrives in the intent. When an EAN
 * is present, the presenter first fetches the product. setProductTemp then stores it and requests
 * the types, and setPorducts copies them into the list the adapter reads. Tapping a row marks it,
 * opens the product-type creation screen with that type's id, name and flags, and finishes this
 * screen. The stock dialog built in onProductSaved sends a quantity through addStock, and
 * onStockSaved closes the screen.
 */
package com.selmetia.flipr.features.producttype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.base.BaseActivity2;
import com.selmetia.flipr.features.Navigator;
import com.selmetia.flipr.model.Product;
import com.selmetia.flipr.util.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class ProductTypeActivity extends BaseActivity2<ProductTypePresenter>
        implements ProductTypeContract.View {
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @BindString(R.string.loading)
    String stringLoading;

    @BindView(R.id.timeline_recyclerview)
    RecyclerView recyclerView;
    private ProgressDialog mProgressDialog;

    private ProductTypeAdapter mAdapter;

    /**
     * mAdapter shares this list by reference, so updates must change it in place rather than
     * replace it.
     */
    private List<Product.ProductType> mList;

    private String mEan;

    /**
     * Set by onSelectValue from the tapped row's tag and read by onSaveClick.
     */
    private Product.ProductType mProductType;

    Product productTemp;

    @Override
    protected int getLayout() {
        return R.layout.product_type_activity;
    }

    @Override
    protected void initEventAndData() {
        mProgressDialog = new ProgressDialog();

        // Without an EAN, neither the product nor the type list is requested, so the list stays
        // empty.
        productTemp = null;

        mEan = getIntent().getStringExtra("ean");

        if (mEan != null) {
            mPresenter.getProduct(mEan);
        }

        mList = new ArrayList<>();
        mAdapter = new ProductTypeAdapter(mList, R.layout.value_picker_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        // The save button starts hidden and nothing in this class shows it, so a choice is made
        // through onSelectValue.
        findViewById(R.id.save_product).setVisibility(View.GONE);
    }

    public void onClickInfo(View v) {
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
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
    public void setPorducts(List<Product.ProductType> productTypeList) {
        // Clearing and then copying keeps the same list object the adapter holds. An empty input
        // leaves the screen with no rows.
        mList.clear();
        mList.addAll(productTypeList);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void setProductTemp(Product product) {
        // The product is stored before the type list is requested, so types load only after a
        // product arrives.
        productTemp = product;

        mPresenter.getProductTypes();
    }


    @OnClick(R.id.delete_button)
    public void onBackClick() {
        super.onBackPressed();
    }

    @OnClick(R.id.save_product)
    public void onSaveClick() {
        Navigator.openProductTypeCreateScreen(this, mEan, mProductType.getName(), mProductType.getId(), mProductType.getHasChockDosage(), mProductType.getHasInitialDosage(), mProductType.getHasAdjustment(), mProductType.getHasDifferentDissolutionSpeeds(), mProductType.getCanBeMultifunction(), mProductType.getCanBeStabilized(), mProductType.getCanIncrementOrDecrementMeasure());
        finish();
    }


    /**
     * v must be a row whose tag is a ProductType, as set in ProductTypeAdapter.onBindViewHolder.
     * Any other tag fails the cast.
     */
    public void onSelectValue(View v) {
        // Hides the first check view found in the activity, then shows the check inside the tapped
        // row.
        findViewById(R.id.check).setVisibility(View.GONE);
        v.findViewById(R.id.check).setVisibility(View.VISIBLE);

        mProductType = (Product.ProductType) v.getTag();
        // Recording the id lets the adapter draw the check on this type when rows are rebound.
        mAdapter.selectedId = mProductType.getId();
        // The type's name, id and capability flags are passed to the creation screen, and finish
        // removes this screen from the back stack.
        Navigator.openProductTypeCreateScreen(this, mEan, mProductType.getName(), mProductType.getId(), mProductType.getHasChockDosage(), mProductType.getHasInitialDosage(), mProductType.getHasAdjustment(), mProductType.getHasDifferentDissolutionSpeeds(), mProductType.getCanBeMultifunction(), mProductType.getCanBeStabilized(), mProductType.getCanIncrementOrDecrementMeasure());
        finish();
    }

    @Override
    public void onProductSaved() {

        // Builds a stock dialog around a seek bar whose label shows the percentage as the bar
        // moves. Pressing OK turns the position into a quantity for the product with this EAN.
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.stocks_dialog, null);

        final SeekBar seekBar = (SeekBar) view.findViewById(R.id.stocks_seek_bar);
        final TextView valueTextView = (TextView) view.findViewById(R.id.stocks_value);

        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    // This copy of progress only feeds the label. The OK handler reads the seek
                    // bar directly.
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
                .customView(view, true)
                .positiveText(R.string.stock_dialog_ok)
                .negativeText(R.string.cancel)
                .onPositive(
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(
                                    @NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Without an EAN, pressing OK records no stock.
                                if (mEan != null) {
                                    Product product = new Product();
                                    product.setEan(mEan);
                                    // Casting to double before dividing keeps the fraction:
                                    // progress 30 gives 0.3, while integer division would give 0.
                                    product.setQuantity((double) seekBar.getProgress() / 100);
                                    // Stock goes to the place of the current user's current new
                                    // module, read at the moment OK is pressed.
                                    mPresenter.addStock(App.getCurrentUser().getCurrentNewModule().getPlaceid(), product);
                                }
                            }
                        })
                .show();
    }

    @Override
    public void onStockSaved() {
        // Leaves the screen once the presenter reports that the stock was saved.
        super.onBackPressed();
    }
}
