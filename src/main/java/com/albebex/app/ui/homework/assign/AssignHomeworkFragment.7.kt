package com.albebex.app.ui.homework.assign

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.databinding.FragmentAssignHomeworkBinding
import com.albebex.app.model.ChapterData
import com.albebex.app.model.EditWorkDetailResponse
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import java.util.ArrayList
import java.util.Calendar

/**
 * Form for assigning work. The type picked in spinner_select_work_type decides which sections
 * show, the label of the name field, and the workType code sent onward.
 */
class AssignHomeworkFragment : BaseFragment<AssignHomeworkViewModel, FragmentAssignHomeworkBinding>() {

    var chapterIdFromLibrary: Int? = null
    var editData: EditWorkDetailResponse? = null
    var isAllChapter = false
    var isAssignDateExpired = false
    /**
     * 1 = video library, 2 = offline assessment, 3 = online assessment, 4 = meeting. It is set
     * only in the work-type listener.
     */
    private var workType = 0
    var checkedChapters: MutableList<ChapterData.Data> = ArrayList()
    val c: Calendar = Calendar.getInstance()
    val types = arrayListOf<String>()
    /**
     * Fills the work-type and meeting-type spinners and attaches their listeners. It needs the
     * view to exist, because every lookup goes through requireView().
     */
    private fun setTypeSpinnerData() {

        // License "1" enables the video library; licenses "2", "3" or "4" enable assessments
        if (LibraryDb.with()!!.checkForLicense(
                "1",
                getUserID(),
                getInstituteID()!!.toInt()
            )
        ) {
            types.add(getString(R.string.video_library))
        }

        if (  LibraryDb.with()!!.checkForLicense(
                "2",
                getUserID(),
                getInstituteID()!!.toInt()
            ) || LibraryDb.with()!!.checkForLicense(
                "3",
                getUserID(),
                getInstituteID()!!.toInt()
            )
        ) {
            // Both license branches add the same two entries in the same order: offline, then
            // online.
            types.add(getString(R.string.offline_assessment))
            types.add(getString(R.string.online_assesment))
        } else if (  LibraryDb.with()!!.checkForLicense(
                "4",
                getUserID(),
                getInstituteID()!!.toInt()
            )
        ) {
            types.add(getString(R.string.offline_assessment))
            types.add(getString(R.string.online_assesment))
        }
        // Meetings need no license, so this entry is added in every case and is always last. For
        // example, license 1 alone gives [video, meeting] and license 2 alone gives [offline,
        // online, meeting].
        types.add(getString(R.string.schedule_meeting))

        val dataAdapter2 = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, listOf(
                getString(R.string.schedule_zoom_meeting),
                getString(R.string.schedule_google_meet_meeting)
            )
        )
        // Position 0 must stay the Zoom entry. The meeting branch resets this spinner to 0 to mean
        // Zoom.
        dataAdapter2.setDropDownViewResource(R.layout.item_template_spinner)
        requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
            .setAdapter(dataAdapter2)

        if (types.isEmpty()){
            requireView().findViewById<FrameLayout>(R.id.emptyView).show()
            showNoDataClickableText()
            requireView().findViewById<LinearLayout>(R.id.lnr_assign).hide()
        }

