/*
 * Scans a product barcode with the camera, or takes one typed by hand, and routes it through the
 * presenter. Whichever way the code arrives it is kept in mEan and sent to getProduct; the
 * presenter then calls back unkownProduct, kownProduct or showQuantityAlert, and the first two
 * open a product type screen with that code and close this one. The quantity dialog adds stock for
 * placeId, after which onStockSaved leaves the screen. Camera start and stop follow onResume and
 * onPause.
 */
package com.selmetia.flipr.features.barcodescanner;

import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.base.BaseActivity2;
import com.selmetia.flipr.features.Navigator;
import com.selmetia.flipr.model.Product;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarCodeScannerActivity extends BaseActivity2<BarCodeScannerPresenter> implements BarCodeScannerContract.View, ZXingScannerView.ResultHandler {

    private ZXingScannerView mScannerView;
    private final Handler mCameraHandler = new Handler(Looper.getMainLooper());
    /**
     * Barcode of the latest lookup; the presenter callbacks do not receive it, so they read it
     * from here.
     */
    private String mEan;
    /**
     * Stays 0 when the user has no current module.
     */
    private Integer placeId = 0;

    @Override
    protected int getLayout() {
        return R.layout.bar_code_scanner_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        mScannerView = new ZXingScannerView(this);
        contentFrame.addView(mScannerView);
        // The current module is read only once here, so placeId does not follow module changes
        // made while this screen is open.
        if (App.getCurrentUser().getCurrentNewModule() != null) {
            placeId = App.getCurrentUser().getCurrentNewModule().getPlaceid();
        }
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(BarCodeScannerActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set again on every resume, before the delayed camera start, so scan
        // results reach this activity.
        mScannerView.setResultHandler(BarCodeScannerActivity.this);
        // Start the camera after a short delay
        mCameraHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScannerView.startCamera();
            }
        }, 500);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing pending callbacks keeps a delayed startCamera from running after the camera is
        // stopped, e.g. when the screen is paused within 500 ms of resuming.
        mCameraHandler.removeCallbacksAndMessages(null);
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        // The scanned text replaces mEan before the lookup so the callbacks see this code.
        mEan = rawResult.getText();
        mPresenter.getProduct(mEan);
    }

    @Override
    public void unkownProduct() {
        Log.e("omg", mEan);
        Navigator.openProductTypeScreen(BarCodeScannerActivity.this, mEan);
        finish();
    }

    @Override
    public void kownProduct(Product product) {
        // Passes the product type's name, id and capability flags to the creation screen together
        // with the scanned code.
        Navigator.openProductTypeCreateScreen(BarCodeScannerActivity.this, mEan, product.getProductType().getName(),
                product.getProductType().getId(),
                product.getProductType().getHasChockDosage(),
                product.getProductType().getHasInitialDosage(),
                product.getProductType().getHasAdjustment(),
                product.getProductType().getHasDifferentDissolutionSpeeds(),
                product.getProductType().getCanBeMultifunction(),
                product.getProductType().getCanBeStabilized(), product.getProductType().getCanIncrementOrDecrementMeasure());
        finish();
    }

    @Override
    public void showQuantityAlert() {
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.stocks_dialog, null);
        final SeekBar seekBar = (SeekBar) popupView.findViewById(R.id.stocks_seek_bar);
        final TextView seekBarValue = (TextView) popupView.findViewById(R.id.stocks_value);

        // The listener only mirrors the bar as a percentage label; the dialog reads the bar's
        // progress itself when confirmed.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
                seekBarValue.setText(progress + "%");
            }
        });

        new MaterialDialog.Builder(this)
                .title(R.string.stock_dialog_title)
                .customView(popupView, true)
                .positiveText(R.string.stock_dialog_ok)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Nothing is sent when no code has been captured.
                        if (mEan != null) {
                            Product product = new Product();
                            product.setEan(mEan);
                            // Progress is stored as a fraction, e.g. 75 becomes 0.75.
                            product.setQuantity(seekBar.getProgress() / 100.0);

                            mPresenter.addStock(placeId, product);
                        }
                    }
                })
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // onAny runs for every button, cancel included, so the camera preview
                        // resumes with this activity as handler whether or not stock was added.
                        mScannerView.resumeCameraPreview(BarCodeScannerActivity.this);
                    }
                })
                .show();
    }

    @Override
    public void onStockSaved() {
        // Leaves the screen through the inherited back handling once the stock is stored.
        super.onBackPressed();
    }

    @OnClick(R.id.enter_ean)
    public void onClickEnterEan() {
        // Manual entry follows the same path as a scan: the typed digits become mEan and go to
        // getProduct.
        new MaterialDialog.Builder(this)
                .title(R.string.ean_number)
                .content(R.string.please_enter_ean)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("EAN", null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        mEan = input.toString();
                        mPresenter.getProduct(mEan);
                    }
                })
                .show();
    }
}
