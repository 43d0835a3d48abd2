package com.albebex.app.ui.student.questionpaper

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.QPRepository

/**
 * Holds only the repository and exposes no state or calls to the fragment.
 */
class TestContentViewModel(private val qpRepository: QPRepository) : ViewModel()
