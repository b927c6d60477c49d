/*
 * Looks up a barcode and adds stock through RetrofitHelper, turning each reply into one View
 * callback. A lookup with no products means an unknown code; otherwise only the first product
 * counts, and a validated one makes the view ask for a quantity while an unvalidated one is handed
 * back for creation. A stock reply fires onStockSaved. Errors from either call pass their message
 * to ErrorUtil with the view, and no loading state is shown.
 */
package com.selmetia.flipr.features.barcodescanner;

import com.selmetia.flipr.base.RxPresenter;
import com.selmetia.flipr.model.Product;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;
import com.selmetia.flipr.util.ErrorUtil;
import com.selmetia.flipr.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;

public class BarCodeScannerPresenter extends RxPresenter<BarCodeScannerContract.View> implements BarCodeScannerContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public BarCodeScannerPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper){
        mRetrofitHelper = retrofitHelper;
        mRealmHelper = realmHelper;
    }

    @Override
    public void getProduct(String ean) {
        addSubscribe(mRetrofitHelper.getProduct(ean)
                .compose(RxUtil.<List<Product>>rxSchedulerHelper())
                .subscribe(new Observer<List<Product>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(List<Product> products) {
                        // An empty list sends the view to unkownProduct; with several results,
                        // only index 0 decides the branch.
                        if (products.size() > 0) {
                            // A validated product needs only a quantity, so the view shows the
                            // stock dialog instead of the creation screen.
                            if(products.get(0).IsValidated()) {
                                mView.showQuantityAlert();
                            } else {
                                mView.kownProduct(products.get(0));
                            }
                        } else {
                            mView.unkownProduct();
                        }
                    }
                }));
    }

    @Override
    public void addStock(int id, Product product) {
        // The id names the place the stock is added to, as passed in by the view.
        addSubscribe(mRetrofitHelper.addStock(id, product)
                .compose(RxUtil.<Void>rxSchedulerHelper())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(Void result) {
                        mView.onStockSaved();
                    }
                }));
    }
}
