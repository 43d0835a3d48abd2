/*
 * Keeps the app's local library data for offline use: subjects, grades, chapters, works, content
 * items, quiz questions, focus areas and video data. It also deletes the files that downloaded
 * content left on disk. Callers get the single instance from with(), which opens the shared
 * database first. All other methods reach the DAOs through that companion field, and most return
 * null or do nothing when it is unset. Sync methods merge server results into stored question
 * rows, then score them in generateResult. Finished homework worksheets go into a queue that
 * downloadAnswersheet works through one item at a time before the caller's listener fires.
 */
package com.albebex.app.data.local

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.local.room.database.AppDataBase
import com.albebex.app.data.local.room.entity.ChapterEntity
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.local.room.entity.FocusAreaEntity
import com.albebex.app.data.local.room.entity.GradeEntity
import com.albebex.app.data.local.room.entity.QuestionDataModel
import com.albebex.app.data.local.room.entity.SubjectEntity
import com.albebex.app.data.local.room.entity.VideoDataEntity
import com.albebex.app.data.local.room.entity.WorkEntity
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.model.OfflineTestContent
import com.albebex.app.model.SyncHomeworkOnlineToOffline
import com.albebex.app.model.SyncOnlineToOfflineData
import com.albebex.app.model.TestResultData
import com.albebex.app.ui.student.studenthomework.HomeworkDownloadData
import com.albebex.app.utils.EncryptUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every method reads the database handle from the companion object, so
 * instances are only useful after with() has opened it.
 */
class LibraryDb {
    /**
     * Overload for learning-library quizzes, which are stored with workId 0 rather than under a
     * homework work.
     */
    private fun deleteTestImages(contentId: Int, userId: Int, gradeId: Int) {
        deleteTestImages(contentId, userId, gradeId, 0)
    }

    /**
     * Loads every stored question of the test and passes each text field through findImagePath, so
     * images embedded in questions, options, the correct option and the saved answer are removed
     * from disk. The question fields are stored encrypted (see addUpdateQuestion), so they are
     * decrypted first. The !! means a null result from the question query throws here.
     */
    private fun deleteTestImages(contentId: Int, userId: Int, gradeId: Int, workId: Int) {
        val questions = allQuestions(contentId, userId, gradeId, workId)
        for (i in questions!!.indices) {
            findImagePath(EncryptUtils.decryptMsg(questions[i].question), contentId)
            findImagePath(EncryptUtils.decryptMsg(questions[i].option_one), contentId)
            findImagePath(EncryptUtils.decryptMsg(questions[i].option_two), contentId)
            findImagePath(EncryptUtils.decryptMsg(questions[i].option_three), contentId)
            findImagePath(EncryptUtils.decryptMsg(questions[i].option_four), contentId)
            findImagePath(EncryptUtils.decryptMsg(questions[i].correct_option), contentId)
            // The saved answer is empty for unanswered questions, so it is only decrypted and
            // scanned when present.
            if (!TextUtils.isEmpty(questions[i].ans))
                findImagePath(EncryptUtils.decryptMsg(questions[i].ans), contentId)
        }
    }

