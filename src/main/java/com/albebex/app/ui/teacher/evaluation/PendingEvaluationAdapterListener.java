/*
 * Callbacks an adapter fires when a pending-evaluation Data entry is selected or when an item's
 * checked flag changes.
 */
package com.albebex.app.ui.teacher.evaluation;

import com.albebex.app.ui.teacher.evaluation.model.PendingEvaluationQuetionsData;

/**
 * Listener for pending evaluation item clicks.
 */
public interface PendingEvaluationAdapterListener {
    void onSelect(PendingEvaluationQuetionsData.Data data);

    void onItemChecked(boolean value);
}
