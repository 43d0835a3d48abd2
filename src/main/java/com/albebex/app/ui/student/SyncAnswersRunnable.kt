/*
 * Uploads offline answers as one JSON payload. On a successful reply it puts the server's new
 * result ids on the matching tests and stores the tests and questions in the local database. It
 * then saves notes.
 */
package com.albebex.app.ui.student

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

class SyncAnswersRunnable(
    private val activity: StudentDashBoardActivity,
    private val tests: ArrayList<ContentEntity>,
    private val json: JSONObject,
    private val db: LibraryDb?,
    private val questions: List<QuestionDataModel>
) : Runnable {
    override fun run() {
        val data = HashMap<String, Any>()
        data["json"] = json
        activity.mViewModel.syncOfflineToOnline(data)
            .observe(activity, Observer { state: State<SyncOfflineToOnlineResponse> ->
                activity.showLoading(false)
                if (state is State.Success) {
                    val response = state.data
                    // Result ids are copied by position: with three returned items and two tests,
                    // the third item is ignored.
                    if (response?.status == true && response.data != null) {
                        val data1 = response.data!!
                        for (i in data1.indices) {
                            if (tests.size > i && tests[i] != null) {
                                tests[i].resultId = data1[i]?.newResultId
                            }
                        }
                        if (db != null)
                            db.insertAllContent(tests)
                    }
                    // Questions are stored and notes saved on every successful reply, even when
                    // status is false or data is null.
                    L.e("time", "" + db?.addQuestion(questions))
                    activity.saveNotes()
                }
            })
    }

}
