/*
 * Wraps the repository's recommended-video request in LiveData. Each call to getRecommendedVideo
 * makes a fresh MutableLiveData and collects the repository flow in viewModelScope, pushing every
 * emitted State to it. Collection ends when the ViewModel is cleared.
 */
package com.albebex.app.ui.student.recommendation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.StudentDashBoardRepository
import com.albebex.app.model.RecommendedVideo
import com.albebex.app.utils.State

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class RecommendationViewModel @Inject constructor(private val studentDashBoardActivity: StudentDashBoardRepository) : ViewModel() {

    fun getRecommendedVideo(map: HashMap<String,Any>):
            MutableLiveData<State<RecommendedVideo>> {
        val loginLiveData = MutableLiveData<State<RecommendedVideo>>()
        viewModelScope.launch {
            studentDashBoardActivity.getRecommendedVideo(map).collect {
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }
}
