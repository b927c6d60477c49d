/*
 * Loads product types and a single product from RetrofitHelper, fetches brands, and saves products
 * or stock, reporting to the ProductTypeContract view. Each request is wrapped with
 * RxUtil.rxSchedulerHelper and registered through addSubscribe. getProduct falls back to
 * getProductTypes when the product lookup returns an empty list, so the view then receives the
 * type list through setPorducts instead of a product through setProductTemp. Errors in every
 * method go to ErrorUtil with the exception's localized message; only addProduct and addStock show
 * and hide the loading indicator.
 */
package com.selmetia.flipr.features.producttype;

import android.util.Log;

import com.selmetia.flipr.base.RxPresenter;
import com.selmetia.flipr.model.Product;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;
import com.selmetia.flipr.util.ErrorUtil;
import com.selmetia.flipr.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;

public class ProductTypePresenter extends RxPresenter<ProductTypeContract.View> implements ProductTypeContract.Presenter {


    private RetrofitHelper mRetrofitHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public ProductTypePresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        mRetrofitHelper = retrofitHelper;
        mRealmHelper = realmHelper;
    }

    @Override
    public void getProductTypes() {
        // No loading indicator is shown while the types are fetched.
        addSubscribe(mRetrofitHelper.getProductTypes()
                .compose(RxUtil.<List<Product.ProductType>>rxSchedulerHelper())
                .subscribe(new Observer<List<Product.ProductType>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("EROOR", "1");
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);

                    }

                    @Override
                    public void onNext(List<Product.ProductType> pr) {
                        // A null list is dropped without telling the view, while an empty list is
                        // still passed to setPorducts.
                        if (pr != null) {
                            mView.setPorducts(pr);
                        }
                    }
                }));
    }

    @Override
    public void getBrand() {
        // Failures reach the view through ErrorUtil, like the other methods here.
        addSubscribe(mRetrofitHelper.getBrand()
                .compose(RxUtil.<List<Product.Brand>>rxSchedulerHelper())
                .subscribe(new Observer<List<Product.Brand>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("EROOR", "2");
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(List<Product.Brand> pr) {

                    }
                }));
    }

    @Override
    public void getProduct(String productId) {
        // Unlike the create presenter, a failed lookup is reported through ErrorUtil rather than
        // by a no-product callback.
        addSubscribe(mRetrofitHelper.getProduct(productId)
                .compose(RxUtil.<List<Product>>rxSchedulerHelper())
                .subscribe(new Observer<List<Product>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("EROOR", "3");
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(List<Product> productss) {
                        // With a list like [p1, p2] only p1 goes to the view; with an empty list
                        // the type list is requested instead.
                        if (productss.size() > 0) {
                            mView.setProductTemp(productss.get(0));
                        } else {
                            // The fallback is a new request registered from inside this observer,
                            // so it runs as a separate subscription after the lookup has answered.
                            getProductTypes();
                        }
                    }
                }));
    }

    @Override
    public void addProduct(Product product) {
        mView.showLoading();
        // Saves through addProduct, not addProduct2 as the create presenter does.
        addSubscribe(mRetrofitHelper.addProduct(product)
                .compose(RxUtil.<Void>rxSchedulerHelper())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("EROOR", "4");
                        mView.hideLoading();
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(Void productss) {
                            // The indicator is hidden before onProductSaved, so it is already gone
                            // when the view reacts to the save.
                            mView.hideLoading();
                            mView.onProductSaved();
                    }
                }));
    }

    @Override
    public void addStock(int id, Product product) {
        mView.showLoading();
        addSubscribe(mRetrofitHelper.addStock(id, product)
                .compose(RxUtil.<Void>rxSchedulerHelper())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The indicator is hidden before the error is reported, so the view shows
                        // the error without the indicator.
                        mView.hideLoading();
                        Log.e("EROOR", "5");
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        mView.hideLoading();
                        mView.onStockSaved();
                    }
                }));
    }

}
