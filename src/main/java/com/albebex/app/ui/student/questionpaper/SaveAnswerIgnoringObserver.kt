/*
 * Observes save-answer states and does nothing with them, so no UI reaction follows.
 */
package com.albebex.app.ui.student.questionpaper

import androidx.lifecycle.Observer
import com.albebex.app.model.SaveAnswer
import com.albebex.app.utils.State

object SaveAnswerIgnoringObserver : Observer<State<SaveAnswer>> {
    override fun onChanged(saveAnswerState: State<SaveAnswer>) {}
}
