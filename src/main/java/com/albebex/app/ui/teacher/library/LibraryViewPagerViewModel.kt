/*
 * An empty ViewModel that only receives a LibraryRepository through constructor injection.
 */
package com.albebex.app.ui.teacher.library

import javax.inject.Inject
import androidx.lifecycle.ViewModel

class LibraryViewPagerViewModel @Inject constructor(private val libraryRepository: LibraryRepository) : ViewModel() {
}
