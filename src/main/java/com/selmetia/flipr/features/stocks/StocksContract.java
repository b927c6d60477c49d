/*
 * Declares both sides of the stocks screen: what the presenter can ask the view to show, and which
 * stock and equipment requests the view can start on the presenter.
 */
package com.selmetia.flipr.features.stocks;

import com.selmetia.flipr.base.BasePresenter;
import com.selmetia.flipr.base.BaseView;
import com.selmetia.flipr.model.EquipmentCategory;
import com.selmetia.flipr.model.Product;
import com.selmetia.flipr.model.Stock;

import java.util.HashMap;
import java.util.List;

public class StocksContract {


    /**
     * Callbacks the presenter invokes with request results and loading state.
     */
    interface View extends BaseView {

        void setPorducts(List<Stock> items);

        void showLoading();

        void hideLoading();

        void showEquipments(List<EquipmentCategory> items, List<EquipmentCategory.Equipment> list);

        void equipmentsSaved();

    }

    /**
     * In StocksPresenter each of these methods starts one server request whose outcome reaches the
     * View.
     */
    interface Presenter extends BasePresenter<StocksContract.View> {

        void getStocks(int pool_id);

        void deleteStock(int costume_id, int stock_id);

        void editStock(int costume_id, int stock_id, Product product);

        void getEquipments(int costume_id);

        void getPoolEquipments(int costume_id, List<EquipmentCategory> items);

        void updatePoolEquipments(int costume_id, HashMap<String, List> items);

        void updatePlaceEquipment(int id, HashMap<String, List> items);

        void deletePlaceEquipment(int id, int equipment_id);
    }
}
