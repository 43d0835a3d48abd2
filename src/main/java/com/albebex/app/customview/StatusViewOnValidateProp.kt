/*
 * A singleton () -> Unit callback whose invoke has an empty body.
 */
package com.albebex.app.customview

object StatusViewOnValidateProp :() -> Unit {
    override fun invoke() {
    }
}
