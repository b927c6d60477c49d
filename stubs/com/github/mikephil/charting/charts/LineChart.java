// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, JitPack only, not
// served here): holds the line data it is given and draws it plainly (lines or curves, fill, values,
// x labels along the top, highlight line). A tap or, when not zoomed in, a drag highlights the
// nearest value and tells the listener; when zoomed in, a drag scrolls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends Chart {

    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LineData data;
    private Highlight highlight;
    private boolean customViewPortOffsets = false;
    private boolean drawBorders = false;
    private boolean drawGridBackground = false;
    // This chart has no pinch or double-tap zoom and never scales y: these only keep the setting.
    private boolean pinchZoom = false;
    private boolean doubleTapToZoom = true;
    private boolean scaleYEnabled = true;

    private float touchStartX, lastTouchX;
    private boolean dragging;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Fixed offsets in pixels around the drawing area. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customViewPortOffsets = true;
        viewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** The data to show, or null for none (which also clears the highlight). */
    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    /** Takes in a change of the data: recomputes the ranges. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
            xAxis.calculateMax(data.getXMax());
        }
        invalidate();
    }

    /**
     * Zooms in x by scaleX around the pixel x (scales multiply; below 1 they stop at "all shown").
     * Only x zooms here.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        viewPortHandler.zoom(scaleX, x - viewPortHandler.getContentRect().left);
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    /** Highlights the value nearest the highlight's x in its data set; null clears the highlight. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry entry = null;
        if (high != null) {
            entry = entryForHighlight(high);
            if (entry == null) high = null;
        }
        highlight = high;
        if (callListener && selectionListener != null) {
            if (high == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(entry, high);
        }
        invalidate();
    }

    /**
     * MPAndroidChart matches a highlight only to an entry at exactly its x (and its y, unless that
     * is NaN) and otherwise clears it. This stub instead takes the entry with the nearest x in the
     * set and ignores y; when two entries are equally near, the earlier one wins.
     */
    private Entry entryForHighlight(Highlight high) {
        if (data == null || high.getDataSetIndex() < 0 || high.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        ILineDataSet set = data.getDataSets().get(high.getDataSetIndex());
        Entry best = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (best == null || Math.abs(e.getX() - high.getX()) < Math.abs(best.getX() - high.getX())) best = e;
        }
        return best;
    }

    @Override
    protected boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!customViewPortOffsets) {
            // MPAndroidChart works out these offsets from the axis labels and legend; this stub
            // uses fixed offsets of 10, 25, 10 and 20 dp unless setViewPortOffsets was called.
            viewPortHandler.restrainViewPort(dp(10f), dp(25f), dp(10f), dp(20f));
        }
        viewPortHandler.setChartDimens(w, h);
    }

    // Value ranges shown: x from the data's minimum to the axis maximum, y with 10 % space.
    private float xMin() {
        return data.getXMin();
    }

    private float xMax() {
        float max = xAxis.getAxisMaximum();
        return max > xMin() ? max : xMin() + 1f;
    }

    private float yLow() {
        float range = data.getYMax() - data.getYMin();
        return data.getYMin() - (range == 0 ? 1f : range * 0.1f);
    }

    private float yHigh() {
        float range = data.getYMax() - data.getYMin();
        return data.getYMax() + (range == 0 ? 1f : range * 0.1f);
    }

    private float pixelX(float x) {
        RectF r = viewPortHandler.getContentRect();
        return r.left + viewPortHandler.getTransX() + (x - xMin()) / (xMax() - xMin()) * r.width() * viewPortHandler.getScaleX();
    }

    private float valueX(float px) {
        RectF r = viewPortHandler.getContentRect();
        float width = r.width() * viewPortHandler.getScaleX();
        return xMin() + (px - r.left - viewPortHandler.getTransX()) / (width == 0 ? 1f : width) * (xMax() - xMin());
    }

    private float pixelY(float y) {
        RectF r = viewPortHandler.getContentRect();
        return r.bottom - (y - yLow()) / (yHigh() - yLow()) * r.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) return;
        RectF r = viewPortHandler.getContentRect();
        if (drawGridBackground) {
            fillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(r, fillPaint);
        }
        drawXAxis(canvas, r);
        drawYAxis(canvas, r, axisLeft, true);
        drawYAxis(canvas, r, axisRight, false);

        canvas.save();
        canvas.clipRect(r.left, 0, r.right, r.bottom);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, r, data.getDataSets().get(i), i);
        }
        drawHighlight(canvas, r);
        canvas.restore();

        if (drawBorders) {
            linePaint.setPathEffect(null);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(dp(1f));
            linePaint.setColor(Color.BLACK);
            canvas.drawRect(r, linePaint);
        }
        // MPAndroidChart's legend draws a coloured form before each label and writes the labels in
        // the legend's text colour; this stub writes only the labels, each in its set's colour.
        if (legend.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(dp(legend.getTextSize()));
            float x = dp(5f);
            for (ILineDataSet set : data.getDataSets()) {
                textPaint.setColor(set.getColor());
                canvas.drawText(set.getLabel() == null ? "" : set.getLabel(), x, getHeight() - dp(5f), textPaint);
                x += textPaint.measureText(set.getLabel() == null ? "" : set.getLabel()) + dp(10f);
            }
        }
    }

    private void drawDataSet(Canvas canvas, RectF r, ILineDataSet set, int index) {
        int count = set.getEntryCount();
        if (count == 0) return;
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = pixelX(e.getX()), y = pixelY(e.getY());
            if (i == 0) path.moveTo(x, y);
            else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float mid = (prevX + x) / 2f;
                path.cubicTo(mid, prevY, mid, y, x, y);
            } else path.lineTo(x, y);
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, r.bottom);
            fill.lineTo(pixelX(set.getEntryForIndex(0).getX()), r.bottom);
            fill.close();
            fillPaint.setColor(set.getFillColor());
            fillPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, fillPaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        linePaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(path, linePaint);
        linePaint.setPathEffect(null);

        IValueFormatter formatter = set.getValueFormatter();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = pixelX(e.getX()), y = pixelY(e.getY());
            // Circles here are filled in the line's colour with fixed radii of 4 and 2 dp, where
            // MPAndroidChart uses the set's own circle colours and radii.
            if (set.isDrawCirclesEnabled()) {
                fillPaint.setColor(set.getColor());
                canvas.drawCircle(x, y, dp(4f), fillPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    fillPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(2f), fillPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                String text = formatter != null
                        ? formatter.getFormattedValue(e.getY(), e, index, viewPortHandler)
                        : String.valueOf(e.getY());
                canvas.drawText(text, x, y - dp(6f), textPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, RectF r) {
        if (highlight == null) return;
        Entry e = entryForHighlight(highlight);
        if (e == null) return;
        ILineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getHighLightColor());
        linePaint.setStrokeWidth(dp(1f));
        float x = pixelX(e.getX());
        canvas.drawLine(x, r.top, x, r.bottom, linePaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            float y = pixelY(e.getY());
            canvas.drawLine(r.left, y, r.right, y, linePaint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF r) {
        if (!xAxis.isEnabled()) return;
        float from = valueX(r.left), to = valueX(r.right);
        float granularity = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        float step = granularity * (float) Math.max(1, Math.ceil((to - from) / granularity / 6f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setColor(xAxis.getTextColor());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        linePaint.setColor(Color.argb(90, 128, 128, 128));
        for (double v = Math.ceil(from / step) * step; v <= to && step > 0; v += step) {
            float x = pixelX((float) v);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, r.top, x, r.bottom, linePaint);
            canvas.drawText(xAxis.getFormattedLabel((float) v), x, r.top - dp(5f), textPaint);
        }
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(r.left, r.top, r.right, r.top, linePaint);
    }

    private void drawYAxis(Canvas canvas, RectF r, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        textPaint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        linePaint.setColor(Color.argb(90, 128, 128, 128));
        // This stub always draws five labels, at exact quarters of the padded range, where
        // MPAndroidChart picks rounded steps from the axis label count.
        for (int i = 0; i <= 4; i++) {
            float v = yLow() + (yHigh() - yLow()) * i / 4f;
            float y = pixelY(v);
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(r.left, y, r.right, y, linePaint);
            canvas.drawText(axis.getFormattedLabel(v), left ? r.left + dp(2f) : r.right - dp(2f), y - dp(2f), textPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = left ? r.left : r.right;
            canvas.drawLine(x, r.top, x, r.bottom, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) return super.onTouchEvent(event);
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = lastTouchX = x;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(x - touchStartX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    if (viewPortHandler.isFullyZoomedOut()) highlightNearest(x);
                    else {
                        viewPortHandler.translate(x - lastTouchX);
                        invalidate();
                    }
                }
                lastTouchX = x;
                return true;
            case MotionEvent.ACTION_UP:
                // Here a tap always highlights the nearest value, while in MPAndroidChart a tap on
                // the value already highlighted clears the highlight.
                if (!dragging) {
                    highlightNearest(x);
                    performClick();
                }
                dragging = false;
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the value whose point is nearest the pixel x, over all data sets. */
    private void highlightNearest(float px) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(pixelX(e.getX()) - px);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        if (best != null) highlightValue(best, true);
    }
}
