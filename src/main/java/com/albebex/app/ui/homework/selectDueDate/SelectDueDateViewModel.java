/*
 * Declares a view model with no state or behavior, built by an injectable no-argument constructor.
 */
package com.albebex.app.ui.homework.selectDueDate;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public final class SelectDueDateViewModel extends ViewModel {
    @Inject
    public SelectDueDateViewModel() {
    }
}
