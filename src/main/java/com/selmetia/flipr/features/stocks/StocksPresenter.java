/*
 * Runs the stocks screen's server requests through RetrofitHelper and turns their results into
 * calls on the attached view. Every request is wrapped with RxUtil's scheduler transformer and
 * registered through addSubscribe from the base presenter. Writes lead into reads: deleting or
 * editing a stock reloads the stock list, and updating or deleting a place equipment reloads the
 * equipment screen, which fetches the equipment catalogue and then the place's own equipment
 * before showing both. Most requests show loading when they start, and every one hides it on error
 * or when its final result arrives.
 */
package com.selmetia.flipr.features.stocks;

import com.selmetia.flipr.base.RxPresenter;
import com.selmetia.flipr.model.EquipmentCategory;
import com.selmetia.flipr.model.Product;
import com.selmetia.flipr.model.Stock;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;
import com.selmetia.flipr.util.ErrorUtil;
import com.selmetia.flipr.util.RxUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;

public class StocksPresenter extends RxPresenter<StocksContract.View>
        implements StocksContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    private RealmHelper mRealmHelper;

    /**
     * Both helpers come in through this injected constructor; the factory builds the presenter
     * from the same two arguments.
     */
    @Inject
    public StocksPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        mRetrofitHelper = retrofitHelper;
        mRealmHelper = realmHelper;
    }

    @Override
    public void getStocks(int pool_id) {
        // getStocks never shows loading itself. It hides it on completion or error, which closes
        // the indicator that deleteStock or editStock opened before calling it.
        addSubscribe(mRetrofitHelper.getStocks(pool_id)
                .compose(RxUtil.<List<Stock>>rxSchedulerHelper())
                .subscribe(new Observer<List<Stock>>() {
                    @Override
                    public void onCompleted() {
                        // Loading is hidden on completion rather than in onNext, after the list
                        // has been delivered.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // Errors are reduced to their localized message before reporting, so
                        // ErrorUtil sees text only.
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(List<Stock> item) {
                        mView.setPorducts(item);
                    }
                }));
    }

    @Override
    public void deleteStock(int costume_id, int stock_id) {

        // Success does not hide loading here; the getStocks call it triggers hides it when the
        // reload ends. costume_id is passed on as getStocks' pool_id.
        mView.showLoading();

        addSubscribe(mRetrofitHelper.deleteStock(costume_id, stock_id)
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
                    public void onNext(Void item) {
                        getStocks(costume_id);
                    }
                }));
    }

    @Override
    public void editStock(int costume_id, int stock_id, Product product) {

        mView.showLoading();

        addSubscribe(mRetrofitHelper.editStock(costume_id, stock_id, product)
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
                    public void onNext(Void item) {
                        // Same pattern as deleteStock: the edited product is sent, then the list
                        // reloads with the same id.
                        getStocks(costume_id);

                    }
                }));
    }

    @Override
    public void getEquipments(int costume_id) {

        // The indicator opened here stays up across both chained requests and is hidden only in
        // getPoolEquipments' onNext or in an error handler.
        mView.showLoading();

        addSubscribe(mRetrofitHelper.getEquipments()
                .compose(RxUtil.<List<EquipmentCategory>>rxSchedulerHelper())
                .subscribe(new Observer<List<EquipmentCategory>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(List<EquipmentCategory> item) {
                        // The catalogue is passed on, not shown, so the view gets the categories
                        // and the place's equipment together in one showEquipments call.
                        getPoolEquipments(costume_id, item);
                    }
                }));
    }


    @Override
    public void getPoolEquipments(int costume_id, List<EquipmentCategory> items) {

        // Normally reached from getEquipments' onNext; if called on its own, nothing here shows
        // loading first.
        addSubscribe(mRetrofitHelper.getPlaceEquipments(costume_id)
                .compose(RxUtil.<List<EquipmentCategory.Equipment>>rxSchedulerHelper())
                .subscribe(new Observer<List<EquipmentCategory.Equipment>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On this error, loading is hidden and the message is reported, like the
                    // other requests.
                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(List<EquipmentCategory.Equipment> list) {
                        mView.hideLoading();
                        // A null catalogue skips showEquipments, but loading has still been
                        // hidden.
                        if (items != null) {
                            mView.showEquipments(items, list);
                        }
                    }
                }));
    }


    @Override
    public void updatePoolEquipments(int costume_id, HashMap<String, List> items) {
        mView.showLoading();

        addSubscribe(mRetrofitHelper.updatePoolEquipments(costume_id, items)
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
                    public void onNext(Void item) {
                        mView.hideLoading();
                        // Unlike the place-equipment updates, success here only notifies the view
                        // and does not reload.
                        mView.equipmentsSaved();
                    }
                }));
    }

    @Override
    public void updatePlaceEquipment(int costume_id, HashMap<String, List> items) {

        mView.showLoading();
        addSubscribe(mRetrofitHelper.updatePlaceEquipments(costume_id, items)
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
                    public void onNext(Void item) {
                        // Hiding and then reloading through getEquipments clears the indicator
                        // briefly before it is shown again.
                        mView.hideLoading();
                        getEquipments(costume_id);

                    }
                }));
    }

    @Override
    public void deletePlaceEquipment(int costume_id, int place_id) {

        mView.showLoading();
        addSubscribe(mRetrofitHelper.deletePlaceEquipments(costume_id, place_id)
                .compose(RxUtil.<Void>rxSchedulerHelper())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // This handler passes the whole Throwable to ErrorUtil.catchError instead
                        // of its localized message.
                        ErrorUtil.catchError(e, mView);
                    }

                    @Override
                    public void onNext(Void item) {
                        mView.hideLoading();
                        // Success reloads the catalogue and the place's equipment with the same
                        // id, so the view reflects the deletion.
                        getEquipments(costume_id);

                    }
                }));
    }


}
