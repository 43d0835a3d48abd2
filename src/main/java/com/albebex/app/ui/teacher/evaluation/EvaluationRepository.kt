/*
 * Wraps each evaluation call to the remote TopScorerService in a NetworkBoundWithoutDBRepository
 * and returns that repository's flow. Nearly every method has the same shape: an anonymous
 * subclass overrides fetchFromRemote to call one service method with the caller's request map,
 * asFlow turns it into a Flow, and flowOn(Dispatchers.IO) moves the upstream work, the network
 * call included, onto the IO dispatcher. The class keeps no state besides the injected service.
 * Each call builds a new repository object, so methods can be called repeatedly and in any order.
 */
package com.albebex.app.ui.teacher.evaluation

import javax.inject.Inject
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.data.repository.NetworkBoundWithoutDBRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.model.LastEvaluatedQuestion
import com.albebex.app.model.QuestionBySSMData
import com.albebex.app.model.ReEvaluationResultData
import com.albebex.app.model.TemplateData
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper
import com.albebex.app.ui.teacher.evaluation.model.EvaluatedDataAll
import com.albebex.app.ui.teacher.evaluation.model.EvaluationAttachmentData
import com.albebex.app.ui.teacher.evaluation.model.FinalReviewData
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.ui.teacher.evaluation.model.PaperAnswerData
import com.albebex.app.ui.teacher.evaluation.model.PendingEvaluationQuetionsData
import com.albebex.app.ui.teacher.evaluation.model.QuestionErrorType
import com.albebex.app.ui.teacher.evaluation.model.QuestionPaperDetail
import com.albebex.app.ui.teacher.evaluation.model.QuestionwiseQuestions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * topScorerService is public because NotEvaluatedQuestionsRepository reaches the service through
 * this repository instance instead of having it injected.
 */
