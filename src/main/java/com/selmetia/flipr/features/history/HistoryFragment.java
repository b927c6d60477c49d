/*
 * Draws one metric's history as a line chart inside a HistoryFragment tab, choosing temperature,
 * pH or redox by the tab's pager position. The data is not fetched here: loadGraph reads the
 * hosting HistoryActivity's hourly or daily list, picked by the checked radio button (hour, day or
 * season). For temperature in hour and day modes it adds a dashed forecast series read from the
 * "ModuleResume" entry in Hawk storage. Hourly X values are Unix seconds, while daily X values are
 * list indexes that map back to dates through days; both the axis formatter and onValueSelected
 * depend on that split. initEventAndData must run before loadGraph, because it binds the
 * listeners, sets position and configures the axes.
 */
package com.selmetia.flipr.features.history;

import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.gelitenight.waveview.library.WaveView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.selmetia.flipr.R;
import com.selmetia.flipr.base.BaseFragment;
import com.selmetia.flipr.model.MetricDaily;
import com.selmetia.flipr.model.MetricHourly;
import com.selmetia.flipr.model.ModuleResume;
import com.selmetia.flipr.util.WaveUtil;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.orhanobut.hawk.Hawk;
import com.wang.avi.AVLoadingIndicatorView;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HistoryFragment extends BaseFragment<HistoryPresenter> implements HistoryContract.View, OnChartValueSelectedListener {

    @BindView(R.id.chart)
    LineChart mChart;

    @BindView(R.id.wave)
    WaveView waveView;

    @BindView(R.id.hour)
    RadioButton hourRadioButton;

    @BindView(R.id.day)
    RadioButton dayRadioButton;

    @BindView(R.id.season)
    RadioButton seasonRadioButton;

    @BindView(R.id.selected_date)
    TextView selectedDate;

    @BindView(R.id.selected_value)
    TextView selectedValue;

    @BindView(R.id.no_data_text)
    TextView noDataText;

    @BindView(R.id.data_loading_indicator)
    AVLoadingIndicatorView loadingIndicatorView;

    @BindString(R.string.no_history_data)
    String noHistoryData;

    @BindString(R.string.today)
    String today;

    @BindView(R.id.infoRedox)
    ImageView infoRedox;

    /**
     * Tab index taken from the pager arguments: 0 selects temperature, 1 pH, and any other value
     * redox.
     */
    private int position;

    /**
     * Rebuilt by each loadGraph call. Entry i holds the date of the daily point (or forecast day)
     * plotted at X = i, so daily X values double as indexes into this list.
     */
    private List<Date> days;

    private WaveUtil mWave;

    @BindColor(R.color.blue_very_dark)
    int blueDark;

    private boolean inited = false;

    @Override
    protected int getLayoutId() {
        return R.layout.history_fragment;
    }

    @Override
    protected void initInject() {
    }

    @Override
    public void showError(String message) {
        // An empty message shows the generic connection error string instead of the message.
        if (message.equals("")) {
            Toast.makeText(requireContext(), R.string.error_check_internet_connexion, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(requireContext(), "" + message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void initEventAndData() {
        setUpWave();

        View.OnClickListener onSegmentClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                onClickHistorySegment(v);
            }
        };

        hourRadioButton.setOnClickListener(onSegmentClickListener);
        dayRadioButton.setOnClickListener(onSegmentClickListener);
        seasonRadioButton.setOnClickListener(onSegmentClickListener);

        // FragmentPagerItem.getPosition reads the tab index from the arguments set by the pager
        // adapter. Only the redox tab (2) shows the info icon.
        position = FragmentPagerItem.getPosition(getArguments());
        if (position == 2) {
            infoRedox.setVisibility(View.VISIBLE);
        } else {
            infoRedox.setVisibility(View.GONE);
        }


        mChart.setViewPortOffsets(0f, 80f, 0f, 0f);

        mChart.setOnChartValueSelectedListener(this);

        // no description text
        mChart.getDescription().setEnabled(false);

        mChart.setDrawBorders(false);
        mChart.setDrawGridBackground(false);

        // disable pinch and double-tap zoom and vertical scaling
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setScaleYEnabled(false);

        YAxis yAxis = mChart.getAxisLeft();

        yAxis.setDrawGridLines(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(13f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setGranularity(1f);
        // The formatter checks the radio state at render time. In hour mode the value is Unix
        // seconds shown as HH:mm; for example, 3600 becomes 3,600,000 ms. Otherwise the value is
        // an index into days shown as dd/MM. Out-of-range indexes, such as the axis maximum
        // days.size()+1, are left blank.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            private SimpleDateFormat mFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                if (hourRadioButton.isChecked()) {
                    long millis = TimeUnit.SECONDS.toMillis((long) value);
                    return mFormat.format(new Date(millis));
                } else {
                    if (value >= days.size() || value < 0)
                        return "";
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM", Locale.getDefault());
                    return format.format(days.get((int) value));
                }
            }
        });

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(false);

        yAxis.setEnabled(false);
        yAxis.setDrawAxisLine(false);

        Legend legend = mChart.getLegend();
        legend.setEnabled(false);

        mChart.setNoDataTextColor(Color.WHITE);
        mChart.setNoDataText("");
        inited = true;

    }

    public void loadGraph() {
        // Clears the previous data and highlight before rebuilding, so switching segments does not
        // carry over the old selection.
        loadingIndicatorView.setVisibility(View.GONE);
        mChart.zoom(0, 0, 0, 0);
        mChart.setData(null);
        mChart.notifyDataSetChanged();
        mChart.highlightValue(null);
        List<?> metrics;
        days = new ArrayList<>();
        if (hourRadioButton.isChecked()) {
            // In hour mode X is in seconds, so a granularity of 3600 keeps axis labels at least
            // one hour apart.
            mChart.getXAxis().setGranularity(3600f);
            metrics = ((HistoryActivity) getActivity()).metricsHourly;
        } else if (dayRadioButton.isChecked()) {
            mChart.getXAxis().setGranularity(1f);
            metrics = ((HistoryActivity) getActivity()).metricsDaily;
            // The day view shows at most the last 31 daily entries. For example, with 40 entries
            // it keeps stored indexes 9 to 39 and replots them at X 0 to 30. The season view uses
            // all daily entries.
            if (metrics != null && metrics.size() > 31)
                metrics = metrics.subList(metrics.size() - 31, metrics.size());
        } else {
            mChart.getXAxis().setGranularity(1f);
            metrics = ((HistoryActivity) getActivity()).metricsDaily;
        }
        // Null means the activity's request has not completed yet. Both null and empty lists show
        // the no-data text.
        if (metrics == null || metrics.size() == 0) {
            setNoData();
        } else {
            noDataText.setVisibility(View.GONE);
            ArrayList<Entry> values = new ArrayList<>();
            ArrayList<Entry> predictionValues = new ArrayList<>();
            long lastStamp = 0;
            for (int i = 0; i < metrics.size(); i++) {
                long stamp;

                // The element type decides the X scheme. Hourly metrics plot at their timestamp in
                // seconds; daily metrics plot at the loop index i, with their date appended to
                // days.
                if (metrics.get(i) instanceof MetricHourly) {
                    MetricHourly metricTemp = (MetricHourly) metrics.get(i);
                    long millis = metricTemp.dateTime.getTime();
                    stamp = new Timestamp(millis).getTime() / 1000;
                    // After the loop, lastStamp holds the last element's seconds value; hour mode
                    // later uses it for the axis maximum.
                    lastStamp = stamp;
                    if (position == 0)
                        values.add(new Entry(stamp, (float) metricTemp.temperature));
                    else if (position == 1)
                        values.add(new Entry(stamp, (float) metricTemp.ph.value));
                    else
                        values.add(new Entry(stamp, (float) metricTemp.orp.value));
                } else {
                    MetricDaily metricTemp = (MetricDaily) metrics.get(i);
                    long millis = metricTemp.date.getTime();
                    stamp = new Timestamp(millis).getTime() / 1000;
                    lastStamp = stamp;
                    if (position == 0)
                        values.add(new Entry(i, (float) metricTemp.temperature.medValue));
                    else if (position == 1)
                        values.add(new Entry(i, (float) metricTemp.ph.medValue));
                    else
                        values.add(new Entry(i, (float) metricTemp.orp.medValue));
                    days.add(metricTemp.date);
                }
            }

            long lastTimeInPredictionHour = 0;

            if (hourRadioButton.isChecked() && position == 0) {
                ModuleResume moduleResume = Hawk.get("ModuleResume");

                if (moduleResume != null && moduleResume.hourlyForecast != null) {

                    Collections.reverse(moduleResume.hourlyForecast);
                    // The forecast series starts at the last measured point, so the dashed line
                    // joins the end of the measured line.
                    predictionValues.add(values.get(values.size() - 1));
                    for (ModuleResume.Forecast forecast : moduleResume.hourlyForecast) {
                        long millis = forecast.dateTime.getTime();
                        lastTimeInPredictionHour = new Timestamp(millis).getTime() / 1000;


                        predictionValues.add(new Entry(lastTimeInPredictionHour, (float) forecast.temperature));

                    }
                }
            } else if (dayRadioButton.isChecked() && position == 0) {
                ModuleResume moduleResume = Hawk.get("ModuleResume");
                if (moduleResume != null && moduleResume.dailyForecast != null) {
                    predictionValues.add(values.get(values.size() - 1));
                    // Forecast days continue the index sequence after the measured points. Their
                    // dates are appended to days so the formatter and the selection text can label
                    // them.
                    int i = values.size();
                    for (ModuleResume.Forecast forecast : moduleResume.dailyForecast) {
                        long millis = forecast.dateTime.getTime();
                        lastTimeInPredictionHour = new Timestamp(millis).getTime() / 1000;
                        days.add(forecast.dateTime);
                        predictionValues.add(new Entry(i, (float) forecast.temperature));
                        i++;
                    }
                }
            }

            LineData data;
            LineDataSet set1 = new LineDataSet(values, "DataSet");
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            set1.setValueFormatter(new IValueFormatter() {

                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.format(Locale.getDefault(), "%.2f", value);
                }
            });
            set1.setColor(Color.WHITE);
            set1.setLineWidth(2f);
            set1.setHighLightColor(Color.WHITE);
            // A zero space length draws the measured line as effectively solid, while the forecast
            // set uses equal 8/8 dashes.
            set1.enableDashedLine(5f, 0f, 2f);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setFillColor(blueDark);
            set1.setFillAlpha(124);
            set1.setDrawCircleHole(false);
            set1.setDrawFilled(true);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setValueTextSize(14f);
            set1.setValueTextColor(Color.WHITE);

            // create a data object with the datasets
            data = new LineData(dataSets);

            // predictionValues always holds the joining point once a forecast is found, so more
            // than one element means at least one real forecast point. Only then does the chart
            // get a second, dashed data set at index 1.
            if (predictionValues.size() > 1 && position == 0) {
                LineDataSet set2 = new LineDataSet(predictionValues, "DataSet");
                set2.setColor(Color.WHITE);
                set2.setLineWidth(2f);
                set2.enableDashedLine(8f, 8f, 2f);
                set2.setHighLightColor(Color.WHITE);
                set2.setDrawHorizontalHighlightIndicator(false);
                set2.setFillColor(blueDark);
                set2.setFillAlpha(124);
                set2.setDrawCircleHole(false);
                set2.setDrawFilled(true);
                set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set2.setValueTextSize(14f);
                set2.setValueTextColor(Color.WHITE);

                // create a data object with the datasets
                ArrayList<ILineDataSet> predictionDataSets = new ArrayList<>();
                predictionDataSets.add(set1);// add the datasets
                predictionDataSets.add(set2); // add the datasets

                data = new LineData(predictionDataSets);
            }
            data.setValueTextColor(Color.WHITE);
            mChart.setData(data);
            ((LineData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();


            if (hourRadioButton.isChecked()) {
                // 3600 seconds in One hour
                if (predictionValues.size() > 1 && position == 0) {
                    // zoom hor
                    mChart.getXAxis().setAxisMaximum(lastTimeInPredictionHour + 3600);
                    // Both ranges are in hours. For example, 48 h of measurements followed by 24 h
                    // of forecast gives rangeOfwholeData 72 and rangeOfOnlyActualData 48. That
                    // yields a zoom scale of 18, centred at 47/72 of the view width, near the end
                    // of the measured data.
                    float rangeOfwholeData = (predictionValues.get(predictionValues.size() - 1).getX() - values.get(0).getX()) / (float) 3600.0;
                    float rangeOfOnlyActualData = (values.get(values.size() - 1).getX() - values.get(0).getX()) / (float) 3600.0;
                    mChart.zoom(rangeOfwholeData / 4, 0, (rangeOfOnlyActualData - 1) * getView().getWidth() / rangeOfwholeData, 0);

                } else {
                    // zoom hor
                    mChart.getXAxis().setAxisMaximum(lastStamp + 3600);
                    mChart.zoom(values.size() / 4, 0, mChart.getXAxis().getAxisMaximum(), 0);
                }
            } else if (dayRadioButton.isChecked()) {
                // zoom hor
                mChart.getXAxis().setAxisMaximum(days.size() + 1);

                if (predictionValues.size() > 1 && position == 0) {
                    // zoom hor
                    mChart.zoom(values.size() / 4, 0, values.size() * getView().getWidth() / (values.size() + predictionValues.size()), 0);
                } else {
                    mChart.zoom(values.size() / 4, 0, lastStamp, 0);
                }
            } else {
                // zoom hor
                mChart.getXAxis().setAxisMaximum(days.size() + 1);
                // The season view hides the per-point value labels.
                data.setDrawValues(false);
                mChart.zoom(0, 0, lastStamp, 0);
            }

            if (values.size() > 0) {
                // Highlighting the last measured point with the callback flag set runs
                // onValueSelected, so the date and value text show the latest reading right after
                // loading.
                Entry endEntry = values.get(values.size() - 1);
                mChart.highlightValue(new Highlight(endEntry.getX(), endEntry.getY(), 0), true);
            }

            mChart.invalidate();


            // The fade-in runs only while the chart is fully transparent. The animation ends at
            // alpha 1, so later reloads skip it.
            if (mChart.getAlpha() == 0) {
                selectedDate.setAlpha(0);
                selectedDate.animate().alpha(1).setDuration(400);

                selectedValue.setAlpha(0);
                selectedValue.animate().alpha(1).setDuration(400).setStartDelay(300);

                mChart.setAlpha(0);
                mChart.animate().alpha(1).setDuration(400).setStartDelay(400);

            }

        }
    }

    /**
     * Starts the animated square wave background at a 0.9 water level ratio through WaveUtil. The
     * two parsed colors are for the front and back waves.
     */
    private void setUpWave() {
        Log.d("suriya", "setUpWave");
        waveView.setShapeType(WaveView.ShapeType.SQUARE);
        waveView.setWaterLevelRatio(0.9f);
        mWave = new WaveUtil(waveView);

        int frontColor = Color.parseColor("#289AC2");
        int backColor = Color.parseColor("#1E7290");
        waveView.setWaveColor(
                frontColor, backColor);
        mWave.start();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Date date = new Date();
        // Here X is read as Unix seconds. In hour mode that is the real time, labelled "today
        // HH:mm" when its dd/MM matches today's and weekday plus time otherwise. In day and season
        // modes X is instead used as an index into days, and that date is shown as today or as
        // "EEE dd MMM".
        date.setTime(((long) e.getX()) * 1000L);
        SimpleDateFormat df5 = new SimpleDateFormat("dd/MM", Locale.getDefault());
        if (hourRadioButton.isChecked()) {
            if (df5.format(date).equalsIgnoreCase(df5.format(new Date()))) {
                SimpleDateFormat df6 = new SimpleDateFormat("HH:mm", Locale.getDefault());
                selectedDate.setText(today + " " + df6.format(date));
            } else {
                SimpleDateFormat df6 = new SimpleDateFormat("EEE HH:mm", Locale.getDefault());
                selectedDate.setText(df6.format(date));
            }
        } else {
            if (df5.format(days.get((int) e.getX())).equalsIgnoreCase(df5.format(new Date())))
                selectedDate.setText(today);
            else {
                SimpleDateFormat df6 = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
                selectedDate.setText(df6.format(days.get((int) e.getX())));
            }
        }
        // Temperature is rounded to whole degrees, pH keeps one decimal, and redox shows whole
        // millivolts. For example, 7.26 on the pH tab shows "7.3".
        if (position == 0)
            selectedValue.setText(String.format(Locale.getDefault(), "%.0f", e.getY()) + "\u00b0");
        else if (position == 1)
            selectedValue.setText(String.format(Locale.getDefault(), "%.1f", e.getY()));
        else
            selectedValue.setText(String.format(Locale.getDefault(), "%.0f", e.getY()) + "mV");
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * The fragment gets metrics from the activity's lists, not from these callbacks, so both
     * bodies are empty.
     */
    @Override
    public void onHourlyMetricsRequestCompleted(List<MetricHourly> metrics) {
    }

    @Override
    public void onDailyMetricsRequestCompleted(List<MetricDaily> metrics) {

    }

    public void setNoData() {
        // Called by the activity when either list is empty, and by loadGraph when its list is
        // missing or empty. The chart's own no-data text is blank, so only this view shows a
        // message.
        loadingIndicatorView.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);
    }

    public void onSelect(View view) {
        // Only a view tagged "infos" (in any case) opens the expert mode dialog; the OK button
        // only closes it.
        if (view.getTag().toString().equalsIgnoreCase("infos")) {

            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.expert_mode)
                    .setMessage(R.string.expert_mode_info)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
    }

    public void onClickHistorySegment(View view) {
        // Each of the three segment buttons reloads the graph. loadGraph reads which button is
        // checked to choose the range.
        loadGraph();
    }
}
