/*
 * Exposes the repository's category tour data, FAQ list and tutorial video as LiveData for the
 * screens. Each call creates a fresh MutableLiveData and launches a coroutine in viewModelScope
 * that collects the repository flow. That coroutine pushes every emitted State into the LiveData,
 * which is returned at once and stays empty until the first emission. Collection is cancelled when
 * the ViewModel is cleared. Two calls give two independent LiveData objects and two separate
 * collections.
 */
package com.albebex.app.ui.help_support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.HelpAndSupportRepository
import com.albebex.app.model.FAQsListDataResponse
import com.albebex.app.model.StartTourData
import com.albebex.app.model.WatchTutorialResponse
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class HelpAndSupportViewModel @Inject constructor(private val helpAndSupportRepository: HelpAndSupportRepository) :
    ViewModel() {
    /**
     * The map may be null and is passed to the repository unchanged.
     */
    fun getCategoryData(map: HashMap<String, Any>?): LiveData<State<StartTourData>> {
        val categoryList = MutableLiveData<State<StartTourData>>()
        viewModelScope.launch {
            helpAndSupportRepository.getCategoryData(map).collect {
                // Assigning value directly works because viewModelScope runs on the main
                // dispatcher.
                categoryList.value = it
            }
        }
        return categoryList
    }

    fun getFAQsListData(map: HashMap<String, Any>): LiveData<State<FAQsListDataResponse>> {
        val faqsList = MutableLiveData<State<FAQsListDataResponse>>()
        viewModelScope.launch {
            helpAndSupportRepository.getFAQsListData(map).collect {
                faqsList.value = it
            }
        }
        return faqsList
    }

    fun getWatchVideo(map: HashMap<String, Any>?): LiveData<State<WatchTutorialResponse>> {
        val faqsList = MutableLiveData<State<WatchTutorialResponse>>()
        viewModelScope.launch {
            helpAndSupportRepository.getWatchVideo(map).collect {
                faqsList.value = it
            }
        }
        return faqsList
    }
}
