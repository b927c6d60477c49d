// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, JitPack only,
// not served here): the small text in the chart's bottom right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}
