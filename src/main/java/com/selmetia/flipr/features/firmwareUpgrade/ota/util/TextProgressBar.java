/*
 * A ProgressBar that paints a text string centered over the bar after the bar itself is drawn.
 * Every constructor calls initializeProgressBar, which sets the starting text to "0%" and builds
 * the white text paint. setProgressText replaces the text, and onDraw measures it and centers it
 * on each draw. Both of those methods are synchronized on the instance, so the text cannot change
 * while it is being measured and drawn.
 */
package com.selmetia.flipr.features.firmwareUpgrade.ota.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.selmetia.flipr.R;

public class TextProgressBar extends ProgressBar {
	private Paint mProgressPaint;
	/**
	 * Must stay non-null, because onDraw calls length() on it.
	 */
	private String mProgressText;

	public TextProgressBar(Context context) {
		super(context);
		initializeProgressBar();
	}

	public TextProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeProgressBar();
	}

	public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initializeProgressBar();
	}

	/**
	 * The second setTextSize call wins: 32sp is converted to pixels through the display metrics,
	 * so the text scales with density and font scale.
	 */
	public void initializeProgressBar(){
		mProgressText = "0%";
		mProgressPaint = new Paint();
		int densityDpi= getResources().getDisplayMetrics().densityDpi;

		//default textsize of 32
		mProgressPaint.setTextSize(32);

		int textSize = 32;
		float fTextSize = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP,
				textSize,
				getResources().getDisplayMetrics());
		mProgressPaint.setTextSize(fTextSize);

        mProgressPaint.setColor(getResources().getColor(R.color.white));


	}
	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Draw progress text
		// get the center of the progress bar
		Rect bounds = new Rect();
		mProgressPaint.getTextBounds(mProgressText, 0, mProgressText.length(), bounds);
		// Centers the measured text horizontally; with a width of 200 and a bounds centerX of 30,
		// x is 70.
		int x = getWidth() / 2 - bounds.centerX();
		int y=0;
		int densityDpi= getResources().getDisplayMetrics().densityDpi;
		//Low DPI Device
		if(densityDpi <= DisplayMetrics.DENSITY_LOW)
		{
			y=getWidth() / 2 - bounds.centerY()+20;
		}
		//Medium dpi device
		else if(densityDpi <= DisplayMetrics.DENSITY_MEDIUM)
		{
			y=getWidth() / 2 - bounds.centerY()+25;
		}
		//High DPI
		else if(densityDpi <= DisplayMetrics.DENSITY_TV)
		{
			y=getWidth() / 2 - bounds.centerY()+30;
		}
		//High DPI
		else if(densityDpi <= DisplayMetrics.DENSITY_HIGH)
		{
			y=getWidth() / 2 - bounds.centerY()+35;
		}
		//Extra High dpi device
		else if(densityDpi <= DisplayMetrics.DENSITY_XHIGH)
		{
			y=getWidth() / 2 - bounds.centerY()+45;
		}
		//Extra High dpi device
		else if(densityDpi <= DisplayMetrics.DENSITY_XXHIGH)
		{
			y=getWidth() / 2 - bounds.centerY()+55;
		}
		//Extra High dpi device
		else if(densityDpi <= DisplayMetrics.DENSITY_XXXHIGH)
		{
			y=getWidth() / 2 - bounds.centerY()+60;
		}
		else
		{
			getWidth();
		}
		// Uses the baseline as the y coordinate, and bounds.centerY is negative because glyphs
		// rise above the baseline; with a height of 100 and bounds from -40 to 0, y is 70, which
		// centers the text vertically.
		y = getHeight() / 2 - bounds.centerY();
		canvas.drawText(mProgressText, x, y, mProgressPaint);
	}

	
	// Sets the text to be displayed.
	public synchronized void setProgressText(String progress) {
		mProgressText = progress;
		// The new text is painted the next time onDraw runs.
		drawableStateChanged();
	}
}
