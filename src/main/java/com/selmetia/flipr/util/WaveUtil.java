/*
 * Drives a WaveView with an AnimatorSet built once in the constructor. The set holds an endless
 * horizontal wave shift, plus a water-level animation added only when the view's level is exactly
 * 0.5 at construction time. start shows the wave and plays the set, and cancel ends it; later
 * changes to the view's level do not rebuild the set.
 */
package com.selmetia.flipr.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.gelitenight.waveview.library.WaveView;

import java.util.ArrayList;
import java.util.List;

public class WaveUtil
{
    private AnimatorSet mAnimatorSet;
    private WaveView mWaveView;

    /**
     * initAnimation reads the view's current water level, so that level must be set before this
     * constructor runs.
     */
    public WaveUtil(WaveView waveView)
    {
        super();
        mWaveView = waveView;
        initAnimation();
    }

    public void start()
    {
        mWaveView.setShowWave(true);
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }

    private void initAnimation() {
        List<Animator> animators = new ArrayList<>();

        // horizontal animation.
        // wave waves infinitely.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(
                mWaveView, "waveShiftRatio", 0f, 1f);
        // Each cycle moves the shift ratio from 0 to 1 in 1000 ms at constant speed, then restarts
        // from 0 without end.
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);

        // vertical animation.
        // when the level is at 0.5, the water level jumps from 0 to 0.8
        if (mWaveView.getWaterLevelRatio() == 0.5)
        {
            ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(
                    mWaveView, "waterLevelRatio", 0f, 0.8f);
            // A duration of 0 puts the level at 0.8 as soon as the set starts, so the interpolator
            // has no visible effect.
            waterLevelAnim.setDuration(0);
            waterLevelAnim.setInterpolator(new DecelerateInterpolator());
            animators.add(waterLevelAnim);
        }

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    public void cancel()
    {
        if (mAnimatorSet != null)
        {
            // Ends the set but leaves the wave shown, since setShowWave is not reset here.
            mAnimatorSet.end();
        }
    }
}
