/*
 * Shows a place's timeline of log entries and sends the user to the screens that create, edit or
 * delete them. On resume it asks TimelinePresenter to load the timeline for the place id taken
 * from the current user's module. The presenter hands the list back through setTimelineData, which
 * refills the list shared with TimelineAdapter. Tapping an entry opens a bottom sheet: its edit
 * action forwards the entry as JSON to the create screen, and its delete action asks for
 * confirmation before calling the presenter. A type picked in ValuePickerActivity comes back
 * through onActivityResult, which switches on the type id to choose the next screen.
 */
package com.selmetia.flipr.features.timeline;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.base.BaseActivity2;
import com.selmetia.flipr.features.Navigator;
import com.selmetia.flipr.features.valuepickerview.ValuePickerActivity;
import com.selmetia.flipr.model.TimelineData;
import com.selmetia.flipr.model.TimelineType;
import com.selmetia.flipr.util.ProductUtil;
import com.selmetia.flipr.util.ProgressDialog;
import com.selmetia.flipr.util.StaticStrings;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TimelineActivity extends BaseActivity2<TimelinePresenter> implements TimelineContract.View {

    @BindString(R.string.loading)
    String stringLoading;

    @BindView(R.id.timeline_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    private ProgressDialog mProgressDialog;


    /**
     * The adapter holds this same list object. It must be refilled in place and never reassigned,
     * or notifyDataSetChanged would not show the new rows.
     */
    private TimelineAdapter mAdapter;
    private List<TimelineData> mList;
    /**
     * Stays 0 when the current user has no module, and onResume then skips loading.
     */
    Integer placeId = 0;
    TimelineType timeLineType;
    /**
     * The entry whose sheet was opened last. The edit and delete callbacks read it when they are
     * clicked, not when the sheet was built.
     */
    TimelineData timelineData;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        mProgressDialog = new ProgressDialog();

        mList = new ArrayList<>();

        if (App.getCurrentUser().getCurrentNewModule() != null) {
            placeId = App.getCurrentUser().getCurrentNewModule().getPlaceid();

        }
        mAdapter = new TimelineAdapter(mList, R.layout.timeline_item_left, R.layout.timeline_item_right);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);


        // Both sheet callbacks are empty, so slides and state changes of this bottom sheet trigger
        // nothing here.
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(coordinatorLayout.findViewById(R.id.bottom_sheet));

        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });


    }

    public void onEditLog(View view) {

        // Expects the view's tag to be a TimelineData, which TimelineAdapter sets on each card.
        // Any other tag throws ClassCastException.
        timelineData = (TimelineData) view.getTag();

        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = super.getLayoutInflater().inflate(R.layout.timeline_bottomsheet, null);
        mBottomSheetDialog.setContentView(sheetView);
        // The sheet is shown first and then filled. The top bar color is the type's color with '#'
        // added in front, so a stored "2E7D32" parses as "#2E7D32". A value that is not in
        // Color.parseColor's hex form throws.
        mBottomSheetDialog.show();

        ((ImageView) sheetView.findViewById(R.id.top_bar)).setBackgroundColor(Color.parseColor("#" + timelineData.getType().getColor()));

        TextView title = sheetView.findViewById(R.id.title);
        TextView commentary = sheetView.findViewById(R.id.commentary);
        TextView system_comment = sheetView.findViewById(R.id.system_comment);
        LinearLayout edit = sheetView.findViewById(R.id.fragment_history_bottom_sheet_edit);
        LinearLayout delete = sheetView.findViewById(R.id.fragment_history_bottom_sheet_delete);

        title.setText(timelineData.getLog().getTitle());
        title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        system_comment.setText(timelineData.getSystemComment());
        commentary.setText(timelineData.getLog().getUserComment());


        //Edit
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();

                // Type and entry are turned into JSON separately and both go to the create screen.
                // The picker path in onActivityResult passes null in place of the entry.
                Gson gson = new Gson();
                String json = gson.toJson(timelineData.getType());
                Gson gsonData = new Gson();
                String jsonData = gsonData.toJson(timelineData);
                Navigator.openTimelineCreateScreen(TimelineActivity.this, json, jsonData);

            }
        });
        //Delete
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();

                // Nothing is deleted unless the positive button is pressed. The list reloads only
                // after the presenter's delete request succeeds.
                new MaterialDialog.Builder(TimelineActivity.this)
                        .title(R.string.delete_log_title)
                        .content(R.string.delete_log_text)
                        .positiveText(R.string.delete)
                        .negativeText(R.string.cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                mPresenter.deleteTimelineData(placeId, timelineData.getLog().getId());
                            }
                        }).show();
            }
        });




    }


    public void onSelect(final View view) {
        App.getAppComponent().getContext().getResources();
        // The view's tag, as a string, becomes both the picker's pool_param extra and, through
        // ProductUtil.getRequestCode, the request code that onActivityResult checks.
        final String tag = view.getTag().toString();
        final Intent intent = new Intent(this, ValuePickerActivity.class);
        intent.putExtra("pool_param", tag);
        startActivityForResult(intent, ProductUtil.getRequestCode(tag));

    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results that carry the timeline request code are handled. Any other result does
        // nothing beyond the super call.
        if (resultCode == RESULT_OK && requestCode == ProductUtil.ProductValues.timeline.getValue()) {
            timeLineType = getTimelineTypeValue(data);
            // A missing or empty timelineType extra makes Gson return null, so no screen opens.
            if (timeLineType == null) {
                return;
            }
            // Ids 3, 4, 7 and 10 each open their own screen. Every other id falls through to the
            // generic create screen, with the picked type as JSON.
            switch (timeLineType.getId()) {
                case 3:
                    Navigator.openEquipmentsScreen(this);
                    break;

                case 4:
                    // The scanner opens only after the camera permission is granted. A refusal
                    // shows the authorization message as a long toast instead.
                    RxPermissions rxPermissions = new RxPermissions(this);

                    rxPermissions.request(Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        Navigator.openBarCodeScannerScreen(mContext);
                                    } else {
                                        showError(getResources().getString(R.string.please_authorize_camera));
                                    }
                                }
                            });
                    break;

                case 7:
                    Navigator.openNewDrainScreen(this);
                    break;

                case 10:
                    // Before the strip screen opens, the timeline marker is stored in Hawk under
                    // the Strip navigation key.
                    Hawk.put(StaticStrings.Strip.navigation.name(), StaticStrings.Strip.timeline.name());
                    Navigator.openStripScreen(this);
                    break;

                default:
                    Gson gson = new Gson();
                    String json = gson.toJson(timeLineType);
                    Navigator.openTimelineCreateScreen(this, json, null);
                    break;

            }
        }
    }

    private TimelineType getTimelineTypeValue(Intent data) {

        String timelineTypeJson = data.getStringExtra("timelineType");
        Gson gsonTimeline = new GsonBuilder().create();
        TimelineType timeline = gsonTimeline.fromJson(timelineTypeJson, TimelineType.class);
        return timeline;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_timeline;
    }


    @Override
    public void setTimelineData(List<TimelineData> timelineDataList) {
        // The items are copied into the shared list before the adapter is notified. An empty
        // result hides the RecyclerView, and a later non-empty one shows it again.
        mList.clear();
        Log.d("drains", "" + timelineDataList.size());
        for (TimelineData timelineData : timelineDataList) {

            mList.add(timelineData);
        }
        mAdapter.notifyDataSetChanged();

        if (timelineDataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void showLoading() {

        // Any exception from the progress dialog is printed and swallowed, so a loading call
        // cannot crash the screen. hideLoading does the same.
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
    public void onResume() {
        super.onResume();
        // The last picked type is cleared on every resume. With no current user nothing loads.
        // Otherwise the timeline reloads each time the screen comes back to the front, including
        // after the create, strip or scanner screens close.
        timeLineType = null;
        if (App.getCurrentUser() == null) {
            return;
        } else if (placeId != 0) {
            mPresenter.getTimelineData(placeId);
        }
    }

    @Override
    public void showError(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    public void onClickCancel(View view) {

        super.onBackPressed();
    }
}