    private fun findImagePath(str: String, contentId: Int) {
        if (str.contains("file://")) {
            val images = str.split("\"").toTypedArray()
            val mediaStorageDir: File? =
                Utility.getExternalImageDir(TopScorerApp.applicationContext())
            val fileDirectory = mediaStorageDir.toString() + "/" + contentId
            // When the content folder is missing it gets created here, even though this method
            // only deletes files.
            if (!File(fileDirectory).exists()) {
                val fileDirectory = mediaStorageDir.toString() + "/" + contentId
                val folder: File? = File(fileDirectory)
                folder?.mkdir()
            }
            for (image in images) {
                if (image.startsWith("file://")) {
                    // Files are looked up in the app image directory under the content id, not at
                    // the path written in the string; only the file name is taken from the
                    // reference.
                    val filePath = mediaStorageDir!!.absolutePath + "/" + contentId
                    val replace = image.substring(
                        Math.max(
                            image.lastIndexOf('/'),
                            image.lastIndexOf('\\')
                        ) + 1
                    )
                    val file = File(filePath, replace)
                    // Missing files are skipped, so running the cleanup twice is harmless.
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * Scores a set of question rows, writes the total marks into contentEntity.marksObtainedNew
     * and stores a focus-area row for each topic that was not fully correct. The caller keeps the
     * updated contentEntity and is responsible for saving it. Topics are tracked in parallel lists
     * that share one index per topic id.
     */
    private fun generateResult(model: List<QuestionDataModel>, contentEntity: ContentEntity) {
        // Filled per question with the position of the saved answer among the four option strings,
        // or -1 when it matches none.
        var ansIndex:Int;
        var markObtain = 0F
        // topicId, topicName, topicNumber, videoThumb, totalTopicQuestions and correctTopicAnswer
        // must stay the same length. Every branch below that appends to one of them appends to all
        // of them.
        val topicId = ArrayList<String>()
        val topicName = ArrayList<String>()
        var topicNumber = ArrayList<Int>()
        var totalTopicQuestions = ArrayList<Int>()
        var correctTopicAnswer = ArrayList<Int>()
        var videoThumb = ArrayList<String>()
        for (i in 0 until model.size) {
            val options = arrayListOf("A", "B", "C", "D")
            val optionList = arrayListOf(
                model[i].option_one,
                model[i].option_two,
                model[i].option_three,
                model[i].option_four
            )

            // The correct option decrypts to a letter A to D and becomes 0 to 3. For example, "C"
            // gives 2.
            val correct = options.indexOf(EncryptUtils.decryptMsg(model[i].correct_option))
            // ans and the option fields hold the same encrypted strings, because sync code copies
            // the chosen option into ans. Comparing them directly therefore finds the chosen
            // position: ans equal to option_three gives 2.
            ansIndex = optionList.indexOf(model[i].ans)

            // Topic ids are kept as strings, so the numeric id is turned into a string before the
            // lookup.
            val index = topicId.indexOf("" + model[i].topic_id)
            if (index != -1) {
                //topic name is present update total question count
                totalTopicQuestions[index] = (totalTopicQuestions[index] + 1)
            } else {
                // Questions without a topic name are scored but never get a topic slot, so they
                // cannot produce a focus area.
                if (!TextUtils.isEmpty(model[i].topic_name)) {
                    topicId.add("" + model[i].topic_id)
                    topicName.add(model[i].topic_name)
                    topicNumber.add(model[i].topic_number)
                    videoThumb.add(model[i].video_thumb)
                    totalTopicQuestions.add(1)
                }
            }

            // Worked example: correct option "B" (1) and ans equal to option_two (1) match, so
            // question_mark, say "2", is added. Three such questions give marksObtainedNew "6.0".
            if (correct == ansIndex) {
                //correct answer
                markObtain = markObtain + ParseUtil.parseFloat(model[i].question_mark)
                // For a topic first seen on this question, the count list has no slot yet, so one
                // is appended: 1 when the answer is right, 0 in the else branch below. This keeps
                // it aligned with totalTopicQuestions.
                if (index != -1) {
                    correctTopicAnswer[index] = (correctTopicAnswer[index] + 1)
                } else if (!TextUtils.isEmpty(model[i].topic_name)) {
                    correctTopicAnswer.add(1)
                }
            } else {
                if (index == -1 && !TextUtils.isEmpty(model[i].topic_name)) {
                    correctTopicAnswer.add(0)
                }
            }
        }

        // Stored as the Float's string form, so whole totals read like "6.0".
        contentEntity.marksObtainedNew = markObtain.toString()
        // logic for strength and weakness
        val strengthWeaknessList: ArrayList<FocusAreaEntity> = ArrayList()
        for (i in 0 until topicName.size) {
            // Share of correct answers in the topic as a percentage. For example, 3 of 4 gives 75.
            // The Float division avoids integer truncation, and every slot starts at a count of 1,
            // so the divisor is never zero.
            val percent = ((correctTopicAnswer[i] / totalTopicQuestions[i].toFloat()) * 100)
            // Only topics below 100 percent are recorded; topics answered fully correctly get no
            // row.
            if (percent != 100F) {
                // weakness
                var strengthWeakness: FocusAreaEntity? = getFocusArea(
                    contentEntity.contentId,
                    topicName[i],
                    contentEntity.userId,
                    contentEntity.instituteId,
                    contentEntity.gradeId,
                    contentEntity.workId
                )

                // An existing focus area with the same test, topic name, user, institute, grade
                // and work is left unchanged and not added again, so repeated syncs do not
                // duplicate rows.
                if (strengthWeakness == null) {
                    // The intro flag and text come from a content row looked up by the topic id.
                    // When no institute id is stored or no row is found, the defaults 0 and "" are
                    // used.
                    val instId = getInstituteID()
                    var introContent: ContentEntity? = null
                    if (instId != null) {
                        val contentDao = dataBase?.getContentDao()
                        if (contentDao != null) {
                            introContent = contentDao.getContentWithWorkId(
                                Utility.parseInt(topicId[i]),
                                getUserID(),
                                instId.toInt(),
                                contentEntity.gradeId,
                                contentEntity.workId
                            )
                        }
                    }
                    strengthWeakness = FocusAreaEntity(
                        contentEntity.contentId,
                        contentEntity.userId,
                        contentEntity.instituteId,
                        Utility.parseInt(topicId[i]),
                        topicName[i],
                        videoThumb[i],
                        Utility.getTime(topicNumber[i]),
                        contentEntity.gradeId,
                        contentEntity.workId,
                        introContent?.isIntroDisplay ?: 0,
                        introContent?.introText ?: ""
                    )
                    strengthWeaknessList.add(strengthWeakness!!)
                }
            }
        }
        // Writes only the newly built rows; an empty list still makes the call.
        insertAllStrengthWeakness(strengthWeaknessList)
    }

    /**
     * Stores focus areas that come with a server result for a learning test. Each entry is matched
     * by its focus-area id; an existing row is reused and a new one is built otherwise. All of
     * them, old and new, are written back in one batch. data.focusArea must not be null.
     */
    fun addResult(
        data: OfflineTestContent.ResultData,
        userId: Int,
        contentId: Int,
        instituteId: Int,
        standardId: Int,
        workId: Int
    ) {
        val strengthWeaknessList: ArrayList<FocusAreaEntity> = ArrayList()
        for (i in 0 until data.focusArea!!.size) {
            var strengthWeakness: FocusAreaEntity? = getStrengthWeakness(
                contentId,
                userId,
                data.focusArea!![i].id,
                standardId,
                workId
            )
            // Missing rows get their intro flag and text from the content row that shares the
            // focus-area id, with defaults 0 and "" when none is found.
            if (strengthWeakness == null) {
                val instId = getInstituteID()
                var introContent: ContentEntity? = null
                if (instId != null) {
                    val contentDao = dataBase?.getContentDao()
                    if (contentDao != null) {
                        introContent = contentDao.getContentWithWorkId(
                            data.focusArea!![i].id,
                            getUserID(),
                            instId.toInt(),
                            standardId,
                            workId
                        )
                    }
                }
                strengthWeakness = FocusAreaEntity(
                    contentId,
                    userId,
                    instituteId,
                    data.focusArea!![i].id,
                    data.focusArea!![i].name,
                    data.focusArea!![i].thumb,
                    data.focusArea!![i].duration,
                    standardId,
                    workId,
                    introContent?.isIntroDisplay ?: 0,
                    introContent?.introText ?: ""
                )
            }
            // Existing rows are added too, so the batch insert rewrites them along with the new
            // ones.
            strengthWeaknessList.add(strengthWeakness!!)
        }

        insertAllStrengthWeakness(strengthWeaknessList)
    }
    /**
     * Same as addResult but fed by a homework download result; focus areas are matched and rebuilt
     * the same way and keyed by the same test, user, grade and work ids.
     */
    fun addHomeworkResult(
        data: HomeworkDownloadData.Result,
        userId: Int,
        contentId: Int,
        instituteId: Int,
        standardId: Int,
        workId: Int
    ) {
        val strengthWeaknessList: ArrayList<FocusAreaEntity> = ArrayList()
        // Throws when the homework result has no focus-area list.
        for (i in 0 until data.focusArea!!.size) {
            var strengthWeakness: FocusAreaEntity? = getStrengthWeakness(
                contentId,
                userId,
                data.focusArea!![i].id,
                standardId,
                workId
            )
            if (strengthWeakness == null) {
                val instId = getInstituteID()
                var introContent: ContentEntity? = null
                if (instId != null) {
                    val contentDao = dataBase?.getContentDao()
                    if (contentDao != null) {
                        introContent = contentDao.getContentWithWorkId(
                            data.focusArea!![i].id,
                            getUserID(),
                            instId.toInt(),
                            standardId,
                            workId
                        )
                    }
                }
                strengthWeakness = FocusAreaEntity(
                    contentId,
                    userId,
                    instituteId,
                    data.focusArea!![i].id,
                    data.focusArea!![i].name,
                    data.focusArea!![i].thumb,
                    data.focusArea!![i].duration,
                    standardId,
                    workId,
                    introContent?.isIntroDisplay ?: 0,
                    introContent?.introText ?: ""
                )
            }
            // Found and newly built rows both go into the batch, so every listed focus area is
            // written again.
            strengthWeaknessList.add(strengthWeakness!!)
        }

        insertAllStrengthWeakness(strengthWeaknessList)
    }

    /**
     * Same flow as addResult for a result fetched from the test result endpoint model; the three
     * methods differ only in the input type they read focusArea from.
     */
    fun addResultFromResultData(
        data: TestResultData.Data,
        userId: Int,
        contentId: Int,
        instituteId: Int,
        standardId: Int,
        workId: Int
    ) {
        val strengthWeaknessList: ArrayList<FocusAreaEntity> = ArrayList()
        // A null focusArea list throws here, before anything is written.
        for (i in 0 until data.focusArea!!.size) {
            var strengthWeakness: FocusAreaEntity? = getStrengthWeakness(
                contentId,
                userId,
                data.focusArea!![i].id,
                standardId,
                workId
            )
            if (strengthWeakness == null) {
                val instId = getInstituteID()
                var introContent: ContentEntity? = null
                if (instId != null) {
                    val contentDao = dataBase?.getContentDao()
                    if (contentDao != null) {
                        introContent = contentDao.getContentWithWorkId(
                            data.focusArea!![i].id,
                            getUserID(),
                            instId.toInt(),
                            standardId,
                            workId
                        )
                    }
                }
                strengthWeakness = FocusAreaEntity(
                    contentId,
                    userId,
                    instituteId,
                    data.focusArea!![i].id,
                    data.focusArea!![i].name,
                    data.focusArea!![i].thumb,
                    data.focusArea!![i].duration,
                    standardId,
                    workId,
                    introContent?.isIntroDisplay ?: 0,
                    introContent?.introText ?: ""
                )
            }
            // The list keeps the server order, so rows are inserted in the order the result lists
            // them.
            strengthWeaknessList.add(strengthWeakness!!)
        }

        insertAllStrengthWeakness(strengthWeaknessList)
    }

    /**
     * Batch write of question rows. It returns the row ids from the DAO, or null when no database
     * is open.
     */
    fun addQuestion(models: List<QuestionDataModel>): List<Long>? {
        return dataBase?.questionDao()?.insertAll(models)
    }

    fun addQuestion(model: QuestionDataModel) {
        dataBase?.questionDao()?.insert(model)
    }

    /**
     * Every focus-area write in this class ends here.
     */
    fun insertAllStrengthWeakness(strengthWeakness: List<FocusAreaEntity>): List<Long>? {
        return dataBase?.getFocusAreaDao()?.insertAll(strengthWeakness)
    }

    /**
     * The !! makes this throw when no database is open, instead of skipping the write.
     */
    fun insertWork(workEntity: WorkEntity) {
        return dataBase?.getWorkDao()?.insert(workEntity)!!
    }

    /**
     * Saves the content row through the DAO insert and logs the returned id; the id is null when
     * no database is open.
     */
    fun updateWorkContentData(contentEntity: ContentEntity) {
        val primaryId = dataBase?.getContentDao()?.insert(contentEntity)
        L.e("Content data updated", primaryId.toString())
    }


    fun insertSubjects(subjectEntity: ArrayList<SubjectEntity>) {
        dataBase?.getSubjectDao()?.insertAll(subjectEntity)
    }

    fun insertContent(contentEntity: ContentEntity) {
        // Unlike most writers here, this throws when no database is open, because of the !!.
        val primaryId = dataBase?.getContentDao()?.insert(contentEntity)!!
        Log.e("content insert", primaryId.toString())
    }

    fun insertAllContent(contentEntity: ArrayList<ContentEntity>) {
        dataBase?.getContentDao()?.insertAll(contentEntity)
    }

    fun insertGrade(gradeDivisionEntity: GradeEntity) {
        dataBase?.getGradeDao()?.insert(gradeDivisionEntity)!!
    }

    fun insertAllChapter(chapterEntity: ArrayList<ChapterEntity>) {
        dataBase?.getChapterDao()?.insertAll(chapterEntity)
    }

    /**
     * Questions of one test for a user, grade and work. Library quizzes pass workId 0. The !!
     * turns a missing database into an exception rather than a null result.
     */
    fun allQuestions(
        testId: Int,
        userId: Int,
        std_id: Int,
        workId: Int
    ): List<QuestionDataModel>? {
        return dataBase?.questionDao()?.getQuestions(testId, userId, std_id, workId)!!
    }

    fun questionsAttempted(testId: Int, userId: Int): List<QuestionDataModel>? {
        return dataBase?.questionDao()?.questionsAttempted(testId, userId)
    }

    /**
     * Looks up one stored question so that addUpdateQuestion can update it in place.
     */
    private fun getQuestion(
        testId: Int,
        questionId: Int,
        userId: Int,
        std_id: Int,
        workId: Int
    ): QuestionDataModel? {
        return dataBase?.questionDao()
            ?.getQuestionDataModel(testId, questionId, userId, std_id, workId)
    }

    /**
     * Homework questions are looked up by test, user and work only, without the grade. The result
     * is non-null by contract, so a missing database throws.
     */
    private fun getQuestionsByWorkId(
        testId: Int,
        userId: Int,
        workId: Int
    ): List<QuestionDataModel> {
        val questionsByWorkId =
            dataBase?.let { dataBase -> dataBase.questionDao()?.getQuestionsByWorkId(testId, userId, workId)  }
        return questionsByWorkId!!

    }

    /**
     * An empty contentType selects the untyped query; any other value narrows the lookup to that
     * content type, such as "quiz".
     */
    fun getContentByWork(
        test_id: Int,
        userId: Int,
        std_id: Int,
        workId: Int,
        contentType: String = ""
    ): ContentEntity? {
        return if (contentType == "")
            dataBase?.getContentDao()?.getContentByWork(test_id, userId, std_id, workId)
        else
            dataBase?.getContentDao()?.getContentByWorkAndContentType(
                test_id,
                userId,
                std_id,
                workId,
                contentType
            )
    }
    /**
     * Follows the same rule as getContentByWork: an empty contentType means any type.
     */
    fun getContentByWorkContentId(
        test_id: Int,
        userId: Int,
        std_id: Int,
        workId: Int,
        contentType: String = ""
    ): ContentEntity? {
        return if (contentType == "")
            dataBase?.getContentDao()?.getContentByWorkContentId(test_id, userId, std_id, workId)
        else
            dataBase?.getContentDao()?.getContentByWorkContentIdByContentType(
                test_id,
                userId,
                std_id,
                workId,contentType)
    }

    fun getContentWithoutWorkId(
        test_id: Int,
        userId: Int,
        std_id: Int,
        instituteId: Int
    ): ContentEntity? {
        return dataBase?.getContentDao()?.getContentWithoutWorkId(test_id, userId, std_id, instituteId)
    }
    fun getGradeById(test_id: Int, userId: Int, std_id: Int): GradeEntity? {
        return dataBase?.getGradeDao()?.getGradeById(test_id, userId, std_id)
    }

    fun insertVideoData(videoDataEntity: VideoDataEntity) {
        dataBase?.getVideoDataDao()?.insert(videoDataEntity)!!
    }

    fun getPdfNote(testId: Int, userId: Int, standardId: Int, workId: Int): ContentEntity? {
        return dataBase?.getContentDao()?.getPdfNote(testId, userId, standardId, workId)
    }

    /**
     * With an empty contentType any content row matches. Delete and sync code passes "quiz" so
     * that only the test row is returned.
     */
    fun getContentWithWorkId(
        test_id: Int,
        userId: Int,
        std_id: Int,
        instituteId: Int,
        workId: Int,
        contentType: String = ""
    ): ContentEntity? {
        return if (contentType == "")
            dataBase?.getContentDao()?.getContentWithWorkId(test_id, userId, std_id, instituteId, workId)
        else
            dataBase?.getContentDao()?.getContentWithWorkIdByContentType(
                test_id,
                userId,
                std_id,
                instituteId,
                workId,
                contentType
            )
    }

    /**
     * Returns a list of strings from the content DAO for the given content, user, institute, grade
     * and work.
     */
    fun getContentByType(
        contentId: Int,
        userId: Int,
        instituteId: Int,
        gradeId: Int,
        workId: Int
    ): List<String>? {
        return dataBase?.getContentDao()?.getContentByType(contentId, userId, instituteId, gradeId, workId)
    }


    fun getAllContentByWork(workId: Int, userId: Int, std_id: Int): List<ContentEntity>? {
        return dataBase?.getContentDao()?.getAllWorkContents(workId, userId, std_id)
    }

    /**
     * Creates or updates question rows from a downloaded test and writes them in one batch. siId
     * is stored as user_id and used in the lookup, while userId goes into package_id. Text fields
     * are stored encrypted, so any code that compares or scans them must decrypt them first or
     * compare them encrypted.
     */
    fun addUpdateQuestion(
        siId: Int,
        tId: Int,
        array: ArrayList<OfflineTestContent.Question>,
        userId: Int,
        standardId: Int,
        workId: Int
    ) {
        val temp = ArrayList<QuestionDataModel>()
        var isNewQuestion = false
        for (k in array.indices) {
            isNewQuestion = false
            // Rows are matched on test, question id, user, grade and work. A match is updated in
            // place, keeping its time_spent and created_date; a miss starts a fresh row.
            var question = getQuestion(tId, array[k].id!!, siId, standardId, workId)
            if (question == null) {
                isNewQuestion = true
                question = QuestionDataModel()
            }
            question.test_id = tId
            question.standard_id = standardId
            question.package_id = userId
            question.question_id = array[k].id!!
            question.question = EncryptUtils.encryptMsg(array[k].question)
            question.option_one = EncryptUtils.encryptMsg(array[k].optionOne)
            question.option_two = EncryptUtils.encryptMsg(array[k].optionTwo)
            question.option_three = EncryptUtils.encryptMsg(array[k].optionThree)
            question.option_four = EncryptUtils.encryptMsg(array[k].optionFour)
            question.correct_option = EncryptUtils.encryptMsg(array[k].correctOption)

            // The numeric answer is the chosen option position, 1 to 4, as read by the sync
            // methods; ParseUtil handles the parsing of missing or odd text.
            question.answer = ParseUtil.parseInt(array[k].answer)
            // Only the exact text "true" sets the flag. "TRUE", "1" and empty all give 0. The same
            // holds for is_skipped below.
            question.is_flagged =
                if (TextUtils.isEmpty(array[k].isFlagged) || array[k].isFlagged != "true") 0 else 1
            question.is_skipped =
                if (TextUtils.isEmpty(array[k].isSkipped) || array[k].isSkipped != "true") 0 else 1
            question.ans = EncryptUtils.encryptMsg(array[k].ans)

            // The attempted flag is reset on every download, including for existing rows.
            question.is_attempted = 0
            question.user_id = siId
            // topicId and thumb are force-unwrapped, so a question missing either throws and
            // nothing from this batch is written.
            question.topic_id = array[k].topicId!!
            question.topic_name = array[k].topicName
            // A missing topic number leaves the previous value on existing rows and the model
            // default on new ones.
            if (array[k].topicNumber != null)
                question.topic_number = array[k].topicNumber!!
            question.video_thumb = array[k].thumb!!
            question.workId = workId
            question.question_mark = array[k].marks
            // Creation fields are set only for new rows, so updates keep the original creation
            // time and time spent.
            if (isNewQuestion) {
                question.time_spent = 0
                question.created_date = Utility.sf2.format(Date())
            }
            question.updated_date = Utility.sf2.format(Date())
            temp.add(
                question
            )
        }
        // Every question, new or updated, goes into one batch insert at the end.
        addQuestion(temp)
    }
    /**
     * Homework counterpart of addUpdateQuestion. It differs only in how topic fields are read: a
     * null topic_id keeps the previous value, topic_number arrives as text and is parsed, and
     * thumb is copied without a null check.
     */
    fun addUpdateHomeworkQuestion(
        siId: Int,
        tId: Int,
        array: ArrayList<HomeworkDownloadData.Question>,
        userId: Int,
        standardId: Int,
        workId: Int
    ) {
        val temp = ArrayList<QuestionDataModel>()
        var isNewQuestion = false
        for (k in array.indices) {
            isNewQuestion = false
            var question = getQuestion(tId, array[k].id!!, siId, standardId, workId)
            if (question == null) {
                isNewQuestion = true
                question = QuestionDataModel()
            }
            question.test_id = tId
            question.standard_id = standardId
            question.package_id = userId
            question.question_id = array[k].id!!
            question.question = EncryptUtils.encryptMsg(array[k].question)
            question.option_one = EncryptUtils.encryptMsg(array[k].optionOne)
            question.option_two = EncryptUtils.encryptMsg(array[k].optionTwo)
            question.option_three = EncryptUtils.encryptMsg(array[k].optionThree)
            question.option_four = EncryptUtils.encryptMsg(array[k].optionFour)
            question.correct_option = EncryptUtils.encryptMsg(array[k].correctOption)

            question.answer = ParseUtil.parseInt(array[k].answer)
            question.is_flagged =
                if (TextUtils.isEmpty(array[k].isFlagged) || array[k].isFlagged != "true") 0 else 1
            question.is_skipped =
                if (TextUtils.isEmpty(array[k].isSkipped) || array[k].isSkipped != "true") 0 else 1
            question.ans = EncryptUtils.encryptMsg(array[k].ans)

            question.is_attempted = 0
            question.user_id = siId
            // Without this check a homework question lacking a topic id would throw; here it
            // leaves the stored value unchanged.
            if (array[k].topic_id != null)
                question.topic_id = array[k].topic_id!!
            question.topic_name = array[k].topic_name
            // The topic number arrives as text here, unlike the test model, so it is parsed.
            question.topic_number = ParseUtil.parseInt(array[k].topic_number)
            question.video_thumb = array[k].thumb
            question.workId = workId
            question.question_mark = array[k].marks
            if (isNewQuestion) {
                question.time_spent = 0
                question.created_date = Utility.sf2.format(Date())
            }
            question.updated_date = Utility.sf2.format(Date())
            temp.add(
                question
            )
        }
        addQuestion(temp)
    }

    /**
     * Copies a downloaded test's progress into its content row and saves it. The finished flag
     * depends only on the parsed result id.
     */
    fun updateTest(entity: ContentEntity, test: OfflineTestContent.Test, syncDate: String?) {
        entity.timeSpent = ParseUtil.parseInt(test.timeSpent)
        entity.updatedDate = syncDate
        entity.resultId = ParseUtil.parseInt(test.resultId)
        entity.totalQuestions = ParseUtil.parseInt(test.totalQuestion)
        entity.marksObtainedNew = test.marksObtained
        entity.totalMarks = test.totalMarks

        // A result id of 0 means no result yet, so the test is unfinished. For example, resultId
        // "57" gives 1 and "0" gives 0. The null check only matters if ParseUtil can return null.
        entity.isFinished = if (entity.resultId == null || entity.resultId != 0) {
            1
        } else {
            0
        }
        insertContent(entity)
    }
    /**
     * Homework version of updateTest. It also marks the row as downloaded, and it throws when
     * marksObtained is null.
     */
    fun updateHomeworkTest(entity: ContentEntity, test: HomeworkDownloadData.Asset, syncDate: String?) {
        entity.timeSpent = test.timeSpent
        entity.updatedDate = syncDate
        entity.resultId = ParseUtil.parseInt(test.resultId)
        entity.totalQuestions = test.totalQuestion
        entity.marksObtainedNew = test.marksObtained!!
        entity.totalMarks = test.marks

        entity.isFinished = if (entity.resultId == null || entity.resultId != 0) {
            1
        } else {
            0
        }
        entity.isDownloaded = 1
        insertContent(entity)
    }

    /**
     * Finds the video content whose name is the question's sequence number, a space and its topic
     * name. For example, 3 and "Fractions" give "3 Fractions".
     */
    fun getVideoFromQuestion(
        question: OfflineTestContent.Question,
        userId: Int,
        standardId: Int,
        instituteId: Int,
        workId: Int
    ): ContentEntity? {
        return dataBase?.getContentDao()
            ?.getContentByVideoName(
                question.sequenceNumber.toString() + " " + question.topicName,
                userId,
                standardId,
                instituteId,
                workId
            )
    }

    /**
     * Content lookup by subject and type. As with the other lookups, an empty contentType means
     * any content type.
     */
    fun getContentBySubject(
        test_id: Int,
        userId: Int,
        instituteId: Int,
        gradeId: Int,
        subjectId: Int,
        type: Int,
        contentType: String = ""
    ): ContentEntity? {
        return if (contentType == "")
            dataBase?.getContentDao()
                ?.getContentBySubject(test_id, userId, instituteId, gradeId, subjectId, type)
        else
            dataBase?.getContentDao()?.getContentBySubjectAndContentType(
                test_id,
                userId,
                instituteId,
                gradeId,
                subjectId,
                type,
                contentType
            )
    }

    /**
     * Allows a meeting when the subject's accessType contains any of the digits 1 to 4. A missing
     * subject returns false.
     */
    fun checkSubjectLicenseForMeeting(
        subjectId: Int,
        userId: Int,
        instituteId: Int,
        gradeId: Int
    ): Boolean {
        val subject = dataBase?.getSubjectDao()
            ?.getSubjectById(userId, instituteId, subjectId, gradeId)
        var allow = false
        if (subject != null) {
            // contains checks substrings, so an accessType such as "1,3" or "13" passes on either
            // digit.
            if (subject.accessType.contains("1") ||
                subject.accessType.contains("2") ||
                subject.accessType.contains("3") ||
                subject.accessType.contains("4")
            ) {
                allow = true
            }
        }
        return allow
    }

    /**
     * True when the listed subject with this id has "1" in its accessType. Stops at the first
     * match; with no subjects, or none matching, the result is false.
     */
    fun checkForSubjectAccessLicense(
        instituteId: Int,
        userId: Int,
        subjectId: Int
    ): Boolean {
        val subjects = dataBase?.getSubjectDao()?.getAllSubjects(instituteId, userId)
        var allow = false
        if (subjects != null) {
            for (i in subjects.indices) {
                val accessType = subjects[i].accessType
                if (subjects[i].subjectId == subjectId && accessType.contains("1")) {
                    allow = true
                    break
                }
            }
        }
        return allow
    }

    /**
     * Checks access for one subject and screen type. The video library screen needs key "1"; every
     * other type is treated as the worksheet key "2", which also accepts "3" and "4".
     */
    fun checkForSubjectLicense(
        context: Context,
        type: String,
        instituteId: Int,
        userId: Int,
        subjectId: Int,
        gradeId: Int
    ): Boolean {
        // The type is compared with the localised resource string, so callers must pass the same
        // resource text, not a fixed word.
        val key = if (type == context.resources.getString(R.string.video_library)) {
            "1"
        } else {
            "2"
        }
        val subject = dataBase?.getSubjectDao()
            ?.getSubjectById(userId, subjectId, instituteId, gradeId)
        var allow = false;
        if (subject != null) {
            Log.e("subject","name="+subject.name+" id="+subject.subjectId+" stdId"+subject.standardId)
            val accessType = subject.accessType
            //In case of worksheet '2','3','4' or all '1','2','3','4' allow=true
            allow =
                if (key == "2" && (accessType.contains("2") || accessType.contains("3") || accessType.contains(
                        "4"
                    ))
                ) {
                    true
                } else {
                    accessType.contains(key)
                }
        }
        return allow
    }

    /**
     * True when any subject of the user has the given code anywhere in its accessType string. An
     * empty access string matches any subject, because every string contains "".
     */
    fun checkForLicense(
        access: String,
        instituteId: Int,
        userId: Int
    ): Boolean {
        val subjects = dataBase?.getSubjectDao()?.getAllSubjects(instituteId, userId)
        var allow = false
        if (subjects != null) {
            for (i in subjects.indices) {
                if (subjects[i].accessType.contains(access)) {
                    allow = true
                    break
                }
            }
        }
        return allow
    }

    /**
     * Passes all filters straight to the content DAO; a missing database gives null rather than an
     * empty list.
     */
    fun getAllContentByTypes(
        type: String,
        instituteId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int
    ): List<ContentEntity>? {
        return dataBase?.getContentDao()
            ?.listAllContentsByType(type, instituteId, gradeId, subjectId, chapterId)
    }

    fun getAllContentByChapter(
        instituteId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int
    ): List<ContentEntity>? {
        return dataBase?.getContentDao()
            ?.listAllContentsByChapter(instituteId, gradeId, subjectId, chapterId)
    }

    fun getAllContent(instituteId: Int, gradeId: Int): List<ContentEntity>? {
        return dataBase?.getContentDao()?.listAllContents(instituteId, gradeId)
    }

    fun getAllGrades(instituteId: Int, userId: Int): List<GradeEntity>? {
        return dataBase?.getGradeDao()?.listAllGrades(instituteId, userId)
    }

    fun getAllChapters(instituteId: Int, gradeId: Int, subjectId: Int): List<ChapterEntity>? {
        return dataBase?.getChapterDao()?.listAllChapter(instituteId, gradeId, subjectId)
    }

    fun getAllVideoData(userId: Int, instituteId: Int): List<VideoDataEntity>? {
        return dataBase?.getVideoDataDao()?.getAllVideoData(userId, instituteId)
    }

    fun getVideoData(
        userId: Int,
        instituteId: Int,
        contentId: Int,
        subjectId: Int,
        month: String
    ): VideoDataEntity? {
        return dataBase?.getVideoDataDao()
            ?.getVideoData(userId, instituteId, contentId, subjectId, month)
    }

    /**
     * Returns the chapter's number, or the Int 0 when no chapter is found. The Any return type
     * lets callers get either value. A null chapterId throws because of the !!.
     */
    fun getChapterNumberByTest(
        testId: Int,
        chapterId: Int?,
        subjectId: Int
    ): Any {
        var chapterName: Any = 0
        val chapterEntity = dataBase?.getChapterDao()
            ?.getChapter(testId, chapterId!!, subjectId)
        if (chapterEntity != null) {
            chapterName = chapterEntity.chapterNumber
        }
        return chapterName
    }

    fun getChapter(
        instituteId: Int,
        gradeId: Int,
        subjectId: Int
    ): ChapterEntity? {
        return dataBase?.getChapterDao()?.getChapter(instituteId, gradeId, subjectId)
    }

    /**
     * Collects the standard ids, as strings, of every subject whose accessType contains "1", with
     * duplicates removed. With no subjects it returns an empty list.
     */
    fun getLearningCategories(
        instituteId: Int,
        userId: Int
    ): ArrayList<String> {
        val subjects = dataBase?.getSubjectDao()?.getAllSubjects(instituteId, userId)
        var categories = ArrayList<String>()
        if (subjects != null) {
            for (i in subjects.indices) {
                if ((subjects[i].accessType.contains("1"))) {
                    categories.add(subjects[i].standardId.toString())
                }
            }
            categories = categories.distinctBy { it } as ArrayList<String>
        }
        return categories
    }

    /**
     * Like getLearningCategories but collects subject ids and keeps duplicates.
     */
    fun getLearningSubjects(
        instituteId: Int,
        userId: Int
    ): ArrayList<String> {
        val subjects = dataBase?.getSubjectDao()?.getAllSubjects(instituteId, userId)
        val subjectIds = ArrayList<String>()
        if (subjects != null) {
            for (i in subjects.indices) {
                if ((subjects[i].accessType.contains("1"))) {
                    subjectIds.add(subjects[i].subjectId.toString())
                }
            }
        }
        return subjectIds
    }

    fun getSubjectByStandard(
        instituteId: Int,
        userId: Int,
        std_id: Int,
        subjectId: Int
    ): SubjectEntity? {
        return dataBase?.getSubjectDao()
            ?.getSubjectById(instituteId, userId, std_id, subjectId)
    }

    fun getAllSubjects(instituteId: Int, userId: Int): List<SubjectEntity>? {
        return dataBase?.getSubjectDao()?.getAllSubjects(instituteId, userId)
    }

    fun getAllSubjects(instituteId: Int, userId: Int, gradeId: Int): List<SubjectEntity>? {
        return dataBase?.getSubjectDao()?.listAllSubjects(instituteId, userId, gradeId)
    }

    /**
     * True only when every content row of the work is marked downloaded and its file is present.
     * An empty or missing list returns false, and a single row that fails the check makes the
     * whole result false.
     */
    fun isWorkDownloaded(instituteId: Int, userId: Int, workId: Int): Boolean {
        val content = dataBase?.getContentDao()
            ?.getAllWorkContents(instituteId, userId, workId)
        var isPathExist: Boolean
        var isDownloaded = 0
        if (content != null && !content.isEmpty()) {
            for (i in content.indices) {
                if (content[i].isDownloaded == 1) {
                    // Which file must exist depends on the row. Unevaluated worksheets ("0") need
                    // the worksheet file; evaluated ones ("1" or "3") need the answer sheet; other
                    // evaluation states never count. Quizzes and url items have no file, so they
                    // count as soon as they are marked downloaded.
                    isPathExist = when {
                        content[i].contentType == "worksheet" -> if (content[i].evaluationStatus == "0") {
                            File(content[i].localPath!!).exists()
                        } else {
                            if (content[i].evaluationStatus == "1" || content[i].evaluationStatus == "3") {
                                File(content[i].answerSheetPath!!).exists()
                            } else
                                false
                        }
                        content[i].contentType == "quiz" || content[i].type == "url" -> {
                            true
                        }
                        else -> {
                            File(content[i].localPath!!).exists()
                        }
                    }
                    if (isPathExist) {
                        isDownloaded++
                    }
                }
            }
            // Example: three rows with two counted gives 2 != 3, so false.
            if (isDownloaded == content.size) {
                return true
            }
        }
        return false
    }


    fun getWorkById(instituteId: Int, userId: Int, questionpaperId: Int): WorkEntity? {
        return dataBase?.getWorkDao()?.getWorkData(instituteId, userId, questionpaperId)
    }

    fun getLateReasonByWorkID(workId: Int, instituteId: Int): String? {
        return dataBase?.getWorkDao()?.getLateReasonByWorkID(workId, instituteId)
    }

    fun getAllWorkData(instituteId: Int, userId: Int): List<WorkEntity>? {
        return dataBase?.getWorkDao()?.getAllWorkData(instituteId, userId)
    }

    fun getAllWorkDataByGradeId(instituteId: Int, userId: Int, gradeId: Int): List<WorkEntity>? {
        return dataBase?.getWorkDao()?.getAllWorkDataByGradeId(instituteId, userId, gradeId)
    }

    /**
     * Returns content rows from the DAO's questionsAttempted query; callers test the list, for
     * example for emptiness, rather than a Boolean.
     */
    fun isAnyQuestionAttempted(workId: Int): List<ContentEntity>? {
        return dataBase?.getContentDao()?.questionsAttempted(workId)
    }

    /**
     * True as soon as one row of the subject is downloaded and is either a quiz or has its file on
     * disk.
     */
    fun isSubjectDownloaded(instituteId: Int, userId: Int, subject_id: Int, std_id: Int): Boolean {
        val content = dataBase?.getContentDao()?.listAllContentsBySubject(
            instituteId,
            userId,
            subject_id,
            std_id
        )
        var isDownload = false
        if (content != null) {
            for (i in content.indices) {
                if (content[i].isDownloaded == 1 && (content[i].contentType == "quiz" || File(
                        content[i].localPath!!
                    ).exists())
                ) {
                    isDownload = true
                    break
                }
            }
        }
        return isDownload
    }

    /**
     * Clears one user's offline data. Downloaded files are deleted and every content row is reset
     * to not downloaded, with an empty path and unfinished, then saved back. Homework content,
     * focus areas, questions, video data and works are then removed.
     */
    fun deleteRecordByUserId(instituteId: Int, userId: Int) {
        val list = dataBase?.getContentDao()?.listAllContents(instituteId, userId)
        if (list != null) {
            for (i in list.indices) {
                // Rows reset here are kept, not deleted, so the content list survives and only its
                // download state is cleared.
                if (list[i].isDownloaded == 1 && File(list[i].localPath!!).exists())
                    File(list[i].localPath!!).delete()
                list[i].isDownloaded = 0
                list[i].localPath = ""
                list[i].isFinished = 0
            }
            // The cast expects the DAO to return an ArrayList.
            insertAllContent(list as ArrayList<ContentEntity>)
        }
        dataBase?.getContentDao()?.deleteHomeworkContentsByUserId(instituteId, userId)
        dataBase?.getFocusAreaDao()?.deleteByUserId(instituteId, userId)
        dataBase?.questionDao()?.deleteByUserId(instituteId)
        dataBase?.getVideoDataDao()?.deleteByUserId(instituteId, userId)
        dataBase?.getWorkDao()?.deleteAllWork(instituteId, userId)
    }

    /**
     * Removes the user's subject and grade rows, which drives the licence checks above, so those
     * checks return false until the rows are synced again.
     */
    fun deleteGradeSubjects(userId: Int, userTypeId: Int) {
        dataBase?.getSubjectDao()?.deleteByUserId(userId, userTypeId)
        dataBase?.getGradeDao()?.deleteByUserId(userId, userTypeId)
    }

    /**
     * Marks a test's quiz row as not downloaded and deletes its questions and focus areas. Image
     * files are left on disk; removeContent and deleteLearningContentBySubject are the paths that
     * also delete them.
     */
    fun deleteTestById(
        testId: Int,
        userId: Int,
        instituteId: Int,
        standardId: Int,
        workId: Int
    ) {
        val bookmark = getContentWithWorkId(
            testId,
            userId,
            instituteId,
            standardId,
            workId,
            "quiz"
        )
        // The row is kept so the test stays listed; only its downloaded flag is cleared, and the
        // row is saved through insert.
        if (bookmark != null) {
            bookmark.isDownloaded = 0
            dataBase?.getContentDao()?.insert(bookmark)
        }
        dataBase?.questionDao()?.deleteById(testId, userId, standardId, workId)
        dataBase?.getFocusAreaDao()?.deleteByTestId(testId, userId, standardId, workId)
    }

    fun deleteVideoSyncByUser(userId: Int, instituteId: Int) {
        dataBase?.getVideoDataDao()?.deleteByUserId(userId, instituteId)
    }

    /**
     * Deletes every content item of the work through removeContent, which also removes their
     * files, and then deletes the work row. The list is force-unwrapped, so a missing database
     * throws before anything is removed.
     */
    fun deleteWorkById(userId: Int, instituteId: Int, workId: Int) {
        val list = getAllContentByWork(workId, userId, instituteId)
        for (entity in list!!) {
            removeContent(entity)
        }
        dataBase?.getWorkDao()?.deleteByWorkId(userId, instituteId, workId)
    }

    /**
     * Removes a subject's learning content. Chapters go first, then each content row with its
     * downloaded files, quiz questions, focus areas and video data. The subject row itself is
     * deleted only when updateSubject is true. Nothing happens when the subject is not found.
     */
    fun deleteLearningContentBySubject(
        userId: Int,
        instituteId: Int,
        subjectId: Int,
        updateSubject: Boolean
    ) {
        val subject = dataBase?.getSubjectDao()?.getSubjectById(instituteId, subjectId, userId)
        if (subject != null) {
            dataBase?.getChapterDao()?.deleteBySubject(userId, instituteId, subjectId)
            val list =
                dataBase?.getContentDao()?.listAllContentsBySubject(
                    instituteId,
                    subjectId,
                    userId
                )
            // The content list is force-unwrapped; a missing database throws after the chapters
            // are already deleted.
            for (entity in list!!) {
                //delete all files
                if (entity.isDownloaded == 1) {
                    // Learning quizzes are stored with workId 0, so questions and focus areas are
                    // deleted under that work id.
                    if (entity.contentType == "quiz") {
                        deleteTestImages(entity.contentId, entity.userId, entity.gradeId)
                        dataBase?.questionDao()
                            ?.deleteById(entity.contentId, entity.userId, entity.gradeId, 0)
                        dataBase?.getFocusAreaDao()
                            ?.deleteByTestId(entity.contentId, entity.userId, entity.gradeId, 0)
                    } else if (entity.contentType == "pdf") {
                        // Besides the PDF itself, a sibling folder named from the current user id,
                        // the user type id and the content id is removed.
                        val file = File(entity.localPath!!)
                        if (file.exists()) {
                            val dir = File(
                                file.parent!! + "/" + getUserID() + "_" + getUserTypeID() + "_" +
                                        entity.contentId
                            )
                            if (dir.exists())
                                dir.delete()
                            file.delete()
                        }
                    } else {
                        val file = File(entity.localPath!!)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
                // The row and its video data are deleted even when nothing was downloaded.
                dataBase?.getContentDao()?.delete(entity)
                dataBase?.getVideoDataDao()
                    ?.deleteByContentId(entity.contentId, getUserID(), getInstituteID()!!.toInt())
            }
            if (updateSubject)
                dataBase?.getSubjectDao()?.delete(subject)
        }
    }

    fun contentToSync(userId: Int, instituteId: Int): List<ContentEntity>? {
        return dataBase?.getContentDao()?.contentToSync(userId, instituteId)
    }

    /**
     * Applies learning-test progress from the server to stored quiz questions and content rows.
     * tests and catIds are read by the same index, so catIds[i] must be the grade id of tests[i].
     * All content rows and questions are written in two batches at the end.
     */
    fun syncData(
        tests: List<SyncOnlineToOfflineData.Data.Test?>?,
        userId: Int,
        instituteId: Int,
        syncDate: String?,
        catIds: ArrayList<String>
    ) {
        val temp = ArrayList<ContentEntity>()
        val tempQuestions = ArrayList<QuestionDataModel>()
        for (i in tests!!.indices) {
            // Tests still marked "new" have no progress on the server and are skipped.
            if (tests[i]!!.quizStatus != "new") {
                val bookmark = getContentWithWorkId(
                    tests[i]!!.id!!,
                    userId,
                    instituteId,
                    ParseUtil.parseInt(catIds[i]),
                    0,
                    "quiz"
                )
                // Library quiz rows use workId 0. Server question k is applied to stored question
                // k by position, so both lists must be in the same order, and the server list must
                // be at least as long as the stored one.
                val questions =
                    allQuestions(tests[i]!!.id!!, userId, ParseUtil.parseInt(catIds[i]), 0)!!
                for (k in questions.indices) {
                    questions[k].answer = ParseUtil.parseInt(tests[i]!!.questions!![k]!!.answer)
                    questions[k].question_mark =
                        tests[i]!!.questions!![k]!!.marks
                    // Turns the 1-based answer into the matching encrypted option string, so ans
                    // can later be compared with the options in generateResult. Zero or less
                    // clears ans; values above 4 leave ans as it was. For example, answer 2 copies
                    // option_two.
                    when {
                        questions[k].answer <= 0 -> {
                            questions[k].ans = ""
                        }
                        questions[k].answer == 1 -> {
                            questions[k].ans = questions[k].option_one
                        }
                        questions[k].answer == 2 -> {
                            questions[k].ans = questions[k].option_two
                        }
                        questions[k].answer == 3 -> {
                            questions[k].ans = questions[k].option_three
                        }
                        questions[k].answer == 4 -> {
                            questions[k].ans = questions[k].option_four
                        }
                    }
                    // ParseUtil.parseBoolean decides how the server's skip and flag text becomes 1
                    // or 0.
                    questions[k].is_skipped =
                        if (ParseUtil.parseBoolean(tests[i]!!.questions!![k]!!.isSkipped)) 1 else 0
                    questions[k].is_flagged =
                        if (ParseUtil.parseBoolean(tests[i]!!.questions!![k]!!.isFlagged)) 1 else 0

                }
                // Questions are saved even when no content row is found for the test.
                tempQuestions.addAll(questions)
                if (bookmark != null) {
                    // Only completed tests are scored. generateResult sets marksObtainedNew on the
                    // bookmark before it is saved below.
                    if (tests[i]!!.quizStatus == "completed") {
                        generateResult(questions, bookmark)
                        bookmark.resultId = ParseUtil.parseInt(tests[i]!!.resultId)
                        if (tests[i]!!.completedDate != null && tests[i]!!.completedDate!!.date != null) {
                            // The server's fractional-second suffix ".000000" is removed so the
                            // stored time ends at whole seconds.
                            bookmark.completedDate = tests[i]!!.completedDate!!.date!!.replace(
                                ".000000",
                                ""
                            )
                        }
                    }
                    if (tests[i]!!.timeSpent != null) {
                        // Stores the test duration minus the server's time value. For example,
                        // duration "1800" and timeSpent "600" give 1200.
                        bookmark.timeSpent =
                            (ParseUtil.parseInt(bookmark.duration) - ParseUtil.parseInt(tests[i]!!.timeSpent))
                    }
                    bookmark.updatedDate = syncDate
                    temp.add(bookmark)
                }
            }
        }
        insertAllContent(temp)
        addQuestion(tempQuestions)
    }

    /**
     * Applies homework state from the server. For each homework it first works out whether the
     * homework has expired and refreshes its work row. It then deletes the work, or updates each
     * asset: worksheet status, quiz answers and results, or other status. A work whose assets are
     * all complete gets status 3. Worksheets already evaluated are queued, and the listener is
     * told once all of them are handled.
     */
    fun syncHomeworkData(
        homeworks: List<SyncHomeworkOnlineToOffline.Homework>?,
        userId: Int,
        instituteId: Int,
        syncDate: String?,
        listener: DownloadWorksheetListener,
        context: Context
    ) {
        val temp = ArrayList<ContentEntity>()
        val tempQuestions = ArrayList<QuestionDataModel>()
        // Collects worksheets evaluated as "1" or "3", across all homeworks, for the answer-sheet
        // download chain.
        var ansSheets = ArrayList<ContentEntity>()
        for (i in homeworks!!.indices) {
            var isHomeworkExpired = false
            // A homework is expired only when its due date text differs from today's formatted
            // date and the parsed date is before now, so a homework due today counts as not
            // expired.
            if (homeworks[i].due_date != null && !TextUtils.isEmpty(homeworks[i].due_date!!.date)) {
                val dueDate = Utility.getDate(homeworks[i].due_date!!.date!!)
                if (Utility.display_df.format(Date()) != homeworks[i].due_date!!.date) {
                    if (dueDate!!.before(Date())) {
                        isHomeworkExpired = true
                    }
                }
            }
            // The work row, when present, takes the server's reason-sent flag and has its late
            // reason cleared before anything else is decided.
            val work = getWorkById(userId, instituteId, homeworks[i].id!!)
            work?.apply {
                isReasonSent = if (homeworks[i].isReasonSent) 1 else 0
                lateReasion = ""
                insertWork(this)
            }

            // Server-deleted homeworks, and expired ones that do not allow late submission, lose
            // their content, files and work row.
            if (homeworks[i].is_deleted || (isHomeworkExpired && !homeworks[i].lateSubmission)) {
                // Delete work from local db
                deleteWorkById(userId, instituteId, homeworks[i].id!!)
            } else {

                if (homeworks[i].due_date != null && !TextUtils.isEmpty(homeworks[i].due_date!!.date)
                    && work != null
                ) {
                    // The due date drops the ".000000" suffix, just as completion dates do.
                    work.dueDate = homeworks[i].due_date!!.date?.replace(".000000", "")
                    insertWork(work)
                }
                // Counts assets that are complete: evaluated worksheets, completed quizzes with a
                // result, and other assets with status 1.
                var completedAssets = 0
                if (homeworks[i].assets != null) {
                    for (j in homeworks[i].assets!!.indices) {
                        // Non-quiz assets take their content type from the locally stored row with
                        // the same content id. When none is found the type is "", and the lookup
                        // below then matches any type.
                        val type = if (homeworks[i].assets!![j].type == "quiz") {
                            "quiz"
                        } else {
                            //get the properties from db for current worksheet
                            var contentType = ""
                            val contents = getAllContentByWork(homeworks[i].id!!, userId, instituteId)
                            if (contents != null) {
                                for (content in contents) {
                                    if (content.contentId == homeworks[i].assets!![j].id) {
                                        contentType = if (content.contentType.isNullOrBlank()) {
                                            ""
                                        } else {
                                            content.contentType!!
                                        }
                                        break
                                    }
                                }
                            }
                            contentType
                        }
                        val asset = getContentByWorkContentId(
                            userId,
                            instituteId,
                            homeworks[i].id!!,
                            homeworks[i].assets!![j].id!!,
                            type
                        )
                        // Assets with no local row are skipped and do not count as completed.
                        if (asset != null) {
                            if (asset.type == "worksheet") {
                                asset.status =
                                    ParseUtil.parseInt(homeworks[i].assets!![j].status)
                                asset.evaluationStatus = homeworks[i].assets!![j].evaluation_status

                                temp.add(asset)
                                // Evaluation status "1" or "3" marks the worksheet as checked, so
                                // its answer sheet is queued and the asset counts as done.
                                if (asset.evaluationStatus == "1" || asset.evaluationStatus == "3") {
                                    ansSheets.add(asset)
                                    completedAssets++
                                }
                            } else if (homeworks[i].assets!![j].type == "quiz") {
                                // Only completed quizzes that come with a result count toward the
                                // work being complete.
                                if (homeworks[i].assets!![j].quiz_status == "Completed" && homeworks[i].assets!![j].result != null)
                                    completedAssets++
                                if (homeworks[i].assets!![j].quiz_status != "new") {
                                    val questions =
                                        getQuestionsByWorkId(
                                            homeworks[i].assets!![j].id!!,
                                            userId,
                                            homeworks[i].id!!
                                        )
                                    // Local question k is paired with server answer key or
                                    // question k by position, so the lists must share the same
                                    // order.
                                    for (k in questions.indices) {

                                        //in case of quiz status is completed data will not be get from questions
                                        if (homeworks[i].assets!![j].quiz_status == "Completed" && homeworks[i].assets!![j].result != null) {
                                            val options: ArrayList<String> = arrayListOf(
                                                questions[k].option_one,
                                                questions[k].option_two,
                                                questions[k].option_three,
                                                questions[k].option_four
                                            )
                                            val optionsArray = arrayListOf(
                                                homeworks[i].assets!![j].result!!.answerKey!![k]!!.option_one,
                                                homeworks[i].assets!![j].result!!.answerKey!![k]!!.option_two,
                                                homeworks[i].assets!![j].result!!.answerKey!![k]!!.option_three,
                                                homeworks[i].assets!![j].result!!.answerKey!![k]!!.option_four
                                            )
                                            // A positive mark means the pupil chose the correct
                                            // option, so the answer is taken from the
                                            // correct-option letter. For example, "B" gives index
                                            // 1, so answer 2 and the second stored option.
                                            if (ParseUtil.parseFloat(homeworks[i].assets!![j].result!!.answerKey!![k]!!.mark) > 0) {
                                                val arr = arrayListOf("A", "B", "C", "D")
                                                val index =
                                                    arr.indexOf(homeworks[i].assets!![j].result!!.answerKey!![k]!!.correct_option)
                                                if (index != -1) {
                                                    questions[k].answer = index + 1
                                                    questions[k].ans = options[index]
                                                }
                                            } else {
                                                // Otherwise the server's chosen option text is
                                                // looked up among the server's own four options. The
                                                // matching local option at that index is stored,
                                                // keeping ans in the same encrypted form as the
                                                // options. No match clears the answer.
                                                val index =
                                                    optionsArray.indexOf(homeworks[i].assets!![j].result!!.answerKey!![k]!!.ans)
                                                if (index == -1) {
                                                    questions[k].answer = 0
                                                    questions[k].ans = ""
                                                } else {
                                                    questions[k].answer = index + 1
                                                    questions[k].ans = options[index]
                                                }

                                            }
                                            questions[k].is_skipped =
                                                if (homeworks[i].assets!![j].result!!.answerKey!![k]!!.is_skipped == null) 0 else
                                                    homeworks[i].assets!![j].result!!.answerKey!![k]!!.is_skipped!!
                                            questions[k]!!.is_flagged =
                                                if (homeworks[i].assets!![j].result!!.answerKey!![k]!!.is_flagged == null) 0 else
                                                    homeworks[i].assets!![j].result!!.answerKey!![k]!!.is_flagged!!
                                        } else if (homeworks[i].assets!![j].questions != null) {
                                            questions[k]!!.answer =
                                                ParseUtil.parseInt(homeworks[i].assets!![j].questions!![k]!!.answer)

                                            questions[k]!!.is_skipped =
                                                if (ParseUtil.parseBoolean(homeworks[i].assets!![j].questions!![k]!!.isSkipped)) 1 else 0
                                            questions[k]!!.is_flagged =
                                                if (ParseUtil.parseBoolean(homeworks[i].assets!![j].questions!![k]!!.isFlagged)) 1 else 0

                                        }
                                        // Rebuilds ans from the answer number, as in syncData, so
                                        // it always matches one stored option or is empty. Answers
                                        // above 4 keep the ans set above.
                                        if (questions[k].answer <= 0) {
                                            questions[k].ans = ""
                                        } else {
                                            when {
                                                questions[k].answer == 1 -> {
                                                    questions[k].ans = questions[k].option_one
                                                }
                                                questions[k].answer == 2 -> {
                                                    questions[k].ans = questions[k].option_two
                                                }
                                                questions[k].answer == 3 -> {
                                                    questions[k].ans = questions[k].option_three
                                                }
                                                questions[k].answer == 4 -> {
                                                    questions[k].ans = questions[k].option_four
                                                }
                                            }
                                        }
                                    }
                                    tempQuestions.addAll(questions)
                                    // Completed quizzes are scored locally and their asset status
                                    // is set to 1, whether or not a result object was sent.
                                    if (homeworks[i].assets!![j].quiz_status == "Completed") {
                                        generateResult(questions, asset)
                                        asset.resultId =
                                            ParseUtil.parseInt(homeworks[i].assets!![j].resultId)
                                        if (homeworks[i].assets!![j].completed_date?.date != null) {
                                            asset.completedDate =
                                                homeworks[i].assets!![j].completed_date!!.date!!.replace(
                                                    ".000000",
                                                    ""
                                                )
                                        }
                                        asset.status = 1
                                    }
                                    // Time spent comes from the result's total when a result
                                    // exists, otherwise from the quiz data; with neither, the
                                    // stored value stays.
                                    if (homeworks[i].assets!![j].quiz_status == "Completed" && homeworks[i].assets!![j].result != null) {
                                        asset.timeSpent = homeworks[i].assets!![j].result!!.totalTimeTaken!!
                                    } else if (homeworks[i].assets!![j].quiz_data != null) {
                                        asset.timeSpent =
                                            ParseUtil.parseInt(homeworks[i].assets!![j].quiz_data!!.time_spent)
                                    }
                                    asset.updatedDate = syncDate
                                    temp.add(asset)
                                }

                            } else {
                                // Other asset types count as complete when their parsed status is
                                // 1.
                                asset.status = ParseUtil.parseInt(homeworks[i].assets!![j].status)
                                temp.add(asset)
                                if (asset.status == 1)
                                    completedAssets++
                            }

                        }
                    }
                    // Set work status = 3 in case when all assets are completed of that work and stored in temp list
                    if (completedAssets == homeworks[i].assets!!.size && work != null) {
                        work.status = 3
                        insertWork(work)
                    }
                }
            }
            // temp and tempQuestions are not cleared between homeworks, so each pass writes
            // everything collected so far.
            insertAllContent(temp)
            addQuestion(tempQuestions)
        }
        // With nothing to download the listener fires at once; otherwise it fires when the
        // download chain finishes.
        if (ansSheets.isEmpty()) {
            listener.onDownloadComplete()
        } else {
            downloadAnswersheet(ansSheets, listener, context)
        }
    }

    /**
     * Works through the queue from its head and removes items as they are done, so the list passed
     * in is changed. Answer sheets that are missing or empty on disk are requested from the
     * server, and the callback continues the chain. Sheets evaluated as "3" with an annotation key
     * are handed to downloadAnswersheetStart on an IO coroutine. Every other sheet is dropped and
     * the rest of the queue is handled recursively. The listener fires when the queue is empty.
     */
    internal fun downloadAnswersheet(
        ansSheets: ArrayList<ContentEntity>,
        listener: DownloadWorksheetListener,
        context: Context
    ) {
        if (ansSheets.isEmpty()) {
            listener.onDownloadComplete()
        } else {
            // A zero-length file counts as missing, so a broken earlier download is requested
            // again.
            if (ansSheets[0].answerSheetPath.isNullOrEmpty() || !File(ansSheets[0].answerSheetPath!!).exists() || File(
                    ansSheets[0].answerSheetPath!!
                ).length() == 0L) {
                // The request body carries the work id, question paper id and current user id,
                // with ast_id left empty.
                val map = HashMap<String, Any?>()
                map["workId"] = ansSheets[0].workId
                map["questionPaperId"] = ansSheets[0].questionPaperId.toString()
                map["userId"] = getUserID()
                map["ast_id"] = ""
                TopScorerApiModule().provideRetrofitService1("https://api.learning-portal.example/")
                    .getAnswerPaper1(
                        map
                    ).enqueue(
                        LibraryDbDownloadAnswersheetCallback(
                            this,
                            context,
                            ansSheets,
                            listener
                        )
                    )
            } else {
                // Annotated sheets ("3") need a second download even when the plain sheet is
                // present; the coroutine continues the chain off the calling thread.
                if (ansSheets[0].evaluationStatus == "3" && !TextUtils.isEmpty(ansSheets[0].annotationKey))
                    CoroutineScope(Dispatchers.IO).launch {
                        downloadAnswersheetStart(
                            context,
                            ansSheets,
                            listener
                        )
                    }
                else {
                    // Each sheet already present without annotation is removed and the method
                    // calls itself, so a queue of n such sheets nests n calls.
                    ansSheets.removeAt(0)
                    downloadAnswersheet(
                        ansSheets,
                        listener, context
                    )
                }
            }
        }
    }

    /**
     * Callback that signals the end of syncHomeworkData's answer-sheet handling; it fires once per
     * sync when the queue empties or when there was nothing to download.
     */
    interface DownloadWorksheetListener {
        fun onDownloadComplete()
    }

    /**
     * Saves the whole work row through the DAO's model update, not just its due date.
     */
    fun updateHomeworkDueDate(entity: WorkEntity) {
        dataBase?.getWorkDao()?.updateWithModel(entity)
    }

    fun removeBookmark(contentId: Int, userId: Int, instituteId: Int) {
        dataBase?.getContentDao()?.deleteBookmark(contentId, userId, instituteId)
    }

    /**
     * Deletes a content row with its video data, and for downloaded items also their files: quiz
     * images, questions and focus areas; the PDF and its per-user folder; worksheet, annotated and
     * plain answer sheets; or the single local file. A null entity throws at the row delete.
     */
    fun removeContent(entity: ContentEntity?) {
        if (entity != null && entity.isDownloaded == 1) {
            // Unlike deleteLearningContentBySubject, quiz data here is deleted under the entity's
            // own workId, so homework quizzes are covered.
            if (entity.contentType == "quiz") {
                deleteTestImages(entity.contentId, entity.userId, entity.gradeId, entity.workId)
                dataBase?.questionDao()
                    ?.deleteById(entity.contentId, entity.userId, entity.gradeId, entity.workId)
                dataBase?.getFocusAreaDao()
                    ?.deleteByTestId(entity.contentId, entity.userId, entity.gradeId, entity.workId)
            } else if (entity.contentType == "pdf") {
                val file = File(entity.localPath!!)
                if (file.exists()) {
                    val dir = File(
                        file.parent!! + "/" + getUserID() + "_" + getUserTypeID() + "_" +
                                entity.contentId
                    )
                    if (dir.exists())
                        dir.delete()
                    file.delete()
                }
            } else if (entity.contentType == "worksheet") {
                val file = File(entity.localPath!!)
                if (file.exists())
                    file.delete()

                //delete the annotation answersheet
                if (!TextUtils.isEmpty(entity.annotationKey)) {
                    val fileAns = File(entity.annotationKey!!)
                    if (fileAns.exists())
                        fileAns.delete()
                }
                //delete the normal answersheet
                if (!TextUtils.isEmpty(entity.answerSheetPath)) {
                    val ansSheetFile = File(entity.answerSheetPath!!)
                    if (ansSheetFile.exists()) {
                        ansSheetFile.delete()
                    }
                }
            } else {
                val file = File(entity.localPath!!)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
        // The row is deleted whether or not it was downloaded.
        dataBase?.getContentDao()?.delete(*arrayOf(entity!!))
        dataBase?.getVideoDataDao()
            ?.deleteByContentId(entity!!.contentId, getUserID(), getInstituteID()!!.toInt())
    }

    /**
     * Focus-area lookup by id, used by the three addResult variants to reuse existing rows.
     */
    private fun getStrengthWeakness(
        testId: Int,
        userId: Int,
        focusAreaId: Int,
        standardId: Int,
        workId: Int
    ): FocusAreaEntity? {
        return dataBase?.getFocusAreaDao()
            ?.getFocusAreasById(testId, userId, focusAreaId, standardId, workId)
    }

    /**
     * Returns all focus areas stored for a test, user, grade and work. A missing database throws
     * because of the !!.
     */
    fun getStrengthWeaknessByWorkId(
        testId: Int,
        userId: Int,
        standard_id: Int,
        workId: Int
    ): List<FocusAreaEntity> {
        val focusAreas =
            dataBase?.getFocusAreaDao()?.getFocusAreas(testId, userId, standard_id, workId)

        return focusAreas!!
    }

    /**
     * Focus-area lookup by topic name, used by generateResult, which knows topic names but not
     * focus-area ids.
     */
    fun getFocusArea(
        testId: Int,
        topicName: String,
        userId: Int,
        instituteId: Int,
        standardId: Int,
        workId: Int
    ): FocusAreaEntity? {
        return dataBase?.getFocusAreaDao()
            ?.getFocusAreasByName(testId, topicName, userId, instituteId, standardId, workId)
    }

    companion object {
        /**
         * Shared by every instance; set once in with() and never cleared.
         */
        private var dataBase: AppDataBase? = null
        private var instance: LibraryDb? = null

        // Opens the shared database on first use and returns the single instance
        fun with(): LibraryDb? {
            // Both fields are filled lazily on the first call and reused afterwards, so every
            // caller gets the same instance and database.
            if (dataBase == null) {
                dataBase = AppDataBase.getAppDataBase(TopScorerApp.applicationContext())
            }
            if (instance == null) {
                instance = LibraryDb()
            }
            return instance
        }
    }

}
