// Stand-in for com.zerobranch.layout.SwipeLayout (zerobranch SwipeLayout, JitPack only, not served
// here): the root of the item_raw_data row. The app calls none of its swipe members, so it is a
// plain FrameLayout that lays out its children.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
