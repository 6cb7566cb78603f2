// Replaces com.allen.library.SuperTextView (SuperTextView library, no registry serves it): a row with left
// (top/middle/bottom) texts and icon, a centre text and a right text and icon.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Lays out a left icon, a vertical column of three left texts, a centred text, and a right text
 * placed just left of a right icon; each text or icon stays hidden until it is given a non-empty
 * text or a non-zero resource id.
 */
public class SuperTextView extends RelativeLayout {
    private final ImageView leftIcon, rightIcon;
    private final TextView leftTop, left, leftBottom, center, right;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(15);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(dp(48));
        leftIcon = icon(ALIGN_PARENT_LEFT, 0);
        LinearLayout leftColumn = new LinearLayout(context);
        leftColumn.setOrientation(LinearLayout.VERTICAL);
        leftColumn.setId(generateViewId());
        leftTop = text(leftColumn, 13);
        left = text(leftColumn, 15);
        leftBottom = text(leftColumn, 13);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL);
        lp.addRule(RIGHT_OF, leftIcon.getId());
        addView(leftColumn, lp);
        center = text(null, 15);
        ((LayoutParams) center.getLayoutParams()).addRule(CENTER_IN_PARENT);
        rightIcon = icon(ALIGN_PARENT_RIGHT, 0);
        right = text(null, 14);
        ((LayoutParams) right.getLayoutParams()).addRule(LEFT_OF, rightIcon.getId());
        ((LayoutParams) right.getLayoutParams()).addRule(CENTER_VERTICAL);
        ((LayoutParams) right.getLayoutParams()).alignWithParent = true;
        right.setGravity(Gravity.END);

        // Only the five text strings and two icon resources are read from XML here; the library's
        // SuperTextView also reads styling attributes such as text colours and divider lines,
        // which this stub ignores.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        show(leftTop, a.getString(R.styleable.SuperTextView_sLeftTopTextString));
        show(left, a.getString(R.styleable.SuperTextView_sLeftTextString));
        show(leftBottom, a.getString(R.styleable.SuperTextView_sLeftBottomTextString));
        show(center, a.getString(R.styleable.SuperTextView_sCenterTextString));
        show(right, a.getString(R.styleable.SuperTextView_sRightTextString));
        setIcon(leftIcon, a.getResourceId(R.styleable.SuperTextView_sLeftIconRes, 0));
        setIcon(rightIcon, a.getResourceId(R.styleable.SuperTextView_sRightIconRes, 0));
        a.recycle();
    }

    public SuperTextView setRightString(CharSequence text) {
        show(right, text);
        return this;
    }

    public SuperTextView setLeftTopString(CharSequence text) {
        show(leftTop, text);
        return this;
    }

    public SuperTextView setLeftBottomString(CharSequence text) {
        show(leftBottom, text);
        return this;
    }

    /** 0 removes the icon. */
    public SuperTextView setRightIcon(int resId) {
        setIcon(rightIcon, resId);
        return this;
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private static void setIcon(ImageView view, int resId) {
        if (resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
        view.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    private ImageView icon(int alignRule, int resId) {
        ImageView view = new ImageView(getContext());
        view.setId(generateViewId());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(alignRule);
        lp.addRule(CENTER_VERTICAL);
        addView(view, lp);
        setIcon(view, resId);
        return view;
    }

    private TextView text(LinearLayout column, float sp) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(0xFF373737);
        view.setVisibility(GONE);
        if (column != null) {
            column.addView(view);
        } else {
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
