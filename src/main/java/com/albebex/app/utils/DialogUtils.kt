/*
 * Builds and immediately shows app dialogs of two kinds: full-width AppCompatDialog windows with a
 * custom layout and transparent background, and MaterialAlertDialogBuilder alerts in the
 * AlertDialog style. The custom ones look up their views by id and wire close or yes/no buttons
 * that dismiss the dialog, while the alerts rely on the builder's buttons. No state is kept
 * between calls. Overloads taking a nullable Context either show nothing for null or fail through
 * !!, depending on the method.
 */
package com.albebex.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color.TRANSPARENT
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.albebex.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogUtils {
    fun displayPolicyInfoDialog(context: Context) {
        val dialog = AppCompatDialog(context, R.style.full_dialog)
        // requestWindowFeature has to run before setContentView, or Android throws once content is
        // added; the same order holds in the other custom dialogs.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utility.preventScreenCapture(dialog.window)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        }
        dialog.setContentView(R.layout.dialog_terms_conditions)
        Utility.preventScreenCapture(dialog.window)
        val webTermAndCondition: WebView? = dialog.findViewById(R.id.webTermAndCondition)
        if (webTermAndCondition != null) {
            // loadData renders the HTML string resource directly in the WebView. The WebView is
            // optional in this layout, while the title and close views are required by !!.
            webTermAndCondition.loadData(
                context.getString(R.string.question_bank_question_policy),
                "text/html; charset=utf-8",
                "UTF-8"
            )
        }
        val txtTitleTerms: TextView = dialog.findViewById(R.id.txtTitleTerms)!!
        txtTitleTerms.typeface = Typeface.DEFAULT_BOLD
        // The underline span covers the whole word, from index 0 to its length 6.
        val spanText = SpannableString("Policy")
        spanText.setSpan(UnderlineSpan(), 0, spanText.length, 0)
        txtTitleTerms.text = spanText

        val imgClose: ImageView = dialog.findViewById(R.id.imgClose)!!
        imgClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun showAlertDialog(
        context: Context,
        messageId: Int,
        positiveText: Int,
        negativeText: Int,
        positiveListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener? = DialogInterface.OnClickListener { dialog, which -> }
    ) {
        val builder = MaterialAlertDialogBuilder(context, R.style.AlertDialog)
        // Not cancelable, so back or an outside tap won't close it and only one of the two buttons
        // does. Both text arguments are string resource ids.
        builder.setCancelable(false)
        builder.setMessage(context.getString(messageId))
        builder.setPositiveButton(positiveText, positiveListener)
        builder.setNegativeButton(negativeText, negativeListener)
        val dialog = builder.create()
        dialog.show()
    }

    @SuppressLint("CutPasteId")
    fun showInfoPopup(context: Context?, infoText: String, titleText: String) {
        // A null context throws here rather than skipping the popup.
        val dialog = AppCompatDialog(context!!, R.style.material_full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utility.preventScreenCapture(dialog.window)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        }
        dialog.setContentView(R.layout.dialog_video_information)
        // Outside taps are ignored, leaving the close icon or back to dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        val txtInfo: AppCompatTextView = dialog.findViewById(R.id.txtVideoInfo)!!
        txtInfo.text = infoText
        val txtTitleCreateGroup: AppCompatTextView = dialog.findViewById(R.id.txtTitleCreateGroup)!!
        txtTitleCreateGroup.text = titleText
        val imgClose: ImageView = dialog.findViewById(R.id.imgClose)!!
        imgClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Resolves the resource to text, then shows a plain OK alert without a callback.
     */
    fun showOKDialog(context: Context, messageId: Int) {
        val string = context.getString(messageId)
        showOKDialog(context, string)
    }

    private fun showOKDialog(context: Context?, string: String) {
        val alert = MaterialAlertDialogBuilder(context!!, R.style.AlertDialog)
        alert.setMessage(string)
        alert.setPositiveButton(R.string.ok) { _, _ -> }
        alert.create().show()
    }

    /**
     * For a null context no builder exists and nothing is shown. A BadTokenException, raised when
     * the window's owner can no longer host it, is caught and printed instead of crashing.
     */
    fun showOKDialog(
        context: Context?,
        msgText: String?,
        listener: DialogInterface.OnClickListener?
    ) {
        val builder = if (context != null) MaterialAlertDialogBuilder(context, R.style.AlertDialog) else null
        builder?.setMessage(msgText)
        builder?.setCancelable(false)
        builder?.setPositiveButton(R.string.ok, listener)
        if (builder != null) {
            try {
                builder.create()?.show()
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null context shows nothing. The default negative listener does nothing, so No just closes
     * the alert.
     */
    fun showYesNoDialog(
        context: Context?,
        msgText: String?,
        lstnrPositiveButton: DialogInterface.OnClickListener?,
        lstnrNagativeButton: DialogInterface.OnClickListener? =
            DialogInterface.OnClickListener { dialog, which -> }
    ) {
        val builder: MaterialAlertDialogBuilder? = if (context != null) MaterialAlertDialogBuilder(context, R.style.AlertDialog) else null
        builder?.setMessage(msgText)
        builder?.setPositiveButton(R.string.yes, lstnrPositiveButton)
        builder?.setNegativeButton(R.string.no, lstnrNagativeButton)
        builder?.create()?.show()
    }

    /**
     * Custom yes/no dialog; unlike the overload above, a null context throws.
     */
    fun showYesNoDialog(
        context: Context?, title: String, message: String,
        positiveListener: DialogInterface.OnClickListener, negativeListener:
        DialogInterface.OnClickListener?
    ) {
        val dialog = AppCompatDialog(context!!, R.style.material_full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utility.preventScreenCapture(dialog.window)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        }
        dialog.setContentView(R.layout.dialog_yes_no)
        val txtTitle: TextView? = dialog.findViewById(R.id.txtTitle)
        val txtMessage: TextView? = dialog.findViewById(R.id.txtMessage)
        // An empty title hides the title view, leaving only the message.
        if (title == "") {
            if (txtTitle != null) {
                hide(txtTitle)
            }
        } else {
            txtTitle?.text = title
        }
        txtMessage?.text = message
        val btnYes: AppCompatButton = dialog.findViewById(R.id.btnYes)!!
        // Each button dismisses before calling its listener and passes 0 as which, so callers tell
        // the buttons apart by which listener runs. negativeListener may be null, in which case No
        // only dismisses.
        btnYes.setOnClickListener {
            dialog.dismiss()
            positiveListener.onClick(dialog, 0)
        }
        val btnNo: AppCompatButton = dialog.findViewById(R.id.btnNo)!!
        btnNo.setOnClickListener {
            dialog.dismiss()
            negativeListener?.onClick(dialog, 0)
        }
        dialog.show()
    }
}
