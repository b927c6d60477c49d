/*
 * Declares the calls between the equipment screen and its presenter. The presenter loads, updates
 * and deletes place equipments. The view shows loading state, the category list with the current
 * selection, and the end of a save.
 */
package com.selmetia.flipr.features.equipments;

import com.selmetia.flipr.base.BasePresenter;
import com.selmetia.flipr.base.BaseView;
import com.selmetia.flipr.model.EquipmentCategory;

import java.util.HashMap;
import java.util.List;

public interface EquipmentsContract {
    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        /**
         * list holds the categories; selectedEquipments holds those already on the place, matched
         * to rows by id.
         */
        void showEquipments(List<EquipmentCategory> list, List<EquipmentCategory.Equipment> selectedEquipments);
        void equipmentsSaved();
    }

    interface Presenter extends BasePresenter<View> {
        void getEquipments(int siteId);
        void getPoolEquipments(int siteId, List<EquipmentCategory> list);
        void updatePoolEquipments(int siteId, HashMap<String, List> map);
        void updatePlaceEquipment(int equipmentId, HashMap<String, List> map);
        void deletePlaceEquipment(int equipmentId, int sdId);
    }
}
