/*
 * Holds the injected QPRepository for the question content page and declares no members of its
 * own.
 */
package com.albebex.app.ui.student.questionpaper

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.QPRepository
import javax.inject.Inject

class TestContentViewModel @Inject constructor(private val qpRepository: QPRepository) : ViewModel()
