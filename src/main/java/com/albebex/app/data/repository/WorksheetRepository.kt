/*
 * Wraps the worksheet service calls (generate, create, load, evaluate, render HTML) as flows of
 * State values that run upstream on Dispatchers.IO. Each method builds an anonymous repository
 * whose fetchFromRemote forwards the caller's map to one service method and returns its Retrofit
 * Response, and asFlow turns that into the emitted flow. generateWorksheet and
 * loadWorksheetQuestionPaper extend NetworkBoundWithoutDBRepository, while the other three extend
 * NetworkBoundRepository.
 */
package com.albebex.app.data.repository

import kotlinx.coroutines.Dispatchers

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.BaseModel
import com.albebex.app.model.LoadManualQuestionPaperData
import com.albebex.app.model.RequestQuestionPaperResponse
import com.albebex.app.model.WorksheetHtmlResponse
import com.albebex.app.utils.State

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

import java.util.HashMap
import javax.inject.Inject

/**
 * The constructor property shares its type's name, so inside this class TopScorerService.x
 * resolves to the injected instance, not to the type.
 */
class WorksheetRepository @Inject constructor(private val TopScorerService: TopScorerService) {

    fun generateWorksheet(map: HashMap<String, Any>): Flow<State<RequestQuestionPaperResponse>> {
        return object : NetworkBoundWithoutDBRepository<RequestQuestionPaperResponse, RequestQuestionPaperResponse>() {
            /**
             * Returns the Retrofit Response as is, because nothing here inspects its status code
             * or body.
             */
            override suspend fun fetchFromRemote(): Response<RequestQuestionPaperResponse> {
                return TopScorerService.generateWorksheet(map)
            }
        }.asFlow()
            .flowOn(Dispatchers.IO)
    }

    fun createWorksheet(map: HashMap<String, Any>): Flow<State<RequestQuestionPaperResponse>> {
        // Built on NetworkBoundRepository rather than the DB-less base used by generateWorksheet,
        // with the same remote call shape.
        return object : NetworkBoundRepository<RequestQuestionPaperResponse, RequestQuestionPaperResponse>() {
            override suspend fun fetchFromRemote(): Response<RequestQuestionPaperResponse> {
                return TopScorerService.createWorksheet(map)
            }
        }.asFlow()
            .flowOn(Dispatchers.IO)
    }

    fun loadWorksheetQuestionPaper(map: HashMap<String, Any>): Flow<State<LoadManualQuestionPaperData>> {
        return object : NetworkBoundWithoutDBRepository<LoadManualQuestionPaperData, LoadManualQuestionPaperData>() {
            override suspend fun fetchFromRemote(): Response<LoadManualQuestionPaperData> {
                return TopScorerService.loadWorksheetQuestionPaper(map)
            }
        }.asFlow()
            .flowOn(Dispatchers.IO)
    }

    fun saveWorksheetEvaluation(map: HashMap<String, Any>): Flow<State<BaseModel>> {
        return object : NetworkBoundRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote(): Response<BaseModel> {
                return TopScorerService.saveWorksheetEvaluation(map)
            }
        }.asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * Uses WorksheetHtmlResponse for both type arguments, as each method here uses one type for
     * both.
     */
    fun loadWorksheetHtml(map: HashMap<String, Any>): Flow<State<WorksheetHtmlResponse>> {
        return object : NetworkBoundRepository<WorksheetHtmlResponse, WorksheetHtmlResponse>() {
            override suspend fun fetchFromRemote(): Response<WorksheetHtmlResponse> {
                return TopScorerService.loadWorksheetHtml(map)
            }
        }.asFlow()
            .flowOn(Dispatchers.IO)
    }
}
