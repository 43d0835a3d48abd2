package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.ActivityOneByOneEvaluationBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.adapter.ResourceListAdapter
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.showToast
import dragdrop.DragDropManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Evaluates one question at a time, saves marks, errors, remarks and image or audio resources,
 * then moves on to the next question.
 */
@SuppressLint("SetTextI18n")
class OneByOneEvaluationActivity : BaseActivity<EvaluationViewModel, ActivityOneByOneEvaluationBinding>() {
    private var isReEvaluation: Boolean = false
    private var evaluationSaved: Boolean = false
    private var audioId: Int? = null
    private var selectedAnswerName: String? = null
    private var studentId: Int = 0
    var audioPath: String? = null
    val imagesArray: ArrayList<ResourceListAdapter.ImageData> = arrayListOf()
    private var questionPaperId: Int = 0
    private var questions: GetQuestionWiseUpload.Data? = null
    private var index: Int = 0
    private var selectedMessageTypeId: String = "0"
    private var isComplete: Boolean = false
    private var withTemplate = true

    private fun saveEvaluate() {
        if (isNetworkConnected()) {
            val map = HashMap<String, RequestBody>()
            map["questionPaperId"] = questionPaperId.toString().toRequestBody(MultipartBody.FORM)
            map["studentId"] = studentId.toString().toRequestBody(MultipartBody.FORM)
            // evaluatedId is left out while it is still "0", so the request is not tied to an
            // existing evaluation.
            if (selectedEvaluateId != "0") {
                map["evaluatedId"] = selectedEvaluateId.toRequestBody(MultipartBody.FORM)
            }
            map["answer"] = "$selectedAnswerName".toRequestBody(MultipartBody.FORM)
            map["marks"] = selectedMarksNo.toRequestBody(MultipartBody.FORM)
            map["errorId"] = selectedMessageTypeId.toRequestBody(MultipartBody.FORM)
            map["description"] = findViewById<EditText>(R.id.edtDescription).text.toString().toRequestBody(MultipartBody.FORM)
            map["remarks"] = findViewById<EditText>(R.id.edtRemarks).text.toString().toRequestBody(MultipartBody.FORM)
            map["created_by"] = "${getUserID()}".toRequestBody(MultipartBody.FORM)
            map["timeTaken"] = "".toRequestBody(MultipartBody.FORM)
            map["created_by_user_type"] = "${getUserTypeID()}".toRequestBody(MultipartBody.FORM)
            if (isReEvaluation)
                map["re_evaluation_remarks"] = findViewById<EditText>(R.id.edtTeacherReevaluationRemarks).text.toString().toRequestBody(MultipartBody.FORM)
            // The question id is sent under a different field depending on whether the paper uses
            // a template.
            if (withTemplate)
                map["childQuestionId"] = selectedChildQueId.toRequestBody(MultipartBody.FORM)
            else
                map["tc_question_id"] = selectedChildQueId.toRequestBody(MultipartBody.FORM)

            // Local images are sent as parts; remote ones are swapped for the bitmap of their list item
            val files = ArrayList<MultipartBody.Part>()
            var i = 0
            while (i < imagesArray.size) {
                if (!imagesArray[i].path.startsWith("http")) {
                    val file = File(imagesArray[i].path)
                    val uri: Uri? = Uri.fromFile(File(imagesArray[i].path))
                    val mimeType = if (uri != null) contentResolver.getType(uri) else null
                    val requestFile = file.asRequestBody(mimeType?.toMediaTypeOrNull())
                    val body =
                        MultipartBody.Part.createFormData(
                            "ev_resources[${files.size}]",
                            File(imagesArray[i].path).name,
                            requestFile
                        )
                    // The imageName index matches the ev_resources index of the part added next,
                    // so each name lines up with its file.
                    map["imageName[${files.size}]"] = imagesArray[i].name.toRequestBody(MultipartBody.FORM)
                    files.add(body)
                    // Once a local image is queued, every later remote image with a non-empty
                    // bitmap file is deleted on the server and re-uploaded from that file. This
                    // keeps the order of the list. Example: [local A, remote B id 5] gives A as
                    // ev_resources[0], id 5 in resource_deleted_ids, and B as ev_resources[1] on
                    // the next pass.
                    for (j in i until imagesArray.size) {
                        if (imagesArray[j].path.startsWith("http")) {
                            val image = findViewById<RecyclerView>(R.id.imagesList).getChildAt(j)
                            val bitmap = image?.let { AppUtils.getBitmapPath(it as ViewGroup) }
                            // If no non-empty bitmap file can be made, the remote item keeps its
                            // URL and is neither deleted nor uploaded.
                            if (bitmap?.exists() == true && bitmap.length() != 0L) {
                                deleteArray.add(imagesArray[j].itemId.toString())
                                imagesArray[j].path = bitmap.absolutePath
                            }
                        }
                    }
                } else {
                    for (j in i + 1 until imagesArray.size) {
                        // A remote image that comes before a remote image with a smaller itemId is
                        // out of server order. It is turned into a local copy.
                        if (imagesArray[j].path.startsWith("http") && imagesArray[i].itemId > imagesArray[j].itemId) {
                            val image = findViewById<RecyclerView>(R.id.imagesList).getChildAt(i)
                            val bitmap = image?.let { AppUtils.getBitmapPath(it as ViewGroup) }
                            if (bitmap?.exists() == true && bitmap.length() != 0L) {
                                deleteArray.add(imagesArray[i].itemId.toString())
                                imagesArray[i].path = bitmap.absolutePath
                                // Steps back so the next pass sees this entry again and uploads it
                                // as a local file.
                                i--
                                break
                            }
                        }
                    }
                }
                i++
            }

            // Deleted ids are numbered from 0 in the order they were queued.
            for (e in 0 until deleteArray.size) {
                map["resource_deleted_ids[$e]"] = deleteArray[e].toRequestBody(MultipartBody.FORM)
            }

            if (audioPath != null) {
                // Audio that is still a remote URL is already stored and is not sent again.
                if (!audioPath!!.startsWith("http")) {
                    val file = File(audioPath!!)
                    val uri: Uri? = Uri.fromFile(File(audioPath!!))

                    val mimeType = if (uri != null) contentResolver.getType(uri) else null
                    val requestFile = file.asRequestBody(mimeType?.toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData(
                        "ev_resources[${files.size}]",
                        File(audioPath!!).name,
                        requestFile
                    )
                    files.add(body)
                }
            }

            // Reports "1" when anything was uploaded or deleted. Example: no new parts and no
            // deletions gives "0".
            isResourceChanged = if (files.size == 0 && deleteArray.size == 0)
                "0"
            else
                "1"

            map["is_resource_changed"] = isResourceChanged.toRequestBody(MultipartBody.FORM)

            mViewModel.saveEvaluation(map, files)
                .observe(this, Observer { state ->
                    handleProgress(state)
                    when (state) {
                        is State.Success -> {
                            if (state.data?.status == true) {
                                setResult(RESULT_OK)
                                if (isEdit) {
                                    findViewById<AppCompatButton>(R.id.btnEdit).text = getString(R.string.txtEdit)
                                    findViewById<LinearLayout>(R.id.uploadAudio).hide()
                                    findViewById<LinearLayout>(R.id.uploadImage).hide()
                                }
                                // Playback is stopped before the audio path is dropped below.
                                if (audioPath != null) {
                                    stopPlaying()
                                }
                                // All per-question input is reset here, before the next question
                                // is loaded into the same views.
                                evaluationSaved = true
                                audioPath = null
                                audioId = null
                                imagesArray.clear()
                                deleteArray.clear()
                                isResourceChanged = "0"
                                findViewById<EditText>(R.id.edtDescription).setText("")
                                findViewById<EditText>(R.id.edtRemarks).setText("")
                                clearErrorAdapter()
                                setAnswerAdapter()
                                // After the last question is saved, the final review opens instead
                                // of moving forward.
                                if (questions!!.aquestions.size == index + 1) {
                                    onFinalReviewClick(null)
                                } else {
                                    findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = true
                                    findViewById<LinearLayout>(R.id.btnPrevious).setAlpha(1f)
                                    if (index + 1 != questions!!.aquestions.size) {
                                        index++
                                        setupData()
                                    }
                                }
                            }
                        }

                        is State.Error -> showToast(state.message)
                        else -> {}
                    }
                })
        } else
            showToast(R.string.no_internet_connection)
    }

    /**
     * Position 0 is a prompt rather than an answer. Rebuilding the adapter resets the spinner to
     * it.
     */
    private fun setAnswerAdapter() {
        val options = ArrayList<String>()
        options.add(getString(R.string.select_answer))
        options.add(getString(R.string.correct))
        options.add(getString(R.string.partially_correct))
        options.add(getString(R.string.incorrect))
        options.add(getString(R.string.not_attempted))

        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, options)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<AppCompatSpinner>(R.id.spinnerAnswer).adapter = adapter
    }

    private fun setDraggableList(
        recyclerView: RecyclerView,
        imageList: ArrayList<ResourceListAdapter.ImageData>
    ) {
        recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // A completed evaluation shows its resources read-only, with no drag handling.
        if (isComplete) {
            val adapter = ResourceListAdapter(imageList)
            adapter.isOnlyShow(true)
            recyclerView.adapter = adapter
        } else {
            val touchHelper = DragDropManager()
            // Dragging starts only on long press, so taps and scrolls still reach the items.
            touchHelper.setInitiateOnLongPress(true)
            touchHelper.setInitiateOnMove(false)
            val adapter = ResourceListAdapter(imageList)
            recyclerView.adapter = touchHelper.createWrappedAdapter(adapter)
            touchHelper.attachRecyclerView(recyclerView)
        }
    }

    var deleteArray = ArrayList<String>()
    private var selectedChildQueId = "0"
    private var selectedEvaluateId = "0"
    private var selectedMarksNo = "0"
    private var isEdit = false
    private var file: File? = null
    private var uri: Uri? = null
    var isResourceChanged = "0"
}
