/*
 * Wraps four TopScorerService calls. Each is an anonymous NetworkBoundWithoutDBRepository whose
 * fetchFromRemote forwards the caller's map to the matching service method. Each method returns
 * that object's asFlow() shifted onto Dispatchers.IO. A fresh object and flow are built for each
 * call, and nothing is kept between calls.
 */
package com.albebex.app.ui.parent

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.data.repository.NetworkBoundWithoutDBRepository
import com.albebex.app.model.ReportResponse
import com.albebex.app.ui.parent.model.ParentStudentSubjectData
import com.albebex.app.ui.parent.model.ParentStudents
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

class ParentDashBoardRepository @Inject constructor(
    private val topScorerService: TopScorerService,
) {
    /**
     * flowOn moves only the upstream work, including the network request, onto IO. The collector
     * keeps its own dispatcher.
     */
    fun getOverallReport(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<ReportResponse, ReportResponse>() {


        // The anonymous object holds the caller's map by reference, not a copy.
        override suspend fun fetchFromRemote(): Response<ReportResponse> =
            topScorerService.getOverallReport(map)

    }.asFlow().flowOn(Dispatchers.IO)

    fun getStudents(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<ParentStudents, ParentStudents>() {


        override suspend fun fetchFromRemote(): Response<ParentStudents> =
            topScorerService.getStudents(map)

    }.asFlow().flowOn(Dispatchers.IO)


    fun getSubjectData(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<ParentStudentSubjectData, ParentStudentSubjectData>() {


        override suspend fun fetchFromRemote(): Response<ParentStudentSubjectData> =
            topScorerService.getSubjectData(map)

    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Uses the same ReportResponse types as getOverallReport; only the service endpoint differs.
     */
    fun getSubjectWiseReport(map: HashMap<String, Any>) = object :
        NetworkBoundWithoutDBRepository<ReportResponse, ReportResponse>() {


        override suspend fun fetchFromRemote(): Response<ReportResponse> =
            topScorerService.getSubjectWiseReport(map)

    }.asFlow().flowOn(Dispatchers.IO)

}
