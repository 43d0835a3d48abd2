/*
 * Exposes several TopScorerService calls as flows of State values: searches over students, library
 * and courses, a student profile overview, a test, frequently watched videos, a signed content URL
 * and a raw file download. Every function creates an anonymous NetworkBoundWithoutDBRepository
 * whose fetchFromRemote makes one service call. Its asFlow supplies the loading, success and error
 * states, and flowOn moves the request to Dispatchers.IO. The flows are cold, so each collection
 * sends a new request with the map or URL as given.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.FrequentlyWatchVideo
import com.albebex.app.model.SearchInLibraryData
import com.albebex.app.model.SearchInStudentData
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.model.StudentSearchResponse
import com.albebex.app.model.TestData
import com.albebex.app.utils.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.ResponseBody

import retrofit2.Response

import java.util.HashMap
import javax.inject.Inject

/**
 * As in the other repositories, the constructor parameter shadows the TopScorerService type name
 * within the class body.
 */
class SearchDataRepository @Inject constructor(private val TopScorerService: TopScorerService) {
    /**
     * The map is passed straight to the service; any query keys the endpoint expects must already
     * be in it.
     */
    fun getSearchInStudent(map: HashMap<String, Any>): Flow<State<SearchInStudentData>> {
        return object :
            NetworkBoundWithoutDBRepository<SearchInStudentData, SearchInStudentData>() {
            override suspend fun fetchFromRemote(): Response<SearchInStudentData> {
                return TopScorerService.getSearchInStudent(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun getSearchInLibrary(map: HashMap<String, Any>): Flow<State<SearchInLibraryData>> {
        return object :
            NetworkBoundWithoutDBRepository<SearchInLibraryData, SearchInLibraryData>() {
            override suspend fun fetchFromRemote(): Response<SearchInLibraryData> {
                return TopScorerService.getSearchInLibrary(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Returns StudentSearchResponse even though the name speaks of courses; callers read the
     * result as that type.
     */
    fun getSearchCourse(map: HashMap<String, Any>): Flow<State<StudentSearchResponse>> {
        return object :
            NetworkBoundWithoutDBRepository<StudentSearchResponse, StudentSearchResponse>() {
            override suspend fun fetchFromRemote(): Response<StudentSearchResponse> {
                return TopScorerService.getSearchCourse(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun getStudentProfileOverview(map: HashMap<String, Any>): Flow<State<StudentProfileOverview>> {
        return object :
            NetworkBoundWithoutDBRepository<StudentProfileOverview, StudentProfileOverview>() {
            override suspend fun fetchFromRemote(): Response<StudentProfileOverview> {
                return TopScorerService.getStudentProfileOverview(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Makes the same service call as QPRepository.getTest, so both repositories yield equal
     * TestData for the same map.
     */
    fun getTest(map: HashMap<String, Any>): Flow<State<TestData>> {
        return object :
            NetworkBoundWithoutDBRepository<TestData, TestData>() {
            override suspend fun fetchFromRemote(): Response<TestData> {
                return TopScorerService.getTest(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun getFrequentlyWatchVideo(map: HashMap<String, Any>): Flow<State<FrequentlyWatchVideo>> {
        return object :
            NetworkBoundWithoutDBRepository<FrequentlyWatchVideo, FrequentlyWatchVideo>() {
            override suspend fun fetchFromRemote(): Response<FrequentlyWatchVideo> {
                return TopScorerService.getFrequentlyWatchVideo(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Marked suspend, so it can only be called from a coroutine, although it only builds the flow;
     * the download starts when the flow is collected. The success state carries the OkHttp
     * ResponseBody itself, and the collector must read and close it.
     */
    suspend fun downloadFile(url: String): Flow<State<ResponseBody>> {
        return object :
            NetworkBoundWithoutDBRepository<ResponseBody, ResponseBody>() {
            /**
             * The URL goes to the service unchanged, and the Date header and 400 handling in
             * asFlow apply to downloads too.
             */
            override suspend fun fetchFromRemote(): Response<ResponseBody> {
                return TopScorerService.downloadFile(url)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Like the other calls, a 400 from this endpoint is reported through the BaseModel message and
     * error-code handling, including sign-out for codes 2 and 3.
     */
    fun getContentSignedUrl(map: HashMap<String, Any>): Flow<State<ContentSignedDataResponse>> {
        return object :
            NetworkBoundWithoutDBRepository<ContentSignedDataResponse, ContentSignedDataResponse>() {
            override suspend fun fetchFromRemote(): Response<ContentSignedDataResponse> {
                return TopScorerService.getContentSignedUrl(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }


}
