/*
 * Turns two TopScorerService calls into flows of State values through
 * NetworkBoundWithoutDBRepository, with no local database involved. Each method builds an
 * anonymous subclass whose fetchFromRemote passes the caller's map straight to the API. flowOn
 * then runs that upstream work on the IO dispatcher, while the collector keeps its own context.
 */
package com.albebex.app.ui.teacher.emailnotification

import javax.inject.Inject
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.data.repository.NetworkBoundWithoutDBRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.ui.teacher.emailnotification.model.EmailNotificationSubjects
import com.albebex.app.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class EmailNotificationRepository @Inject constructor(private val api: TopScorerService) {

    fun getEmailNotificationSubjects(map: HashMap<String, Any>): Flow<State<EmailNotificationSubjects>> {
        return object : NetworkBoundWithoutDBRepository<EmailNotificationSubjects, EmailNotificationSubjects>() {
            /**
             * The map is captured by reference, so any change the caller makes before the flow is
             * collected reaches the request.
             */
            override suspend fun fetchFromRemote(): Response<EmailNotificationSubjects> = api.getEmailNotificationSubjects(map)
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun subscribeNotification(map: HashMap<String, Any>): Flow<State<BaseModel>> {
        return object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote(): Response<BaseModel> = api.subscribeNotification(map)
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
