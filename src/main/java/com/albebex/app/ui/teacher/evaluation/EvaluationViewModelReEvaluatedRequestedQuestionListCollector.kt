package com.albebex.app.ui.teacher.evaluation

import androidx.lifecycle.MutableLiveData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each emitted state of the re-evaluation request list into data. */
class reEvaluatedRequestedQuestionListCollector(private val data: MutableLiveData<State<Any>>) :
    FlowCollector<State<Any>> {
    /**
     * Runs in the collecting coroutine's context, which must be the main thread for this
     * assignment.
     */
    override suspend fun emit(value: State<Any>) {
        data.value = value
    }
}
