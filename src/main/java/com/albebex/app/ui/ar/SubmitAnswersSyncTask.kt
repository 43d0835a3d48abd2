/*
 * Sends a JSON payload of answers to the server through the activity's view model and reacts to
 * each state it emits. On a success with a true status, it copies the returned result ids onto the
 * shared test list by position and stores those tests. On any success, it also stores the
 * questions and saves notes.
 */
package com.albebex.app.ui.ar

import androidx.lifecycle.Observer
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.local.room.entity.QuestionDataModel
import com.albebex.app.model.SyncOfflineToOnlineResponse
import com.albebex.app.utils.L
import com.albebex.app.utils.State
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class SubmitAnswersSyncTask(
    private val json: JSONObject,
    private val db: LibraryDb?,
    private val questions: List<QuestionDataModel>,
    private val outer: SubmitAnswersRunnable
) : Runnable {

    override fun run() {
        val map = HashMap<String, Any>()
        map["json"] = json

        outer.activity.mViewModel.syncOfflineToOnline(map)
            .observe(outer.activity, object : Observer<State<SyncOfflineToOnlineResponse>> {
                override fun onChanged(state: State<SyncOfflineToOnlineResponse>) {
                    // The loader is hidden for every emitted state, so a non-success state clears
                    // it and does nothing else.
                    outer.activity.showLoading(false)
                    when (state) {
                        is State.Success -> {
                            val response = state.data
                            val data = response?.data
                            if (response != null && response.status && data != null) {
                                for (j in 0 until data.size) {
                                    // Ids are matched by index, and extra entries are skipped:
                                    // with three returned items and two tests, only tests 0 and 1
                                    // get ids.
                                    if (outer.tests.size > j) {
                                        outer.tests[j]?.resultId = data[j]?.newResultId
                                    }
                                }
                                db?.insertAllContent(outer.tests as ArrayList<ContentEntity>)
                            }

                            L.e("time", "${db!!.addQuestion(questions)}")
                            outer.activity.saveNotes()
                        }
                    }
                }
            })
    }
}
