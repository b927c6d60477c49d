// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart, JitPack only, not
// served here): the app only inflates it and gives it no data, so it shows the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class PieChart extends Chart {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean hasData() {
        return false;
    }
}
