/*
 * Bridges a question bank repository's flows to LiveData for a teacher screen. Each public method
 * passes its parameter map to the matching repository call and collects the returned flow of State
 * values in viewModelScope. It pushes each value into a new MutableLiveData, which it returns at
 * once. Calls share nothing but the repository, so each call starts its own collection and the
 * caller must observe the LiveData it got back, since calling again never updates an earlier
 * observer.
 */
package com.albebex.app.ui.teacher.questionbank

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.model.BaseModel
import com.albebex.app.model.ChapterData
import com.albebex.app.ui.teacher.questionbank.model.BmsData
import com.albebex.app.ui.teacher.questionbank.model.ErrorTypes
import com.albebex.app.ui.teacher.questionbank.model.QuestionBankCourse
import com.albebex.app.ui.teacher.questionbank.model.QuestionDetailData
import com.albebex.app.ui.teacher.questionbank.model.QuestionTypeData
import com.albebex.app.ui.teacher.questionbank.model.QuestionsListResponse
import com.albebex.app.ui.teacher.questionbank.model.TopicData
import com.albebex.app.utils.State

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The repository comes in through constructor injection, so whatever provides this ViewModel must
 * also supply a QuestionBankRepository binding.
 */
class QuestionBankViewModel @Inject constructor(private var questionBankRepository: QuestionBankRepository) : ViewModel() {

    /**
     * Returns before any value arrives, so the LiveData stays unset until the flow emits its first
     * State.
     */
    fun getCourse(map: HashMap<String, Any>): LiveData<State<QuestionBankCourse>> {

        val data = MutableLiveData<State<QuestionBankCourse>>()
        // viewModelScope cancels this collection when the ViewModel is cleared. It runs on the
        // main dispatcher, which is why value can be set directly instead of through postValue.
        viewModelScope.launch {
            questionBankRepository.getCourse(map).collect {
                // LiveData keeps only the latest value, so if the flow emits twice while no
                // observer is active, only the second State is delivered.
                data.value = it
            }
        }

        return data
    }

    fun getBms(map: HashMap<String, Any>): LiveData<State<BmsData>> {

        val data = MutableLiveData<State<BmsData>>()
        viewModelScope.launch {
            questionBankRepository.getBms(map).collect {
                data.value = it
            }
        }

        return data
    }

    fun getTopic(map: HashMap<String, Any>): LiveData<State<TopicData>> {

        val data = MutableLiveData<State<TopicData>>()
        viewModelScope.launch {
            questionBankRepository.getTopic(map).collect {
                data.value = it
            }
        }

        return data
    }

    fun getQuestionTypes(map: HashMap<String, Any>): LiveData<State<QuestionTypeData>> {

        val data = MutableLiveData<State<QuestionTypeData>>()
        viewModelScope.launch {
            questionBankRepository.getQuestionTypes(map).collect {
                data.value = it
            }
        }

        return data
    }

    fun getChapters(map: HashMap<String, Any>): LiveData<State<ChapterData>> {

        val data = MutableLiveData<State<ChapterData>>()
        viewModelScope.launch {
            questionBankRepository.getChapters(map).collect {
                data.value = it
            }
        }

        return data
    }

    /**
     * Like the fetch methods, this collects once per call, so calling it twice, for example on a
     * double tap, collects the repository flow twice, each time into its own LiveData.
     */
    fun saveQuestion(map: HashMap<String, Any>): LiveData<State<BaseModel>> {

        val data = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            questionBankRepository.saveQuestion(map).collect {
                data.value = it
            }
        }

        return data
    }

    fun getQuestionDetail(map: HashMap<String, Any>): LiveData<State<QuestionDetailData>> {

        val data = MutableLiveData<State<QuestionDetailData>>()
        viewModelScope.launch {
            questionBankRepository.getQuestionDetail(map).collect {
                data.value = it
            }
        }

        return data
    }

    fun getQuestionList(map: HashMap<String, Any>): LiveData<State<QuestionsListResponse>> {

        val data = MutableLiveData<State<QuestionsListResponse>>()
        viewModelScope.launch {
            questionBankRepository.getQuestionList(map).collect {
                data.value = it
            }
        }

        return data
    }

    fun getQBErrorTypes(map: HashMap<String, Any>): LiveData<State<ErrorTypes>> {

        val data = MutableLiveData<State<ErrorTypes>>()
        viewModelScope.launch {
            questionBankRepository.getQBErrorTypes(map).collect {
                data.value = it
            }
        }

        return data
    }

    /**
     * The map goes to the repository unchanged, so its keys must match what that call expects, and
     * nothing here checks them.
     */
    fun deleteQuestion(map: HashMap<String, Any>): LiveData<State<BaseModel>> {

        val data = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            questionBankRepository.deleteQuestion(map).collect {
                data.value = it
            }
        }

        return data
    }
}
