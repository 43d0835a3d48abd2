/*
 * Each call starts collecting a repository flow in viewModelScope and forwards every emitted State
 * into a new LiveData. That LiveData is returned at once, before any value arrives. Collection
 * runs on the main dispatcher of viewModelScope, so assigning value directly is allowed.
 * Collection is cancelled when the ViewModel is cleared.
 */
package com.albebex.app.ui.video

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.LibraryRepository
import com.albebex.app.model.ContentUsage
import com.albebex.app.model.SignedData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FullScreenVideoViewModel @Inject constructor(var libraryRepository: LibraryRepository):ViewModel(){

    /**
     * Every call creates its own LiveData and request, so calling twice starts two collections.
     */
    fun addContentUsage(map: HashMap<String,String>): LiveData<State<ContentUsage>>{
        val isSuccess= MutableLiveData<State<ContentUsage>>()
        viewModelScope.launch {
            libraryRepository.addContentUsage(map).collect {
                isSuccess.value=it
            }
        }
        return isSuccess
    }

    fun getSignedUrl(map: HashMap<String, Any>): LiveData<State<SignedData>> {
        val isSuccess= MutableLiveData<State<SignedData>>()
        viewModelScope.launch {
            libraryRepository.getSignedUrl(map).collect {
                isSuccess.value=it
            }
        }
        return isSuccess
    }


}
