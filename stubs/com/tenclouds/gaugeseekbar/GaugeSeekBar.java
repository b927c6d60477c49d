// Stand-in for com.tenclouds.gaugeseekbar.GaugeSeekBar (GaugeSeekBar, JitPack only, not served here):
// a gauge drawn as an open arc with the progress (0 to 1) along it.
package com.tenclouds.gaugeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's seek bar, this one has no thumb, takes no touch input and reads none of the
 * library's XML attributes, so its colours, arc angles and stroke are fixed.
 */
public class GaugeSeekBar extends View {

    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float progress = 0f;

    public GaugeSeekBar(Context context) {
        super(context);
    }

    public GaugeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GaugeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getProgress() {
        return progress;
    }

    /** Between 0 and 1; values outside are brought into that range. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float inset = stroke / 2f + 1f;
        arc.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.argb(60, 255, 255, 255));
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, paint);
        paint.setColor(Color.WHITE);
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE * progress, false, paint);
    }
}
