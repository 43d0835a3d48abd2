/*
 * Serves student homework screens: loading homework, worksheet previews, signed content URLs,
 * marking work complete and raw file downloads. Each method wraps one service call in a new
 * NetworkBoundWithoutDBRepository, turns it into a flow with asFlow and runs the upstream work on
 * Dispatchers.IO. None of the methods writes its return type; all of them are inferred.
 */
package com.albebex.app.data.repository

import kotlinx.coroutines.Dispatchers
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.HomeworkData
import com.albebex.app.ui.student.takehomework.WorksheetPreviewData
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.HomeWorkComplete
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import javax.inject.Inject

class StudentHomeWorkRepository @Inject constructor(private val TopScorerService: TopScorerService) {

    /**
     * This is the only suspend method here, so it can be called only from a coroutine or another
     * suspend function. Its body is an OkHttp ResponseBody, which can be read only once and must
     * be closed by whoever consumes it. The url may be null and is passed by name.
     */
    suspend fun downloadFile(url: String?)= object : NetworkBoundWithoutDBRepository<ResponseBody, ResponseBody>() {
        override suspend fun fetchFromRemote() = TopScorerService.downloadFile(url = url)
    }.asFlow().flowOn(Dispatchers.IO)


    fun getContentSignedUrl(map : HashMap<String, Any>)= object :NetworkBoundWithoutDBRepository<ContentSignedDataResponse, ContentSignedDataResponse>(){
        override suspend fun fetchFromRemote() = TopScorerService.getContentSignedUrl(map)
    }.asFlow().flowOn(Dispatchers.IO)
    fun getHomework(map : HashMap<String, Any>)= object :NetworkBoundWithoutDBRepository<HomeworkData, HomeworkData>(){
        override suspend fun fetchFromRemote() = TopScorerService.gethomework(map)
    }.asFlow().flowOn(Dispatchers.IO)
    fun getWorksheetPreview(map : HashMap<String, Any>)= object :NetworkBoundWithoutDBRepository<WorksheetPreviewData, WorksheetPreviewData>(){
        override suspend fun fetchFromRemote() = TopScorerService.getWorksheetPreview(map)
    }.asFlow().flowOn(Dispatchers.IO)
    fun workComplete(map : HashMap<String, Any>)=object :NetworkBoundWithoutDBRepository<HomeWorkComplete, HomeWorkComplete>(){
        override suspend fun fetchFromRemote() = TopScorerService.homeworkComplete(map)
    }.asFlow().flowOn(Dispatchers.IO)
}
