/*
 * Turns the repositories' Flow results into LiveData of State for the worksheet screens, and every
 * method here follows the same pattern. A method creates a new MutableLiveData and starts a
 * coroutine in viewModelScope. That coroutine collects the matching repository flow and copies
 * each emitted State into the LiveData, which the method returns straight away. Calls share no
 * state, so each call gets its own LiveData and collection. Every collection is cancelled when the
 * ViewModel is cleared.
 */
package com.albebex.app.ui.homework.worksheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.WorksheetRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.model.LoadManualQuestionPaperData
import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.model.RequestQuestionPaperResponse
import com.albebex.app.model.WorksheetHtmlResponse
import com.albebex.app.ui.student.offlinepaper.OfflinePaperRepository
import com.albebex.app.ui.teacher.evaluation.EvaluationRepository
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper
import com.albebex.app.utils.State

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Worksheet calls go to worksheetRepository, the answer paper comes from the evaluation
 * repository, and getWorksheetUrl uses the offline paper repository's question paper call.
 */
class WorksheetViewModel @Inject constructor(
    private val worksheetRepository: WorksheetRepository,
    private val repository: EvaluationRepository,
    private val offlinePaperRepository: OfflinePaperRepository
) : ViewModel() {

    fun createWorksheet(
        map: HashMap<String, Any>
    ): LiveData<State<RequestQuestionPaperResponse>> {
        val createWorksheetResponse: MutableLiveData<State<RequestQuestionPaperResponse>> =
            MutableLiveData()
        viewModelScope.launch {
            worksheetRepository.createWorksheet(map).collect {
                // Setting value directly is allowed here because viewModelScope runs on the main
                // dispatcher, where LiveData requires value writes.
                createWorksheetResponse.value = it
            }
        }
        // Returned before the flow has emitted anything, so observers see no value until the first
        // State arrives.
        return createWorksheetResponse

    }

    fun generateWorksheet(
        map: HashMap<String, Any>
    ): LiveData<State<RequestQuestionPaperResponse>> {
        val generateWorksheetResponse: MutableLiveData<State<RequestQuestionPaperResponse>> =
            MutableLiveData()
        viewModelScope.launch {
            worksheetRepository.generateWorksheet(map).collect {
                generateWorksheetResponse.value = it
            }
        }
        return generateWorksheetResponse

    }

    /**
     * Reads through EvaluationRepository rather than worksheetRepository, with the same
     * collect-into-LiveData pattern as the worksheet methods.
     */
    fun getAnswerPaper(map: HashMap<String, Any>): LiveData<State<AnswerPaper>> {
        val result: MutableLiveData<State<AnswerPaper>> = MutableLiveData()
        viewModelScope.launch {
            repository.getAnswerPaper(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun getWorksheetHtmlData(map :HashMap<String, Any>):LiveData<State<WorksheetHtmlResponse>>{
        val htmlResponse = MutableLiveData<State<WorksheetHtmlResponse>>()
        viewModelScope.launch {
            worksheetRepository.loadWorksheetHtml(map).collect {
                htmlResponse.value = it
            }
        }

        return htmlResponse

    }

    /**
     * Takes java.util.HashMap, which is the same type the other methods get through Kotlin's
     * HashMap alias.
     */
    fun getWorksheetUrl(map: java.util.HashMap<String, Any>): LiveData<State<QuestionPaperResponse>> {
        val result: MutableLiveData<State<QuestionPaperResponse>> = MutableLiveData()
        viewModelScope.launch {
            offlinePaperRepository.getQuestionPaper(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun loadWorksheetQuestionPaper(
        map: HashMap<String, Any>
    ): LiveData<State<LoadManualQuestionPaperData>> {
        // Despite the name, this holds the loaded question paper states, not create results.
        val createWorksheetResponse: MutableLiveData<State<LoadManualQuestionPaperData>> =
            MutableLiveData()
        viewModelScope.launch {
            worksheetRepository.loadWorksheetQuestionPaper(map).collect {
                createWorksheetResponse.value = it
            }
        }
        return createWorksheetResponse


    }


    /*
    * saves the evaluation of a worksheet
    * */
    fun saveWorksheetEvaluation(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        // Calling again starts another independent collection and returns a different LiveData, so
        // observers of an earlier call's LiveData see only that call's results.
        val result: MutableLiveData<State<BaseModel>> = MutableLiveData()
        viewModelScope.launch {
            worksheetRepository.saveWorksheetEvaluation(map).collect {
                result.value = it
            }
        }
        return result
    }




}
