/*
 * Lets the user rename an image in a dialog that opens with the current name filled in. On
 * confirm, a non-blank name either goes straight back through ImageEditListener.success or, when
 * the image has a nonzero id, is sent through the hosting activity's view model. In that case
 * success is reported only after the server confirms. The close icon dismisses the dialog and
 * calls cancel.
 */
package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.model.BaseModel
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.questionpaper.QPUploadPerAnsSheetActivity
import com.albebex.app.ui.student.reevaluate.QuestionWiseReevaluationRequestActivity
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.showToast

class ImageEditDialog(
    val listener: ImageEditListener?,
    private val imageId: Int,
    private val evaluationId: String,
    private val imageName: String,
    private val questionMasterId: String = "0"
) : DialogFragment() {

    // The system re-creates a shown dialog (rotation, restore) through this constructor; the
    // listener is not kept then, so the re-created dialog closes.
    constructor() : this(null, 0, "0", "")

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog without a listener could never report a result, so it closes at once.
        if (listener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val builder = AlertDialog.Builder(activity)
        // Get the layout inflater
        val inflater = requireActivity().layoutInflater
        // Inflated without a parent; setView below attaches it to the AlertDialog.
        val dialogView: View = inflater.inflate(R.layout.dialog_edit_image, null)

        val edtName=dialogView.findViewById<AppCompatEditText>(R.id.edtName)
        edtName.setText(imageName)

        dialogView.findViewById<View?>(R.id.ivClose).setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        dialogView.findViewById<View?>(R.id.btnDialogOriginal).setOnClickListener {
            // The blank check trims, but the untrimmed text is what gets saved or returned, so "
            // a " passes and is sent as "  a ".
            if (edtName.text.toString().trim()==""){
                Toast.makeText(context,"Please enter name",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            (context as BaseActivity<*, *>).hideKeyboard()
            // An image without id is not stored yet, so the new name is only handed back
            if (imageId!=0) editImageName(edtName.text.toString())
            else{
                dismiss()
                listener?.success(edtName.text.toString())
            }
        }

        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // requestFeature only works before the window is shown, so it is set here, before the
        // dialog is returned.
        alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return alertDialog
    }

    private fun editImageName(name: String) {
        val context = requireContext()
        // When offline it only shows a toast; the dialog stays open so the user can retry.
        if (!NetworkUtils.isNetworkConnected(context)) {
            TopScorerApp.showToast(R.string.no_internet_connection)
            return
        }
        val map= hashMapOf<String,Any>()
        // Key names depend on the host: the answer-sheet upload screen identifies the row by
        // asqwId and questionMasterId, and every other host by id and
        // question_paper_evaluation_id.
        if (requireActivity() is QPUploadPerAnsSheetActivity){
            map["asqwId"]=imageId
            map["questionMasterId"]=questionMasterId
        }else{
            map["id"]=imageId
            map["question_paper_evaluation_id"]=evaluationId
        }
        map["imageName"]=name


        // Each host has its own view model with editImageName. Any unlisted host is cast to
        // QuestionWiseReevaluationRequestActivity, which throws for other types.
        val data=when(requireActivity()){
            is EvaluationActivity ->(requireActivity() as EvaluationActivity).mViewModel.editImageName(map)
            is OneByOneEvaluationActivity ->(requireActivity() as OneByOneEvaluationActivity).mViewModel.editImageName(map)
            is QPUploadPerAnsSheetActivity ->(requireActivity() as QPUploadPerAnsSheetActivity).mViewModel.editImageName(map)
            else->(requireActivity() as QuestionWiseReevaluationRequestActivity).mViewModel.editImageName(map)
        }

        // The observer is bound to the activity's lifecycle, not the dialog's, and handleProgress
        // sees every state.
        data.observe(requireActivity()) { state: State<BaseModel> ->
            (activity as BaseActivity<*, *>).handleProgress(state)
            when (state) {
                is State.Success -> {
                    // Only a non-null body with status true closes the dialog and reports the
                    // name. A false status or null body shows the server message and keeps the
                    // dialog open, and states other than Success change nothing here.
                    if (state.data != null && state.data.status) {
                        dismiss()
                        listener?.success(name)
                    }else{
                        showToast((activity as BaseActivity<*, *>),state.data?.message)
                    }
                }
                else -> {}
            }
        }
    }


    /**
     * success receives the final name; cancel comes only from the close icon.
     */
    interface ImageEditListener {
        fun success(name: String)
        fun cancel()
    }
}
