package com.albebex.app.ui.homework.assign

import android.annotation.SuppressLint
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.databinding.FragmentAssignHomeworkBinding
import com.albebex.app.model.ChaptersByTemplateResponse
import com.albebex.app.model.EditWorkDetailResponse
import com.albebex.app.model.TemplateResponse
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.fragment_assign_homework.*
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class AssignHomeworkFragment : BaseFragment<AssignHomeworkViewModel, FragmentAssignHomeworkBinding>() {

    private var templateId: Int = 0
    private var templateResponse: TemplateResponse? = null
    private var isMultipleSubject: Boolean? = false
    private val chaptersByTemplateList = ArrayList<ChaptersByTemplateResponse.Data.Course>()
    private val finalChaptersByTemplateList = ArrayList<Any>()
    private var adapterTemplate: ArrayAdapter<*>? = null
    private val arrayTemplate: ArrayList<String> = ArrayList()
    var categoryId = 0
    var subId = 0
    var editData: EditWorkDetailResponse? = null
    var isFromEditData = false
    var mMarks: Float = 0.0f
    var mMin: Int = 0
    var isAssignDateExpired: Boolean = false
    val c: Calendar = Calendar.getInstance()

    @SuppressLint("SetTextI18n")
    private fun getTemplates() {
        if (!isNetworkConnected()) showToast(R.string.no_internet_connection)
        else {
            showLoadingDialogue(true)
            val map = HashMap<String, Any>()
            map["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            map["userId"] = PrefUtils().getInt("Userid")
            map["courseId"] = subId
            // qpType is 0 when the selected work type's text equals the offline assessment string,
            // otherwise 1.
            map["qpType"] = if (spinner_select_work_type.selectedItem.toString() == getString(R.string.offline_assessment)) 0 else 1
            map["organizationId"] = PrefUtils().getInt("organization_id")
            map["categoryId"] = categoryId
            // Bound to viewLifecycleOwner, so no updates reach the views after the fragment's view
            // is destroyed.
            getMViewModel().getTemplateForOrderPaper(map).observe(viewLifecycleOwner, object : Observer<State<TemplateResponse>> {
                override fun onChanged(state: State<TemplateResponse>) {

                    if (state is State.Success) {
                        // A null status throws here instead of being treated as failure.
                        if (state.data?.status!!) {
                            templateResponse = state.data
                            arrayTemplate.clear()
                            if (state.data?.data?.size!! > 0) {
                                // A null template name is added as the text "null", so list
                                // positions still match the response data.
                                for (i in 0 until state.data?.data!!.size!!) arrayTemplate.add(state.data?.data!![i]?.name.toString())
                                if (arrayTemplate.size != 0) {


                                    // When editing an AI-generated paper, marks and time come from
                                    // the first template; other edited papers go through
                                    // showTemplate().
                                    if (isFromEditData) {
                                        if (editData!!.data?.questionPaper?.aiGenerated == 1) {
                                            mMarks = ParseUtil.parseFloat(templateResponse?.data?.get(0)?.marks)
                                            // Throws if the first template has no timeInMinutes.
                                            mMin = templateResponse?.data?.get(0)?.timeInMinutes!!
                                            txt_marks.setText("${templateResponse?.data?.get(0)?.marks} Marks")
                                            txt_minutes.setText("${templateResponse?.data?.get(0)?.timeInMinutes} Min")
                                        } else {
                                            showTemplate()
                                        }
                                    } else {
                                        mMarks = ParseUtil.parseFloat(templateResponse?.data?.get(0)?.marks)
                                        mMin = templateResponse?.data?.get(0)?.timeInMinutes!!
                                        txt_marks.setText("${templateResponse?.data?.get(0)?.marks} Marks")
                                        txt_minutes.setText("${templateResponse?.data?.get(0)?.timeInMinutes} Min")
                                    }
                                    // Chapters are always loaded for the first template, even when
                                    // a later one is preselected below. The loading dialogue stays
                                    // open on this path.
                                    getChapterByTemplateList(templateResponse?.data?.get(0)?.id)
                                } else {
                                    showToast(R.string.no_templete_available)
                                    chaptersByTemplateList.clear()
                                    finalChaptersByTemplateList.clear()
                                    finalChaptersByTemplateList.add("No Records Found")
                                    txt_marks.setText("0 Marks")
                                    txt_minutes.setText("0 Min")
                                    showLoadingDialogue(false)
                                }
                            } else {
                                // With no templates, a placeholder entry keeps the spinner
                                // non-empty and templateId falls back to 0.
                                templateId = 0
                                isMultipleSubject = false
                                arrayTemplate.add("No template available")
                                chaptersByTemplateList.clear()
                                finalChaptersByTemplateList.clear()
                                finalChaptersByTemplateList.add("No Records Found")
                                txt_marks.setText("0 Marks")
                                txt_minutes.setText("0 Min")
                                showLoadingDialogue(false)
                            }
                            // The adapter is rebuilt on every successful response, so the spinner
                            // always mirrors arrayTemplate.
                            adapterTemplate = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, arrayTemplate)
                            adapterTemplate?.setDropDownViewResource(R.layout.item_template_spinner)
                            spinner_template.adapter = adapterTemplate
                            if (editData != null) {
                                // Preselect the template the edited work uses, or the first one
                                var selectedIndex = 0
                                for (i in 0 until state.data?.data!!.size) {
                                    // Matches the edited paper's template against each template
                                    // id; with no match, index 0 stays selected.
                                    if (editData?.data?.questionPaper?.template == state.data?.data!![i]?.id) {
                                        selectedIndex = i
                                        break
                                    }
                                }
                                spinner_template.setSelection(selectedIndex)
                            }
                        } else {
                            // A false status only closes the loading dialogue; the spinner and
                            // fields keep their previous values.
                            showLoadingDialogue(false)
                        }
                    } else if (state is State.Error) {
                        showLoadingDialogue(false)
                        showToast(state.message)
                    }
                }
            })
        }
    }
    @SuppressLint("SetTextI18n")
    fun hideTemplate() {
        txtSelectTemplate.hide()
        frameTemplate.hide()
        txt_marks.setText("")
        txt_minutes.setText("")
        txt_marks.hint = "Marks *"
        txt_minutes.hint = "Duration (in min)"
        txt_marks.isEnabled = true
        txt_minutes.isEnabled = true
        // Once the assign date has passed, the button saves instead of continuing.
        btncontinue.text = if (isAssignDateExpired) "Save" else "Continue"
         if (isFromEditData && editData != null) {
             if (editData?.data?.questionPaper?.aiGenerated != 0) {
                 txtSelectTemplate.show()
                 frameTemplate.show()
             } else {
                 txtSelectTemplate.hide()
                 frameTemplate.hide()
                 if(isFromEditData &&  editData?.data?.marks?.isNotEmpty()==true){mMarks = ParseUtil.parseFloat(editData?.data?.marks)}
                 // Takes the second colon-separated field, e.g. "00:45:00" gives 45. Throws if the
                 // text has no colon or that field is not numeric.
                 if (isFromEditData && editData?.data?.time?.isNotEmpty()==true){mMin = editData?.data?.time!!.split(":")[1].toInt()}
                 // mMarks is a Float, so 10 marks shows as "10.0 Marks".
                 txt_marks.setText("$mMarks Marks")
                 txt_minutes.setText("$mMin Min")
                 txt_marks.isEnabled = false
                 txt_minutes.isEnabled = false
            }
        }
    }

}
