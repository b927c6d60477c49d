/*
 * getItemOffsets reserves a gap below each row, and onDraw paints the divider drawable into that
 * gap across the list's width inside its padding. The gap's height and the drawn height both come
 * from the drawable's intrinsic height.
 */
package com.selmetia.flipr.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider under every row of a vertical list except the last one. A null divider draws
 * nothing.
 */
public class DividerItemDecorator extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerItemDecorator(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers a view that has no adapter position. With 5 items, position 4 is the
        // last one and gets an empty rect, so there is no gap.
        if (mDivider == null || position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1)
            outRect.setEmpty();
        else
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null)
            return;
        // Left and right are inset by the list's padding, so the divider lines up with the rows
        // rather than with the list's edges.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin, in the gap reserved by
            // getItemOffsets. For example, a child ending at 200 px with an 8 px margin gets a
            // divider from 208 to 208 plus the intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }
}
