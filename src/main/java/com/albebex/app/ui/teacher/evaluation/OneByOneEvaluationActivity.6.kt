package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.albebex.app.R
import com.albebex.app.databinding.ActivityOneByOneEvaluationBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.adapter.ResourceListAdapter
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.ui.teacher.evaluation.model.QuestionErrorType
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import itemtouch.ItemTouchManager
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class OneByOneEvaluationActivity :
    BaseActivity<EvaluationViewModel, ActivityOneByOneEvaluationBinding>() {

    private var questions: GetQuestionWiseUpload.Data? = null
    private var marksData: ArrayList<String>? = null
    /**
     * "0" means no error type is chosen, and every reset in the answer spinner writes "0" back.
     */
    private var selectedMessageTypeId: String = "0"
    private var selectedMarksNo: String = "0"
    private var isComplete: Boolean = false
    private var queErrorArray: ArrayList<QuestionErrorType.Data>? = null
    private var index: Int = 0
    private var isEdit: Boolean = false
    private var selectedAnswerName: String? = null
    private var mMediaPlayer: MediaPlayer? = null
    private var audioId: Int? = null
    private var audioPath: String? = null
    private var isPlaying: Boolean = false
    private val imagesArray = ArrayList<ResourceListAdapter.ImageData>()
    /**
     * The handler posts to the main looper so that mRunnable can update views.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        val mSeekBar = findViewById<SeekBar>(R.id.seekbar)
        mSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only drags move the player, so progress changes made from code never cause a
                    // seek.
                    if (mMediaPlayer != null && fromUser) {
                        mMediaPlayer!!.seekTo(progress)
                        // The pending mRunnable is dropped before updateSeekBar runs again, so the
                        // drag position is not overwritten.
                        mHandler.removeCallbacks(mRunnable)

                        // For a position of 125000 ms this gives 2 minutes and 125 - 120 = 5
                        // seconds, shown as "02:05".
                        val minutes =
                            TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer!!.currentPosition.toLong())
                        val seconds =
                            (TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer!!.currentPosition.toLong())
                                    - TimeUnit.MINUTES.toSeconds(minutes))
                        findViewById<TextView>(R.id.txtCurrentProgress).text =
                            java.lang.String.format("%02d:%02d", minutes, seconds)

                        updateSeekBar()

                    } else if (mMediaPlayer == null && fromUser) {
                        // With no player yet, a drag prepares playback starting at the dragged
                        // point.
                        prepareMediaPlayerFromPoint(progress)
                        updateSeekBar()
                    }
                }

                // Position updates pause for the whole drag so the thumb stays under the finger.
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    if (mMediaPlayer != null) {
                        mHandler.removeCallbacks(mRunnable)
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    if (mMediaPlayer != null) {
                        mHandler.removeCallbacks(mRunnable)
                        mMediaPlayer!!.seekTo(seekBar.progress)

                        val minutes =
                            TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer!!.currentPosition.toLong())
                        val seconds =
                            (TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer!!.currentPosition.toLong())
                                    - TimeUnit.MINUTES.toSeconds(minutes))
                        findViewById<TextView>(R.id.txtCurrentProgress).text =
                            java.lang.String.format("%02d:%02d", minutes, seconds)

                        updateSeekBar()
                    }
                }
            }
        )

        findViewById<LinearLayout>(R.id.uploadImage).setOnClickListener {

            // The cropped image comes back through the activity result delivered to this activity.
            CropImage.activity().setCropShape(CropImageView.CropShape.RECTANGLE)
                .setFixAspectRatio(true)
                .start(this@OneByOneEvaluationActivity)
        }

        findViewById<AppCompatImageView>(R.id.imgClose).setOnClickListener {
            if (isNetworkConnected()) {
                hide(findViewById<RelativeLayout>(R.id.rlAudio))
                // Only audio already on the server (an http path) is queued in deleteArray for
                // removal. A local recording is simply dropped.
                if (audioPath!!.startsWith("http")) {
                    if (audioId != null) {
                        deleteArray.add(audioId.toString())
                        setResourceChanged("1")
                    }
                }
                // Playback stops before audioPath and audioId are cleared, so the player never
                // outlives the clip it was playing.
                stopPlaying()
                audioPath = null
                audioId = null
                show(findViewById<LinearLayout>(R.id.uploadAudio))
            } else {
                showToast(
                    this@OneByOneEvaluationActivity, R.string.no_internet_connection
                )
            }
        }

        findViewById<AppCompatImageView>(R.id.btnPlay).setOnClickListener {
            if (isNetworkConnected()) {
                // onPlay gets the state from before the tap, and isPlaying is flipped only
                // afterwards.
                onPlay(isPlaying)
                isPlaying = !isPlaying
            } else {
                showToast(
                    this@OneByOneEvaluationActivity, R.string.no_internet_connection
                )
            }
        }

        findViewById<LinearLayout>(R.id.uploadAudio).setOnClickListener {

            val intent = Intent(
                this@OneByOneEvaluationActivity,
                RecordActivity::class.java
            )
            // The "one" extra is passed on to RecordActivity only when this activity received it.
            getIntent().getStringExtra("one")?.let { it1 ->
                intent.putExtra(
                    "one",
                    it1
                )
            }
            // Request code 1122 has to match the one checked when the recording result comes back.
            startActivityForResult(
                intent,
                1122
            )

        }
        findViewById<AppCompatSpinner>(R.id.spinnerError).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position > 0) {
                        // queErrorArray is indexed by spinner position, so its entry 0 lines up
                        // with the placeholder row and is never read here.
                        selectedMessageTypeId = queErrorArray?.get(position)?.msg_id.toString() + ""
                        val errorDescription = queErrorArray?.get(position)?.error_description
                        try {
                            if (errorDescription != null) {
                                if (errorDescription.contains(">")) {
                                    // Keep only the text between the first '>' and the next '<'
                                    val fd = errorDescription.split(
                                        ">"
                                    )
                                    // For "<p>Wrong unit</p>" the split on '>' gives "Wrong
                                    // unit</p" as fd[1], and the split on '<' leaves "Wrong unit".
                                    val s = fd[1].split("<")
                                    findViewById<EditText>(R.id.edtDescription).setText(
                                        HtmlCompat.fromHtml(s[0], 0).toString()
                                    )
                                } else {
                                    findViewById<EditText>(R.id.edtDescription).setText(
                                        HtmlCompat.fromHtml(
                                            errorDescription, 0
                                        ).toString()
                                    )
                                }
                            } else {
                                findViewById<EditText>(R.id.edtDescription).setText("")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        findViewById<EditText>(R.id.edtDescription).setText("")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        findViewById<AppCompatSpinner>(R.id.spinnerMarks).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position > 0) {
                        // marksData is indexed by spinner position like the spinner itself.
                        // Position 0 leaves selectedMarksNo unchanged.
                        selectedMarksNo = marksData?.get(position)!!
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        findViewById<AppCompatSpinner>(R.id.spinnerAnswer).setOnTouchListener { v, event ->
            userSelect = true
            // Returning false leaves the touch unconsumed, so the spinner still opens its
            // dropdown.
            return@setOnTouchListener false
        }
        findViewById<AppCompatSpinner>(R.id.spinnerAnswer).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position > 0) {
                        try {
                            selectedAnswerName = "" + position
                            if (position == 1) {
                                findViewById<FrameLayout>(R.id.error_fl).visibility = View.GONE
                                findViewById<EditText>(R.id.edtDescription).visibility = View.GONE
                                findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled = false
                                selectedMessageTypeId = "0"
                                findViewById<EditText>(R.id.edtDescription).setText("")
                                try {
                                    if (findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter.count > findViewById<AppCompatSpinner>(
                                            R.id.spinnerMarks
                                        ).adapter.count - 1
                                    ) {
                                        // Position 1 selects the last marks entry, so the
                                        // full-marks choice must stay at the end of the marks
                                        // list.
                                        findViewById<AppCompatSpinner>(R.id.spinnerMarks).setSelection(
                                            findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter.count - 1
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else if (position == 2) {
                                // userSelect is set only by the touch listener, so selections made
                                // from code keep the current error type and description.
                                if (userSelect) {
                                    findViewById<AppCompatSpinner>(R.id.spinnerError).setSelection(
                                        0
                                    )
                                    selectedMessageTypeId = "0"
                                    findViewById<EditText>(R.id.edtDescription).setText("")
                                    try {
                                        if (findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter.count > ((findViewById<AppCompatSpinner>(
                                                R.id.spinnerMarks
                                            ).adapter.count - 1) / 2) + 1
                                        ) {
                                            // Selects the middle marks entry, taking index 0 as
                                            // the placeholder: with 11 items (placeholder plus 10)
                                            // this is (10 / 2) + 1 = 6.
                                            findViewById<AppCompatSpinner>(R.id.spinnerMarks).setSelection(
                                                ((findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter.count - 1) / 2) + 1
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                findViewById<FrameLayout>(R.id.error_fl).visibility = View.VISIBLE
                                findViewById<EditText>(R.id.edtDescription).visibility = View.VISIBLE
                                // Marks stay editable unless the sheet is complete or viewed in edit mode without saving
                                if (!isComplete && ((isEdit && findViewById<AppCompatButton>(R.id.btnEdit).text == "Save") || !isEdit)) {
                                    findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled =
                                        true
                                }
                            } else if (position == 3) {
                                try {
                                    if (findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter.count > 1) {
                                        // Positions 3 and 4 select index 1, the first entry after
                                        // the placeholder at index 0.
                                        findViewById<AppCompatSpinner>(R.id.spinnerMarks).setSelection(
                                            1
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (userSelect) {
                                    findViewById<AppCompatSpinner>(R.id.spinnerError).setSelection(
                                        0
                                    )
                                    selectedMessageTypeId = "0"
                                    findViewById<EditText>(R.id.edtDescription).setText("")
                                }
                                findViewById<FrameLayout>(R.id.error_fl).visibility = View.VISIBLE
                                findViewById<EditText>(R.id.edtDescription).visibility = View.VISIBLE
                                findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled = false
                            } else if (position == 4) {
                                try {
                                    if (findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter.count > 1) {
                                        findViewById<AppCompatSpinner>(R.id.spinnerMarks).setSelection(
                                            1
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                findViewById<FrameLayout>(R.id.error_fl).visibility = View.GONE
                                findViewById<EditText>(R.id.edtDescription).visibility = View.GONE
                                findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled = false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        findViewById<FrameLayout>(R.id.error_fl).visibility = View.GONE
                        findViewById<EditText>(R.id.edtDescription).visibility = View.GONE
                        findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled = false
                        if (findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter != null && findViewById<AppCompatSpinner>(
                                R.id.spinnerMarks
                            ).adapter.count > 0
                        ) {
                            findViewById<AppCompatSpinner>(R.id.spinnerMarks).setSelection(0)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        findViewById<AppCompatButton>(R.id.btnEdit).setOnClickListener {
            if (isNetworkConnected()) {
                // The button label holds the mode: "Edit" means the form is read-only, and any
                // other label means the next tap saves.
                if (findViewById<AppCompatButton>(R.id.btnEdit).text.toString() == "Edit") {
                    // Line 281 compares this text with the literal "Save", so the R.string.save
                    // value must read exactly "Save" for marks to become editable.
                    findViewById<AppCompatButton>(R.id.btnEdit).text = getString(R.string.save)
                    show(findViewById<LinearLayout>(R.id.uploadAudio));
                    show(findViewById<LinearLayout>(R.id.uploadImage));
                    show(findViewById<AppCompatImageView>(R.id.imgClose));
                    val m = ItemTouchManager();
                    m.setInitiateOnLongPress(true)
                    m.setInitiateOnMove(false)


                    // The adapter is wrapped again on every switch to edit mode so that
                    // long-pressing an image can start a drag.
                    findViewById<RecyclerView>(R.id.imagesList).adapter =
                        m.createWrappedAdapter(ResourceListAdapter(imagesArray))
                    m.attachRecyclerView(findViewById<RecyclerView>(R.id.imagesList));
                    findViewById<EditText>(R.id.edtStudentRemarks).isEnabled = true
                    findViewById<EditText>(R.id.edtTeacherReevaluationRemarks).isEnabled = true
                    findViewById<EditText>(R.id.edtRemarks).isEnabled = true
                    findViewById<AppCompatSpinner>(R.id.spinnerError).isEnabled = true
                    // Marks stay editable only for answer position 2, the same rule the answer
                    // spinner applies at line 281.
                    if (findViewById<AppCompatSpinner>(R.id.spinnerAnswer).selectedItemPosition == 2) {
                        findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled = true
                    }
                    // The answer spinner is enabled only when the student gave a non-empty answer
                    // for the current question index.
                    findViewById<AppCompatSpinner>(R.id.spinnerAnswer).isEnabled =
                        questions!!.studentAns != null && !questions!!.studentAns!![index].isEmpty()
                } else {
                    if (Utility.isNetworkAvailable(this@OneByOneEvaluationActivity)) {
                        // Nothing is sent unless isValidate passes, and the button keeps its
                        // "Save" label so the user can correct and retry.
                        if (isValidate())
                            saveEvaluate()
                    }

                }
            } else {
                showToast(
                    this@OneByOneEvaluationActivity, R.string.no_internet_connection
                )
            }
        }
    }
}
