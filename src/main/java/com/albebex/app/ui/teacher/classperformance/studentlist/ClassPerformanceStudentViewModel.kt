/*
 * Exposes the class-performance repository's flows to the UI as LiveData. Each method makes a new
 * MutableLiveData, launches a coroutine in viewModelScope that collects the repository flow and
 * pushes every State emission into it, and returns the LiveData at once, before any value arrives.
 * Collection stops when the ViewModel is cleared.
 */
package com.albebex.app.ui.teacher.classperformance.studentlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.ClassPerformanceRepository
import com.albebex.app.model.ClassStudentList
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class ClassPerformanceStudentViewModel: ViewModel {

    private var classPerformanceRepository: ClassPerformanceRepository

    @Inject constructor(classPerformanceRepository: ClassPerformanceRepository) : super() {
        this.classPerformanceRepository = classPerformanceRepository
    }

    /**
     * Every call starts a separate collection and returns a new LiveData, so the UI must observe
     * the instance returned by the latest call. The map goes to the repository unchanged.
     */
    fun getClassStudentList(map: HashMap<String, Any>): LiveData<State<ClassStudentList>> {

        val reviewWorkLiveData = MutableLiveData<State<ClassStudentList>>()
        viewModelScope.launch {
            classPerformanceRepository.getClassStudentList(map).collect {
                // setValue is allowed here because
                // viewModelScope runs on the main thread.
                reviewWorkLiveData.value = it
            }
        }

        return reviewWorkLiveData
    }

    fun getStudentProfileOverview(map: HashMap<String, Any>): LiveData<State<StudentProfileOverview>> {

        val data = MutableLiveData<State<StudentProfileOverview>>()
        viewModelScope.launch {
            // Each emitted State replaces the previous value, so observers see every stage the
            // repository emits in order.
            classPerformanceRepository.getStudentProfileOverview(map).collect {
                data.value = it
            }
        }

        return data
    }


}
