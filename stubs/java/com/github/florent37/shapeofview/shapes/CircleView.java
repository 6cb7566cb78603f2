// Replaces com.github.florent37.shapeofview.shapes.CircleView (ShapeOfView, no registry serves it): a
// FrameLayout that clips its children to a circle.
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CircleView extends FrameLayout {
    private final Path clip = new Path();

    public CircleView(Context context) {
        super(context);
    }

    /**
     * Attributes go only to FrameLayout in this stub; ShapeOfView's CircleView also reads a border
     * width and border colour from them and draws that border.
     */
    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
