package com.albebex.app.ui.homework.chapterlist

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.HomeworkRepository

/**
 * Only holds the repository; this screen's chapter list comes from assignRequest.
 */
class AssignChapterListViewModel(private val homeworkRepository: HomeworkRepository) : ViewModel()
