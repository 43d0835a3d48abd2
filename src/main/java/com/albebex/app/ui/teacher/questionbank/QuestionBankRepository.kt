/*
 * Exposes one method per question-bank server call. Each method takes a HashMap of request
 * parameters and passes it to the matching TopScorerService method inside a fresh anonymous
 * NetworkBoundWithoutDBRepository. It then returns that helper's flow of State values, moved onto
 * the IO dispatcher. The injected service is the only state the class keeps, so the methods do not
 * depend on one another and can be called in any order.
 */
package com.albebex.app.ui.teacher.questionbank

import javax.inject.Inject
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.data.repository.NetworkBoundWithoutDBRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.model.ChapterData
import com.albebex.app.ui.teacher.questionbank.model.BmsData
import com.albebex.app.ui.teacher.questionbank.model.ErrorTypes
import com.albebex.app.ui.teacher.questionbank.model.QuestionBankCourse
import com.albebex.app.ui.teacher.questionbank.model.QuestionDetailData
import com.albebex.app.ui.teacher.questionbank.model.QuestionTypeData
import com.albebex.app.ui.teacher.questionbank.model.QuestionsListResponse
import com.albebex.app.ui.teacher.questionbank.model.TopicData
import com.albebex.app.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The service comes in through constructor injection and is read only inside each fetchFromRemote
 * override.
 */
class QuestionBankRepository @Inject constructor(private val topScorerService: TopScorerService) {


    fun getBms(
        map: HashMap<String, Any>
    ): Flow<State<BmsData>> {

        // A new object is built on every call, so separate calls never share a fetch. Both type
        // arguments are the same type here, and the same holds in every method below.
        val observer = object : NetworkBoundWithoutDBRepository<BmsData, BmsData>() {
            // map is captured by reference and read only when fetchFromRemote runs. Any change the
            // caller makes to the same HashMap before then is therefore part of the request.
            override suspend fun fetchFromRemote() = topScorerService.getBms(map)
        }

        // flowOn runs the flow's upstream work, including the remote fetch, on Dispatchers.IO,
        // while the collector keeps its own context, such as the main thread.
        return observer.asFlow().flowOn(Dispatchers.IO)
    }

    fun getCourse(
        map: HashMap<String, Any>
    ): Flow<State<QuestionBankCourse>> {

        val observer = object : NetworkBoundWithoutDBRepository<QuestionBankCourse, QuestionBankCourse>() {
            override suspend fun fetchFromRemote() = topScorerService.getCourse(map)
        }

        return observer.asFlow().flowOn(Dispatchers.IO)
    }

    fun getChapters(
        map: HashMap<String, Any>
    ): Flow<State<ChapterData>> {

        val observer = object : NetworkBoundWithoutDBRepository<ChapterData, ChapterData>() {
            override suspend fun fetchFromRemote() = topScorerService.getChapterList(map)
        }

        return observer.asFlow().flowOn(Dispatchers.IO)
    }

    fun getTopic(
        map: HashMap<String, Any>
    ): Flow<State<TopicData>> {

        val observer = object : NetworkBoundWithoutDBRepository<TopicData, TopicData>() {
            override suspend fun fetchFromRemote() = topScorerService.getTopic(map)
        }

        return observer.asFlow().flowOn(Dispatchers.IO)
    }

    fun getQuestionTypes(
        map: HashMap<String, Any>
    ): Flow<State<QuestionTypeData>> {

        val observer = object : NetworkBoundWithoutDBRepository<QuestionTypeData, QuestionTypeData>() {
            override suspend fun fetchFromRemote() = topScorerService.getQuestionTypes(map)
        }

        return observer.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Follows the same pattern; only the service method and the result type QuestionsListResponse
     * differ.
     */
    fun getQuestionList(
        map: HashMap<String, Any>
    ): Flow<State<QuestionsListResponse>> {

        val observer = object : NetworkBoundWithoutDBRepository<QuestionsListResponse, QuestionsListResponse>() {
            override suspend fun fetchFromRemote() = topScorerService.getQuestionList(map)
        }

        return observer.asFlow().flowOn(Dispatchers.IO)
    }

    fun getQuestionDetail(
        map: HashMap<String, Any>
    ): Flow<State<QuestionDetailData>> {

        val observer = object : NetworkBoundWithoutDBRepository<QuestionDetailData, QuestionDetailData>() {
            override suspend fun fetchFromRemote() = topScorerService.getQuestionDetail(map)
        }

        return observer.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * saveQuestion and deleteQuestion both yield BaseModel and differ only in the service method
     * they call. The map alone must identify the question being saved or removed.
     */
    fun saveQuestion(
        map: HashMap<String, Any>
    ): Flow<State<BaseModel>> {

        val observer = object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote() = topScorerService.saveQuestion(map)
        }

        return observer.asFlow().flowOn(Dispatchers.IO)
    }

    fun deleteQuestion(
        map: HashMap<String, Any>
    ): Flow<State<BaseModel>> {

        val observer = object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote() = topScorerService.deleteQuestion(map)
        }

        return observer.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Nothing is cached in this class, so each new call of this or any other method builds a new
     * request.
     */
    fun getQBErrorTypes(
        map: HashMap<String, Any>
    ): Flow<State<ErrorTypes>> {

        val observer = object : NetworkBoundWithoutDBRepository<ErrorTypes, ErrorTypes>() {
            override suspend fun fetchFromRemote() = topScorerService.getQBErrorTypes(map)
        }

        return observer.asFlow().flowOn(Dispatchers.IO)
    }


}
