/*
 * Sizes every item to an equal share of the inner width (horizontal) or height (vertical), using
 * the current item count, and turns off scrolling so all items show at once. Every path that
 * creates layout params passes through spanLayoutSize. checkLayoutParams then rejects any params
 * whose size no longer matches the share, so the RecyclerView builds them again through
 * generateLayoutParams(lp).
 */
package com.selmetia.flipr.features.dashboard.commonUtils;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that sizes its children so they share the whole width (or height) equally,
 * so a short list of columns fills the row instead of leaving a gap at the end.
 */
public class SpanningLinearLayoutManager extends LinearLayoutManager {

    public SpanningLinearLayoutManager(Context context) {
        super(context);
    }

    public SpanningLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return spanLayoutSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, android.util.AttributeSet attrs) {
        return spanLayoutSize(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return spanLayoutSize(super.generateLayoutParams(lp));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Params made before the size was known (or for another item count) are rebuilt.
        return super.checkLayoutParams(lp) && sizeMatches(lp);
    }

    private boolean sizeMatches(RecyclerView.LayoutParams lp) {
        int count = getItemCount();
        // With no items there is no share to compare against, so any params are accepted.
        if (count == 0) return true;
        if (getOrientation() == HORIZONTAL) {
            // Example: width 1000 with padding 20 and 20 and 3 items gives 960 / 3 = 320. Width
            // 1000 with no padding and 3 items gives 333.33, rounded to 333, which leaves one
            // pixel unused across the row.
            return lp.width == (int) Math.round(getHorizontalSpace() / (double) count);
        }
        return lp.height == (int) Math.round(getVerticalSpace() / (double) count);
    }

    private RecyclerView.LayoutParams spanLayoutSize(RecyclerView.LayoutParams layoutParams) {
        int count = getItemCount();
        // Returning early avoids dividing by zero when the list is empty.
        if (count == 0) return layoutParams;
        if (getOrientation() == HORIZONTAL) {
            layoutParams.width = (int) Math.round(getHorizontalSpace() / (double) count);
        } else if (getOrientation() == VERTICAL) {
            layoutParams.height = (int) Math.round(getVerticalSpace() / (double) count);
        }
        return layoutParams;
    }

    @Override
    public boolean canScrollVertically() {
        // Items are sized to fit the space rather than to overflow it, so nothing is left to
        // scroll to.
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    private int getHorizontalSpace() {
        // Before the RecyclerView is measured, getWidth() is 0, so this can be 0 or negative until
        // the first layout.
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }
}
