/*
 * Exposes homework and question-paper requests to the UI as LiveData. Each public method creates a
 * fresh MutableLiveData and launches a coroutine in viewModelScope. That coroutine collects the
 * matching repository Flow of State values and copies every emitted State into the LiveData, which
 * the method returns at once. Methods share no state with one another, so calls may come in any
 * order, and repeated calls start separate collections with separate LiveData objects. Collection
 * ends when the Flow completes or when viewModelScope is cancelled as the ViewModel is cleared.
 */
package com.albebex.app.ui.homework.assign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.HomeworkRepository
import com.albebex.app.data.repository.OfflineQuestionPaperRepository
import com.albebex.app.model.BaseResponse
import com.albebex.app.model.CategoryGradeData
import com.albebex.app.model.ChapterData
import com.albebex.app.model.ChaptersByTemplateResponse
import com.albebex.app.model.EditWorkDetailResponse
import com.albebex.app.model.GradeData
import com.albebex.app.model.GroupValidationData
import com.albebex.app.model.HeaderOptionData
import com.albebex.app.model.PaperPrintOptionResponse
import com.albebex.app.model.PaperSizeResponse
import com.albebex.app.model.PaperTypeResponse
import com.albebex.app.model.RequestQuestionPaperResponse
import com.albebex.app.model.StudentData
import com.albebex.app.model.SubData
import com.albebex.app.model.TeacherEditDueDateResponse
import com.albebex.app.model.TemplateResponse
import com.albebex.app.utils.State

import java.util.HashMap

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

/**
 * Both repositories arrive through constructor injection. homeworkRepository serves meeting,
 * grade, subject, chapter, category-grade, group, student, due-date and work-detail calls;
 * offlineQuestionPaperRepository serves paper type, chapters-by-template, print option, size,
 * generation, header and template calls.
 */
