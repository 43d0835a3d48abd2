/*
 * Handles the server response for a chapter quiz that is being saved for offline use, working only
 * on the first entry of the tests list. A successful response that has questions or a result goes
 * through these steps: the time field is rewritten, question fields are passed through the
 * fragment's image path lookup, an image download is started, and the prepared list goes to a
 * follow-up observer. The fragment supplies the database, view model, image URL list and lifecycle
 * owner. The chapter content item supplies the id used for every lookup and receives the
 * downloaded flag.
 */
package com.albebex.app.ui.student.librarycontent

import android.text.TextUtils

import androidx.lifecycle.Observer

import com.albebex.app.data.local.LibraryDb
import com.albebex.app.model.LibraryContents
import com.albebex.app.model.OfflineTestContent
import com.albebex.app.utils.EncryptUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID

/**
 * Ties one chapter content item to the fragment, and is passed as `this` to both follow-up
 * observers so they can reach the database, the id and the flag setter.
 */
internal class OfflineQuizObserver(
    override val fragment: LibraryAllContentViewPagerFragment,
    private val content: LibraryContents.LibraryChapterData.ChapterContent
) : OfflineQuizCallback(), Observer<State<OfflineTestContent>> {
    /**
     * Read from the fragment on each access rather than stored here.
     */
    override val db: LibraryDb
        get() = fragment.db

    /**
     * May be null, while the code below dereferences `content.id!!`, so a null id throws once a
     * quiz is being prepared.
     */
    override val contentId: Int?
        get() = content.id

    /**
     * Changes the shared content object in place, so anything holding the same item sees the new
     * flag.
     */
    override fun setContentDownloaded(downloaded: Boolean) {
        content.isDownloaded = downloaded
    }

    /**
     * Progress handling runs for every state, while the quiz is processed only for a Success with
     * non-null data and a true status.
     */
    override fun onChanged(it: State<OfflineTestContent>) {
        fragment.baseActivity.handleProgress(it)
        if (it is State.Success && it.data != null && it.data.status) {
            val data = it.data
            // Cleared before this response's lookups, so the download below starts from an empty
            // URL list.
            fragment.imageUrls.clear()
            // A missing or empty tests list ends processing silently; the toast at the end only
            // covers a first test with neither questions nor a result.
            if (data!!.data?.tests != null && data.data!!.tests!!.isNotEmpty()) {
                if (data.data!!.tests!![0]?.questions != null || data.data!!.tests!![0]?.result != null) {
                    // Store the remaining time instead of the time already spent
                    if (ParseUtil.parseInt(data.data!!.tests!![0]?.timeSpent) != 0) {
                        // For example, a duration of 30 with timeSpent "12" becomes "18". A
                        // timeSpent that parses to 0 is left unchanged.
                        data.data!!.tests!![0]?.timeSpent =
                            (data.data!!.tests!![0]?.duration?.minus(
                                ParseUtil.parseInt(
                                    data.data!!.tests!![0]?.timeSpent!!
                                )
                            )).toString()
                    }
                    if (data.data!!.tests!![0]!!.questions != null) {
                        for (i in data.data!!.tests!![0]!!.questions!!.indices) {
                            // Looks up a video matching this question within the current chapter,
                            // course, user and institute. A null chapter, chapter id or institute
                            // id throws here.
                            val tempQuestion = fragment.db.getVideoFromQuestion(
                                data.data!!.tests!![0]!!.questions!![i]!!,
                                fragment.chapter!!.id!!,
                                fragment.courseId,
                                getUserID(),
                                getInstituteID()!!.toInt()
                            )
                            // With no match, the question keeps whatever topic fields it already
                            // had.
                            if (tempQuestion != null) {
                                data.data!!.tests!![0]!!.questions!![i]!!.topicId = tempQuestion.contentId
                                data.data!!.tests!![0]!!.questions!![i]!!.topicName =
                                    tempQuestion.contentName
                                data.data!!.tests!![0]!!.questions!![i]!!.thumb = tempQuestion.thumb
                                // The video duration string is converted to seconds by
                                // `Utility.timeTosecond` and truncated to Int.
                                data.data!!.tests!![0]!!.questions!![i]!!.topicNumber =
                                    Utility.timeTosecond(tempQuestion.duration!!)
                                        .toInt()
                            }


                        }
                    }
                    // Read once and handed to whichever follow-up observer is created; the `!!` at
                    // that point throws if the preference is missing.
                    val serverTime = PrefUtils().getString("server_time")
                    val questions = data.data!!.tests!![0]?.questions
                    // When a test has both, the questions branch wins and the result is ignored.
                    if (!questions.isNullOrEmpty()) {
                        val questionsList = ArrayList<OfflineTestContent.Question?>()
                        questions.indices.forEach {
                            questions[it]!!.question =
                                fragment.findImagePath(questions[it]!!.question, content.id!!)
                            questions[it]!!.optionOne =
                                fragment.findImagePath(questions[it]!!.optionOne, content.id!!)
                            questions[it]!!.optionTwo =
                                fragment.findImagePath(questions[it]!!.optionTwo, content.id!!)
                            questions[it]!!.optionThree =
                                fragment.findImagePath(questions[it]!!.optionThree, content.id!!)
                            questions[it]!!.optionFour =
                                fragment.findImagePath(questions[it]!!.optionFour, content.id!!)
                            questions[it]!!.correctOption =
                                fragment.findImagePath(questions[it]!!.correctOption, content.id!!)
                            // The answer is only passed through the lookup when it is non-empty,
                            // unlike the option fields, which always are.
                            if (!TextUtils.isEmpty(questions[it]!!.ans)) {
                                questions[it]!!.ans =
                                    fragment.findImagePath(questions[it]!!.ans, content.id!!)
                            }
                            questionsList.add(questions[it]!!)
                        }
                        // Runs only on the questions branch; the result branch below does not call
                        // it.
                        EncryptUtils.generateKey()
                        // Observed with the fragment as lifecycle owner; when the images are in,
                        // the quiz is stored and the content marked downloaded.
                        fragment.mViewModel.downloadImages(fragment.imageUrls, content.id!!)
                            .observe(fragment, OfflineQuizDownloadObserver(this, data, serverTime!!, questionsList))


                    } else if (data.data!!.tests!![0]?.result != null) {
                        // A null answer key means no download is started and nothing is shown.
                        val answerKey = data.data!!.tests!![0]?.result?.answerKey
                        if (answerKey != null) {
                            val answerKeyList = ArrayList<OfflineTestContent.Question?>()

                            answerKey.indices.forEach {

                                answerKey[it]!!.question =
                                    fragment.findImagePath(answerKey[it]!!.question, content.id!!)
                                answerKey[it]!!.option_one =
                                    fragment.findImagePath(answerKey[it]!!.option_one, content.id!!)
                                answerKey[it]!!.option_two =
                                    fragment.findImagePath(answerKey[it]!!.option_two, content.id!!)
                                answerKey[it]!!.option_three =
                                    fragment.findImagePath(answerKey[it]!!.option_three, content.id!!)
                                answerKey[it]!!.option_four =
                                    fragment.findImagePath(answerKey[it]!!.option_four, content.id!!)
                                answerKey[it]!!.correct_option =
                                    fragment.findImagePath(answerKey[it]!!.correct_option, content.id!!)
                                if (!TextUtils.isEmpty(answerKey[it]!!.ans)) {
                                    answerKey[it]!!.ans =
                                        fragment.findImagePath(answerKey[it]!!.ans, content.id!!)
                                }
                                // Each answer key entry is wrapped in a new Question, so the
                                // result observer receives the same list type as the questions
                                // path.
                                answerKeyList.add(
                                    OfflineTestContent.Question(
                                        answerKey[it]!!
                                    )
                                )
                            }
                            // Same image download as above, but completion goes to the result
                            // observer with the converted answer key.
                            fragment.mViewModel.downloadImages(fragment.imageUrls, content.id!!)
                                .observe(fragment, OfflineQuizResultObserver(this, data, serverTime!!, answerKeyList))
                        }
                    }
                } else {
                    // Shown only when the first test has neither questions nor a result.
                    fragment.showToast("No questions available")
                }
            }
        }
    }
}
