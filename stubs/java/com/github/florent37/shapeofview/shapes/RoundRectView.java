// Replaces com.github.florent37.shapeofview.shapes.RoundRectView (ShapeOfView, no registry serves it): a
// FrameLayout that clips its children to a rectangle with the corner radii set in XML.
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.florent37.shapeofview.R;

public class RoundRectView extends FrameLayout {
    private final Path clip = new Path();
    private final float[] radii = new float[8];

    public RoundRectView(Context context) {
        this(context, null);
    }

    public RoundRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the four corner radii are read in this stub; ShapeOfView's RoundRectView also reads
        // a border width and colour and draws that border around the clipped shape.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectView);
        int[] corners = {R.styleable.RoundRectView_shape_roundRect_topLeftRadius,
                R.styleable.RoundRectView_shape_roundRect_topRightRadius,
                R.styleable.RoundRectView_shape_roundRect_bottomRightRadius,
                R.styleable.RoundRectView_shape_roundRect_bottomLeftRadius};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radii[2 * i + 1] = a.getDimension(corners[i], 0);
        }
        a.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
