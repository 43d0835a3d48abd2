/*
 * Holds an injected HomeworkRepository for the chapter list screen and adds no members.
 */
package com.albebex.app.ui.homework.chapterlist

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.HomeworkRepository
import javax.inject.Inject

class AssignChapterListViewModel @Inject constructor(private val homeworkRepository: HomeworkRepository) : ViewModel()
