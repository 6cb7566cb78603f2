// Replaces com.willy.ratingbar.BaseRatingBar (SimpleRatingBar 1.5, no registry serves it): a row of stars; a
// tap on a star (or a drag across the row when scrollable) sets the rating and reports it as from the user.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final int emptyRes, filledRes;
    private float rating = -1;
    private boolean clickable = true, scrollable = true, clearRatingEnabled = true;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        int numStars = a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5);
        emptyRes = a.getResourceId(R.styleable.BaseRatingBar_srb_drawableEmpty, android.R.drawable.btn_star_big_off);
        filledRes = a.getResourceId(R.styleable.BaseRatingBar_srb_drawableFilled, android.R.drawable.btn_star_big_on);
        float initial = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0);
        a.recycle();
        for (int i = 0; i < numStars; i++) {
            final int stars = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        setRating(clearRatingEnabled && rating == stars ? 0 : stars, true);
                    }
                }
            });
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setRating(initial, false);
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        value = Math.max(0, Math.min(value, getChildCount()));
        if (value == rating) {
            return;
        }
        rating = value;
        // A fractional rating fills every star below its ceiling, so 2.5 fills three stars.
        // SimpleRatingBar instead draws the last star partly filled.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating ? filledRes : emptyRes);
        }
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    public void setClearRatingEnabled(boolean enabled) {
        clearRatingEnabled = enabled;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return clickable && scrollable && event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickable || !scrollable) {
            return false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View star = getChildAt(i);
            if (event.getX() >= star.getLeft() && event.getX() < star.getRight()) {
                setRating(i + 1, true);
            }
        }
        return true;
    }
}
