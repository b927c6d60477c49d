/*
 * Loads the choices for the value picker and hands each list to the view's showValues. getValues
 * matches the requested path, ignoring case, against path strings from resources and picks one
 * loader. Most loaders fetch a list through RetrofitHelper as an Rx stream registered with the
 * base presenter, while construction years are built locally and shown at once. getStocks is a
 * separate entry point keyed by product type id. A null list from the network is skipped, and a
 * failure becomes an error message on the view.
 */
package com.selmetia.flipr.features.valuepickerview;

import android.content.res.Resources;
import android.util.Log;

import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.base.RxPresenter;
import com.selmetia.flipr.model.PoolValue;
import com.selmetia.flipr.model.Product;
import com.selmetia.flipr.model.Stock;
import com.selmetia.flipr.model.TimelineType;
import com.selmetia.flipr.model.db.RealmHelper;
import com.selmetia.flipr.model.response.HttpError;
import com.selmetia.flipr.network.RetrofitHelper;
import com.selmetia.flipr.util.ErrorUtil;
import com.selmetia.flipr.util.RxUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;

public class ValuePickerPresenter extends RxPresenter<ValuePickerContract.View> implements ValuePickerContract.Presenter {

    private final String TAG = "VALUE_PICKER";

    private RetrofitHelper mRetrofitHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public ValuePickerPresenter(RetrofitHelper mRetrofitHelper,RealmHelper mRealmHelper ){
        this.mRetrofitHelper = mRetrofitHelper;
        this.mRealmHelper=mRealmHelper;
    }

    /**
     * Letter case is ignored when paths are compared. id is read only by the conditioning unit and
     * dose unit loaders. A path that matches none of the strings does nothing, so the view gets
     * neither values nor an error.
     */
    @Override
    public void getValues(String root, int id) {
        // Path strings are read from the application context's resources on every call, so this
        // method needs no view to match them.
        Resources res = App.getAppComponent().getContext().getResources();

        // All eight pool paths share one loader, which passes the path itself to the request, so
        // each of these lists is fetched the same way.
        if(root.equalsIgnoreCase(res.getString(R.string.pool_path_coatings))
                || root.equalsIgnoreCase(res.getString(R.string.pool_path_integration))
                || root.equalsIgnoreCase(res.getString(R.string.pool_path_shapes))
                || root.equalsIgnoreCase(res.getString(R.string.pool_path_treatment))
                || root.equalsIgnoreCase(res.getString(R.string.pool_path_mode))
                || root.equalsIgnoreCase(res.getString(R.string.pool_path_spa_kind))
                || root.equalsIgnoreCase(res.getString(R.string.pool_path_location))
                || root.equalsIgnoreCase(res.getString(R.string.pool_path_filtrations))) {
            getPoolValues(root);
        }else{
            // Construction year is checked before the product paths and is the only branch that
            // makes no request.
            if(root.equalsIgnoreCase(res.getString(R.string.pool_path_construction_year))){
                getConstructionYear();
            }
            else if(root.equalsIgnoreCase(res.getString(R.string.product_path_brand))){
                getBrand();
            } else if(root.equalsIgnoreCase(res.getString(R.string.product_type))){
                getProductTypes();
            }else if(root.equalsIgnoreCase(res.getString(R.string.product_path_conditioning))){
                getConditioning();
            } else if(root.equalsIgnoreCase(res.getString(R.string.product_path_conditioning_unit))){
                getConditioningUnit(id);
            }else if(root.equalsIgnoreCase(res.getString(R.string.product_path_conditioning_dosage_unit))){
                getDoseUnit(id);
            }else if(root.equalsIgnoreCase(res.getString(R.string.product_path_application_method))){
                getApplicationMethod();
            }else if(root.equalsIgnoreCase(res.getString(R.string.timeline))){
                getTimelineTypes();
            }
        }
    }

