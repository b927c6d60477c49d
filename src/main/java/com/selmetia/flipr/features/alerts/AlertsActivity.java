/*
 * Shows one alert, passed in as JSON, as a list of steps, and lets the user close it or postpone
 * it. initEventAndData reads the intent extras, parses the alert with Gson, picks a display status
 * and hands the steps to AlertsAdapter. The presenter does the requests through closeAlert or
 * postponeAlert and calls back onRequestCompleted or onRequestPostponeCompleted, both of which
 * leave the screen. The skip button turns the current time into a whole number of hours in an Hour
 * object and asks for confirmation before posting it. The date and time fields are shared between
 * the nested dialog callbacks.
 */
package com.selmetia.flipr.features.alerts;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selmetia.flipr.R;
import com.selmetia.flipr.base.BaseActivity2;
import com.selmetia.flipr.features.Navigator;
import com.selmetia.flipr.model.Alert;
import com.selmetia.flipr.model.Hour;
import com.selmetia.flipr.util.ProgressDialog;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AlertsActivity extends BaseActivity2<AlertsPresenter> implements AlertsContract.View {

    /**
     * Steps shown by the recycler view; showAlerts refills this same object in place.
     */
    private List<String> mList;
    private AlertsAdapter mAdapter;
    private Context mContext;
    private Alert mAlert;
    private ProgressDialog mProgressDialog;
    /**
     * Date and time parts of the tap moment or of the picked moment. The skip option handler and
     * both pickers write them, and the custom delay reads them.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    /**
     * Raw "pool_result" extra, sent back unchanged under the "pool_param" key when mType is 1.
     */
    private String mResult;
    /**
     * Value of the "alert_type" extra; 1 changes the title and makes the close button return a
     * result instead of calling the presenter.
     */
    private int mType;
    private int placeId;
    @BindString(R.string.loading)
    String stringLoading;
    @BindString(R.string.send)
    String send;
    @BindString(R.string.cancel)
    String cancel;
    @BindView(R.id.main_view)
    RelativeLayout mainView;
    @BindView(R.id.alert_steps_header_bg)
    ImageView headerBackground;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.alert_steps_header)
    RelativeLayout alertStepsHeader;
    @BindView(R.id.view_title)
    TextView viewTitle;

    @BindView(R.id.alert_title)
    TextView alertTitle;
    @BindView(R.id.alert_sub_title)
    TextView alertSubTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Labels for the skip options. Their order must match the cases in onClickSkipAlertButton: 0
     * is three hours, 1 until 19:00, 2 until 01:00, 3 until day six and 4 custom.
     */
    String[] singleChoiceItems;
    /**
     * The skip option list dialog, kept so CloseDialog can dismiss it from the picker callbacks
     * and from onDestroy.
     */
    AlertDialog _dialog;
    /**
     * Display state passed to the adapter: 0, 1 or 2, as chosen in initEventAndData.
     */
    Integer status;

    @Override
    protected int getLayout() {
        return R.layout.alerts_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mContext = this;
        mProgressDialog = new ProgressDialog();
        mList = new ArrayList<>();

        singleChoiceItems = getResources().getStringArray(R.array.alert_skip_list);
        // Extras are the alert JSON under "pool_param", the type under "alert_type", a result
        // string under "pool_result" and the place id under "PLACE_ID"; missing ints default to 0.
        String alertAsString = getIntent().getStringExtra("pool_param");
        mType = getIntent().getIntExtra("alert_type", 0);
        mResult = getIntent().getStringExtra("pool_result");
        placeId = getIntent().getIntExtra("PLACE_ID", 0);
        if (alertAsString != null) {
            mAlert = new GsonBuilder().create().fromJson(alertAsString, Alert.class);
            // mList is replaced by the alert's own step list, so the empty list created above
            // stays only when no alert JSON is given.
            mList = mAlert.getSteps();
            alertTitle.setText(mAlert.getTitle());
            alertSubTitle.setText(mAlert.getSubtitle());
        }

        if (mType == 1) {
            viewTitle.setText(getResources().getString(R.string.module_mode_text_2_view_title));
        }

        // Status is 0 when the alert status is 0. Otherwise it is 1, raised to 2 when the alert
        // has a shop whose locomotion text is not empty: alert status 3 with locomotion "car"
        // gives 2, and with locomotion "" gives 1.
        if (mAlert.getStatus() == 0) status = 0;
        else {
            status = 1;
            if (mAlert.shop != null)
                if(!mAlert.shop.locomotion.equals(""))
                status = 2;
        }

        mAdapter = new AlertsAdapter(mList, R.layout.alerts_step_item, status, this, mAlert.shop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);

        // The header close icon goes straight back, without the result or request logic of
        // onClickCloseAlertButton.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertsActivity.super.onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Raises the header above its sibling views each time the screen resumes.
        alertStepsHeader.bringToFront();
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        // Failures to show or hide the progress dialog are printed and swallowed rather than
        // crashing the screen.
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
    public void showAlerts(List<String> alertList) {
        // Clears and refills the existing list instead of assigning a new one, keeping the object
        // that was passed to the adapter.
        this.mList.clear();
        this.mList.addAll(alertList);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * For type 1 no request is made: the stored result goes back to the caller as "pool_param"
     * with RESULT_OK. Otherwise the presenter closes the alert for the place id, sent as a string,
     * and the screen leaves only when onRequestCompleted is called.
     */
    public void onClickCloseAlertButton(View view) {
        if (mType == 1) {
            Intent intent = new Intent();
            intent.putExtra("pool_param", mResult);
            setResult(RESULT_OK, intent);
            super.onBackPressed();
        } else
            mPresenter.closeAlert(mAlert, String.valueOf(placeId));
    }

    public void onClickOpenShop(View view) {
        Navigator.openWebViewScreen(this, getString(R.string.url_shop));
    }

    /**
     * Each option computes delay.value in hours from the moment of the tap and shows a
     * confirmation; only its positive button calls postponeAlert. Options that give zero or fewer
     * hours show nothing.
     */
    public void onClickSkipAlertButton(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.alert_postpone_question);
        builder.setItems(singleChoiceItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // c is the tap moment and the base for every option; in the custom case
                // getDateDifference also advances it hour by hour.
                final Calendar c = Calendar.getInstance();
                final Hour delay = new Hour();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                mHour = c.get(Calendar.HOUR_OF_DAY);
                mMinute = c.get(Calendar.MINUTE);

                switch (which) {
                    case 0: // In three hours
                        delay.value = 3;
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext).
                                content(R.string.alert_postpone_question_two).
                                positiveText(send).
                                negativeText(cancel).
                                onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        mPresenter.postponeAlert(delay);
                                    }
                                });
                        builder.show();
                        break;
                    case 1: // Until 19:00 today
                        // Hours until 19:00, ignoring minutes: at 15:40 this gives 19 - 15 = 4. At
                        // 19:00 or later the result is zero or negative and no dialog appears.
                        delay.value = 19 - c.get(Calendar.HOUR_OF_DAY);     // If it's set in the future is executed, else nothing is done
                        if (delay.value > 0) {
                            builder = new MaterialDialog.Builder(mContext).
                                    content(R.string.alert_postpone_question_two).
                                    positiveText(send).
                                    negativeText(cancel).
                                    onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            mPresenter.postponeAlert(delay);
                                        }
                                    });
                            builder.show();
                        }
                        break;
                    case 2: // Until 01:00 tomorrow
                        // Hours until 01:00 the next day, as 25 minus the current hour: at 22:10
                        // this gives 3. HOUR_OF_DAY is at most 23, so the value is at least 2 and
                        // the dialog always appears.
                        delay.value = 25 - c.get(Calendar.HOUR_OF_DAY);     // If it's set in the future is executed, else nothing is done
                        if (delay.value > 0) {
                            builder = new MaterialDialog.Builder(mContext).
                                    content(R.string.alert_postpone_question_two).
                                    positiveText(send).
                                    negativeText(cancel).
                                    onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            mPresenter.postponeAlert(delay);
                                        }
                                    });
                            builder.show();
                        }
                        break;
                    case 3: // Until 01:00 on the sixth day of the week
                        // 121 hours from the start of the week is day six at 01:00; the days and
                        // hours already passed are subtracted. With Sunday as the first day and
                        // Tuesday 10:00 now: 121 - (3 - 1) * 24 - 10 = 63 hours, ending Friday
                        // 01:00. Past that point the value is zero or below and nothing is shown.
                        delay.value = 24 * 5 + 1 - (c.get(Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek()) * 24 - c.get(Calendar.HOUR_OF_DAY);
                        if (delay.value > 0) {
                            builder = new MaterialDialog.Builder(mContext).
                                    content(R.string.alert_postpone_question_two).
                                    positiveText(send).
                                    negativeText(cancel).
                                    onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            mPresenter.postponeAlert(delay);
                                        }
                                    });
                            builder.show();
                        }
                        break;
                    case 4: //Custom
                        // A date picker opens on today's date, then a time picker opens; the delay
                        // is offered only if the chosen moment is after c.
                        DatePickerDialog mDatePicker = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int day) {
                                mYear = year;
                                mMonth = month;
                                mDay = day;
                                // The time picker starts at the current hour and minute, and the
                                // false argument selects 12-hour display.
                                TimePickerDialog mTimePicker = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePicker view, int hour, int minute) {
                                        mMinute = minute;
                                        mHour = hour;

                                        // The option list is dismissed once a time is chosen;
                                        // cancelling either picker dismisses it too.
                                        CloseDialog();

                                        Calendar futureDate = Calendar.getInstance();
                                        // set replaces only the year through the minute, so
                                        // futureDate keeps the current seconds and milliseconds.
                                        futureDate.set(mYear, mMonth, mDay, mHour, mMinute);

                                        if (futureDate.getTime().after(c.getTime())) {

                                            // getDateDifference rounds up to whole hours: a moment
                                            // 2 h 30 min ahead gives 3.
                                            delay.value = getDateDifference(c, futureDate, Calendar.HOUR);
                                            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext).
                                                    content(R.string.alert_postpone_question_two).
                                                    positiveText(send).
                                                    negativeText(cancel).
                                                    onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                                            mPresenter.postponeAlert(delay);
                                                        }
                                                    });
                                            builder.show();
                                        }

                                    }
                                }, mHour, mMinute, false);
                                mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                CloseDialog();
                                                break;
                                        }
                                    }
                                });
                                mTimePicker.show();
                            }
                        }, mYear, mMonth, mDay);
                        // Days before today cannot be chosen.
                        mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                        mDatePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        CloseDialog();
                                        break;
                                }
                            }
                        });
                        mDatePicker.show();

                        break;

                }

            }
        });
        // The negative button only closes the list; no delay is posted.
        builder.setNegativeButton("Cancel", null);

        _dialog = builder.show();
    }

    /**
     * Counts how many timeUnit steps it takes date1 to pass date2, counting the starting position,
     * and advances date1 in place, so the caller's calendar changes. Equal dates give 1, a gap of
     * exactly 2 hours gives 3, and a gap of 2.5 hours also gives 3. Throws a RuntimeException when
     * date1 is later than date2.
     */
    public static int getDateDifference(Calendar date1, Calendar date2, int timeUnit) {
        if (date1.compareTo(date2) > 0) {
            throw new RuntimeException("Previous Date is later than Nextdate");
        }
        int counter = 0;
        while (date1.compareTo(date2) <= 0) {
            counter++;
            date1.add(timeUnit, 1);
        }

        return counter;
    }

    /**
     * Dismisses the skip option list if one has been shown; _dialog is not cleared afterwards.
     */
    private void CloseDialog() {
        if (_dialog != null)
            _dialog.dismiss();
    }

    /**
     * Called once the presenter has closed the alert; the screen goes back.
     */
    @Override
    public void onRequestCompleted() {
        super.onBackPressed();
    }

    /**
     * Called once the postpone request finishes; the screen goes back the same way.
     */
    @Override
    public void onRequestPostponeCompleted() {
        super.onBackPressed();
    }

    /**
     * The option list is dismissed before destruction so it is not left attached to a destroyed
     * activity window.
     */
    @Override
    protected void onDestroy() {
        CloseDialog();
        super.onDestroy();
    }
}
