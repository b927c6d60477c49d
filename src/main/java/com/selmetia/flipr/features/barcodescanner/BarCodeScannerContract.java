/*
 * Lets the scanner screen and its presenter talk: the presenter looks up codes and adds stock, and
 * answers through View callbacks for each lookup outcome and for saved stock.
 */
package com.selmetia.flipr.features.barcodescanner;

import com.selmetia.flipr.base.BasePresenter;
import com.selmetia.flipr.base.BaseView;
import com.selmetia.flipr.model.Product;

public class BarCodeScannerContract {

    interface View extends BaseView{

        void unkownProduct();

        void kownProduct(Product product);

        void onStockSaved();

        void showQuantityAlert();
    }

    interface Presenter extends BasePresenter<View> {

        void getProduct(String ean);

        void addStock(int id, Product product);
    }
}
