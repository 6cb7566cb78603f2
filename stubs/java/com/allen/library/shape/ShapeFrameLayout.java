// Replaces com.allen.library.shape.ShapeFrameLayout (SuperTextView library, no registry serves it): a plain
// FrameLayout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {
    public ShapeFrameLayout(Context context) {
        super(context);
    }

    /**
     * Shape attributes in attrs are ignored here, whereas the library's ShapeFrameLayout builds
     * its background from them.
     */
    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
