// Stand-in for com.gelitenight.waveview.library.WaveView (WaveView, JitPack only, not served here): a
// view filled with water up to a level, whose surface is two sine waves (behind and front) that
// shift sideways. The level and the shift are properties an ObjectAnimator can drive.
package com.gelitenight.waveview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {

    public enum ShapeType {
        CIRCLE, SQUARE
    }

    /**
     * The wave height is fixed at 0.05 of the view's height, and the wave length is fixed at one
     * view width. The real WaveView uses the same defaults but also lets setAmplitudeRatio and
     * setWaveLengthRatio change them.
     */
    private static final float AMPLITUDE_RATIO = 0.05f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private final Path clip = new Path();
    private boolean showWave;
    private float waterLevelRatio = 0.5f;
    private float waveShiftRatio = 0f;
    private ShapeType shapeType = ShapeType.CIRCLE;
    private int behindWaveColor = Color.parseColor("#28FFFFFF");
    private int frontWaveColor = Color.parseColor("#3CFFFFFF");

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    /** 0 is empty, 1 is full; 0.5 at first. */
    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        if (this.waterLevelRatio != waterLevelRatio) {
            this.waterLevelRatio = waterLevelRatio;
            invalidate();
        }
    }

    /** Sideways shift of the waves, as a fraction of the view's width (0 to 1 is one full length). */
    public void setWaveShiftRatio(float waveShiftRatio) {
        if (this.waveShiftRatio != waveShiftRatio) {
            this.waveShiftRatio = waveShiftRatio;
            invalidate();
        }
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        this.behindWaveColor = behindWaveColor;
        this.frontWaveColor = frontWaveColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(), height = getHeight();
        if (!showWave || width == 0 || height == 0) return;
        canvas.save();
        clip.reset();
        if (shapeType == ShapeType.CIRCLE) {
            clip.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        } else {
            clip.addRect(0, 0, width, height, Path.Direction.CW);
        }
        canvas.clipPath(clip);
        drawWave(canvas, width, height, behindWaveColor, waveShiftRatio + 0.25f);
        drawWave(canvas, width, height, frontWaveColor, waveShiftRatio);
        canvas.restore();
    }

    private void drawWave(Canvas canvas, int width, int height, int color, float shift) {
        float level = height * (1f - waterLevelRatio);
        float amplitude = height * AMPLITUDE_RATIO;
        wave.reset();
        wave.moveTo(0, height);
        for (int x = 0; x <= width; x += 2) {
            double angle = 2 * Math.PI * ((double) x / width + shift);
            wave.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        wave.lineTo(width, height);
        wave.close();
        paint.setColor(color);
        canvas.drawPath(wave, paint);
    }
}
