/*
 * Turns one Retrofit call into a flow of State values: a loading state first, then a success or an
 * error, with no local storage in between. Subclasses supply the call through fetchFromRemote, and
 * asFlow runs it again each time the cold flow is collected. On the way, the response's Date
 * header is saved to preferences as server time. A 400 body is parsed into BaseModel to choose a
 * message, or, for error codes 2 and 3, to sign the user out and restart at the introduction
 * screen.
 */
package com.albebex.app.data.repository

import android.app.Activity
import android.content.Intent

import com.google.gson.Gson
import com.albebex.app.common.TopScorerApp
import com.albebex.app.model.BaseModel
import com.albebex.app.ui.introduction.IntroductionActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import retrofit2.Response

import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Base for request wrappers; each subclass only says which service call to make, and all response
 * handling lives in asFlow.
 */
abstract class NetworkBoundWithoutDBRepository<RESULT, REQUEST>() {

    /**
     * Matches the HTTP Date header format. Day and month names are read in English, as the
     * header uses them.
     */
    private val sdf: DateFormat =
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)

    /**
     * Emits loading before the request, so collectors can show progress, then one outcome state,
     * except on the sign-out path, which emits nothing after loading.
     */
    fun asFlow(): Flow<State<RESULT>> = flow<State<RESULT>> {

        emit(State.loading())
        try {


            val response: Response<RESULT> = fetchFromRemote()
            try {
                // A ParseException here is caught locally, so a badly formatted Date header does
                // not stop the response from being handled.
                val date: Date = sdf.parse(response.headers().get("Date")!!)!!
                PrefUtils().save("server_time", Utility.sf2.format(date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Only a 400 has its error body read; any other failed code, or a success with a null
            // body, reports response.message().
            if (response.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                val apiResponse: RESULT? = response.body()
                if (response.isSuccessful && apiResponse != null) {
                    emit(State.success(apiResponse))
                } else {
                    emit(State.error(response.message()))
                }
            } else {
                try {
                    val bodyErrorMessage = response.errorBody()!!.string()
                    val baseError: BaseModel =
                        Gson().fromJson(bodyErrorMessage, BaseModel::class.java)
                    var errorMessage = ""
                    // A non-empty message wins over error; if both are missing, errorMessage stays
                    // empty and the generic text is used below.
                    if (baseError.message != null && baseError.message!!.length > 0) {
                        errorMessage = baseError.message!!
                    } else if (baseError.error != null) {
                        errorMessage = baseError.error.toString()
                    }
                    // Error codes 2 and 3 log the user out and return to the introduction screen
                    if (baseError.errorcode == 2 || baseError.errorcode == 3) {
                        if (errorMessage.isNotEmpty()) {
                            // The toast runs on the main thread because the flow itself runs on
                            // the collector's or an IO dispatcher; FORCE is set after the first
                            // toast, so later sign-outs stay silent while it remains true.
                            CoroutineScope(Dispatchers.Main).launch {
                                if (!Const.FORCE) TopScorerApp.showToast(errorMessage)
                                Const.FORCE = true
                            }
                        }
                        PrefUtils.clearLoginData()
                        // NEW_TASK is needed to start an activity from the application context,
                        // and CLEAR_TASK drops the screens already open.
                        TopScorerApp.applicationContext().startActivity(
                            Intent(
                                TopScorerApp.applicationContext(),
                                IntroductionActivity::class.java
                            )
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                        (TopScorerApp.applicationContext() as? Activity)?.finish()
                    } else {
                        if (errorMessage.isNotEmpty()) emit(State.error(errorMessage))
                        else emit(State.error("Something went wrong"))
                    }


                } catch (e: Exception) {
                    // A null errorBody or JSON that Gson cannot parse ends here, with the generic
                    // message.
                    e.printStackTrace()
                    emit(State.error("Something went wrong"))
                }
            }


        } catch (e: SocketTimeoutException) {
            emit(State.error("Connection has timed out"))
            e.printStackTrace()

        } catch (e: Exception) {
            emit(State.error(""))
            e.printStackTrace()
        }

    }

    /**
     * Called once per collection of asFlow; whatever it throws is turned into an error state.
     */
    protected abstract suspend fun fetchFromRemote(): Response<RESULT>

}
