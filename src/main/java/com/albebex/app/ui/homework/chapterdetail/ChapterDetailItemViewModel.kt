/*
 * Holds an injected HomeworkRepository for the chapter item screen and defines no state or methods
 * of its own.
 */
package com.albebex.app.ui.homework.chapterdetail

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.HomeworkRepository
import javax.inject.Inject

class ChapterDetailItemViewModel @Inject constructor(private val homeworkRepository: HomeworkRepository) : ViewModel() {

}
