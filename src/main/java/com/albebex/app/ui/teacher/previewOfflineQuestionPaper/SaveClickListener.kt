/*
 * Handles the save button. An intent with the "online" extra leads to assigning the question
 * paper, but only while the activity's isChanged flag is false. Otherwise a toast asks the user to
 * save changes first. Without the extra, storage write permission is checked before the paper is
 * fetched, and a denial shows a toast.
 */
package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import android.Manifest
import android.view.View

import com.albebex.app.R
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.showToast

/**
 * SaveClickListener
 *
 * Handles save button click
 *
 * Handles:
 * • Online assignment save
 * • Offline question paper PDF save
 */
internal class SaveClickListener(
    private val activity: PreviewOfflineQuestionPaperActivity
) : View.OnClickListener {

    override fun onClick(view: View) {

        if (activity.intent.hasExtra("online")) {

            // While isChanged is true, assignQuestionPaper is not called at all, and the toast is
            // the only response.
            if (!activity.isChanged) {

                activity.assignQuestionPaper()

            } else {

                showToast(
                    activity,
                    R.string.save_question_paper_changes
                )
            }

        } else {

            activity.checkPermission(

                Manifest.permission.WRITE_EXTERNAL_STORAGE,

                object : BaseActivity.OnPermissionGrantListener {

                    override fun denied() {

                        showToast(

                            activity,

                            activity.getString(
                                R.string.grant_storage_permission
                            )
                        )
                    }

                    // The paper is fetched only from this callback, so the fetch waits for the
                    // permission result.
                    override fun granted() {

                        activity.getQuestionPaper()
                    }
                }
            )
        }
    }
}
