/*
 * Draws a full background ring and a rounded progress arc over it, sized to the largest square
 * that fits inside the padding. setProgress clamps the value to 0..100 and triggers a redraw.
 */
package com.zenderio.baby.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（0~100），如出勤率
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An 8dp stroke converted to pixels; at density 2 this is 16px.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(0xFFE8E8E8);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF35C38F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = backPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        // Insetting by half the stroke keeps the ring inside the square. Example: a 200x100 view
        // with no padding and a 16px stroke gives size 100, left 50, top 0, and an oval from 58,8
        // to 142,92.
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // -90 starts at twelve o'clock and the sweep runs clockwise, so progress 25 covers 90
        // degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }

    public void setProgress(int progress) {
        // Out-of-range values clamp, e.g. 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }
}
