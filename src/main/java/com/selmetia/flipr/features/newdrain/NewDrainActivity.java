/*
 * Screen for recording a drain. A seek bar sets the fill percentage and a date picker sets the
 * day, and both go into one WaterLevel that onClickSave sends through the presenter for the
 * current module's place. The presenter then calls showLoading, hideLoading and either showError
 * or onDrainSaved, and onDrainSaved closes the screen. initEventAndData must run before any save,
 * since it creates the WaterLevel and the progress dialog that the callbacks use.
 */
package com.selmetia.flipr.features.newdrain;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.base.BaseActivity2;
import com.selmetia.flipr.model.WaterLevel;
import com.selmetia.flipr.util.ProgressDialog;

import java.util.Date;

public class NewDrainActivity extends BaseActivity2<NewDrainPresenter>
    implements NewDrainContract.View {

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  private ProgressDialog mProgressDialog;
  /**
   * One WaterLevel serves the whole screen: the seek bar writes fillPercentage into it as it
   * moves, and onClickSave sets its date just before sending.
   */
  private WaterLevel waterLevel;

  @BindView(R.id.main_view)
  ScrollView mainView;

  @BindView(R.id.seek_bar)
  SeekBar seekBar;

  @BindView(R.id.datePicker)
  DatePicker datePicker;

  @BindView(R.id.live)
  TextView live;

  @BindString(R.string.loading)
  String stringLoading;

  @Override
  protected void initEventAndData() {

    mProgressDialog = new ProgressDialog();
    waterLevel = new WaterLevel();

    seekBar.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            live.setText(String.valueOf(progress) + " %");
            // Maps progress from 0 to 100 onto a fraction from 0 to 1, so 45 becomes 0.45. Until
            // the bar moves, fillPercentage keeps the value WaterLevel starts with.
            waterLevel.fillPercentage = (float) (0.01 * progress);
          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {}

          @Override
          public void onStopTrackingTouch(SeekBar seekBar) {}
        });
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  public void onClickSave(View v) {
    int day = datePicker.getDayOfMonth();
    int month = datePicker.getMonth();
    int year = datePicker.getYear();
    // Date counts years from 1900 and months from 0, and DatePicker.getMonth is also 0-based, so
    // the month passes through unchanged while a picked year Y is stored as Y - 1900.
    Date date = new Date();
    date.setYear(year - 1900);
    // The day is forced to 1 before the month changes so the current day cannot overflow the new
    // month: on the 31st, setting February would roll into March before setDate(day) runs.
    date.setDate(1);
    date.setMonth(month);
    date.setDate(day);
    // Hours, minutes and seconds are zeroed so the stored moment is the start of the picked day in
    // the device's default time zone.
    date.setHours(0);
    date.setMinutes(0);
    date.setSeconds(0);
    waterLevel.date = date;
    // The place id is read from the current user's current new module at click time, so that
    // module must be set before the user saves.
    mPresenter.addDrain(App.getCurrentUser().getCurrentNewModule().getPlaceid(), waterLevel);
  }

    @Override
    public void onDrainSaved() {
      super.onBackPressed();
    }

  @Override
  public void showError(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showLoading() {
    // Exceptions from showing or hiding the dialog are only printed, so a dialog failure does not
    // interrupt the save flow.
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

  public void onClickCancel(View v) {
    super.onBackPressed();
  }

  @Override
  protected int getLayout() {
    return R.layout.new_drain_activity;
  }

}
