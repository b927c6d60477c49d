// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, JitPack only, not
// served here): the list of data set labels under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
