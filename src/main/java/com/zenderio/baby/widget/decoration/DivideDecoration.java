/*
 * Adds fixed space above and below every list item and fills those gaps with one flat colour.
 * getItemOffsets reserves the space, and onDraw paints a rect in each reserved band of each
 * visible child.
 */
package com.zenderio.baby.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项上下的分隔（灰色）
 */
public class DivideDecoration extends RecyclerView.ItemDecoration {
    private final int top;
    private final int bottom;
    private final Paint paint = new Paint();

    /**
     * @param top    每项上方的间隔（px）
     * @param bottom 每项下方的间隔（px）
     */
    public DivideDecoration(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Between two neighbours the gap is the upper item's bottom plus the lower item's top,
        // e.g. 10 + 10 = 20px.
        outRect.set(0, top, 0, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A zero side draws nothing; the bands span from the parent's left padding to its
            // right padding edge.
            if (top > 0) {
                c.drawRect(left, child.getTop() - top, right, child.getTop(), paint);
            }
            if (bottom > 0) {
                c.drawRect(left, child.getBottom(), right, child.getBottom() + bottom, paint);
            }
        }
    }
}
