/*
 * Holds an injected offline question paper repository in a ViewModel that declares no members of
 * its own.
 */
package com.albebex.app.ui.homework.offlineHeaderOption

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.OfflineQuestionPaperRepository
import javax.inject.Inject

class OfflineHeaderOptionViewModel @Inject constructor(private val offlineQuestionPaperRepository: OfflineQuestionPaperRepository) :
    ViewModel()
