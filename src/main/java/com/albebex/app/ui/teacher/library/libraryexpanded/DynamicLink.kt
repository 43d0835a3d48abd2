/*
 * Builds a short Firebase Dynamic Link to a library content path made from grade, course, chapter
 * and content ids, then offers it through the system share chooser. A progress dialog shows while
 * the short link is requested and is dismissed in both the success and failure callbacks. On
 * success the chooser gets a plain-text send intent plus an extra entry that opens
 * CopyToClipboardActivity with the link as its data.
 */
package com.albebex.app.ui.teacher.library.libraryexpanded

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync

import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.customview.clipboard.CopyToClipboardActivity
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.ProgressDialog

class DynamicLink (val context: Context, val gradeId: Int, val courseId: Int, val chapterId: Int, val contentId: Int) {

  fun  createToShare(){
      // Returns before the progress dialog is created, so no dialog is left open when there is no
      // network.
      if(!NetworkUtils.isNetworkConnected()) return
      var deepLink: Uri? = null
      val loading = context.getString(R.string.loading)
      val progressDialog: Dialog = ProgressDialog.show(context, loading)
      // The request runs asynchronously, so createToShare returns before any listener below runs.
      Firebase.dynamicLinks.shortLinkAsync {
          link = Uri.parse("https://lms.example/student/library/video/$gradeId/$courseId/$chapterId/$contentId")
          domainUriPrefix = "https://sharelinks.example"
          androidParameters {  }
      }.addOnSuccessListener {
          // Dismissed first, so the dialog closes even if building or starting the chooser throws.
          progressDialog.dismiss()
          deepLink = it.shortLink
          Log.e("dynamic link", deepLink.toString())
          try {
              val sendIntent = Intent()
              sendIntent.action = Intent.ACTION_SEND
              sendIntent.putExtra(Intent.EXTRA_TEXT, deepLink.toString())
              sendIntent.type = "text/plain"

              // Extra chooser entry that copies the link to the clipboard
              val intent = Intent(context, CopyToClipboardActivity::class.java)
              // The clipboard activity receives the short link as its intent data.
              intent.data = Uri.parse(deepLink.toString())
              val extraIntent = arrayOf(intent)
              val shareIntent = Intent.createChooser(sendIntent, "Share with")
              // EXTRA_INITIAL_INTENTS puts the clipboard entry ahead of the apps that handle
              // ACTION_SEND.
              shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntent)
              context.startActivity(shareIntent)
          } catch (e: Exception) {
              e.printStackTrace()
          }
      }.addOnFailureListener {
          // The failure path also closes the dialog and shows the error message as a toast.
          progressDialog.dismiss()
          TopScorerApp.showToast(it.message!!)
      }

    }

}
