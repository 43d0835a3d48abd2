/*
 * Turns each group-management service call into a Flow of State. Every method creates its own
 * anonymous NetworkBoundWithoutDBRepository, whose fetchFromRemote returns the service's Response
 * for the caller's map. The object is then converted with asFlow, and flowOn shifts its upstream
 * work to Dispatchers.IO. checkGroupExits and the create, delete and update calls all yield
 * BaseModel, while each list and detail call has its own response type. Nothing is cached or
 * shared between calls.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.BaseModel
import com.albebex.app.model.DivisionWiseStudentListData
import com.albebex.app.model.EditDivisionWiseStudentListData
import com.albebex.app.model.GradeData
import com.albebex.app.model.GroupListData
import com.albebex.app.model.GroupStudentListData
import com.albebex.app.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

/**
 * The injected service is the only state, and each method's flow reads it only inside
 * fetchFromRemote.
 */
class GroupListRepository @Inject constructor(private val topScorerService: TopScorerService) {


    /**
     * The anonymous object keeps a reference to the caller's map. The request is therefore built
     * from the map's contents when fetchFromRemote runs, not when this method is called.
     */
    fun checkGroupExits(map: HashMap<String, Any>): Flow<State<BaseModel>> = object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
        override suspend fun fetchFromRemote(): Response<BaseModel> {
            return topScorerService.checkGroupExits(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun createNewGroup(map: HashMap<String, Any>): Flow<State<BaseModel>> = object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
        override suspend fun fetchFromRemote(): Response<BaseModel> {
            return topScorerService.createNewGroup(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)


    /**
     * deleteGroup and deleteStudent have the same shape and the same BaseModel result, so only the
     * service method they call tells them apart.
     */
    fun deleteGroup(map: HashMap<String, Any>): Flow<State<BaseModel>> = object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
        override suspend fun fetchFromRemote(): Response<BaseModel> {
            return topScorerService.deleteGroup(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun deleteStudent(map: HashMap<String, Any>): Flow<State<BaseModel>> = object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
        override suspend fun fetchFromRemote(): Response<BaseModel> {
            return topScorerService.deleteStudent(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * This method and getEditDivisionWiseStudentList call separate service methods and return
     * separate types, DivisionWiseStudentListData and EditDivisionWiseStudentListData, so their
     * results are not interchangeable.
     */
    fun getDivisionWiseStudentList(map: HashMap<String, Any>): Flow<State<DivisionWiseStudentListData>> = object : NetworkBoundWithoutDBRepository<DivisionWiseStudentListData, DivisionWiseStudentListData>() {
        override suspend fun fetchFromRemote(): Response<DivisionWiseStudentListData> {
            return topScorerService.getDivisionWiseStudentList(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun getEditDivisionWiseStudentList(map: HashMap<String, Any>): Flow<State<EditDivisionWiseStudentListData>> = object : NetworkBoundWithoutDBRepository<EditDivisionWiseStudentListData, EditDivisionWiseStudentListData>() {
        override suspend fun fetchFromRemote(): Response<EditDivisionWiseStudentListData> {
            return topScorerService.getEditDivisionWiseStudentList(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun getGradeList(map: HashMap<String, Any>): Flow<State<GradeData>> = object : NetworkBoundWithoutDBRepository<GradeData, GradeData>() {
        override suspend fun fetchFromRemote(): Response<GradeData> {
            return topScorerService.getGradeList(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * getGroupDetail returns GroupStudentListData, while getGroupListData just below it returns
     * GroupListData.
     */
    fun getGroupDetail(map: HashMap<String, Any>): Flow<State<GroupStudentListData>> = object : NetworkBoundWithoutDBRepository<GroupStudentListData, GroupStudentListData>() {
        override suspend fun fetchFromRemote(): Response<GroupStudentListData> {
            return topScorerService.getGroupDetail(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)
    fun getGroupListData(map: HashMap<String, Any>): Flow<State<GroupListData>> = object : NetworkBoundWithoutDBRepository<GroupListData, GroupListData>() {
        override suspend fun fetchFromRemote(): Response<GroupListData> {
            return topScorerService.getGroupListData(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)


    /**
     * Returns BaseModel like createNewGroup and deleteGroup, so a caller that handles one of these
     * results can handle the others the same way.
     */
    fun updateGroupDetail(map: HashMap<String, Any>): Flow<State<BaseModel>> = object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
        override suspend fun fetchFromRemote(): Response<BaseModel> {
            return topScorerService.updateGroupDetail(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

}
