// Replaces TwinklingRefreshLayout 1.0.7 (com.lcodecore.tkrefreshlayout), which no registry serves: a layout around its content (the first
// child): pulling it down at its top refreshes, pulling it up at its end loads more, until finishRefreshing /
// finishLoadmore; in pure scroll mode a pull only bounces back.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class TwinklingRefreshLayout extends RelativeLayout {
    private boolean pureScroll, refreshing, loading, dragging;
    private RefreshListenerAdapter listener;
    private float downY;
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final int trigger = (int) (60 * getResources().getDisplayMetrics().density);

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setPureScrollModeOn() {
        pureScroll = true;
    }

    public void startRefresh() {
        if (refreshing || loading) return;
        refreshing = true;
        settle(trigger);
        if (listener != null) listener.onRefresh(this);
    }

    public void finishRefreshing() {
        refreshing = false;
        settle(0);
    }

    public void finishLoadmore() {
        loading = false;
        settle(0);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void settle(float y) {
        if (content() != null) content().animate().translationY(y).setDuration(200).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loading && content() != null) {
            float dy = ev.getY() - downY;
            dragging = (dy > touchSlop && !content().canScrollVertically(-1))
                    || (dy < -touchSlop && !content().canScrollVertically(1));
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return onInterceptTouchEvent(ev);
                // Only the content moves in this stub, and the gap it leaves stays empty; the
                // library draws its header view above the content, or its footer view below it, in
                // that space.
                content().setTranslationY((ev.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                float offset = content().getTranslationY();
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP && !pureScroll;
                if (up && offset > trigger) {
                    startRefresh();
                } else if (up && offset < -trigger) {
                    loading = true;
                    settle(-trigger);
                    if (listener != null) listener.onLoadMore(this);
                } else {
                    settle(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
