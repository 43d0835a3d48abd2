/*
 * Connects the question-paper screens to OfflineQuestionPaperRepository. Each method passes a
 * request map, or multipart parts, to the matching repository call and relays every State the call
 * emits into LiveData for the UI to observe. Most methods create a fresh MutableLiveData, start
 * collecting in viewModelScope and return before any value arrives, so observers see nothing until
 * the first emission. The overloads at the end write into a LiveData the caller owns, so one
 * observer can stay attached across repeated requests. All collection stops when the ViewModel is
 * cleared and viewModelScope is cancelled.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.HomeworkRepository
import com.albebex.app.data.repository.OfflineQuestionPaperRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.model.LoadManualQuestionPaperData
import com.albebex.app.model.ManualQuestionSelection
import com.albebex.app.model.OnlineAIQuestion
import com.albebex.app.model.OnlineQuestionPaperData
import com.albebex.app.model.QuestionPaperHtmlResponse
import com.albebex.app.model.QuestionWiseUploadImage
import com.albebex.app.model.RequestQuestionPaperResponse
import com.albebex.app.model.UploadAnswerSheetImage
import com.albebex.app.model.finishTestData
import com.albebex.app.utils.State
import java.util.HashMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.google.gson.JsonElement
import javax.inject.Inject

/**
 * Built by injection. offlineQuestionPaperRepository is public, so code holding this ViewModel can
 * also call the repository directly, without these wrappers.
 */
