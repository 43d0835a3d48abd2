/*
 * Turns one suspend network call into a flow of State values: loading first, then success or
 * error.
 */
package com.albebex.app.data.repository

import com.albebex.app.utils.State
import kotlinx.coroutines.flow.flow
import retrofit2.Response

abstract class NetworkBoundRepository <RESULT, REQUEST> {

    fun asFlow() = flow<State<RESULT>> {
        emit(State.loading())
        try {
            val response = fetchFromRemote()
            val info = response.body()
            // A successful status with a null body still emits an error, and any thrown exception
            // becomes "parsing error".
            if (response.isSuccessful() && info != null)
                emit(State.success(info))
            else emit(State.error(response.message()))
        } catch (e : Exception){
            emit(State.error("parsing error"))
            e.printStackTrace();
        }
    }

    protected abstract suspend fun fetchFromRemote(): Response<RESULT>
}
