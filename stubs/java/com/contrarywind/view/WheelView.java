// Replaces com.contrarywind.view.WheelView (Android-PickerView, no registry serves it): a vertical wheel that
// shows its adapter's items around the current one; dragging moves the current item, wrapping if cyclic.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Items are drawn flat, with no 3D curve, label or item-selected listener, unlike the library's
 * wheel.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private WheelAdapter adapter;
    private int current;
    private boolean cyclic = true;
    private float downY, dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = paint.getTextSize() * 2.2f;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int index) {
        current = index;
        invalidate();
    }

    /** The current index, kept inside the adapter's present item count. */
    public int getCurrentItem() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        return count == 0 ? current : Math.max(0, Math.min(current, count - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    private void move(int steps) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count > 0) {
            int next = getCurrentItem() + steps;
            current = cyclic ? ((next % count) + count) % count : Math.max(0, Math.min(next, count - 1));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        float center = getHeight() / 2f;
        paint.setColor(0xFFD5D5D5);
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paint);
        for (int k = -VISIBLE_ITEMS / 2 - 1; count > 0 && k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = getCurrentItem() + k;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = center + k * itemHeight - dragOffset;
            paint.setColor(k == 0 ? 0xFF2A2A2A : 0xFFA8A8A8);
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset = downY - event.getY();
                int steps = Math.round(dragOffset / itemHeight);
                if (steps != 0) {
                    move(steps);
                    downY -= steps * itemHeight;
                    dragOffset -= steps * itemHeight;
                }
                break;
            // Release only drops the leftover drag offset: there is no fling or settling scroll as
            // in the library, and no one is told of the new item.
            default:
                dragOffset = 0;
                break;
        }
        invalidate();
        return true;
    }
}
