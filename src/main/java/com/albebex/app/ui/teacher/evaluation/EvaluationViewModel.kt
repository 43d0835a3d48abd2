/*
 * Exposes the evaluation repository's operations to the UI as LiveData, with one wrapper per
 * repository call. Each method creates a fresh MutableLiveData and launches a coroutine in
 * viewModelScope that collects the repository's Flow of State values. Every emitted value is
 * copied into that LiveData, which is returned right away. Nothing is shared between calls: each
 * invocation starts a new collection and returns a new LiveData, so callers must observe the
 * object they got back rather than expect a cached one. Every collection is cancelled when the
 * ViewModel is cleared.
 */
package com.albebex.app.ui.teacher.evaluation

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.model.BaseModel
import com.albebex.app.model.LastEvaluatedQuestion
import com.albebex.app.model.QuestionBySSMData
import com.albebex.app.model.ReEvaluationResultData
import com.albebex.app.model.TemplateData
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper
import com.albebex.app.ui.teacher.evaluation.model.EvaluatedDataAll
import com.albebex.app.ui.teacher.evaluation.model.EvaluationAttachmentData
import com.albebex.app.ui.teacher.evaluation.model.FinalReviewData
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.ui.teacher.evaluation.model.PaperAnswerData
import com.albebex.app.ui.teacher.evaluation.model.PendingEvaluationQuetionsData
import com.albebex.app.ui.teacher.evaluation.model.QuestionErrorType
import com.albebex.app.ui.teacher.evaluation.model.QuestionPaperDetail
import com.albebex.app.ui.teacher.evaluation.model.QuestionwiseQuestions
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The repository is injected through the constructor and declared as a public val, so code holding
 * this ViewModel can also reach it directly.
 */
class EvaluationViewModel @Inject constructor(val repository: EvaluationRepository) : ViewModel() {

    /**
     * The map goes to the repository unchanged, and its keys are whatever that call expects, since
     * none are added or checked here. The same pattern, explained once below, repeats in every
     * method of this class.
     */
    fun clearEvaluation(map: HashMap<String, Any>) : LiveData<State<BaseModel>>
    {
        // A new LiveData is made per call, so two calls to clearEvaluation give two independent
        // results, and observers of the first never see the second request's states.
        val liveData = MutableLiveData<State<BaseModel>>()
        // viewModelScope runs on the main dispatcher, which is why the value can be assigned
        // directly instead of through postValue. The collection stops when the ViewModel is
        // cleared, even if the Flow has not finished.
        viewModelScope.launch {
            repository.clearEvaluation(map).collect {
                // Emissions are forwarded in order, so one request can deliver several State
                // values to an observer, and each one replaces the previous one as the current
                // value.
                liveData.value = it
            }
        }
        // The LiveData is returned before the coroutine has emitted anything, so it starts with no
        // value. An observer that attaches later still receives the latest value, because LiveData
        // hands its current value to new observers.
        return liveData
    }

