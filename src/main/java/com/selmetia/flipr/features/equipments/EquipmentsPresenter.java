/*
 * Runs the equipment screen's server calls and feeds the results back to the view. Loading takes
 * two chained requests: the full catalogue first, then the place's selected equipments, after
 * which both go to showEquipments together. Updates and deletes each show the loading dialog and,
 * on success, repeat that two-step load so the view is redrawn from the server. Every subscription
 * is handed to addSubscribe, and every error hides the loader and passes the error to ErrorUtil.
 */
package com.selmetia.flipr.features.equipments;

import com.selmetia.flipr.base.RxPresenter;
import com.selmetia.flipr.model.EquipmentCategory;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.network.RetrofitHelper;
import com.selmetia.flipr.util.ErrorUtil;
import com.selmetia.flipr.util.RxUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class EquipmentsPresenter extends RxPresenter<EquipmentsContract.View> implements EquipmentsContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    private RealmHelper mRealmHelper;
    private final String TAG = "EQUIPMENTS";

    @Inject
    public EquipmentsPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        this.mRetrofitHelper = retrofitHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getEquipments(final int placeId) {

        // The loader shown here is hidden in getPoolEquipments once the second request answers, or
        // in either onError.
        mView.showLoading();

        Subscription rxSubscription = mRetrofitHelper.getEquipments()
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
                    public void onNext(List<EquipmentCategory> list) {
                        // The catalogue is passed along so the second request can deliver both
                        // lists to the view at once.
                        getPoolEquipments(placeId, list);
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * Shows no loader itself and relies on the one getEquipments already showed.
     */
    @Override
    public void getPoolEquipments(int siteId, List<EquipmentCategory> list) {

        Subscription rxSubscription = mRetrofitHelper.getPlaceEquipments(siteId)
                .compose(RxUtil.<List<EquipmentCategory.Equipment>>rxSchedulerHelper())
                .subscribe(new Observer<List<EquipmentCategory.Equipment>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                    }

                    @Override
                    public void onNext(List<EquipmentCategory.Equipment> selectedList) {
                        mView.hideLoading();
                        // A null catalogue leaves the view unchanged, though the loader is still
                        // hidden.
                        if (list != null)
                            mView.showEquipments(list, selectedList);
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * On success this tells the view the save is done instead of reloading.
     */
    @Override
    public void updatePoolEquipments(int poolId, HashMap<String, List> map) {

        mView.showLoading();

        Subscription rxSubscription = mRetrofitHelper.updatePoolEquipments(poolId, map)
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
                    public void onNext(Void avoid) {
                        mView.hideLoading();
                        mView.equipmentsSaved();
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void updatePlaceEquipment(int poolId, HashMap<String, List> map) {

        mView.showLoading();

        Subscription rxSubscription = mRetrofitHelper.updatePlaceEquipments(poolId, map)
                .compose(RxUtil.<Void>rxSchedulerHelper())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        ErrorUtil.catchError(e, mView);
                    }

                    @Override
                    public void onNext(Void avoid) {
                        mView.hideLoading();
                        getEquipments(poolId);
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void deletePlaceEquipment(int poolId, int sdId) {

        mView.showLoading();

        Subscription rxSubscription = mRetrofitHelper.deletePlaceEquipments(poolId, sdId)
                .compose(RxUtil.<Void>rxSchedulerHelper())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        ErrorUtil.catchError(e, mView);
                    }

                    @Override
                    public void onNext(Void avoid) {
                        mView.hideLoading();
                        getEquipments(poolId);
                    }
                });
        addSubscribe(rxSubscription);
    }

}
