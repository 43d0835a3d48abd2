package com.albebex.app.ui.student

import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.QuestionDataModel
import org.json.JSONObject

/**
 * Posted to the UI thread by SubmitAnswersTask once the request is built: uploads the answers of
 * the task's tests through SyncAnswersRunnable, which stores the reset questions and goes on
 * with saveNotes.
 */
internal class SubmitAnswersSaveTask(
    private val task: SubmitAnswersTask,
    private val json: JSONObject,
    private val db: LibraryDb?,
    private val questions: List<QuestionDataModel>
) : Runnable {
    override fun run() {
        SyncAnswersRunnable(task.activity, ArrayList(task.tests.filterNotNull()), json, db, questions).run()
    }
}
