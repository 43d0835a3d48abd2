// Stand-in for scanlibrary's PolygonView (in no registry): the frame that holds the crop corners of
// the scan screen's layout.
package com.scanlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolygonView extends FrameLayout {

    public PolygonView(Context context) {
        super(context);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
