/*
 * Private callback that takes no arguments; invoking it does nothing.
 */
package com.albebex.app.customview.stepview

private object StatusViewOnValidateProp : Function0<Unit> {
    override fun invoke() {}
}
