/*
 * Lists the drain readings (WaterLevel entries) of the current user's place and lets the user add
 * or delete one. initEventAndData reads the place id, then wires mList into a DrainAdapter on the
 * RecyclerView. onResume asks DrainPresenter to load the list. The presenter answers through
 * setDrain, showLoading, hideLoading and showError. A delete is confirmed in a dialog before the
 * presenter is called, and the presenter then reloads the list.
 */
package com.selmetia.flipr.features.drain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.base.BaseActivity2;
import com.selmetia.flipr.features.Navigator;
import com.selmetia.flipr.model.WaterLevel;
import com.selmetia.flipr.util.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class DrainActivity extends BaseActivity2<DrainPresenter> implements DrainContract.View {
    @BindView(R.id.main_view)
    LinearLayout mainView;

    @BindView(R.id.drains_recycler_view)
    RecyclerView recyclerView;

    private List<WaterLevel> mList;
    private DrainAdapter mAdapter;
    /**
     * Stays 0 until initEventAndData reads the place, and onResume skips loading while it is 0.
     */
    private Integer placeId=0;
    private ProgressDialog mProgressDialog;

    @BindString(R.string.loading)
    String stringLoading;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.drain_activity;
    }

    @Override
    protected void initEventAndData() {
        mProgressDialog = new ProgressDialog();

        // The place is read once here, so a later change of the current module is not seen by this
        // screen until it is recreated.
        placeId=App.getCurrentUser().getCurrentNewModule().getPlaceid();
        // This is the same list object the adapter renders. setDrain therefore changes its
        // contents in place and only has to notify the adapter.
        mList = new ArrayList<>();
        mAdapter = new DrainAdapter(mList, R.layout.drains_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.add_drain)
    public void onSaveClick() {
        Navigator.openNewDrainScreen(this);
    }

    /**
     * Expects the clicked view's tag to be the WaterLevel that DrainAdapter set on the row's
     * delete button; any other tag type throws ClassCastException. Nothing is deleted unless the
     * positive button is pressed.
     */
    public void onDeleteDrain(View view) {
        WaterLevel waterLevel = (WaterLevel)view.getTag();
        new MaterialDialog.Builder(this)
                .title(R.string.delete_drain_title)
                .content(R.string.delete_drain_text)
                .positiveText(R.string.delete)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        mPresenter.deleteDrain(placeId, waterLevel);
                    }
                })
                .show();
    }


    @Override
    public void setDrain(List<WaterLevel> drains) {

        // The contents are replaced rather than the list reference, so the adapter keeps pointing
        // at current data. An empty result hides the RecyclerView.
        mList.clear();
        mList.addAll(drains);
        mAdapter.notifyDataSetChanged();
        if(drains.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.GONE);
        }

        mList.clear();
        mList.addAll(drains);
        mAdapter.notifyDataSetChanged();
        if(drains.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.GONE);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading again on every resume means that coming back from the new-drain screen refreshes
        // the list.
        if (placeId != 0)
            mPresenter.getDrain(placeId);
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


    @Override
    public void showLoading() {
        // Any exception while showing or hiding the dialog is printed and swallowed, so a loading
        // callback cannot crash the screen.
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

    /**
     * Takes a View so it can act as a click handler. It goes through the superclass's back-press
     * handling.
     */
    public void onClickCancel(View v){
        super.onBackPressed();
    }
}