class QuestionSelectionViewModel @Inject constructor(
    private val homeworkRepository: HomeworkRepository,
    val offlineQuestionPaperRepository: OfflineQuestionPaperRepository
) : ViewModel() {

    fun loadOfflineQuestionPaperManual(map: HashMap<String, Any>): LiveData<State<LoadManualQuestionPaperData>> {
        // A new LiveData is made on every call. Calling twice starts two independent collections,
        // and each returned LiveData keeps receiving its own states until its flow ends or the
        // ViewModel is cleared.
        val result = MutableLiveData<State<LoadManualQuestionPaperData>>()
        // viewModelScope runs on the main dispatcher, so assigning value inside collect is
        // allowed. Calling setValue off the main thread would throw.
        viewModelScope.launch {
            offlineQuestionPaperRepository.loadOfflineQuestionPaperManual(map).collect {
                result.value = it
            }
        }
        // Returned at once and still empty. Each emitted State replaces the last, so an observer
        // that attaches late sees only the latest one.
        return result
    }

    fun loadQuestionPaperManual(map: HashMap<String, Any>): LiveData<State<LoadManualQuestionPaperData>> {
        val result = MutableLiveData<State<LoadManualQuestionPaperData>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.loadOfflineQuestionPaperManual(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * The map is passed through untouched, so its keys and value types must be the ones the
     * repository call expects.
     */
    fun loadOnlineQuestionPaper(map: HashMap<String, Any>): LiveData<State<OnlineQuestionPaperData>> {
        val result = MutableLiveData<State<OnlineQuestionPaperData>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.loadOnlineQuestionPaper(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * The payload is a raw JsonElement, so the observer has to parse it into typed data.
     */
    fun loadQuestionPaper(map: HashMap<String, Any>): LiveData<State<JsonElement>> {
        val result = MutableLiveData<State<JsonElement>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.loadQuestionPaper(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * This and the other generate and edit wrappers all deliver RequestQuestionPaperResponse, so
     * one observer type can handle each of their results.
     */
    fun generateOfflineAIQuestionPaper(map: HashMap<String, Any>): LiveData<State<RequestQuestionPaperResponse>> {
        val result = MutableLiveData<State<RequestQuestionPaperResponse>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.generateOfflineAIQuestionPaper(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun generateOnlineQuestionPaper(map: HashMap<String, Any>): LiveData<State<RequestQuestionPaperResponse>> {
        val result = MutableLiveData<State<RequestQuestionPaperResponse>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.generateOnlineQuestionPaper(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun generateQuestionPaper(map: HashMap<String, Any>): LiveData<State<RequestQuestionPaperResponse>> {
        val result = MutableLiveData<State<RequestQuestionPaperResponse>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.generateQuestionPaper(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Follows the same launch-and-relay pattern as the methods above.
     */
    fun getQuestionWiseUploadImages(map: HashMap<String, Any>): LiveData<State<QuestionWiseUploadImage>> {
        val result = MutableLiveData<State<QuestionWiseUploadImage>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.getQuestionWiseUploadImages(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun getChangeQuestionAI(map: HashMap<String, Any>): LiveData<State<ManualQuestionSelection>> {
        val result = MutableLiveData<State<ManualQuestionSelection>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.getChangeQuestionAI(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Unlike getChangeQuestionAI, the replacement comes back as OnlineAIQuestion rather than
     * ManualQuestionSelection, so observers must handle a different type.
     */
    fun getChangeQuestionAIAutoChange(map: HashMap<String, Any>): LiveData<State<OnlineAIQuestion>> {
        val result = MutableLiveData<State<OnlineAIQuestion>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.getChangeQuestionAIAutoChange(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun getChangeQuestionManualNew(map: HashMap<String, Any>): LiveData<State<ManualQuestionSelection>> {
        val result = MutableLiveData<State<ManualQuestionSelection>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.getChangeQuestionManualNew(map).collect {
                result.value = it
            }
        }
        return result
    }


    /**
     * The result is a plain BaseModel, which carries no data beyond what that type itself holds.
     */
    fun deleteAssetFromWorkspace(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val result = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.deleteAssetFromWorkspace(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun editAssessment(map: HashMap<String, Any>): LiveData<State<RequestQuestionPaperResponse>> {
        val result = MutableLiveData<State<RequestQuestionPaperResponse>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.editAssessment(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun editImageName(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val result = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.editImageName(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Returns finishTestData, the same result type as finishUploadPerQuestionAns.
     */
    fun finishReUploadPerQuestionAns(map: HashMap<String, Any>): LiveData<State<finishTestData>> {
        val result = MutableLiveData<State<finishTestData>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.finishReUploadPerQuestionAns(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun finishUploadPerQuestionAns(
        map: HashMap<String, Any>,
    ) : LiveData<State<finishTestData>> {
        val result = MutableLiveData<State<finishTestData>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.finishUploadPerQuestionAns(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun generateOnlineManualQuestionPaper(map: HashMap<String, Any>): LiveData<State<RequestQuestionPaperResponse>> {
        val result = MutableLiveData<State<RequestQuestionPaperResponse>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.generateOnlineManualQuestionPaper(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun generateOnlineAIQuestionPaper(map: HashMap<String, Any>): LiveData<State<RequestQuestionPaperResponse>> {
        val result = MutableLiveData<State<RequestQuestionPaperResponse>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.generateOnlineAIQuestionPaper(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun reOrderAssetFromWorkSpace(map: HashMap<String, Any>) : LiveData<State<BaseModel>> {
        val result = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.reOrderAssetFromWorkSpace(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * map carries the text parts as RequestBody values and body carries the single file part. Both
     * reach the repository unchanged.
     */
    fun uploadAsset(map: HashMap<String, RequestBody>, body: MultipartBody.Part) : LiveData<State<UploadAnswerSheetImage>> {
        val result = MutableLiveData<State<UploadAnswerSheetImage>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.uploadAsset(map, body).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * No coroutine and no State wrapper here. The repository's own LiveData is returned as is, so
     * when it fills and how failures show depend on that repository method.
     */
    fun getQuestionPaperHtmlData(map: HashMap<String, Any>): LiveData<QuestionPaperHtmlResponse> {
        return offlineQuestionPaperRepository.getQuestionPaperHtmlData(map)
    }

    /**
     * Writes into a LiveData the caller owns instead of creating one. Reusing the same data keeps
     * a single observer across reloads. Overlapping calls each write into it, and whichever emits
     * last sets the final value.
     */
    fun loadQuestionPaper(map:HashMap<String, Any>, data:MutableLiveData<State<JsonElement>>) {
        viewModelScope.launch {
            offlineQuestionPaperRepository.loadQuestionPaper(map)
                .collect {
                    data.value = it
                }
        }
    }

    /**
     * Works like the overload above, but for manual question-paper data, and uses the same
     * repository call as loadOfflineQuestionPaperManual.
     */
    fun loadQuestionPaperManual(map:HashMap<String, Any>, data:MutableLiveData<State<LoadManualQuestionPaperData>>) {
        viewModelScope.launch {
            offlineQuestionPaperRepository.loadOfflineQuestionPaperManual(map)
                .collect {
                    data.value = it
                }
        }
    }

    /**
     * Each call starts its own collection into data, so rapid repeated reorders can arrive out of
     * order.
     */
    fun reOrderAssetFromWorkSpace(map:HashMap<String, Any>, data:MutableLiveData<State<BaseModel>>) {
        viewModelScope.launch {
            offlineQuestionPaperRepository.reOrderAssetFromWorkSpace(map)
                .collect {
                    data.value = it
                }
        }
    }

    /**
     * The multipart form of uploadAsset for a caller-owned LiveData. Parts pass through exactly as
     * in the returning version.
     */
    fun uploadAsset(
        map:HashMap<String, RequestBody>, body: MultipartBody.Part, data:MutableLiveData<State<UploadAnswerSheetImage>>) {
        viewModelScope.launch {
            offlineQuestionPaperRepository.uploadAsset(map,body)
                .collect {
                    data.value = it
                }
        }
    }
}
