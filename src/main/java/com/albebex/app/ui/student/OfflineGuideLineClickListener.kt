/*
 * Dialog click handler with an empty body, so clicks trigger no extra action.
 */
package com.albebex.app.ui.student

import android.content.DialogInterface

object OfflineGuideLineClickListener :
    DialogInterface.OnClickListener { override fun onClick(di: DialogInterface, i: Int) {} }
