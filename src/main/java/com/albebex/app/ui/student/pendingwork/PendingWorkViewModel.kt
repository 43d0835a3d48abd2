/*
 * Holds a repository for the pending-work screen but exposes no state or methods.
 */
package com.albebex.app.ui.student.pendingwork

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.StudentDashBoardRepository
import javax.inject.Inject

class PendingWorkViewModel @Inject constructor(private val studentDashBoardActivity: StudentDashBoardRepository) : ViewModel() {

}
