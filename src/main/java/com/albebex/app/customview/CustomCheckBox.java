/*
 * Adds a two-argument setChecked that can skip the check animation.
 */
package com.albebex.app.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box that can change state without playing its animation.
 */
public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context) {
        super(context);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
        if (!animate) {
            // Ends the button drawable's state transition at once, so the box shows its new state
            // with no animation.
            jumpDrawablesToCurrentState();
        }
    }
}
