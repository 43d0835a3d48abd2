/*
 * Exposes the email-notification subject list and the subscribe request to the UI as LiveData.
 * Each method launches a coroutine in viewModelScope that collects the repository's flow and posts
 * every State it emits, and that coroutine is cancelled when the ViewModel is cleared.
 */
package com.albebex.app.ui.teacher.emailnotification

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.model.BaseModel
import com.albebex.app.ui.teacher.emailnotification.model.EmailNotificationSubjects
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EmailNotificationBoardViewModel @Inject constructor(private val emailNotificationRepository: EmailNotificationRepository) : ViewModel() {

    fun getEmailNotificationSubjects(map: HashMap<String, Any>): LiveData<State<EmailNotificationSubjects>> {
        // A new LiveData on every call, so each call starts its own request, and observers of an
        // earlier call get no later updates.
        val studentsLiveData = MutableLiveData<State<EmailNotificationSubjects>>()
        viewModelScope.launch {
            emailNotificationRepository.getEmailNotificationSubjects(map).collect {
                // postValue hands each State to the main thread; if several are posted before it
                // runs, observers see only the last one.
                studentsLiveData.postValue(it)
            }
        }
        return studentsLiveData
    }

    fun subscribeNotification(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val studentsLiveData = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            emailNotificationRepository.subscribeNotification(map).collect {
                studentsLiveData.postValue(it)
            }
        }
        return studentsLiveData
    }
}
