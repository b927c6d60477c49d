package com.selmetia.flipr.features.start

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The progress of the first measure on start_activity. StartActivity gives it a Float [max] in
 * milliseconds and the elapsed milliseconds as a Long, which the framework ProgressBar (Int max
 * and progress) cannot take, so this view scales them onto a horizontal ProgressBar it holds.
 */
class MeasureProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private var progress = 0L

    var max = 100f
        set(value) {
            field = value
            update()
        }

    init {
        bar.max = STEPS
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setProgress(progress: Long) {
        this.progress = progress
        update()
    }

    private fun update() {
        bar.progress = if (max > 0f) (progress.coerceAtLeast(0L) * STEPS / max).toInt().coerceAtMost(STEPS) else 0
    }

    private companion object {
        const val STEPS = 1000
    }
}
