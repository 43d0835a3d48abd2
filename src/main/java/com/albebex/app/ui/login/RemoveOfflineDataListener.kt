/*
 * Runs when the user confirms removing offline data. It deletes each downloaded non-quiz content
 * file for the current user and institute, plus each PDF's annotation file, then the matching
 * database records. It then updates the device status through the view model. Once that succeeds,
 * it picks the next login step: social migration, the blocked-access dialog, asking for a phone
 * number, phone verification, or saving and opening home.
 */
package com.albebex.app.ui.login

import android.content.DialogInterface
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import java.io.File

class RemoveOfflineDataListener(private val activity: LoginActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        val libraryDb = LibraryDb.with()!!
        val contents = libraryDb.getAllContent(
            activity.userData.userId!!,
            if (ParseUtil.parseInt(activity.userData.instituteId) == 0) 0 else ParseUtil.parseInt(
                activity.userData.instituteId
            )
        )!!
        // Files are deleted before the records because their paths come from those records. A
        // failed delete is only logged, and the loop goes on.
        for (k in contents.indices) {
            if (contents[k].isDownloaded == 1 && contents[k].contentType != "quiz") {
                val filePath = contents[k].localPath!!
                val fdelete = File(filePath)
                L.e("content file", "deleted " + fdelete.delete())
                if (contents[k].contentType == "pdf") {
                    // The PDF's annotation file is stored separately and removed as well
                    val path = Utility.getExternalDir(activity).toString() + "/" +
                            activity.userData.userId!! + "_" +
                            activity.userData.userTypeId!! + "_" +
                            contents[k].contentId + "_" +
                            ParseUtil.parseInt(activity.userData.instituteId)
                    // For user 12, type 3, content 45 and an institute parsing to 0, the file is
                    // <external dir>/12_3_45_0.
                    val annotationFile = File(path)
                    if (annotationFile.exists()) {
                        L.e("annotation file", "deleted " + annotationFile.delete())
                    }
                }
            }
        }
        libraryDb.deleteRecordByUserId(
            activity.userData.userId!!,
            if (ParseUtil.parseInt(activity.userData.instituteId) == 0) 0 else ParseUtil.parseInt(
                activity.userData.instituteId
            )
        )
        val deviceMap = HashMap<String, Any>()
        deviceMap["userId"] = activity.userData.userId!!
        deviceMap["deviceId"] = PrefUtils.deviceId
        deviceMap["status"] = 1
        // handleProgress sees every emitted state, while the routing below runs only on success.
        activity.mViewModel.updateDeviceStatus(deviceMap).observe(activity, Observer {
            activity.handleProgress(it)
            if (it is State.Success) {
                // Checks run in order and the first match wins. A social login migrates even if
                // devices are blocked or the phone is missing. A verified flag of null or "false"
                // counts as unverified.
                if (activity.userData.isSocialLogin) activity.socialMigration() else if(activity.userData.offlineDeviceDetected == true && activity.userData.offlineDevices != null) {
                    activity.showAccountAccessBlockedDialog(activity.userData.offlineDevices!!)
                }
                else if (TextUtils.isEmpty(activity.userData.phone)) activity.askPhoneNoDialog() else if (activity.userData.isVerified == null || activity.userData.isVerified == "false") activity.verifyPhoneNo(
                    activity.userData.phone!!
                ) else activity.saveAndStartHomeActivity()
            }
        })
    }
}
