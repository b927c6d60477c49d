// Stand-in for com.github.mikephil.charting.utils.ViewPortHandler (MPAndroidChart, JitPack only, not
// served here): the chart's content area inside its offsets, and the horizontal zoom and scroll of
// what is shown in it.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private float scaleX = 1f;
    private float transX = 0f;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        contentRect.set(left, top, Math.max(left, chartWidth - right), Math.max(top, chartHeight - bottom));
        limitTransAndScale();
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getTransX() {
        return transX;
    }

    /** Zooms x by the factor around the pixel x; the scale never goes below 1 (all shown). */
    public void zoom(float factor, float pivotX) {
        float newScale = scaleX * factor;
        transX = pivotX - (pivotX - transX) * (newScale / Math.max(scaleX, 1e-6f));
        scaleX = newScale;
        limitTransAndScale();
    }

    /** Scrolls by dx pixels within the zoomed content. */
    public void translate(float dx) {
        transX += dx;
        limitTransAndScale();
    }

    public boolean isFullyZoomedOut() {
        return scaleX <= 1f;
    }

    private void limitTransAndScale() {
        if (!(scaleX >= 1f) || Float.isInfinite(scaleX)) {
            scaleX = 1f;
        }
        float maxTrans = contentRect.width() * (scaleX - 1f);
        if (!(transX <= 0f)) transX = 0f;
        if (transX < -maxTrans) transX = -maxTrans;
    }
}
