/*
 * Builds a RelativeLayout that inflates its own slider layout into itself when constructed. The
 * shorter constructors pass null attributes and a zero default style to the three-argument
 * constructor, which does all the work.
 */
package com.pelmeren.moyra.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelmeren.moyra.R;

public class SliderLayout extends RelativeLayout {

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_slider, this);
        ButterKnife.bind(this);

        // Obtains the SliderLayout styled attributes and recycles them at once, without reading
        // any value.
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.SliderLayout, 0, 0).recycle();
    }
}
