/*
 * Bridges the repository's search flow to LiveData for the activity. Each getSearchCourse call
 * creates a new LiveData and collects the flow in viewModelScope, so collection stops when the
 * ViewModel is cleared. Every emitted State is set on that LiveData in order.
 */
package com.albebex.app.ui.student.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.SearchDataRepository
import com.albebex.app.model.StudentSearchResponse
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class StudentSearchResultViewModel @Inject constructor(private val searchDataRepository: SearchDataRepository) : ViewModel() {

    fun getSearchCourse(map: HashMap<String, Any>): LiveData<State<StudentSearchResponse>> {
        val data = MutableLiveData<State<StudentSearchResponse>>()
        viewModelScope.launch {
            searchDataRepository.getSearchCourse(map).collect() {
                // viewModelScope runs on the main dispatcher, so value can be set directly.
                data.value = it
            }
        }
        return data
    }

}
