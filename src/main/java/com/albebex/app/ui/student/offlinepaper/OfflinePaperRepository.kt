/*
 * Wraps TopScorerService calls for question papers, question paper details, answer papers, file
 * downloads, answer-sheet uploads and homework completion. Each call sits in an anonymous
 * NetworkBoundWithoutDBRepository whose fetchFromRemote makes that single service call. Each
 * method returns the wrapper's asFlow() with flowOn(Dispatchers.IO), so that flow's upstream work
 * runs on the IO dispatcher rather than the collector's. Request maps pass through unchanged.
 */
package com.albebex.app.ui.student.offlinepaper

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.data.repository.NetworkBoundWithoutDBRepository
import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.model.UploadExternalContent
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper
import com.albebex.app.ui.teacher.evaluation.model.QuestionPaperDetail
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.HomeWorkComplete
import com.albebex.app.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.HashMap
import javax.inject.Inject

/**
 * Holds only the injected service, and each method call builds a new wrapper, so flows from
 * separate calls share no state here.
 */
class OfflinePaperRepository @Inject constructor(
    private val topScorerService: TopScorerService
) {
    fun getQuestionPaper(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<QuestionPaperResponse, QuestionPaperResponse>() {
        override suspend fun fetchFromRemote(): Response<QuestionPaperResponse> {
            return topScorerService.getQuestionPaper(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun getQuestionPaperDetail(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<QuestionPaperDetail, QuestionPaperDetail>() {
        override suspend fun fetchFromRemote(): Response<QuestionPaperDetail> {
            return topScorerService.getQuestionPaperDetail(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)


    /**
     * The url goes to downloadFile as given, and the raw ResponseBody is the flow's result type.
     */
    fun downloadfile(url:String) = object :
        NetworkBoundWithoutDBRepository<ResponseBody, ResponseBody>() {
        override suspend fun fetchFromRemote(): Response<ResponseBody> {
            return topScorerService.downloadFile(url)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun uploadAnswerSheet(map: HashMap<String, RequestBody>,body: MultipartBody.Part) =
        object :
            NetworkBoundWithoutDBRepository<UploadExternalContent, UploadExternalContent>() {
            override suspend fun fetchFromRemote(): Response<UploadExternalContent> {
                // The service takes the file part first and the form fields second, the reverse of
                // this method's parameter order.
                return topScorerService.uploadAnswerSheet(body,map)
            }
        }.asFlow().flowOn(Dispatchers.IO)

    fun getAnswerPaper(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<AnswerPaper, AnswerPaper>() {
        override suspend fun fetchFromRemote(): Response<AnswerPaper> {
            return topScorerService.getAnswerPaper(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Both type arguments are HomeWorkComplete, so the flow carries the service's homeworkComplete
     * response type unchanged.
     */
    fun workComplete(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<HomeWorkComplete, HomeWorkComplete>() {
        override suspend fun fetchFromRemote(): Response<HomeWorkComplete> {
            return topScorerService.homeworkComplete( map)
        }
    }.asFlow().flowOn(Dispatchers.IO)
}
