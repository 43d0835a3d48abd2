package com.albebex.app.ui.student.librarycontent

import com.albebex.app.data.local.LibraryDb

/**
 * The fragment an offline quiz is downloaded from and the list item being downloaded.
 */
abstract class OfflineQuizCallback {
    /**
     * Its activity must be a LibraryAllContentActivity, since the observers cast it to read the
     * grade id.
     */
    abstract val fragment: LibraryAllContentViewPagerFragment
    abstract val db: LibraryDb

    /** Id of the list item being downloaded. */
    abstract val contentId: Int?

    /** Sets the downloaded flag of the list item. */
    abstract fun setContentDownloaded(downloaded: Boolean)
}
