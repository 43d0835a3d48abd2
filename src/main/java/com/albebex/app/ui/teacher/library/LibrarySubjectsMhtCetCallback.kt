package com.albebex.app.ui.teacher.library

import androidx.lifecycle.MutableLiveData
import com.albebex.app.model.LibrarySubjectData
import com.albebex.app.utils.PrefUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for the MHT-CET config request that [LibrarySubjectsCallback] makes after the library
 * subjects arrive. Caches the raw response on success and publishes the subject data either way.
 */
class LibrarySubjectsMhtCetCallback(
  private val liveData: MutableLiveData<LibrarySubjectData>,
  private val data: LibrarySubjectData
) : Callback<ResponseBody> {

  override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    liveData.setValue(data)
    t.printStackTrace()
  }

  override fun onResponse(
    call: Call<ResponseBody>,
    response: Response<ResponseBody>
  ) {
    // Only successful responses are cached under mht_cet_response; the body is read once as a
    // string.
    if (response.isSuccessful) {
      val responseString = response.body()!!.string()
      PrefUtils().save("mht_cet_response", responseString)
    }
    // The constructor's data goes to liveData.l on every outcome; the response body is never
    // parsed into it.
    liveData.setValue(data)
  }
}
