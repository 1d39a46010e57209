/*
 * Splits a horizontal gap evenly over the columns of a grid RecyclerView and adds a top margin to
 * rows after the first, deriving each child's column from its adapter position.
 */
package com.bribeza.ming.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 间距分割线
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int topMargin;
    private int spacing;

    public GridSpacingItemDecoration(int spanCount, int topMargin, int spacing) {
        this.spanCount = spanCount;
        this.topMargin = topMargin;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // With spanCount 3 and spacing 30, columns 0, 1, 2 get left 0, 10, 20 and right 20, 10, 0,
        // so each gap between neighbours totals 30 and the outer edges get none.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        if (position >= spanCount) {
            outRect.top = topMargin; // item top
        }
    }
}