    fun editImageName(map: HashMap<String, Any>) : LiveData<State<BaseModel>>
    {
        val liveData = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            repository.editImageName(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getAllEvaluatedData(map: HashMap<String, Any>) : LiveData<State<EvaluatedDataAll>>
    {
        val liveData = MutableLiveData<State<EvaluatedDataAll>>()
        viewModelScope.launch {
            repository.getAllEvaluatedData(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getAnswerPaper(map: HashMap<String, Any>) : LiveData<State<AnswerPaper>>
    {
        val liveData = MutableLiveData<State<AnswerPaper>>()
        viewModelScope.launch {
            repository.getAnswerPaper(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getErrorTypes(map: HashMap<String, Any>) : LiveData<State<QuestionErrorType>>
    {
        val liveData = MutableLiveData<State<QuestionErrorType>>()
        viewModelScope.launch {
            repository.getErrorTypes(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getEvalAttachmentData(map: HashMap<String, Any>) : LiveData<State<EvaluationAttachmentData>>
    {
        val liveData = MutableLiveData<State<EvaluationAttachmentData>>()
        viewModelScope.launch {
            repository.getEvalAttachmentData(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getEvaluatedData(map: HashMap<String, Any>) : LiveData<State<PaperAnswerData>>
    {
        val liveData = MutableLiveData<State<PaperAnswerData>>()
        viewModelScope.launch {
            repository.getEvaluatedData(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getEvaluationLog(map: HashMap<String, Any>) : LiveData<State<BaseModel>>
    {
        val liveData = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            repository.getEvaluationLog(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getFinalReviewData(map: HashMap<String, Any>) : LiveData<State<FinalReviewData>>
    {
        val liveData = MutableLiveData<State<FinalReviewData>>()
        viewModelScope.launch {
            repository.getFinalReviewData(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    /**
     * This method and getLastEvaluatedQuestionManual both produce LastEvaluatedQuestion. Only the
     * repository method differs, so the caller picks the AI or manual source by choosing which
     * wrapper to call.
     */
    fun getLastEvaluatedQuestionAI(map: HashMap<String, Any>) : LiveData<State<LastEvaluatedQuestion>>
    {
        val liveData = MutableLiveData<State<LastEvaluatedQuestion>>()
        viewModelScope.launch {
            repository.getLastEvaluatedQuestionAI(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getLastEvaluatedQuestionManual(map: HashMap<String, Any>) : LiveData<State<LastEvaluatedQuestion>>
    {
        val liveData = MutableLiveData<State<LastEvaluatedQuestion>>()
        viewModelScope.launch {
            repository.getLastEvaluatedQuestionManual(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getPendingEvaluationQuestionList(map: HashMap<String, Any>) : LiveData<State<PendingEvaluationQuetionsData>>
    {
        val liveData = MutableLiveData<State<PendingEvaluationQuetionsData>>()
        viewModelScope.launch {
            repository.getPendingEvaluationQuestionList(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    /**
     * This method and getQuestionBySSM share the result type QuestionBySSMData and differ only in
     * which repository call fills it.
     */
    fun getQuestionByCourse(map: HashMap<String, Any>) : LiveData<State<QuestionBySSMData>>
    {
        val liveData = MutableLiveData<State<QuestionBySSMData>>()
        viewModelScope.launch {
            repository.getQuestionByCourse(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    /**
     * The name does not match the repository call: this delegates to
     * getQuestionsByCourseWithoutV1. It yields QuestionwiseQuestions, unlike getQuestionByCourse,
     * which yields QuestionBySSMData.
     */
    fun getQuestionByCourseWithout(map: HashMap<String, Any>) : LiveData<State<QuestionwiseQuestions>>
    {
        val liveData = MutableLiveData<State<QuestionwiseQuestions>>()
        viewModelScope.launch {
            repository.getQuestionsByCourseWithoutV1(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getQuestionBySSM(map: HashMap<String, Any>) : LiveData<State<QuestionBySSMData>>
    {
        val liveData = MutableLiveData<State<QuestionBySSMData>>()
        viewModelScope.launch {
            repository.getQuestionBySSM(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getQuestionPaperDetail(map: HashMap<String, Any>) : LiveData<State<QuestionPaperDetail>>
    {
        val liveData = MutableLiveData<State<QuestionPaperDetail>>()
        viewModelScope.launch {
            repository.getQuestionPaperDetail(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getQuestionWiseUpload(map: HashMap<String, Any>) : LiveData<State<GetQuestionWiseUpload>>
    {
        val liveData = MutableLiveData<State<GetQuestionWiseUpload>>()
        viewModelScope.launch {
            repository.getQuestionWiseUpload(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getReEvaluatedRequestedQuestionList(map: HashMap<String, Any>) : LiveData<State<ReEvaluationResultData>>
    {
        val liveData = MutableLiveData<State<ReEvaluationResultData>>()
        viewModelScope.launch {
            repository.getReEvaluatedRequestedQuestionList(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getTemplateData(map: HashMap<String, Any>) : LiveData<State<TemplateData>>
    {
        val liveData = MutableLiveData<State<TemplateData>>()
        viewModelScope.launch {
            repository.getTemplateData(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    /**
     * isPendingTab is passed through unchanged alongside the map, and this ViewModel never
     * inspects it, so any difference between pending and other tabs comes from the repository.
     */
    fun notEvaluatedQuestionV1(map: HashMap<String, Any>, isPendingTab:Boolean) : LiveData<State<NotEvaluatedQuestions>>
    {
        val liveData = MutableLiveData<State<NotEvaluatedQuestions>>()
        viewModelScope.launch {
            repository.notEvaluatedQuestionV1(map, isPendingTab).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    /**
     * Unlike the other wrappers, this request is multipart. The map values are already RequestBody
     * parts and body holds MultipartBody.Part entries, so the caller must build both before
     * calling. Both are handed to the repository as given.
     */
    fun saveEvaluation(
        map: HashMap<String, RequestBody>,
        body: ArrayList<MultipartBody.Part>
    ) : LiveData<State<BaseModel>>
    {
        val liveData = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            repository.saveEvaluation(map, body).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    /**
     * This method takes the same untyped map as the read calls. The result is a plain BaseModel
     * state, so observers learn success or failure only from the State wrapper and its base
     * fields.
     */
    fun saveFinalReview(map: HashMap<String, Any>) : LiveData<State<BaseModel>>
    {
        val liveData = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            repository.saveFinalReview(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    /**
     * Like saveFinalReview, this forwards a plain map and reports back a State of BaseModel.
     * Repeated calls start separate requests, so a double tap will submit twice unless the UI
     * prevents it.
     */
    fun saveReEvaluateNew(map: HashMap<String, Any>) : LiveData<State<BaseModel>>
    {
        val liveData = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            repository.saveReEvaluateNew(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

}
