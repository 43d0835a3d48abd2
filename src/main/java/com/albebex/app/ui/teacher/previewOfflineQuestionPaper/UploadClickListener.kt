/*
 * Opens the answer-sheet upload screen after requesting camera and storage write permissions
 * together through the activity's checkPermissions. On grant, QPUploadPerAnsSheetActivity starts
 * with the "workid" string extra copied from this activity's own intent. If that extra is absent,
 * getStringExtra yields null and null is passed on. The denied callback is empty, so a denial
 * leaves the current screen unchanged.
 */
package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import android.Manifest
import android.content.Intent
import android.view.View

import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.questionpaper.QPUploadPerAnsSheetActivity

/**
 * UploadClickListener
 *
 * Handles upload answer sheet button click
 *
 * Responsibilities:
 * • Check camera and storage permissions
 * • Open answer sheet upload screen
 */
internal class UploadClickListener(
    private val activity: PreviewOfflineQuestionPaperActivity
) : View.OnClickListener {

    override fun onClick(view: View) {

        activity.checkPermissions(

            arrayOf(

                Manifest.permission.CAMERA,

                Manifest.permission.WRITE_EXTERNAL_STORAGE

            ),

            object :

                BaseActivity.OnPermissionGrantListener {

                override fun denied() {}

                override fun granted() {

                    activity.startActivity(

                        Intent(

                            activity.applicationContext,

                            QPUploadPerAnsSheetActivity::class.java

                        )

                            .putExtra(

                                "workid",

                                activity.intent.getStringExtra("workid")
                            )
                    )
                }
            }
        )
    }
}
