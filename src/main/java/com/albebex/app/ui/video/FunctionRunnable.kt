/*
 * Adapts a Kotlin function to Runnable and discards whatever the function returns.
 */
package com.albebex.app.ui.video

class FunctionRunnable(private val function: () -> Any?) : Runnable {

    override fun run() {
        function()
    }
}
