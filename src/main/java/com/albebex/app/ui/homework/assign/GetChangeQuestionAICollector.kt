/*
 * Flow collector that forwards each emitted State straight into the owner's data holder.
 */
package com.albebex.app.ui.homework.assign

import com.albebex.app.utils.State
import kotlinx.coroutines.flow.FlowCollector

class GetChangeQuestionAICollector(
    private val owner: GetChangeQuestionAI
) :FlowCollector<State<Any?>>{
    override suspend fun emit(value: State<Any?>) {
        // Keeps no state of its own, so each State overwrites owner.data.
        owner.data.value = value
    }

}
