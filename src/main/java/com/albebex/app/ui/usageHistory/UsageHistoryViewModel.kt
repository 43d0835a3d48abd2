/*
 * Exposes repository flows for usage history, activity logs, signed content URLs and file
 * downloads as LiveData, and writes a downloaded body to disk. Each getter creates a new
 * MutableLiveData, launches a coroutine in viewModelScope that collects the repository flow into
 * it, and returns it at once. The caller observes State values as they arrive, and collection is
 * cancelled when the view model is cleared.
 */
package com.albebex.app.ui.usageHistory

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.TeacherDashBoardRepository
import com.albebex.app.model.ActivityLogResponse
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.UsageHistoryResponse
import com.albebex.app.utils.State
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class UsageHistoryViewModel @Inject constructor(
    private var teacherDashBoardRepository: TeacherDashBoardRepository,
) : ViewModel() {

    // Type 10 loads the teacher history, any other type the student history.
    fun getUsageHistory(
        type: Int,
        map: HashMap<String, Any>,
    ): LiveData<State<UsageHistoryResponse>> {
        // A new LiveData on every call means each call starts its own request, and observers of an
        // earlier result never see later calls.
        val loginLiveData: MutableLiveData<State<UsageHistoryResponse>> = MutableLiveData()
        if (type == 10) {
            viewModelScope.launch {
                teacherDashBoardRepository.getTeacherHistory(map).collect {
                    // viewModelScope runs on the main dispatcher, so setting value directly rather
                    // than posting it is allowed here.
                    loginLiveData.value = it
                }
            }
        } else {
            viewModelScope.launch {
                teacherDashBoardRepository.getStudentHistory(map).collect {
                    loginLiveData.value = it
                }
            }
        }
        return loginLiveData
    }

    fun getActivityLog(
        map: HashMap<String, Any>,
    ): LiveData<State<ActivityLogResponse>> {
        val loginLiveData: MutableLiveData<State<ActivityLogResponse>> = MutableLiveData()
        viewModelScope.launch {
            teacherDashBoardRepository.getActivityLog(map).collect {
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }

    fun getContentSignedUrl(
        map: HashMap<String, Any>,
        ): LiveData<State<ContentSignedDataResponse>> {
        val assignWorkLiveData: MutableLiveData<State<ContentSignedDataResponse>> = MutableLiveData()
        viewModelScope.launch {
            teacherDashBoardRepository.getContentSignedUrl(
                map
            ).collect {
                assignWorkLiveData.value = it
            }
        }
        return assignWorkLiveData
    }

    fun downloadFile(url:String): LiveData<State<ResponseBody>>{
        val file: MutableLiveData<State<ResponseBody>> = MutableLiveData()
        viewModelScope.launch {
            teacherDashBoardRepository.downloadFile(url).collect{
                file.value = it
            }
        }
        return file
    }

    /**
     * Runs on the calling thread and returns null when the body is null or the copy throws, with
     * the error only logged.
     */
    fun saveFile(downloadedFile: ResponseBody?, file:File): File?{
        if(downloadedFile == null) return null
        var inputStream: InputStream? = null
        try {
            inputStream = downloadedFile.byteStream()
            // use closes the output stream even when writing fails, while finally closes the input
            // stream.
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(4 * 1024)
                var read: Int
                // read returns -1 at the end and also stores the count, so a 10,000-byte body is
                // written as 4096, 4096 and 1808 bytes.
                while (inputStream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
            return file
        } catch (e: Exception) {
            Log.e("saveFile",e.toString())
        } finally {
            inputStream?.close()
        }
        return null
    }
}
