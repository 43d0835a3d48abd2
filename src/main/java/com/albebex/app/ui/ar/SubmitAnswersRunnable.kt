/*
 * Builds one quiz-submission JSON from the locally stored attempted answers of the given tests. It
 * then posts SubmitAnswersSyncTask to the activity's UI thread with that payload, the database and
 * the collected question rows. Each test contributes one quiz object, with ids from the test, the
 * user and preferences, plus an answers array. Each row is reset in memory before being gathered.
 * A JSONException posts SubmitAnswersUiTask instead.
 */
package com.albebex.app.ui.ar

import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.local.room.entity.QuestionDataModel
import com.albebex.app.utils.L
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.userID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SubmitAnswersRunnable(
    val activity: ARDashboardActivity,
    val tests: List<ContentEntity>
) : Runnable {

    override fun run() {

        activity.let { activity ->

            val db = LibraryDb.with()

            val jsonObjectFinalQuizData = JSONObject()
            var jsonArrayQuizData: JSONArray
            var jsonObjectQuizItem: JSONObject
            var jsonArrayAnswersItem: JSONArray
            var jsonObjectAnswersItem: JSONObject
            // Accumulates the rows of every test that has attempts, so the sync task receives them
            // all at once rather than per test.
            val questions: MutableList<QuestionDataModel> = ArrayList()
            try {

                jsonArrayQuizData = JSONArray()
                for (test in tests.indices) {
                    L.e("test", "" + test)
                    // getting question-answer list for test
                    val mQuestionsAttempted = db?.questionsAttempted(
                        tests[test].contentId, userID
                    )
                    // Tests with no attempted rows are left out entirely; for three tests where
                    // only one has rows, the quiz array ends up with a single entry.
                    if (mQuestionsAttempted!!.isNotEmpty()) {

                        jsonObjectQuizItem = JSONObject()
                        jsonObjectQuizItem.put("quizId", tests[test].contentId)
                        jsonObjectQuizItem.put("userId", userID)
                        // Profile and session values are read from preferences again for every
                        // included test.
                        jsonObjectQuizItem.put("profileId", PrefUtils().getInt("profile_id"))
                        jsonObjectQuizItem.put("session_id", PrefUtils().getString("session_id"))

                        jsonObjectQuizItem.put("courseId", tests[test].subjectId)
                        jsonObjectQuizItem.put("isFinish", tests[test].isFinished)
                        jsonObjectQuizItem.put("categoryId", tests[test].gradeId)
                        jsonArrayAnswersItem = JSONArray()
                        for (j in mQuestionsAttempted.indices) {

                            // answers item
                            jsonObjectAnswersItem = JSONObject()
                            jsonObjectAnswersItem.put(
                                "questionId",
                                mQuestionsAttempted[j].question_id
                            )
                            // The short key t carries the time spent on the question.
                            jsonObjectAnswersItem.put(
                                "t",
                                mQuestionsAttempted[j].time_spent
                            )
                            jsonObjectAnswersItem.put("answer", mQuestionsAttempted[j].answer)
                            jsonObjectAnswersItem.put("isFlagged", mQuestionsAttempted[j].is_flagged)
                            jsonObjectAnswersItem.put("isSkipped", mQuestionsAttempted[j].is_skipped)

                            jsonArrayAnswersItem.put(jsonObjectAnswersItem)
                            // Resetting must come after the values are copied into the JSON above.
                            // Otherwise the payload would carry zeroed times. The change is only
                            // in memory here; the rows travel to SubmitAnswersSyncTask in
                            // questions.
                            mQuestionsAttempted[j].apply {
                                time_spent = 0
                                is_attempted = 0
                            }

                        }
                        // Added after the reset loop, so the list holds rows whose time_spent and
                        // is_attempted are already zero.
                        questions.addAll(mQuestionsAttempted)
                        jsonObjectQuizItem.put("answers", jsonArrayAnswersItem)
                        jsonArrayQuizData.put(jsonObjectQuizItem)
                    }
                }

                // When no test had attempts, quiz is an empty array and the sync task is still
                // posted.
                jsonObjectFinalQuizData.put("quiz", jsonArrayQuizData)
                activity.runOnUiThread(
                    SubmitAnswersSyncTask(
                        jsonObjectFinalQuizData,
                        db,
                        questions,
                        this@SubmitAnswersRunnable
                    )
                )

            } catch (e: JSONException) {
                e.printStackTrace()
                // Inside let the receiver is not rebound, so this is the SubmitAnswersRunnable
                // itself.
                activity.runOnUiThread(SubmitAnswersUiTask(this))
            }
        }
    }
}
