// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart, JitPack only, not
// served here): the horizontal axis; its labels are drawn along the top of the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
