/*
 * Holds the repository given through its constructor for the detailed-analysis screen and adds no
 * behavior of its own.
 */
package com.albebex.app.ui.student.myperformance.detailedanalysis

import androidx.lifecycle.ViewModel
import com.albebex.app.data.repository.MyPerformanceRepository
import javax.inject.Inject

class DetailedAnalysisViewModel @Inject constructor(private val myPerformanceRepository: MyPerformanceRepository) :
    ViewModel() {

}
