/*
 * Builds a JSON submission of the locally stored attempted answers for a list of tests. It is
 * meant to be run off the main thread. The task queries LibraryDb once per test and builds one
 * entry per test that has attempts. It then posts SubmitAnswersSaveTask to the UI thread with the
 * request and the collected question rows. If JSON building fails, it hides the loading state and
 * refreshes device status instead.
 */
package com.albebex.app.ui.student

import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.local.room.entity.QuestionDataModel
import com.albebex.app.utils.L
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.getUserID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Every entry in tests is dereferenced with !!, so the list must not contain nulls.
 */
internal class SubmitAnswersTask(
    val activity: StudentDashBoardActivity,
    val tests: List<ContentEntity?>
) : Runnable {

    override fun run() {
        val libraryDb = LibraryDb.with()
        var testModel: List<QuestionDataModel>?
        val finalRequest = JSONObject()
        val questionDataModels: MutableList<QuestionDataModel> = ArrayList()

        try {
            val jsonArray = JSONArray()
            for (i in tests.indices) {
                L.e("test", "" + (i).toString())
                // Fetches only the rows this user has attempted for the test's contentId.
                testModel = libraryDb?.questionsAttempted(tests[i]!!.contentId, getUserID())

                // Tests with no attempted questions add no entry to the quiz array. For example,
                // with two tests where only the first has 3 attempted rows, the result is
                // {"quiz":[{…,"answers":[3 items]}]}.
                if (!testModel!!.isEmpty()) {
                    val jsonObject = JSONObject()

                    jsonObject.put("quizId", tests[i]!!.contentId)
                    jsonObject.put("userId", getUserID())
                    jsonObject.put("profileId", PrefUtils().getInt("profile_id"))
                    jsonObject.put("session_id", PrefUtils().getString("session_id"))
                    jsonObject.put("courseId", tests[i]!!.subjectId)
                    jsonObject.put("categoryId", tests[i]!!.gradeId)
                    jsonObject.put("isFinish", tests[i]!!.isFinished)
                    val jsonArray2 = JSONArray()
                    for (j in testModel.indices) {
                        val jsonTestObject = JSONObject()
                        jsonTestObject.put(
                            "questionId", testModel[j].question_id)
                        jsonTestObject.put(
                            "t", testModel[j].time_spent)
                        jsonTestObject.put(
                            "answer", testModel[j].answer)
                        jsonTestObject.put(
                            "isFlagged", testModel[j].is_flagged)
                        jsonTestObject.put(
                            "isSkipped", testModel[j].is_skipped)

                        jsonArray2.put(jsonTestObject)

                        // The counters are cleared only after time_spent has been written into the
                        // JSON, so the request keeps the real values while the in-memory rows
                        // passed on are zeroed.
                        testModel[j].time_spent = 0
                        testModel[j].is_attempted = 0
                    }
                    // Rows from all tests accumulate here so the follow-up task gets them in one
                    // list, in the same order as the JSON entries.
                    questionDataModels.addAll(testModel)
                    jsonObject.put("answers", jsonArray2)

                    jsonArray.put(jsonObject)
                }
            }

            finalRequest.put("quiz", jsonArray)
            // The finished request is always passed on, even when the quiz array is empty because
            // nothing was attempted.
            activity.runOnUiThread(SubmitAnswersSaveTask(this, finalRequest, libraryDb, questionDataModels))
        } catch (e: JSONException) {
            e.printStackTrace()
            activity.runOnUiThread {
                activity.showLoading(false)
                activity.updateDeviceStatus()
            }
        }
    }
}
