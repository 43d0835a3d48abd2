/*
 * Exposes the bookmark list from FavouriteRepository as LiveData: each call starts a coroutine in
 * viewModelScope that forwards every State the repository's flow emits.
 */
package com.albebex.app.ui.student.favourite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.FavouriteRepository
import com.albebex.app.utils.State
import java.util.HashMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class FavouriteVideoViewModel @Inject constructor(private val favouriteRepository: FavouriteRepository): ViewModel() {

    fun getBookmarkList(map: HashMap<String, Any>): LiveData<State<FavouriteResponse>> {

        // A new LiveData is made on each call, so observers must use the returned instance, and
        // calling again starts a second collection instead of reusing the first.
        val liveData = MutableLiveData<State<FavouriteResponse>>()

        viewModelScope.launch {
            favouriteRepository.getBookmarkList(map).collect {
                liveData.postValue(it)
            }
        }

        return liveData
    }

}