@Suppress("LocalVariableName")
class EvaluationRepository @Inject constructor(
    val topScorerService: TopScorerService
) {


    /**
     * This endpoint takes String values, so the map is cast. Because of type erasure the cast only
     * checks that the object is a HashMap, and the entries are passed on unchanged.
     */
    fun getFinalReviewData(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<FinalReviewData, FinalReviewData>() {
        override suspend fun fetchFromRemote() = topScorerService.getFinalReviewData(

            map as HashMap<String, String>
        )
    }.asFlow().flowOn(Dispatchers.IO)


    /**
     * Sends the review map to the service and emits the plain BaseModel reply. No typed payload is
     * expected.
     */
    fun saveFinalReview(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
        override suspend fun fetchFromRemote() = topScorerService.saveFinalReview(

            map
        )
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Same shape as saveFinalReview, but it goes to the saveReEvaluateNew endpoint.
     */
    fun saveReEvaluateNew(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
        override suspend fun fetchFromRemote() = topScorerService.saveReEvaluateNew(

            map
        )
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Uses the same unchecked String-valued cast as getFinalReviewData, for the same reason.
     */
    fun getQuestionPaperDetail(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<QuestionPaperDetail, QuestionPaperDetail>() {
        override suspend fun fetchFromRemote() = topScorerService.getQuestionPaperDetail(
            map as HashMap<String, String>
        )
    }.asFlow().flowOn(Dispatchers.IO)


    /**
     * Passes the map unchanged and emits the TemplateData reply.
     */
    fun getTemplateData(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<TemplateData, TemplateData>() {
        override suspend fun fetchFromRemote() = topScorerService.getTemplateData(
            map
        )
    }.asFlow().flowOn(Dispatchers.IO)


    /**
     * Emits PendingEvaluationQuetionsData. The type name is kept exactly as the model declares it.
     */
    fun getPendingEvaluationQuestionList(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<PendingEvaluationQuetionsData, PendingEvaluationQuetionsData>() {
        override suspend fun fetchFromRemote() =
            topScorerService.getPendingEvaluationQuestionList(
                map
            )
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Fetches the re-evaluation requests and emits them as ReEvaluationResultData.
     */
    fun getReEvaluatedRequestedQuestionList(map: HashMap<String, Any>) =
        object :
            NetworkBoundWithoutDBRepository<ReEvaluationResultData, ReEvaluationResultData>() {
            override suspend fun fetchFromRemote() =
                topScorerService.getReEvaluatedRequestedQuestionList(
                    map
                )
        }.asFlow().flowOn(Dispatchers.IO)


    /**
     * Unlike the other methods, this takes an already-built multipart request. map holds the text
     * fields as RequestBody values and body holds the file parts; the anonymous object captures
     * both and reads them when fetchFromRemote runs.
     */
    fun saveEvaluation(
        map: HashMap<String, RequestBody>,
        body: ArrayList<MultipartBody.Part>

    ) =
        object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            // The service takes the file parts first and the field map second, which is the
            // reverse of this method's parameter order.
            override suspend fun fetchFromRemote() = topScorerService.saveEvaluation(
                body,
                map
            )
        }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Emits every evaluated record the service returns for the request map, wrapped in
     * EvaluatedDataAll.
     */
    fun getAllEvaluatedData(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<EvaluatedDataAll, EvaluatedDataAll>() {
        override suspend fun fetchFromRemote() = topScorerService.getAllEvaluatedData(
            map
        )
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * getLastEvaluatedQuestionAI and getLastEvaluatedQuestionManual emit the same
     * LastEvaluatedQuestion type from two separate endpoints. The caller picks the mode by
     * choosing the method.
     */
    fun getLastEvaluatedQuestionAI(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<LastEvaluatedQuestion, LastEvaluatedQuestion>() {
        override suspend fun fetchFromRemote() = topScorerService.getLastEvaluatedQuestionAI(
            map
        )
    }.asFlow().flowOn(Dispatchers.IO)

    fun getLastEvaluatedQuestionManual(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<LastEvaluatedQuestion, LastEvaluatedQuestion>() {
        override suspend fun fetchFromRemote() = topScorerService.getLastEvaluatedQuestionManual(
            map
        )
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Emits PaperAnswerData, not EvaluatedDataAll, so its reply has a different model from
     * getAllEvaluatedData.
     */
    fun getEvaluatedData(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<PaperAnswerData, PaperAnswerData>() {
        override suspend fun fetchFromRemote() = topScorerService.getEvaluatedData(
            map
        )
    }.asFlow().flowOn(Dispatchers.IO)

    fun getEvalAttachmentData(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<EvaluationAttachmentData, EvaluationAttachmentData>() {
        override suspend fun fetchFromRemote() = topScorerService.getEvalAttachmentData(
            map
        )
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Fetches the log but emits only a BaseModel, so callers get no typed log entries.
     */
    fun getEvaluationLog(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
        override suspend fun fetchFromRemote() = topScorerService.getEvaluationLog(
            map
        )
    }.asFlow().flowOn(Dispatchers.IO)

    fun getAnswerPaper(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<AnswerPaper, AnswerPaper>() {
        override suspend fun fetchFromRemote() = topScorerService.getAnswerPaper(
            map
        )
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Despite its name, this can reach either the V1 or the non-V1 endpoint. The named
     * NotEvaluatedQuestionsRepository receives this instance and chooses by withTemplate.
     */
    fun notEvaluatedQuestionV1(map: HashMap<String, Any>, withTemplate: Boolean) =
        NotEvaluatedQuestionsRepository(this, withTemplate, map).asFlow().flowOn(Dispatchers.IO)

    fun getErrorTypes(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<QuestionErrorType, QuestionErrorType>() {
        override suspend fun fetchFromRemote() = topScorerService.getErrorTypes(
            map
        )
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Returns QuestionwiseQuestions. In contrast, getQuestionByCourse below calls the V1 course
     * endpoint and returns QuestionBySSMData.
     */
    fun getQuestionsByCourseWithoutV1(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<QuestionwiseQuestions, QuestionwiseQuestions>() {
        override suspend fun fetchFromRemote() = topScorerService.getQuestionsByCourseWithoutV1(
            map
        )
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * getQuestionBySSM and getQuestionByCourse share the QuestionBySSMData reply type but call
     * different service endpoints.
     */
    fun getQuestionBySSM(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<QuestionBySSMData, QuestionBySSMData>() {
        override suspend fun fetchFromRemote() = topScorerService.getQuestionsBySSM(
            map
        )
    }.asFlow().flowOn(Dispatchers.IO)

    fun getQuestionByCourse(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<QuestionBySSMData, QuestionBySSMData>() {
        override suspend fun fetchFromRemote() = topScorerService.getQuestionsByCourseV1(
            map
        )
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Clears evaluation data on the server for the entries identified in the map. The reply is a
     * BaseModel.
     */
    fun clearEvaluation(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
        override suspend fun fetchFromRemote() = topScorerService.clearEvaluation(map)
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Fetches the upload data for the request map and emits it as GetQuestionWiseUpload.
     */
    fun getQuestionWiseUpload(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<GetQuestionWiseUpload, GetQuestionWiseUpload>() {
        override suspend fun fetchFromRemote() = topScorerService.getQuestionWiseUpload(map)
    }.asFlow().flowOn(Dispatchers.IO)


    /**
     * Renames through the service's editTeacherImageName endpoint, so the method name and the
     * endpoint name differ.
     */
    fun editImageName(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
        override suspend fun fetchFromRemote() = topScorerService.editTeacherImageName(map)
    }.asFlow().flowOn(Dispatchers.IO)

}
