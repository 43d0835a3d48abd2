/*
 * Bridges the group repository's flows to LiveData for the teacher's group screens. Every public
 * method follows one pattern: create a fresh MutableLiveData, start a coroutine in viewModelScope
 * that collects the matching repository flow, copy each emitted State into that LiveData, and
 * return it at once. The methods share no state beyond the injected repository. Every call starts
 * its own independent collection, and all of them are cancelled when the ViewModel is cleared.
 */
package com.albebex.app.ui.teacher.group

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.GroupListRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.model.DivisionWiseStudentListData
import com.albebex.app.model.EditDivisionWiseStudentListData
import com.albebex.app.model.GradeData
import com.albebex.app.model.GroupListData
import com.albebex.app.model.GroupStudentListData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The repository is the only dependency, and every method delegates to it.
 */
class GroupListViewModel @Inject constructor(private var groupListRepository: GroupListRepository) : ViewModel() {

    /**
     * The returned LiveData holds no value until the flow first emits, so observers should not
     * expect an immediate State.
     */
    fun checkGroupExits(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val data = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            // The map is passed to the repository unchanged. This class neither adds nor checks
            // any keys.
            groupListRepository.checkGroupExits(map).collect {
                // value is set directly rather than posted. This works because viewModelScope runs
                // on the main dispatcher; collecting on a background context would make this
                // assignment throw.
                data.value = it
            }
        }
        return data
    }

    fun createNewGroup(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val data = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            groupListRepository.createNewGroup(map).collect {
                data.value = it
            }
        }
        return data
    }

    /**
     * Calling this twice starts two separate requests, each with its own LiveData, so an observer
     * attached to the first result never sees the second.
     */
    fun deleteGroup(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val data = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            groupListRepository.deleteGroup(map).collect {
                data.value = it
            }
        }
        return data
    }

    fun deleteStudent(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val data = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            groupListRepository.deleteStudent(map).collect {
                data.value = it
            }
        }
        return data
    }

    /**
     * As with the other getters, the result is not cached. A screen that re-calls this method
     * after rotation triggers a new repository request.
     */
    fun getDivisionWiseStudentList(map: HashMap<String, Any>): LiveData<State<DivisionWiseStudentListData>> {
        val data = MutableLiveData<State<DivisionWiseStudentListData>>()
        viewModelScope.launch {
            groupListRepository.getDivisionWiseStudentList(map).collect {
                data.value = it
            }
        }
        return data
    }

    fun getEditDivisionWiseStudentList(map: HashMap<String, Any>): LiveData<State<EditDivisionWiseStudentListData>> {
        val data = MutableLiveData<State<EditDivisionWiseStudentListData>>()
        viewModelScope.launch {
            groupListRepository.getEditDivisionWiseStudentList(map).collect {
                data.value = it
            }
        }
        return data
    }

    fun getGradeList(map: HashMap<String, Any>): LiveData<State<GradeData>> {
        val data = MutableLiveData<State<GradeData>>()
        viewModelScope.launch {
            groupListRepository.getGradeList(map).collect {
                data.value = it
            }
        }
        return data
    }

    /**
     * LiveData keeps only the latest State, so an observer that is inactive during several
     * emissions receives just the last one.
     */
    fun getGroupDetail(map: HashMap<String, Any>): LiveData<State<GroupStudentListData>> {
        val data = MutableLiveData<State<GroupStudentListData>>()
        viewModelScope.launch {
            groupListRepository.getGroupDetail(map).collect {
                data.value = it
            }
        }
        return data
    }

    fun getGroupListData(map: HashMap<String, Any>): LiveData<State<GroupListData>> {
        val data = MutableLiveData<State<GroupListData>>()
        viewModelScope.launch {
            groupListRepository.getGroupListData(map).collect {
                data.value = it
            }
        }
        return data
    }

    /**
     * The collection keeps running until the flow completes or the ViewModel is cleared, even if
     * nothing observes the result.
     */
    fun updateGroupDetail(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val data = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            groupListRepository.updateGroupDetail(map).collect {
                data.value = it
            }
        }
        return data
    }
}
