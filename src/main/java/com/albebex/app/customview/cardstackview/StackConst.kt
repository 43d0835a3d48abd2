/*
 * Holds three mutable integer settings for the card stack, exposed as static fields.
 */
package com.albebex.app.customview.cardstackview

class StackConst {
    companion object {
        @JvmField
        var COLLAPSE_GAP = 43
        @JvmField
        var STACK_NUM_BOTTOM_SHOW = 7
        @JvmField
        var OVERLAP_GAP = 14
    }
}
