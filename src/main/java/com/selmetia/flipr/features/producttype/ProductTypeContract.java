/*
 * Sets out how the product-type screen and its presenter work together. The presenter loads a
 * product by EAN, its types and brand data, and saves products and stock for a place. The view
 * receives the product, the type list and save confirmations, and shows loading.
 */
package com.selmetia.flipr.features.producttype;

import com.selmetia.flipr.base.BasePresenter;
import com.selmetia.flipr.base.BaseView;
import com.selmetia.flipr.model.Product;

import java.util.List;

public class ProductTypeContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setPorducts(List<Product.ProductType> productTypeList);

        void setProductTemp(Product product);

        void onProductSaved();

        void onStockSaved();
    }

    interface Presenter extends BasePresenter<View> {
        void getBrand();

        void getProductTypes();


        void getProduct(String ean);

        void addProduct(Product product);
        /**
         * placeId is the place the stock belongs to. The activity passes the current module's
         * place id.
         */
        void addStock(int placeId,Product product);
    }

}
