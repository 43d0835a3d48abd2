/*
 * Reacts to each offline test fetch state by reporting progress to the base activity, then, for a
 * successful payload with status true, prepares the first test for offline use. It turns elapsed
 * time into remaining time, copies topic-matched video details onto questions, and passes each
 * question or answer-key text through the fragment's findImagePath with the content id. It then
 * starts the view model's image download. Unanswered questions go to OfflineQuizDownloadObserver
 * and answer-key results go to OfflineQuizResultObserver. Each receives this observer, the
 * payload, the stored server time and the built question list. Only index 0 of tests is ever
 * processed.
 */
package com.albebex.app.ui.teacher.library.libraryexpanded

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.albebex.app.model.LibraryContents
import com.albebex.app.model.OfflineTestContent
import com.albebex.app.utils.EncryptUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility

/**
 * content.id is passed to every findImagePath and downloadImages call below, so a null id fails at
 * the first of those calls.
 */
internal class OfflineQuizObserver(
    val fragment: LibraryExpandedFragment,
    val content: LibraryContents.LibraryChapterData.ChapterContent
) : Observer<State<OfflineTestContent>> {

    override fun onChanged(state: State<OfflineTestContent>) {
        val baseActivity = fragment.baseActivity
        // Runs for every state, including non-success ones, before the success check below.
        baseActivity.handleProgress(state)

        if (state !is State.Success) {
            return
        }

        val data = state.data
        // A null payload or a false status ends handling without touching the fragment's image
        // list.
        if (data == null || !data.status) {
            return
        }

        // Reset before the findImagePath passes below, so entries from an earlier emission are not
        // handed to downloadImages.
        fragment.imageUrls.clear()

        if (data.data?.tests != null && data.data.tests!!.isNotEmpty()) {
            // Requires either questions (a test still to take) or a result (a finished test); with
            // neither, nothing happens.
            if (data.data.tests!![0]?.questions != null || data.data.tests!![0]?.result != null) {

                // Store the remaining time (duration minus time already spent)
                if (ParseUtil.parseInt(data.data.tests!![0]?.timeSpent) != 0) {
                    // Example: duration 30 and timeSpent "12" give 18, so timeSpent becomes "18".
                    // A timeSpent that parses to 0 is left unchanged.
                    val label = if (data.data.tests!![0] != null)
                        data.data.tests!![0]?.duration?.minus(
                            ParseUtil.parseInt(data.data.tests!![0]?.timeSpent!!)
                        )
                    else null
                    data.data.tests!![0]?.timeSpent = label.toString()
                }

                // Copy the matching video's details onto each question with the same topic
                if (data.data.videos != null && data.data.tests!![0]!!.questions != null) {
                    for (i in data.data.tests!![0]!!.questions!!.indices) {
                        for (j in data.data.videos!!.indices) {
                            // Questions are matched to videos by topic_id; each question takes the
                            // first matching video, and the break stops the search there.
                            if (data.data.videos!![j]!!.topic_id !=
                                data.data.tests!![0]!!.questions!![i]!!.topicId
                            ) {
                                continue
                            }
                            // topicId is overwritten with the video's id, so after this loop the
                            // field no longer holds the topic id that was matched.
                            data.data.tests!![0]!!.questions!![i]!!.topicId =
                                data.data.videos!![j]!!.video_id
                            data.data.tests!![0]!!.questions!![i]!!.topicName =
                                data.data.videos!![j]!!.video_name
                            data.data.tests!![0]!!.questions!![i]!!.thumb =
                                data.data.videos!![j]!!.thumb
                            // topicNumber gets the video's duration string converted by
                            // Utility.timeTosecond to an Int.
                            data.data.tests!![0]!!.questions!![i]!!.topicNumber =
                                data.data.videos!![j]!!.duration!!
                                    .let { Utility.timeTosecond(it).toInt() }
                            break
                        }
                    }
                }

                // Read once and force-unwrapped when handed to either download observer, so a
                // missing value fails at that point.
                val serverTime = PrefUtils().getString("server_time")

                val questions = data.data.tests!![0]?.questions
                // A non-empty questions list takes priority; the result branch runs only when
                // questions is null or empty.
                if (questions != null && questions.isNotEmpty()) {
                    val questionList = ArrayList<OfflineTestContent.Question>()
                    for (i in questions.indices) {
                        questions[i]!!.question =
                            fragment.findImagePath(questions[i]!!.question, content.id!!)
                        questions[i]!!.optionOne =
                            fragment.findImagePath(questions[i]!!.optionOne, content.id!!)
                        questions[i]!!.optionTwo =
                            fragment.findImagePath(questions[i]!!.optionTwo, content.id!!)
                        questions[i]!!.optionThree =
                            fragment.findImagePath(questions[i]!!.optionThree, content.id!!)
                        questions[i]!!.optionFour =
                            fragment.findImagePath(questions[i]!!.optionFour, content.id!!)
                        questions[i]!!.correctOption =
                            fragment.findImagePath(questions[i]!!.correctOption, content.id!!)
                        // ans is rewritten only when non-empty; the other option fields always
                        // pass through findImagePath.
                        if (!TextUtils.isEmpty(questions[i]!!.ans)) {
                            questions[i]!!.ans = fragment.findImagePath(questions[i]!!.ans, content.id!!)
                        }
                        questionList.add(questions[i]!!)
                    }
                    // Called only on this unanswered-questions path, before the download starts;
                    // the result path never calls it.
                    EncryptUtils.generateKey()
                    // Observed with the fragment as lifecycle owner, so the download observer
                    // follows the fragment's lifecycle.
                    fragment.mViewModel.downloadImages(
                        fragment.imageUrls, content.id!!
                    ).observe(fragment, OfflineQuizDownloadObserver(this, data, serverTime!!, questionList))
                } else if (data.data.tests!![0]?.result != null) {
                    val questionList = ArrayList<OfflineTestContent.Question>()
                    val answerKey = data.data.tests!![0]?.result?.answerKey
                    if (answerKey != null) {
                        for (i in answerKey.indices) {
                            answerKey[i]!!.question =
                                fragment.findImagePath(answerKey[i]!!.question, content.id!!)
                            answerKey[i]!!.option_one =
                                fragment.findImagePath(answerKey[i]!!.option_one, content.id!!)
                            answerKey[i]!!.option_two =
                                fragment.findImagePath(answerKey[i]!!.option_two, content.id!!)
                            answerKey[i]!!.option_three =
                                fragment.findImagePath(answerKey[i]!!.option_three, content.id!!)
                            answerKey[i]!!.option_four =
                                fragment.findImagePath(answerKey[i]!!.option_four, content.id!!)
                            answerKey[i]!!.correct_option =
                                fragment.findImagePath(answerKey[i]!!.correct_option, content.id!!)
                            if (!TextUtils.isEmpty(answerKey[i]!!.ans)) {
                                answerKey[i]!!.ans =
                                    fragment.findImagePath(answerKey[i]!!.ans, content.id!!)
                            }
                            // Each answer-key entry is wrapped in a Question, so both branches
                            // hand their observer the same list type.
                            questionList.add(OfflineTestContent.Question(answerKey[i]!!))
                        }
                        // Runs only when answerKey is non-null; a result without an answer key
                        // starts no download.
                        fragment.mViewModel
                            .downloadImages(
                                fragment.imageUrls, content.id!!
                            ).observe(
                                fragment,
                                OfflineQuizResultObserver(this, data, serverTime!!, questionList)
                            )
                    }
                }
            }
        }
    }
}
