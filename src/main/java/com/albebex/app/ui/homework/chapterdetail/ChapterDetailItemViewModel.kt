package com.albebex.app.ui.homework.chapterdetail

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.HomeworkRepository

/**
 * The constructor takes HomeworkRepository, so the provider needs a factory that supplies it.
 */
class ChapterDetailItemViewModel(private val homeworkRepository: HomeworkRepository) : ViewModel() {

}
