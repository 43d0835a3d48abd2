/*
 * Implements BaseActivity.LogListener with success and failure callbacks that both do nothing.
 */
package com.albebex.app.ui.student.librarycontent

import com.albebex.app.ui.base.BaseActivity

class CallApiEventLogListener : BaseActivity.LogListener {
    override fun onSuccess() {

    }

    override fun onFailure() {


    }
}
