/*
 * Sends product create, update and add-stock requests through RetrofitHelper and looks up one
 * product by id, passing each outcome to the bound view. Every request gets its schedulers from
 * RxUtil.rxSchedulerHelper and is registered through addSubscribe from the RxPresenter base. The
 * three write methods show the loading indicator before subscribing and hide it in both onNext and
 * onError, so mView must be attached before any of them is called.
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

public class ProductTypeCreatePresenter extends RxPresenter<ProductTypeCreateContract.View> implements ProductTypeCreateContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public ProductTypeCreatePresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        mRetrofitHelper = retrofitHelper;
        mRealmHelper = realmHelper;
    }

    @Override
    public void addProduct(Product product) {
        // Called before the request starts, so the indicator is visible while the call is in
        // flight.
        mView.showLoading();
        // This path calls addProduct2, while ProductTypePresenter saves through addProduct.
        addSubscribe(mRetrofitHelper.addProduct2(product)
                .compose(RxUtil.<Void>rxSchedulerHelper())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // Only the exception's localized message is passed on, together with the
                        // view, so ErrorUtil decides how the failure is shown.
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(Void v) {
                            // Success is signalled on the emitted value, not on completion;
                            // onCompleted does nothing.
                            mView.hideLoading();
                            mView.onProductSaved();

                    }
                }));
    }

    @Override
    public void updateProduct(int id, Product product) {
        mView.showLoading();
        addSubscribe(mRetrofitHelper.updateProduct(id, product)
                .compose(RxUtil.<Void>rxSchedulerHelper())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        mView.hideLoading();
                        // Update reports through the same onProductSaved callback as add, so the
                        // view receives the same callback whichever of the two finished.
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
                        Log.e("EROOR", "2");
                        mView.hideLoading();
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                            mView.hideLoading();
                            // Stock success goes to onStockSaved, a callback separate from product
                            // saving.
                            mView.onStockSaved();
                    }
                }));
    }

    @Override
    public void getProduct(String productId) {
        // No loading indicator is shown for this lookup.
        addSubscribe(mRetrofitHelper.getProduct(productId)
                .compose(RxUtil.<List<Product>>rxSchedulerHelper())
                .subscribe(new Observer<List<Product>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends in the same callback as an empty result, so the
                        // view handles both as no product found.
                        mView.noProductTemp();
                    }

                    @Override
                    public void onNext(List<Product> productss) {
                        // Only the first element is used: a list of two products passes the first
                        // one to setProductTemp, and an empty list calls noProductTemp.
                        if (productss.size() > 0) {
                            mView.setProductTemp(productss.get(0));
                        } else {
                            mView.noProductTemp();
                        }
                    }
                }));
    }
}
