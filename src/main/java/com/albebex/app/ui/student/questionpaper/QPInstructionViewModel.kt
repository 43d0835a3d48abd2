/*
 * Holds the injected QPRepository for the instruction screen and declares no other members.
 */
package com.albebex.app.ui.student.questionpaper

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.QPRepository
import javax.inject.Inject

class QPInstructionViewModel @Inject constructor(
    private val qpRepository: QPRepository
) : ViewModel() {

}
