/*
 * A function object of type () -> Unit that does nothing.
 */
package com.albebex.app.customview

object StatusViewOnLayoutProp : () -> Unit {
    override fun invoke() {
    }
}
