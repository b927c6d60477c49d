// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart, JitPack only, not
// served here): a vertical axis (left or right of the chart).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
