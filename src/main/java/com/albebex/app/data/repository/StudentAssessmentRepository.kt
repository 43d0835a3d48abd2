/*
 * Exposes assessment endpoints as flows of State values: offline reports for students and
 * teachers, results, evaluation attachments, re-evaluation status, performance lists and
 * timelines. Every method takes a HashMap of request fields and places it inside a new anonymous
 * NetworkBoundWithoutDBRepository, whose fetchFromRemote makes one service call. The method then
 * returns asFlow() shifted onto Dispatchers.IO with flowOn. In every method both type arguments
 * are the same model type, and the flow's State wraps that type. The class keeps no field except
 * the injected service, so the calls are independent of each other.
 */
package com.albebex.app.data.repository

import kotlinx.coroutines.Dispatchers
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.OfflineReportData
import com.albebex.app.model.ReEvalutionStatusData
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.StudentPerformanceListData
import com.albebex.app.model.TimeLineData
import com.albebex.app.model.ViewResultData
import com.albebex.app.ui.teacher.evaluation.model.EvaluationAttachmentData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

class StudentAssessmentRepository @Inject constructor(private val TopScorerService: TopScorerService) {


    /**
     * The student and teacher downloads share ReportResponse and differ only in which service
     * method receives the map. The map's keys must suit that endpoint, because nothing here checks
     * them.
     */
    fun downloadStudentOfflineReport(map: HashMap<String, Any>): Flow<State<ReportResponse>> = object : NetworkBoundWithoutDBRepository<ReportResponse, ReportResponse>() {
        override suspend fun fetchFromRemote(): Response<ReportResponse> {
            return TopScorerService.downloadStudentOfflineReport(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun downloadTeacherOfflineReport(map: HashMap<String, Any>): Flow<State<ReportResponse>> = object : NetworkBoundWithoutDBRepository<ReportResponse, ReportResponse>() {
        override suspend fun fetchFromRemote(): Response<ReportResponse> {
            return TopScorerService.downloadTeacherOfflineReport(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * getAssessmentResultStudent and getViewResult both yield ViewResultData but call different
     * service methods, so a caller choosing between them is choosing the endpoint, not the shape
     * of the data.
     */
    fun getAssessmentResultStudent(map: HashMap<String, Any>): Flow<State<ViewResultData>> = object : NetworkBoundWithoutDBRepository<ViewResultData, ViewResultData>() {
        override suspend fun fetchFromRemote(): Response<ViewResultData> {
            return TopScorerService.getAssessmentResultStudent(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun getEvalAttachmentData(map: HashMap<String, Any>): Flow<State<EvaluationAttachmentData>> = object : NetworkBoundWithoutDBRepository<EvaluationAttachmentData, EvaluationAttachmentData>() {
        override suspend fun fetchFromRemote(): Response<EvaluationAttachmentData> {
            return TopScorerService.getEvalAttachmentData(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun getOfflineAssessmentReportV1(map: HashMap<String, Any>): Flow<State<OfflineReportData>> = object : NetworkBoundWithoutDBRepository<OfflineReportData, OfflineReportData>() {
        override suspend fun fetchFromRemote(): Response<OfflineReportData> {
            // The service call is named getofflineAssessmentReportV1, which differs from this
            // wrapper's name, so a search for one name will not find the other.
            return TopScorerService.getofflineAssessmentReportV1(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun getReEvaluationStatus(map: HashMap<String, Any>): Flow<State<ReEvalutionStatusData>> = object : NetworkBoundWithoutDBRepository<ReEvalutionStatusData, ReEvalutionStatusData>() {
        override suspend fun fetchFromRemote(): Response<ReEvalutionStatusData> {
            return TopScorerService.getReEvaluationStatus(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun getStudentPerformanceList(map: HashMap<String, Any>): Flow<State<StudentPerformanceListData>> = object : NetworkBoundWithoutDBRepository<StudentPerformanceListData, StudentPerformanceListData>() {
        override suspend fun fetchFromRemote(): Response<StudentPerformanceListData> {
            return TopScorerService.getStudentPerformanceList(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * flowOn affects only the stages above it, so any operators a caller chains after this flow
     * run on the caller's dispatcher, not on IO.
     */
    fun getTimeline(map: HashMap<String, Any>): Flow<State<TimeLineData>> = object : NetworkBoundWithoutDBRepository<TimeLineData, TimeLineData>() {
        override suspend fun fetchFromRemote(): Response<TimeLineData> {
            return TopScorerService.getTimeline(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun getViewResult(map: HashMap<String, Any>): Flow<State<ViewResultData>> = object : NetworkBoundWithoutDBRepository<ViewResultData, ViewResultData>() {
        override suspend fun fetchFromRemote(): Response<ViewResultData> {
            return TopScorerService.getViewResult(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

}