        val dataAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, types
        )
        dataAdapter.setDropDownViewResource(R.layout.item_template_spinner)
        requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
            .setAdapter(dataAdapter)
        when {
            // Sizes can be 1 (meeting only), 2 (video + meeting), 3 (assessments + meeting) or 4
            // (all). Both branches select the first entry and differ only in the overload used.
            types.size == 3 || (types.size == 1 && types[0] == getString(R.string.schedule_meeting)) -> {
                requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                    .setSelection(0)
            }
            else -> {
                requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                    .setSelection(0, false)
            }
        }
        // The selected child exists only once the spinner has laid out. If it is still null here,
        // the item-selected callbacks style it later.
        if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type).getChildAt(0) != null) {
            (requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                .getChildAt(0) as TextView).setTextSize(0, resources.getDimension(R.dimen.hint_font))

            AppUtils.setFontInTextView(
                context,
                context?.getString(R.string.font_open_sans_semi_bold),
                (requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                    .getChildAt(0) as TextView)
            )
        }
        if (requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
                .getChildAt(0) != null
        ) {
            (requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
                .getChildAt(0) as TextView).setTextSize(0, resources.getDimension(R.dimen.hint_font))

            AppUtils.setFontInTextView(
                context,
                context?.getString(R.string.font_open_sans_semi_bold),
                (requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
                    .getChildAt(0) as TextView)
            )
        }
        requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Every type change resets the name. In edit mode it is restored to the stored
                // name, not cleared.
                requireView().findViewById<EditText>(R.id.edt_name).setText(
                    if (editData != null)
                        editData!!.data.name
                    else
                        ""
                )
                ((view as TextView).setTextSize(
                    0,
                    resources.getDimension(R.dimen.hint_font)
                ))
                AppUtils.setFontInTextView(
                    context,
                    context?.getString(R.string.font_open_sans_semi_bold),
                    view
                )
                // The all-chapters choice does not carry over between work types.
                isAllChapter = false
                // Branches match on the display string, so these labels must be the same resources
                // that were added to types.
                if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type).selectedItem.toString() == getString(
                        R.string.video_library)
                ) {
                    requireView().findViewById<CheckBox>(R.id.chkBoxAllowLateSubmission).show()
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).setChecked(false)
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).hide()
                    workType = 1
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline1).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline2).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_chapter).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnrAddMeetingLink).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_meeting).visibility =
                        View.GONE
                    // When the assign date has expired, the button keeps whatever label it already
                    // has.
                    if (!isAssignDateExpired) {
                        requireView().findViewById<AppCompatButton>(R.id.btncontinue).text = "Continue"
                    }
                    hideTemplate()
                    clearChapterByTemplateData()
                    getCheckedStudents().clear()
                    // With no chapter passed in from the library, categories are reloaded and
                    // chapters cleared. Otherwise the preselected chapters are kept, and their
                    // count is shown only if there is at least one.
                    if (chapterIdFromLibrary == null) {
                        getCategoryList()
                        clearChapterData()
                    } else {
                        if (checkedChapters.size > 0)
                        displayChapterNo()
                    }
                    requireView().findViewById<EditText>(R.id.edt_name).hint =
                        getString(R.string.text_homework_hint) + "*"
                    requireView().findViewById<TextView>(R.id.edt_name_lable).text =
                        getString(R.string.text_homework_lable)
                    requireView().findViewById<LinearLayout>(R.id.lnrAIAutoGeneratedView).hide()

                    // In edit mode this returns before setDefaultDateTime, so the stored date and
                    // time are kept.
                    if (editData != null) {
                        return
                    }
                } else if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                        .selectedItem.toString() == getString(R.string.offline_assessment)
                ) {
                    requireView().findViewById<CheckBox>(R.id.chkBoxAllowLateSubmission).show()
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).setChecked(false)
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).show()
                    workType = 2
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline1).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline2).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnr_chapter).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnrAddMeetingLink).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_meeting).visibility =
                        View.GONE
                    // The generation choice defaults to AI. In edit mode it is then overridden
                    // from the saved paper.
                    requireView().findViewById<LinearLayout>(R.id.lnrAIAutoGeneratedView).show()
                    requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked = true
                    requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked = false
                    if (!isAssignDateExpired) {
                        requireView().findViewById<AppCompatButton>(R.id.btncontinue).text = "Continue"
                    }
                    if (editData != null) {
                        // Print-only cannot be changed when editing an existing offline
                        // assessment.
                        requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).hide()
                        // 0 selects manual. 1 or any other value selects AI.
                        when (editData!!.data.questionPaper.aiGenerated) {
                            0 -> {
                                requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked =
                                    true
                                requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked =
                                    false
                            }
                            1 -> {
                                requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked =
                                    false
                                requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked =
                                    true
                            }
                            else -> {
                                requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked =
                                    false
                                requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked =
                                    true
                            }
                        }
                    }
                    // The template area is shown before the chapter, student and template
                    // selections are cleared and reloaded. Earlier picks from another type do not
                    // survive a type change.
                    showTemplate()
                    getCheckedChaptersByTemplate().clear()
                    getCheckedStudents().clear()
                    getQuestionPaperTypes()
                    clearChapterData()
                    clearChapterByTemplateData()
                    getCategoryList()
                    requireView().findViewById<EditText>(R.id.edt_name).hint =
                        getString(R.string.text_questionpaper_hint) + "*"
                    requireView().findViewById<TextView>(R.id.edt_name_lable).text =
                        getString(R.string.text_questionpaper_lable)
                    // In edit mode the stored date and time are kept, as for the video library.
                    if (editData != null) {
                        return
                    }
                } else if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                        .selectedItem.toString() == getString(R.string.online_assesment)
                ) {
                    requireView().findViewById<CheckBox>(R.id.chkBoxAllowLateSubmission).show()
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).setChecked(false)
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).hide()
                    workType = 3
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline1).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline2).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnr_chapter).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lnrAddMeetingLink).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_meeting).visibility =
                        View.GONE
                    if (!isAssignDateExpired) {
                        requireView().findViewById<AppCompatButton>(R.id.btncontinue).text = "Continue"
                    }
                    showTemplate()
                    requireView().findViewById<LinearLayout>(R.id.lnrAIAutoGeneratedView).show()
                    requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked = true
                    requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked = false
                    // Same aiGenerated mapping as offline: only 0 means manual.
                    if (editData != null) {
                        when (editData!!.data.questionPaper.aiGenerated) {
                            0 -> {
                                requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked =
                                    true
                                requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked =
                                    false
                            }
                            1 -> {
                                requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked =
                                    false
                                requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked =
                                    true
                            }
                            else -> {
                                requireView().findViewById<RadioButton>(R.id.manual_generate).isChecked =
                                    false
                                requireView().findViewById<RadioButton>(R.id.ai_generate).isChecked =
                                    true
                            }
                        }
                    }
                    getCheckedChaptersByTemplate().clear()
                    getCheckedStudents().clear()
                    getQuestionPaperTypes()
                    clearChapterData()
                    clearChapterByTemplateData()
                    getCategoryList()
                    requireView().findViewById<EditText>(R.id.edt_name).hint =
                        getString(R.string.text_onlineexam_hint) + "*"
                    requireView().findViewById<TextView>(R.id.edt_name_lable).text =
                        getString(R.string.text_onlineexam_lable)
                    // Edit mode returns before default dates are applied, as in the other work
                    // branches.
                    if (editData != null) {
                        return
                    }
                } else if (requireView().findViewById<Spinner>(R.id.spinner_select_work_type)
                        .selectedItem.toString() == getString(R.string.schedule_meeting)
                ) {
                    // This branch has no edit-mode return, so setDefaultDateTime runs even when
                    // editing a meeting.
                    workType = 4
                    requireView().findViewById<CheckBox>(R.id.chkBoxAllowLateSubmission).hide()
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).setChecked(false)
                    requireView().findViewById<CheckBox>(R.id.chkBoxPrintOnly).hide()
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline1).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_offline2).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_chapter).visibility =
                        View.GONE
                    // The link row is hidden here as well as in the meeting-type listener. A
                    // Spinner fires no callback when setSelection picks the position already
                    // selected, so resetting to Zoom below may not reach that listener.
                    requireView().findViewById<LinearLayout>(R.id.lnrAddMeetingLink).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnr_meeting).visibility =
                        View.VISIBLE
                    requireView().findViewById<EditText>(R.id.edt_name).hint =
                        getString(R.string.text_zoom_meeting_hint) + "*"
                    requireView().findViewById<TextView>(R.id.edt_name_lable).text =
                        getString(R.string.text_zoom_meeting_lable)
                    // Unlike the other types, the label is set to Submit even when the assign date
                    // has expired.
                    requireView().findViewById<AppCompatButton>(R.id.btncontinue).text = "Submit"
                    requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
                        .setSelection(0)
                } else {
                    // An unrecognised label leaves the form as it is and skips default dates.
                    return
                }

                // Reached only for the meeting type, or for the other types when not editing.
                setDefaultDateTime()
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {}
        }
        requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Switching meeting provider always clears the name, even in edit mode.
                requireView().findViewById<EditText>(R.id.edt_name).setText("")
                ((view as TextView).setTextSize(
                    0,
                    resources.getDimension(R.dimen.hint_font)
                ))
                AppUtils.setFontInTextView(
                    context,
                    context?.getString(R.string.font_open_sans_semi_bold),
                    view
                )
                // Zoom needs no link input. Google Meet shows the row for pasting a meeting link.
                if (requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
                        .selectedItem.toString() == getString(R.string.schedule_zoom_meeting)
                ) {
                    requireView().findViewById<LinearLayout>(R.id.lnrAddMeetingLink).visibility =
                        View.GONE
                } else if (requireView().findViewById<Spinner>(R.id.spinner_meeting_type)
                        .selectedItem.toString() == getString(R.string.schedule_google_meet_meeting)
                ) {
                    requireView().findViewById<LinearLayout>(R.id.lnrAddMeetingLink).visibility =
                        View.VISIBLE
                }

            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {}
        }
    }

}