class AssignHomeworkViewModel @Inject constructor(
    private val homeworkRepository: HomeworkRepository,
    private val offlineQuestionPaperRepository: OfflineQuestionPaperRepository
) : ViewModel() {

    /**
     * The caller must observe the returned LiveData to get any result, and the map is handed to
     * the repository as given, so its keys are whatever that repository call expects.
     */
    fun scheduleMeeting(map: HashMap<String, Any>): LiveData<State<BaseResponse>> {
        val liveData = MutableLiveData<State<BaseResponse>>()

        // viewModelScope dispatches on the main thread, and a Flow's collect lambda runs in the
        // collector's context, so the value assignment below happens on the main thread as
        // LiveData requires.
        viewModelScope.launch {
            homeworkRepository.scheduleMeeting(map)
                .collect {
                    // Each emission overwrites the previous one and LiveData keeps only the
                    // latest. An observer attached after a loading State and then a success State
                    // sees just the success.
                    liveData.value = it
                }
        }

        // Returned without waiting, so it may hold no value until the first State is emitted.
        return liveData
    }

    /**
     * Follows the same pattern as scheduleMeeting. Calling it twice, for example after a selection
     * change, yields two independent LiveData objects, and the first keeps receiving its own
     * request's States while it is still observed.
     */
    fun getGradeList(map: HashMap<String, Any>): LiveData<State<GradeData>> {
        val liveData = MutableLiveData<State<GradeData>>()

        viewModelScope.launch {
            homeworkRepository.getGradeList(map)
                .collect {
                    liveData.value = it
                }
        }

        return liveData
    }

    fun getSubjectList(map: HashMap<String, Any>): LiveData<State<SubData>> {
        val liveData = MutableLiveData<State<SubData>>()

        viewModelScope.launch {
            homeworkRepository.getSubjectList(map)
                .collect {
                    liveData.value = it
                }
        }

        return liveData
    }

    fun getChapterList(map: HashMap<String, Any>): LiveData<State<ChapterData>> {
        val liveData = MutableLiveData<State<ChapterData>>()

        viewModelScope.launch {
            homeworkRepository.getChapterList(map)
                .collect {
                    liveData.value = it
                }
        }

        return liveData
    }

    fun getCategoryGradeList(map: HashMap<String, Any>): LiveData<State<CategoryGradeData>> {
        val liveData = MutableLiveData<State<CategoryGradeData>>()

        viewModelScope.launch {
            homeworkRepository.getCategoryGradeList(map)
                .collect {
                    liveData.value = it
                }
        }

        return liveData
    }

    /**
     * The group lookup goes through homeworkRepository, not the question-paper repository, even
     * though it sits beside the paper calls.
     */
    fun getGroupStudentByCourseId(map: HashMap<String, Any>): LiveData<State<GroupValidationData>> {
        val liveData = MutableLiveData<State<GroupValidationData>>()

        viewModelScope.launch {
            homeworkRepository.getGroupStudentByCourseId(map)
                .collect {
                    liveData.value = it
                }
        }

        return liveData
    }

    fun getStudentList(map: HashMap<String, Any>): LiveData<State<StudentData>> {
        val liveData = MutableLiveData<State<StudentData>>()

        viewModelScope.launch {
            homeworkRepository.getStudentList(map)
                .collect {
                    liveData.value = it
                }
        }

        return liveData
    }

    /**
     * Takes no map because the repository call has no parameters, so every call requests the same
     * list of paper types.
     */
    fun getQuestionPaperType(): LiveData<State<PaperTypeResponse>> {
        val liveData = MutableLiveData<State<PaperTypeResponse>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.getQuestionPaperType().collect {
                liveData.value = it
            }
        }

        return liveData
    }

    /**
     * Unlike the parameterless paper calls, this one forwards the caller's map to
     * offlineQuestionPaperRepository.
     */
    fun getChaptersByTemplate(map: HashMap<String, Any>): LiveData<State<ChaptersByTemplateResponse>> {
        val liveData = MutableLiveData<State<ChaptersByTemplateResponse>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.getChaptersByTemplate(map).collect {
                liveData.value = it
            }
        }

        return liveData
    }

    fun getPaperPrintOption(): LiveData<State<PaperPrintOptionResponse>> {
        val liveData = MutableLiveData<State<PaperPrintOptionResponse>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.getPaperPrintOption().collect {
                liveData.value = it
            }
        }

        return liveData
    }

    fun getPaperSize(): LiveData<State<PaperSizeResponse>> {
        val liveData = MutableLiveData<State<PaperSizeResponse>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.getPaperSize().collect {
                liveData.value = it
            }
        }

        return liveData
    }

    /**
     * Shares its result type with generateOnlineQuestionPaper below; the two differ only in which
     * repository method receives the map.
     */
    fun generateQuestionPaper(map: HashMap<String, Any>): LiveData<State<RequestQuestionPaperResponse>> {
        val liveData = MutableLiveData<State<RequestQuestionPaperResponse>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.generateQuestionPaper(map).collect {
                liveData.value = it
            }
        }

        return liveData
    }

    fun generateOnlineQuestionPaper(map: HashMap<String, Any>): LiveData<State<RequestQuestionPaperResponse>> {
        val liveData = MutableLiveData<State<RequestQuestionPaperResponse>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.generateOnlineQuestionPaper(map).collect {
                liveData.value = it
            }
        }

        return liveData
    }

    /**
     * The public name differs from the repository method it calls, getHeaderContent.
     */
    fun getHeader(): LiveData<State<HeaderOptionData>> {
        val liveData = MutableLiveData<State<HeaderOptionData>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.getHeaderContent().collect {
                liveData.value = it
            }
        }

        return liveData
    }

    /**
     * The result arrives as a TeacherEditDueDateResponse inside State rather than a BaseResponse.
     */
    fun updateDueDate(map: HashMap<String, Any>): LiveData<State<TeacherEditDueDateResponse>> {
        val liveData = MutableLiveData<State<TeacherEditDueDateResponse>>()

        viewModelScope.launch {
            homeworkRepository.updateDueDate(map).collect {
                liveData.value = it
            }
        }

        return liveData
    }

    fun getTemplateForOrderPaper(map: HashMap<String, Any>): LiveData<State<TemplateResponse>> {
        val liveData = MutableLiveData<State<TemplateResponse>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.getTemplateForOrderPaper(map).collect {
                liveData.value = it
            }
        }

        return liveData
    }

    /**
     * Like every method here, nothing cancels an earlier request when this is called again; only
     * clearing the ViewModel stops collection.
     */
    fun getWorkDetail(map: HashMap<String, Any>): LiveData<State<EditWorkDetailResponse>> {
        val liveData = MutableLiveData<State<EditWorkDetailResponse>>()

        viewModelScope.launch {
            homeworkRepository.getWorkDetail(map).collect {
                liveData.value = it
            }
        }

        return liveData
    }
}
