/*
 * Shows the equipment catalogue for the user's current place as one flat list of category headers
 * and switches, and sends each switch change to the presenter. On start it reads the place id from
 * the current user's module, builds the adapter around two lists it owns, and asks the presenter
 * for data only when that id is non-zero. The presenter answers through showEquipments, which
 * refills those same lists in place. Because the adapter holds the same references, it picks up
 * the change after notifyDataSetChanged. After each add or delete, the presenter reloads the whole
 * list from the server.
 */
package com.selmetia.flipr.features.equipments;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.base.BaseActivity2;
import com.selmetia.flipr.features.Navigator;
import com.selmetia.flipr.model.EquipmentCategory;
import com.selmetia.flipr.model.ModuleResume;
import com.selmetia.flipr.util.ProgressDialog;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EquipmentsActivity extends BaseActivity2<EquipmentsPresenter> implements EquipmentsContract.View {

    @BindView(R.id.main_view)
    LinearLayout mainView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.start_advise)
    ConstraintLayout startAdvise;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * One dialog instance is created with the activity and shared by showLoading and hideLoading.
     */
    private ProgressDialog mProgressDialog = new ProgressDialog();

    @BindDrawable(R.drawable.ic_keyboard_arrow_left_blue_24dp)
    Drawable arrowLeft;
    @BindString(R.string.loading)
    String stringLoading;

    /**
     * Zero means no place is known, and initEventAndData then skips the initial load.
     */
    private int placeId = 0;
    /**
     * Mixed list: String entries are category headers and Equipment entries are rows, and the
     * adapter tells them apart by type.
     */
    private List<Object> mList;
    /**
     * Equipments currently switched on for the place; the adapter reads it to set each row's
     * switch.
     */
    private List<EquipmentCategory.Equipment> mSelectedList;
    private EquipmentsAdapter mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.equipments_activity;
    }

    @Override
    protected void initEventAndData() {

        placeId = App.getCurrentUser().getCurrentNewModule().getPlaceid();

        ModuleResume moduleResume = Hawk.get("ModuleResume");
        if (moduleResume != null) {
            if (moduleResume.subscription != null) {
                if (moduleResume.subscription.isValid) {
                    startAdvise.setVisibility(View.GONE);
                }
                else {
                    startAdvise.setVisibility(View.GONE);
                }
            } else {
                startAdvise.setVisibility(View.GONE);
            }
        } else {
            startAdvise.setVisibility(View.GONE);
        }

        toolbar.setNavigationIcon(arrowLeft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // These lists are created before the adapter and never reassigned, because the adapter
        // keeps these exact references; showEquipments must clear and refill them rather than
        // replace them.
        mList = new ArrayList();
        mSelectedList = new ArrayList();
        mAdapter = new EquipmentsAdapter(mList, mSelectedList, R.layout.equipment_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);

        if (App.getCurrentUser() != null && placeId != 0) {
            mPresenter.getEquipments(placeId);
        }
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        // Exceptions from showing or hiding the dialog are printed and swallowed, so a loading
        // call cannot end the activity.
        try {
            mProgressDialog.showProgress(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            mProgressDialog.hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEquipments(List<EquipmentCategory> list, List<EquipmentCategory.Equipment> selectedEquipments) {

        // Flatten categories: each category name is followed by its equipments
        mList.clear();
        // For category A with equipments x and y, and category B with z, mList becomes [A, x, y,
        // B, z], giving five rows.
        for (EquipmentCategory category: list) {
            mList.add(category.name);
            for (EquipmentCategory.Equipment e: category.equipments) {
                mList.add(e);
            }
        }

        mSelectedList.clear();
        for (EquipmentCategory.Equipment e: selectedEquipments) {
            mSelectedList.add(e);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Expects the view to be a Switch whose tag is the Equipment the adapter set on it. Turning it
     * on sends only that one id in an "Ids" list. Turning it off finds the matching selected entry
     * by id and deletes it on the server. Either way, the presenter reloads the list on success.
     */
    public void onSelectEquipment(View view) {

        if (((Switch) view).isChecked()) {
            mSelectedList.add((EquipmentCategory.Equipment) view.getTag());

            HashMap<String, List> map = new HashMap<String, List>();
            List list = new ArrayList();
            list.add(((EquipmentCategory.Equipment) view.getTag()).id);
            map.put("Ids", list);

            mPresenter.updatePlaceEquipment(placeId, map);
        }
        else {
            EquipmentCategory.Equipment toBeDeleted = null;
            // Entries are matched by id because the tag comes from the catalogue list while the
            // selected entries come from a separate place response, so they are different objects.
            for(EquipmentCategory.Equipment e: mSelectedList) {
                if (e.id == ((EquipmentCategory.Equipment) view.getTag()).id) {
                    toBeDeleted = e;
                }
            }
            mSelectedList.remove(toBeDeleted);

            mPresenter.deletePlaceEquipment(placeId, toBeDeleted.id);
        }
    }

    public void onClickSaveEquipment(View view) {
        addEquipment();
    }

    /**
     * Sends every selected id in one "Ids" list; for example, selected ids 3 and 7 give {"Ids":
     * [3, 7]}.
     */
    private void addEquipment() {
        List list = new ArrayList();
        for(EquipmentCategory.Equipment e: mSelectedList) {
            list.add(e.id);
        }

        HashMap<String, List> map = new HashMap<String, List>();
        map.put("Ids", list);

        mPresenter.updatePlaceEquipment(placeId, map);
    }

    @OnClick(R.id.start_advise)
    public void onClickStartAdvise() {
        Navigator.openBuyScreen(this);
    }

    /**
     * Calls the superclass back handling directly to close the screen once the presenter reports
     * the save.
     */
    @Override
    public void equipmentsSaved() {
        super.onBackPressed();
    }
}
