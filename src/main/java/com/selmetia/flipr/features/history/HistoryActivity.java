/*
 * Hosts the metric history screen as three tabs (temperature, pH and redox), each a
 * HistoryFragment that draws a chart. On start it asks the presenter for hourly and daily metrics
 * using the current module's serial. The two completion callbacks store reversed copies in the
 * public lists, which the fragments read directly. Once both lists have arrived, diplayData tells
 * the first page to draw. Selecting another tab makes that fragment redraw from the same lists.
 */
package com.selmetia.flipr.features.history;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.base.BaseActivity2;
import com.selmetia.flipr.model.MetricDaily;
import com.selmetia.flipr.model.MetricHourly;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryActivity extends BaseActivity2<HistoryPresenter> implements HistoryContract.View {

    @BindString(R.string.temperature)
    String temperature;

    @BindString(R.string.ph)
    String ph;

    @BindString(R.string.redox)
    String redox;

    private FragmentPagerItemAdapter adapter;

    @BindView(R.id.main_view)
    LinearLayout mainView;

    /**
     * HistoryFragment.loadGraph reads this list directly. It stays null until the hourly request
     * completes, and the fragment treats null as no data.
     */
    public List<MetricHourly> metricsHourly;

    public List<MetricDaily> metricsDaily;

    /**
     * Stays empty when there is no current module. In that case no metrics are requested, both
     * lists stay null, and diplayData never draws.
     */
    private String serial = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // History
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(temperature, HistoryFragment.class)
                .add(ph, HistoryFragment.class)
                .add(redox, HistoryFragment.class)
                .create());


        HistoryViewPager viewPager = (HistoryViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);

        // Disable swipe
        viewPager.setPagingEnabled(false);

        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
        viewPagerTab.setViewPager(viewPager);
        viewPagerTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // getPage returns null when the fragment at that position has not been created
                // yet, hence the check.
                HistoryFragment historyFragment = (HistoryFragment) adapter.getPage(position);
                if (historyFragment != null) {

                    historyFragment.loadGraph();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        if (App.getCurrentUser().getCurrentNewModule() != null) {
            serial = App.getCurrentUser().getCurrentNewModule().getSerial();
            // The two requests run independently and their callbacks may arrive in either order,
            // so diplayData waits until both lists are set.
            mPresenter.getHourlyMetrics(serial);
            mPresenter.getDailyMetrics(serial);
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void onClickCancel(View view) {

        onBackPressed();
    }

    @Override
    protected int getLayout() {
        return R.layout.history_activity;
    }

    @Override
    public void onDailyMetricsRequestCompleted(List<MetricDaily> metrics) {
        // The caller's list is reversed in place before it is copied, so the stored order is the
        // reverse of the presenter's order. Fragments rely on this stored order, for example when
        // the day view keeps the last 31 entries.
        Collections.reverse(metrics);
        if (metricsDaily == null)
            metricsDaily = new ArrayList<>();
        // Clearing and refilling keeps the same list object instead of replacing it, so any
        // reference already taken to it sees the new contents.
        metricsDaily.clear();
        metricsDaily.addAll(metrics);
        diplayData();
    }

    @Override
    public void onHourlyMetricsRequestCompleted(List<MetricHourly> metrics) {
        Collections.reverse(metrics);
        if (metricsHourly == null)
            metricsHourly = new ArrayList<>();
        metricsHourly.clear();
        metricsHourly.addAll(metrics);
        diplayData();
    }

    public void onSelect(View view) {
        // Only a view tagged "infos" (in any case) opens the redox information dialog; other tags
        // do nothing. The OK button only closes the dialog.
        if (view.getTag().toString().equalsIgnoreCase("infos")) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.redox_info)
                    .setMessage(R.string.redox_warning)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
    }

    /**
     * Acts only after both requests have completed. Page 0 then draws its graph when both lists
     * are non-empty, and otherwise shows its no-data text. Only the first page is updated here;
     * the other pages draw when they are selected.
     */
    private void diplayData() {
        if (metricsHourly != null && metricsDaily != null) {
            HistoryFragment historyFragment = (HistoryFragment) adapter.getPage(0);
            if (metricsHourly.size() > 0 && metricsDaily.size() > 0) {
                if (historyFragment != null) {
                    historyFragment.loadGraph();
                }
            } else {
                if (historyFragment != null) {
                    historyFragment.setNoData();
                }
            }
        }
    }
}
