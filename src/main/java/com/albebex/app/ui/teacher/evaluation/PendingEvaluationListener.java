/*
 * Callbacks for a selected pending-evaluation Data entry and for a separate dismiss event.
 */
package com.albebex.app.ui.teacher.evaluation;

import com.albebex.app.ui.teacher.evaluation.model.PendingEvaluationQuetionsData;

public interface PendingEvaluationListener {
    void onSelect(PendingEvaluationQuetionsData.Data assignmentDetails);

    void onDismiss();
}
