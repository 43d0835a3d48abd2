/*
 * Mirrors a radio group's selection into a shared AtomicBoolean that other code reads later to
 * pick the answer channel.
 */
package com.albebex.app.ui.signup

import android.widget.RadioGroup
import com.albebex.app.R
import java.util.concurrent.atomic.AtomicBoolean

// Tracks whether email or mobile was chosen in ForgotPasswordDialog.askSecurityQuestionDialog.
internal class AnswerTypeChangedListener(
    private val isEmail: AtomicBoolean,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Ids other than the two radios leave the flag unchanged.
        when (checkedId) {
            R.id.radio_email -> isEmail.set(true)
            R.id.radio_mobile -> isEmail.set(false)
        }
    }
}
