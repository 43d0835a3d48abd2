package com.albebex.app.ui.teacher.questionbank

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

// create new class that extends from NestedScrollView
class LockableNestedScrollView : NestedScrollView {
    // scrollable is true by default, but it turns false when we need to lock scroll touches
    private var scrollable = true

    // constructors
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    //
    // This method is called when we need to intercept an event.
    // If scrollable is true we let the event pass down normally using super.onInterceptTouchEvent(event)
    // otherwise we return false.
    //
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // When locked this returns false without calling super, so a drag never turns into a
        // scroll and children get every touch.
        return scrollable && super.onInterceptTouchEvent(event)
    } //end onInterceptTouchEvent()

    //
    // When the event propagates down here, we do the same.
    //
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When locked the event is not consumed and no scrolling happens.
        return scrollable && super.onTouchEvent(event)
    } //end onTouchEvent()

    //
    // This method let you set the scroll value to true or false
    // passing here false for param value will lock scroll touches
    //
    fun setScrollingEnabled(scrollable: Boolean) {
        // Only touch handling checks this flag. Scrolling started from code is not affected.
        this.scrollable = scrollable
    } //end setScrollingEnabled()
}
