/*
 * Fetches not-yet-evaluated questions through the evaluation repository's service. It calls one of
 * two endpoints, chosen by the withTemplate flag.
 */
package com.albebex.app.ui.teacher.evaluation

import javax.inject.Inject
import com.albebex.app.data.repository.NetworkBoundWithoutDBRepository

class NotEvaluatedQuestionsRepository @Inject constructor(
    private val repository: EvaluationRepository,
    private val withTemplate: Boolean,
    private val map: HashMap<String, Any>
) : NetworkBoundWithoutDBRepository<NotEvaluatedQuestions, NotEvaluatedQuestions>() {
    /**
     * true calls the V1 endpoint and false calls the one without V1. The same map goes to both.
     */
    override suspend fun fetchFromRemote() = if (withTemplate)
        repository.topScorerService.notEvaluatedQuestionV1(map) else
        repository.topScorerService.notEvaluatedQuestionWithoutV1(map)
}
