/*
 * Defines the two sides of the product creation screen: the presenter adds, updates, stocks or
 * loads a product, and reports back through the view's saved, product found or not found, and
 * loading callbacks.
 */
package com.selmetia.flipr.features.producttype;

import com.selmetia.flipr.base.BasePresenter;
import com.selmetia.flipr.base.BaseView;
import com.selmetia.flipr.model.Product;

public interface ProductTypeCreateContract {
    interface View extends BaseView {
        void onProductSaved();

        void onStockSaved();

        void setProductTemp(Product product);

        void noProductTemp();

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter<View> {

        void addProduct(Product product);

        void updateProduct(int id, Product product);

        void addStock(int id, Product product);

        void getProduct(String productId);


    }
}
