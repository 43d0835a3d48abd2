/*
 * Serves the parent dashboard by turning repository flows into LiveData. Student and subject data
 * come from ParentDashBoardRepository, and logout goes through UserRepository. Every method
 * creates its own MutableLiveData, launches collection in viewModelScope, and returns the LiveData
 * before any state has arrived. Collection ends when the ViewModel is cleared.
 */
package com.albebex.app.ui.parent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.UserRepository
import com.albebex.app.model.UserDataResponse
import com.albebex.app.ui.parent.model.ParentStudentSubjectData
import com.albebex.app.ui.parent.model.ParentStudents
import com.albebex.app.ui.teacher.library.LibraryRepository
import com.albebex.app.utils.State
import java.util.HashMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class ParentDashBoardViewModel @Inject constructor(

    private val libraryRepository: LibraryRepository,
    private val userRepository: UserRepository,
    private val parentDashBoardRepository: ParentDashBoardRepository
) : ViewModel() {


    /**
     * Observers receive each State the flow emits, in order. States posted faster than the main
     * thread handles them collapse to the last one.
     */
    fun getStudents(map: HashMap<String, Any>): LiveData<State<ParentStudents>> {
        val studentsLiveData = MutableLiveData<State<ParentStudents>>()
        viewModelScope.launch {
            parentDashBoardRepository.getStudents(map).collect {
                studentsLiveData.postValue(it)
            }
        }
        return studentsLiveData
    }

    /**
     * Follows the same relay as getStudents. The local name is reused, but this LiveData carries
     * subject data.
     */
    fun getSubjectData(map: HashMap<String, Any>): LiveData<State<ParentStudentSubjectData>> {
        val studentsLiveData = MutableLiveData<State<ParentStudentSubjectData>>()
        viewModelScope.launch {
            parentDashBoardRepository.getSubjectData(map).collect {
                studentsLiveData.postValue(it)
            }
        }
        return studentsLiveData
    }


    /**
     * The map goes to UserRepository.logout unchanged.
     */
    fun logout(map: HashMap<String, Any>): LiveData<State<UserDataResponse>> {
        val loginLiveData = MutableLiveData<State<UserDataResponse>>()
        viewModelScope.launch {
            val liveData = userRepository.logout(map)
            // Each State emitted by the logout request is forwarded to loginLiveData, which the
            // caller observes.
            liveData.collect {
                loginLiveData.postValue(it)
            }
        }
        return loginLiveData
    }


}
