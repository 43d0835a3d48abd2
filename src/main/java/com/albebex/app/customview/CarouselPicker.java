package com.albebex.app.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal pager of items to pick from.
 */
public class CarouselPicker extends ViewPager {

    public CarouselPicker(Context context) {
        super(context);
    }

    public CarouselPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
