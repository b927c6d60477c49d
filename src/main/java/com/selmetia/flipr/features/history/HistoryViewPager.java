/*
 * Gates both touch handling and touch interception on one flag, so when it is false a drag can
 * neither start nor continue a page swipe, while setCurrentItem still changes pages.
 */
package com.selmetia.flipr.features.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off, so the pages change only through the tab strip.
 */
public class HistoryViewPager extends ViewPager {

    /**
     * True by default, so the pager swipes normally until setPagingEnabled(false) is called.
     */
    private boolean pagingEnabled = true;

    public HistoryViewPager(Context context) {
        super(context);
    }

    public HistoryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuits before super, so a disabled pager consumes no touch and never scrolls.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false when disabled leaves every touch to the child views.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
