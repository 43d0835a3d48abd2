/*
 * Exposes server calls to the teacher dashboard screen as LiveData of State values. Logout,
 * offline-to-online video sync and device status come from repository flows, collected in
 * viewModelScope. Annotation save and fetch are posted straight over OkHttp on the IO dispatcher.
 * Each call returns its own new LiveData, and work stops when the ViewModel is cleared.
 */
package com.albebex.app.ui.teacher.dashboard

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.DownloadRepository
import com.albebex.app.data.repository.TeacherDashBoardRepository
import com.albebex.app.data.repository.UserRepository
import com.albebex.app.model.DeviceInfo
import com.albebex.app.model.SyncVideoOfflineToOnlineResponse
import com.albebex.app.model.UserDataResponse
import com.albebex.app.utils.State
import com.albebex.app.common.ServerUrl
import com.albebex.app.utils.Utility
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class TeacherDashBoardActivityViewModel @Inject constructor(
    private val teacherDashboardRepository: TeacherDashBoardRepository,
    private val userRepository: UserRepository,
    private val downloadRepository: DownloadRepository,
) : ViewModel() {

    /**
     * Each call starts a separate collection in viewModelScope, so calling it twice gives two
     * independent LiveData objects. postValue lets emissions come from any thread, but if several
     * are posted before the main thread runs, observers see only the last one.
     */
    fun logout(map: HashMap<String, Any>): LiveData<State<UserDataResponse>> {
        val loginLiveData = MutableLiveData<State<UserDataResponse>>()
        viewModelScope.launch {
            userRepository.logout(map).collect {
                loginLiveData.postValue(it)
            }
        }
        return loginLiveData
    }

    /**
     * Same pattern as logout, so the same rules on repeated calls and postValue apply.
     */
    fun syncVideoOfflineToOnline(map: HashMap<String, Any>): LiveData<State<SyncVideoOfflineToOnlineResponse>> {
        val loginLiveData = MutableLiveData<State<SyncVideoOfflineToOnlineResponse>>()
        viewModelScope.launch {
            downloadRepository.syncVideoOfflineToOnline(map).collect {
                loginLiveData.postValue(it)
            }
        }
        return loginLiveData
    }

    fun updateDeviceStatus(map: HashMap<String, Any>): LiveData<State<DeviceInfo>> {
        val loginLiveData = MutableLiveData<State<DeviceInfo>>()
        viewModelScope.launch {
            teacherDashboardRepository.updateDeviceStatus(map).collect {
                loginLiveData.postValue(it)
            }
        }
        return loginLiveData
    }

    /** Uploads one content's annotation log (userId, content_id, json_data, logType) to the annotations host. */
    fun saveAnnotations(data: JSONObject): LiveData<State<JsonObject>> =
        postAnnotations("https://annotations-api.example/annotations/log/save", data.toString())

    /** The annotation logs of the given assets (assetIds, logType, filterType), under "data". */
    fun getAnnotations(map: HashMap<String, Any?>): LiveData<State<JsonObject>> =
        postAnnotations("https://annotations-api.example/annotations/log/get", Gson().toJson(map))

    private fun postAnnotations(url: String, json: String): LiveData<State<JsonObject>> {
        // Starts in the loading state, so an observer that attaches before the request finishes
        // sees loading rather than no value.
        val liveData = MutableLiveData<State<JsonObject>>(State.loading())
        viewModelScope.launch {
            // execute() blocks, so the request runs on the IO dispatcher and only the resulting
            // State comes back to the caller's context.
            val state: State<JsonObject> = withContext(Dispatchers.IO) {
                try {
                    val request = Request.Builder().url(ServerUrl.of(url))
                        .header("X-API-KEY", Utility.keyGenerate())
                        .post(json.toRequestBody("application/json".toMediaType())).build()
                    // use closes the response, and with it the body stream, on every path,
                    // including when parsing throws.
                    OkHttpClient().newCall(request).execute().use { response ->
                        val body = response.body?.string()
                        // A non-2xx status or a missing body becomes an error carrying the HTTP
                        // reason phrase. Malformed JSON throws here and is caught below.
                        if (response.isSuccessful && body != null) State.success(Gson().fromJson(body, JsonObject::class.java))
                        else State.error(response.message)
                    }
                } catch (e: Exception) {
                    // Falls back to toString when the exception has no message, so the error text
                    // is never null.
                    State.error(e.message ?: e.toString())
                }
            }
            // Set directly rather than posted, because after withContext the coroutine is back on
            // viewModelScope's main dispatcher.
            liveData.value = state
        }
        return liveData
    }
}
