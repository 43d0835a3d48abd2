package com.albebex.app.ui.student.questionpaper

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.QPRepository

/**
 * Has no members; it only supplies the view-model type BaseActivity requires.
 */
class QPInstructionViewModel(
    private val qpRepository: QPRepository
) : ViewModel() {

}
