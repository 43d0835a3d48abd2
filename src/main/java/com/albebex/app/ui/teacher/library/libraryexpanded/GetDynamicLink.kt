/*
 * Reads the dynamic link, if any, that started the activity and opens LibraryVideoPlayActivity
 * when the link's path contains "video". Path segments supply the grade, course and content ids,
 * and the course id is checked against the subject license in LibraryDb for the current user and
 * institute before anything opens. With isOffline set, the content must exist in LibraryDb, be
 * marked downloaded and have its local file on disk, and its stored fields fill the extras;
 * otherwise only the link's ids and an empty name are passed. Both listeners are scoped to the
 * activity.
 */
package com.albebex.app.ui.teacher.library.libraryexpanded

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.ktx.dynamicLinks

import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.ui.video.LibraryVideoPlayActivity
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID

import java.io.File

class GetDynamicLink(val activity: Activity, val isOffline: Boolean) {

    /**
     * Reads the intent that launched the activity, so call it from an activity that may have been
     * opened by a link.
     */
    fun getLink(){
        Firebase.dynamicLinks
            .getDynamicLink(activity.intent)
            .addOnSuccessListener(activity) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                // Null when the activity was started without a dynamic link, in which case nothing
                // happens.
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link

                    if(deepLink != null && deepLink.path?.contains("video")!!) {
                        // Segment indices match the path DynamicLink builds: for
                        // /student/library/video/5/12/3/40, parts[3] is grade 5, parts[4] is
                        // course 12 and parts[6] is content 40.
                        val parts = deepLink.pathSegments
                        val gradeId = parts[3].toInt()
                        val cId = parts[4].toInt()
                      //chapter id  parts[5]
                        val videoId = parts[6].toInt()
                        Log.d("data::::","GradeId : $gradeId vId: $videoId cId : $cId")
                        // A missing license shows a toast and stops before any intent is built.
                        if (!LibraryDb.with()!!.checkForSubjectAccessLicense(
                                getUserID(),
                                getInstituteID()!!.toInt(),
                                cId
                            )
                        ) {
                            val alertNoAccessContent = activity.getString(R.string.no_content_access)
                            TopScorerApp.showToast(alertNoAccessContent)
                            return@addOnSuccessListener
                        }

                        val intent = Intent(activity, LibraryVideoPlayActivity::class.java)
                        if (isOffline) {

                            // Looked up by content id, user, institute and grade, without a work
                            // id.
                            var content = LibraryDb.with()?.getContentWithoutWorkId(videoId, getUserID(), getInstituteID()!!.toInt(), gradeId)
                            // A row must exist, isDownloaded must equal 1 and the file at
                            // localPath must exist; otherwise an OK dialog is shown and nothing
                            // opens.
                            if(content == null || content.isDownloaded != 1
                                || !File(content.localPath).exists()){
                                DialogUtils.showOKDialog(activity, activity.getString(R.string.alert_access_conntent)) { _, _ ->
                                }
                                return@addOnSuccessListener
                            }

                            // Offline extras take the id, name, chapter and isExternal flag from
                            // the stored row, while course and grade still come from the link.
                            intent.putExtra("id", content.contentId).putExtra(
                                "course_id", cId)
                                .putExtra("name", content.contentName)
                                .putExtra("gradeId", gradeId)
                                .putExtra("chapterId", content.chapterId)
                                .putExtra("isExternal", content.isExternal)
                        } else {

                            // Online, the chapter segment is not passed on and the name is left
                            // empty.
                            intent.putExtra("gradeId", gradeId)
                                .putExtra("id", videoId).putExtra("course_id", cId)
                                .putExtra("name", "")
                        }

                        // Reached only after the license check and, when offline, the download
                        // check have passed.
                        activity.startActivity(intent)
                    }
                }

            }
            .addOnFailureListener(activity) { e ->
            }
    }
}
