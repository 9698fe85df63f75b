/*
 * RecyclerView decoration that spaces a grid whose items fill the columns left to right in adapter
 * order. getItemOffsets works out each item's column from its adapter position and splits every
 * column gap between the two neighbours, so all cells shrink by the same width.
 */
package com.ai.moving.mobile.util.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的等间距：列与列之间 columnSpacing，行与行之间 rowSpacing（像素），四周不留边
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // 每格共让出 columnSpacing * (spanCount - 1) / spanCount，相邻两格之间正好是 columnSpacing
        outRect.left = column * columnSpacing / spanCount;
        // With spanCount 3 and columnSpacing 30, the left/right offsets are 0/20, 10/10 and 20/0.
        // Each cell loses 20, and each gap is 20+10 or 10+20, which is 30.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // For spanCount 3, positions 0 to 2 form the first row with no top gap, and position 3
        // starts the second row with rowSpacing above it.
        outRect.top = position >= spanCount ? rowSpacing : 0;
    }
}