    /**
     * Fetches the pool values stored under the given path and shows them as one list.
     */
    private void getPoolValues(String root){
        addSubscribe(mRetrofitHelper.getPoolValues(root)
                .compose(RxUtil.<List<PoolValue>>rxSchedulerHelper())
                .subscribe(
                        new Observer<List<PoolValue>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // An HTTP error response has its body parsed into an HttpError
                                // whose message is shown. Any other failure, such as a lost
                                // connection, shows the generic check-connection string instead.
                                if (e instanceof HttpException) {
                                    HttpError httpError = ErrorUtil.parseError(((HttpException) e).response());
                                    mView.showError(httpError.getMessage());
                                } else {
                                    mView.showError(App.appComponent.getContext().getString(R.string.error_check_internet_connexion));
                                }

                            }

                            @Override
                            public void onNext(final List<PoolValue> ws) {
                                // A null list is skipped, so the view keeps whatever it showed
                                // before.
                                if (ws != null) {
                                            mView.showValues(ws);
                                }
                            }
                        }
                ));
    }
    /**
     * Loads every product type and shows it unchanged.
     */
    public void getProductTypes() {
        addSubscribe(mRetrofitHelper.getProductTypes()
                .compose(RxUtil.<List<Product.ProductType>>rxSchedulerHelper())
                .subscribe(
                        new Observer<List<Product.ProductType>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("EROOR","1");
                                // Only the message text goes to ErrorUtil, which reports it to the
                                // view; unlike the pool loader, the exception type is not checked
                                // here.
                                ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                            }

                            @Override
                            public void onNext(final List<Product.ProductType> ws) {
                                if (ws != null) {
                                    mView.showValues(ws);
                                }
                            }
                        }
                ));
    }
    private void getBrand() {
        addSubscribe(mRetrofitHelper.getBrand()
                .compose(RxUtil.<List<Product.Brand>>rxSchedulerHelper())
                .subscribe(
                        new Observer<List<Product.Brand>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                            }

                            @Override
                            public void onNext(final List<Product.Brand> ws) {
                                // Brands whose name is null or empty are dropped before display.
                                // For example, names "A", "" and null leave only "A"; a name made
                                // only of spaces is kept.
                                if (ws != null) {
                                    List<Product.Brand> brands= new ArrayList<>();
                                    for(int i=0; i<ws.size();i++){
                                        if(ws.get(i).getName()!=null && !ws.get(i).getName().equals(""))
                                            brands.add(ws.get(i));
                                    }
                                    mView.showValues(brands);
                                }
                            }
                        }
                ));
    }

    /**
     * Loads the timeline types and shows them unchanged.
     */
    private void getTimelineTypes(){
        addSubscribe(mRetrofitHelper.getTimelineTypes()
                .compose(RxUtil.<List<TimelineType>>rxSchedulerHelper())
                .subscribe(
                        new Observer<List<TimelineType>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                            }

                            @Override
                            public void onNext(final List<TimelineType> ws) {
                                if (ws != null) {
                                    mView.showValues(ws);
                                }
                            }
                        }
                ));
    }
    /**
     * Stocks for the given product type id go to the same showValues, and the adapter labels each
     * stock row with its product's name.
     */
    @Override
    public void getStocks(int id) {
        addSubscribe(mRetrofitHelper.getStocks(id)
                .compose(RxUtil.<List<Stock>>rxSchedulerHelper())
                .subscribe(
                        new Observer<List<Stock>>() {
                            // hideLoading runs after the stream completes and on the error path.
                            @Override
                            public void onCompleted() {
                                mView.hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.hideLoading();
                                ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                            }

                            @Override
                            public void onNext(final List<Stock> ws) {
                                if (ws != null) {
                                    mView.showValues(ws);
                                }
                            }
                        }
                ));
    }

    /**
     * Loads the conditioning list and shows it unchanged.
     */
    private void getConditioning(){
        addSubscribe(mRetrofitHelper.getConditioning()
                .compose(RxUtil.<List<Product.Conditioning>>rxSchedulerHelper())
                .subscribe(
                        new Observer<List<Product.Conditioning>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                            }

                            @Override
                            public void onNext(final List<Product.Conditioning> ws) {
                                if (ws != null) {
                                    mView.showValues(ws);
                                }
                            }
                        }
                ));
    }
    /**
     * Loads the application methods and shows them unchanged.
     */
    private void getApplicationMethod(){
        addSubscribe(mRetrofitHelper.getApplicationMethodList()
                .compose(RxUtil.<List<Product.ApplicationMethod>>rxSchedulerHelper())
                .subscribe(
                        new Observer<List<Product.ApplicationMethod>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                            }

                            @Override
                            public void onNext(final List<Product.ApplicationMethod> ws) {
                                if (ws != null) {
                                    mView.showValues(ws);
                                }
                            }
                        }
                ));
    }
    /**
     * The id received by getValues is passed to the request unchanged.
     */
    private void getConditioningUnit(int id){
        addSubscribe(mRetrofitHelper.getConditioningUnit(id)
                .compose(RxUtil.<List<Product.ConditioningUnit>>rxSchedulerHelper())
                .subscribe(
                        new Observer<List<Product.ConditioningUnit>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                            }

                            @Override
                            public void onNext(final List<Product.ConditioningUnit> ws) {
                                if (ws != null) {
                                    mView.showValues(ws);
                                }
                            }
                        }));
    }
    /**
     * As with conditioning units, the id from getValues is passed to the request as is.
     */
    private void getDoseUnit(int id){
        addSubscribe(mRetrofitHelper.getDoseUnit(id)
                .compose(RxUtil.<List<Product.DoseUnit>>rxSchedulerHelper())
                .subscribe(
                        new Observer<List<Product.DoseUnit>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView);
                            }

                            @Override
                            public void onNext(final List<Product.DoseUnit> ws) {
                                if (ws != null) {
                                    mView.showValues(ws);
                                }
                            }
                        }
                ));
    }

    /**
     * Builds 100 years counting down from the current one, so the newest comes first. If the
     * current year is Y, the list runs Y, Y-1, and so on down to Y-99.
     */
    private void getConstructionYear(){
        List<Integer>years= new ArrayList<>();
        // Calendar.getInstance uses the device's default time zone and locale, so near New Year
        // the first entry follows local time.
        int year= Calendar.getInstance().get(Calendar.YEAR);
        for (int i= 0; i<100; i++){
            years.add((year-i));
        }
        // The list is shown directly on the calling thread, with no subscription to track or
        // cancel.
        mView.showValues(years);
    }
}
