package com.albebex.app.ui.teacher.library

import androidx.lifecycle.ViewModel

/**
 * Holds the repository only; it declares no state or methods of its own.
 */
class LibraryViewPagerViewModel(private val libraryRepository: LibraryRepository) : ViewModel() {
}
