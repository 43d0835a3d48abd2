/*
 * Exposes the grade, category, subject, report and student-profile endpoints of TopScorerService
 * as Flows of State, for student screens and for the teacher screens whose response types come
 * from the teacher classperformance package. Each method hands the caller's map to a single
 * service call inside an anonymous NetworkBoundWithoutDBRepository, whose fetchFromRemote is the
 * only override. Each method then applies flowOn(Dispatchers.IO), so the network work runs
 * upstream on the IO dispatcher. The methods share no state and cache nothing, so they can be
 * called in any order and as often as needed, each call building a fresh object.
 */
package com.albebex.app.data.repository

import kotlinx.coroutines.Dispatchers

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.CategoryData
import com.albebex.app.model.ClassStudentList
import com.albebex.app.model.GradeData
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.StudentProfileGradeFilterData
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.model.SubData
import com.albebex.app.model.SubjectChartResponse
import com.albebex.app.model.SubjectWisePerformance
import com.albebex.app.ui.teacher.classperformance.GroupListByDivisionData
import com.albebex.app.ui.teacher.classperformance.TeacherClassPerformanceResponse
import com.albebex.app.utils.State

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response
import javax.inject.Inject

/**
 * The injected service is the only dependency and the only field.
 */
class ClassPerformanceRepository @Inject constructor(private val topScorerService: TopScorerService) {

    fun getGradeList(map: HashMap<String, Any>): Flow<State<GradeData>> {
        return object : NetworkBoundWithoutDBRepository<GradeData, GradeData>() {
            override suspend fun fetchFromRemote(): Response<GradeData> {
                return topScorerService.getGradeList(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Returns StudentProfileGradeFilterData from its own endpoint, not the GradeData of
     * getGradeList, so the two results are not interchangeable.
     */
    fun getGradeListStudentProfile(map: HashMap<String, Any>): Flow<State<StudentProfileGradeFilterData>> {
        return object : NetworkBoundWithoutDBRepository<StudentProfileGradeFilterData, StudentProfileGradeFilterData>() {
            override suspend fun fetchFromRemote(): Response<StudentProfileGradeFilterData> {
                return topScorerService.getGradeListStudentProfile(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Same pattern as getGradeList, with the category endpoint and a CategoryData result.
     */
    fun getCategoryList(map: HashMap<String, Any>): Flow<State<CategoryData>> {
        return object : NetworkBoundWithoutDBRepository<CategoryData, CategoryData>() {
            override suspend fun fetchFromRemote(): Response<CategoryData> {
                return topScorerService.getCategoryList(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Calls studentPerformance, whose name differs from this method's; search for that name when
     * tracing the endpoint.
     */
    fun getStudentPerformanceReport(map: HashMap<String, Any>): Flow<State<ReportResponse>> {
        return object : NetworkBoundWithoutDBRepository<ReportResponse, ReportResponse>() {
            override suspend fun fetchFromRemote(): Response<ReportResponse> {
                return topScorerService.studentPerformance(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Subject lists and the subject chart come from separate endpoints, so a screen needing both
     * collects two Flows.
     */
    fun getSubjectList(map: HashMap<String, Any>): Flow<State<SubData>> {
        return object : NetworkBoundWithoutDBRepository<SubData, SubData>() {
            override suspend fun fetchFromRemote(): Response<SubData> {
                return topScorerService.getSubjectList(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * The map is handed over as a HashMap reference; the repository neither reads nor changes it.
     */
    fun getSubjectChart(map: HashMap<String, Any>): Flow<State<SubjectChartResponse>> {
        return object : NetworkBoundWithoutDBRepository<SubjectChartResponse, SubjectChartResponse>() {
            override suspend fun fetchFromRemote(): Response<SubjectChartResponse> {
                return topScorerService.getSubjectChart(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }


    //Teacher
    fun getTestTeacherClassPerformanceReport(map: HashMap<String, Any>): Flow<State<ReportResponse>> {
        // Returns the same ReportResponse type as getStudentPerformanceReport, but from
        // testTeacherClassPerformanceReport.
        return object : NetworkBoundWithoutDBRepository<ReportResponse, ReportResponse>() {
            override suspend fun fetchFromRemote(): Response<ReportResponse> {
                return topScorerService.testTeacherClassPerformanceReport(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * The result type comes from the teacher classperformance UI package rather than the model
     * package, as does GroupListByDivisionData.
     */
    fun getClassPerformanceByStdId(map: HashMap<String, Any>): Flow<State<TeacherClassPerformanceResponse>> {
        return object : NetworkBoundWithoutDBRepository<TeacherClassPerformanceResponse, TeacherClassPerformanceResponse>() {
            override suspend fun fetchFromRemote(): Response<TeacherClassPerformanceResponse> {
                return topScorerService.getClassPerformanceByStdId(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Delegates to getGroupListDataByDivision; this method's name drops ByDivision.
     */
    fun getGroupListData(map: HashMap<String, Any>): Flow<State<GroupListByDivisionData>> {
        return object : NetworkBoundWithoutDBRepository<GroupListByDivisionData, GroupListByDivisionData>() {
            override suspend fun fetchFromRemote(): Response<GroupListByDivisionData> {
                return topScorerService.getGroupListDataByDivision(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Each Response is returned unchanged; mapping it to State is left to
     * NetworkBoundWithoutDBRepository.
     */
    fun getClassStudentList(map: HashMap<String, Any>): Flow<State<ClassStudentList>> {
        return object : NetworkBoundWithoutDBRepository<ClassStudentList, ClassStudentList>() {
            override suspend fun fetchFromRemote(): Response<ClassStudentList> {
                return topScorerService.getClassStudentList(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * This method and getStudentSubjectWisePerformance below follow the same pattern, differing
     * only in endpoint and result type.
     */
    fun getStudentProfileOverview(map: HashMap<String, Any>): Flow<State<StudentProfileOverview>> {
        return object : NetworkBoundWithoutDBRepository<StudentProfileOverview, StudentProfileOverview>() {
            override suspend fun fetchFromRemote(): Response<StudentProfileOverview> {
                return topScorerService.getStudentProfileOverview(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun getStudentSubjectWisePerformance(map: HashMap<String, Any>): Flow<State<SubjectWisePerformance>> {
        return object : NetworkBoundWithoutDBRepository<SubjectWisePerformance, SubjectWisePerformance>() {
            override suspend fun fetchFromRemote(): Response<SubjectWisePerformance> {
                return topScorerService.getStudentSubjectWisePerformance(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
