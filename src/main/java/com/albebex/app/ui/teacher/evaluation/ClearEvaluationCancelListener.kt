/*
 * Dialog button listener with an empty click handler; choosing that button triggers nothing here.
 */
package com.albebex.app.ui.teacher.evaluation

import android.content.DialogInterface

object ClearEvaluationCancelListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) { }
}
