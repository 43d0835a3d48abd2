/*
 * Shows a bottom sheet listing a student's pending evaluation questions, where a teacher can tick
 * unevaluated ones and save them to the server as not attempted. newInstance stores its arguments
 * in companion fields, and onViewCreated reads them to build the adapter. onCreateDialog adds a
 * button bar whose not-attempted button collects the ticked question ids and passes them to
 * saveAsNotAttempted. On success the matching items are marked evaluated and unticked, fireDismiss
 * is set, and onDismiss then notifies the listener. markAll keeps the header checkbox and
 * isAllSelected in step with the items' selection.
 */
package com.albebex.app.ui.teacher.evaluation

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.ui.teacher.evaluation.adapter.PendingEvaluationAdapter
import com.albebex.app.ui.teacher.evaluation.model.PendingEvaluationQuetionsData
import com.albebex.app.ui.teacher.evaluation.model.SaveNotAttemptedData
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PendingEvaluationDialog :BottomSheetDialogFragment(), View.OnClickListener{

    private var itemClickListener: PendingEvaluationListener? = null
    /**
     * Set to true only after a successful save, and reset to false when the view is created and
     * when an item is selected; onDismiss calls the listener's onDismiss only while it is true.
     */
    var fireDismiss = false
    var isSelect = false
    /**
     * Flipped by the header checkbox path of markAll, and recomputed from the selection count by
     * its other path.
     */
    var isAllSelected = false

    private lateinit var adapter : PendingEvaluationAdapter

    /**
     * These fields belong to the companion, so every instance shares them, and a dialog reads the
     * values from the latest newInstance call.
     */
    companion object {
        private var isTypeVisible : Boolean = false
        private var pendingEvaluationQuetionsArr :ArrayList<PendingEvaluationQuetionsData.Data> = ArrayList()
        private var questionPaperId  = 0
        private  var studentId  = 0

        fun newInstance(
            isVisible: Boolean,
            pendingEvaluationQuetionsData :ArrayList<PendingEvaluationQuetionsData.Data> ,
            questionPaperID : Int,
            studentID : Int
        ): PendingEvaluationDialog {
            val args = Bundle()
            isTypeVisible = isVisible
            pendingEvaluationQuetionsArr = pendingEvaluationQuetionsData
            questionPaperId = questionPaperID
            studentId = studentID
            val fragment = PendingEvaluationDialog()
            return fragment
        }
    }

    override fun onClick(view: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_pending_evaluation, container, false)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener runs only once the dialog is showing, so the sheet's coordinator and
        // container views can be found there.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val coordinator = d.findViewById<CoordinatorLayout>(R.id.coordinator)
            val containerLayout = d.findViewById<FrameLayout>(com.albebex.app.R.id.container)

            // Inflate your button layout
            val buttonView = bottomSheetDialog.layoutInflater.inflate(R.layout.pending_evaluation_button, null)

            val button = buttonView.findViewById<AppCompatButton>(R.id.btnOk)
            val buttonNotAttempt = buttonView.findViewById<AppCompatButton>(R.id.btnMarkAsNotAttempt)

            // Bottom gravity pins the button bar to the bottom edge of the container, so it sits
            // over the sheet.
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            buttonView.layoutParams = layoutParams
            containerLayout!!.addView(buttonView)


            // This is posted so it runs after the bar is attached. The bar is measured with
            // unspecified specs to get its natural height, and that height becomes the
            // coordinator's bottom margin so the list is not hidden behind the bar. For example, a
            // bar measuring 150 px leaves the coordinator ending 150 px above the container's
            // bottom.
            buttonView.post {
                val coordinatorParams = coordinator!!.layoutParams as ViewGroup.MarginLayoutParams

                buttonView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                coordinatorParams.bottomMargin = buttonView.measuredHeight
                containerLayout.requestLayout()
            }

            button.setOnClickListener {
                dialog?.dismiss()
            }
            buttonNotAttempt.setOnClickListener {

                // Reads the selection from the adapter's array and expects every selected item to
                // have a non-null tc_question_id.
                var selectedCount = 0
                val listQuestion: ArrayList<Int> = ArrayList()
                for (item in adapter.getPendingEvaluationArray()) {
                    if (item.isSelected) {
                        selectedCount++
                        listQuestion.add(item.tc_question_id!!)
                    }
                }
                // When nothing is ticked, a toast is shown and no request is sent.
                if (selectedCount>0){
                    saveAsNotAttempted(listQuestion)
                }else{
                    TopScorerApp.showToast(R.string.msg_select_question)
                }
            }
        }
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fireDismiss = false
        // onItemChecked ignores its argument and calls markAll(true), which only recounts the
        // selection to update the header checkbox.
        adapter= PendingEvaluationAdapter(pendingEvaluationQuetionsArr,object : PendingEvaluationAdapterListener {
            override fun onSelect(pendingEvaluationQuetionsData: PendingEvaluationQuetionsData.Data) {
                fireDismiss =false
                itemClickListener!!.onSelect(pendingEvaluationQuetionsData)
            }
            override fun onItemChecked(isCheckedAll: Boolean) {
                markAll(true)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.notifyDataSetChanged()
        requireView().findViewById<AppCompatImageView>(R.id.img_type_Close).setOnClickListener {
            dialog?.dismiss()
        }
        // A tap on the header checkbox takes the toggle path of markAll.
        requireView().findViewById<AppCompatCheckBox>(R.id.chkBox).setOnClickListener {
            markAll(false)
        }
    }
    fun markAll(isChecked: Boolean) {
        var renderCount = 0
        // If two of five items are selected, renderCount is 2, so the checkbox is checked and
        // isAllSelected becomes true; with none selected, both become false.
        if (isChecked) {
            for (item in pendingEvaluationQuetionsArr) {
                if (item.isSelected) {
                    renderCount++
                }
            }
            requireView().findViewById<AppCompatCheckBox>(R.id.chkBox).isChecked =
                renderCount > 0
            isAllSelected = renderCount > 0
        } else {
            // Only items whose is_evaluated is 0 are changed, and evaluated items keep their
            // current selection. renderCount serves as the loop index here, so each write goes to
            // the current item. For example, with isAllSelected false, every unevaluated item is
            // ticked and the flag becomes true, so the next tap clears them.
            renderCount = 0
            for (item in pendingEvaluationQuetionsArr) {
                if (item.is_evaluated != null && item.is_evaluated == 0) {
                    pendingEvaluationQuetionsArr[renderCount].isSelected = !isAllSelected
                }
                renderCount += 1
            }
            isAllSelected = !isAllSelected
        }
        adapter.notifyDataSetChanged()
    }
    fun saveAsNotAttempted(queIds: ArrayList<Int>) {

        // Without a network connection, a toast is shown and no progress dialog is opened.
        if (!NetworkUtils.isNetworkConnected()) {
            TopScorerApp.showToast(R.string.no_internet_connection)
            return
        }
        showDialog()
        val params = HashMap<String, Any?>()
        params["questionPaperId"] = questionPaperId
        params["studentId"] = studentId
        params["userTypeId"] = getUserTypeID()
        params["createdBy"] = getUserID()


        // Each id gets its own indexed key, so ids [12, 40] become tcQuestionIds[0]=12 and
        // tcQuestionIds[1]=40.
        for (index in queIds.indices) {
            val key = "tcQuestionIds[${index}]"
            params[key] = queIds.get(index)
        }
        // A new service is built for each request.
        val apiService = TopScorerApiModule().provideRetrofitService()
        apiService.saveNotAttemptedQuestions(
            params
        ).enqueue(object : Callback<SaveNotAttemptedData> {
            // After a failure, the progress dialog is closed and the list is left unchanged.
            override fun onFailure(call: Call<SaveNotAttemptedData>, t: Throwable) {
                t.printStackTrace()
                hideDialog()
                TopScorerApp.showToast("Could not save. Please try again.")
            }

            override fun onResponse(
                call: Call<SaveNotAttemptedData>,
                response: Response<SaveNotAttemptedData>
            ) {
                hideDialog()
                // Retrofit gives a null body for unsuccessful HTTP responses, and in that case
                // only the progress dialog is closed.
                if (response.body() != null) {

                    val addMarkData = response.body()!!
                    if (addMarkData.status!! && addMarkData.data != null) {

                        fireDismiss = true

                        // For each id the server reports as saved, every item with that id is
                        // marked evaluated and unticked. Because it is now evaluated, the header
                        // toggle in markAll no longer ticks it.
                        for(queId in addMarkData.data!!.savedQuestionIds){
                            for ((index,item)in pendingEvaluationQuetionsArr.withIndex()){
                                if(item.tc_question_id != null && item.tc_question_id == queId){
                                    pendingEvaluationQuetionsArr[index].is_evaluated = 1
                                    pendingEvaluationQuetionsArr[index].isSelected = false
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                        TopScorerApp.showToast(addMarkData.message!!)
                        // The response can arrive after the view is gone, and markAll needs
                        // requireView, so it is called only while a view exists.
                        if (view != null) {
                            markAll(true)
                        }
                        // Sets RESULT_OK on the host activity.
                        activity?.setResult(Activity.RESULT_OK)
                    } else {
                        TopScorerApp.showToast(addMarkData.message!!)
                    }
                }
            }

        })
    }

    /**
     * Drops the listener reference; onDismiss reaches the listener through a safe call.
     */
    override fun onDetach() {
        super.onDetach()
        itemClickListener = null
    }
    /**
     * Assigned only in showDialog. hideDialog catches any exception, which includes reading this
     * field before it has been set.
     */
    lateinit var dialogProgress : ProgressDialog

    /**
     * The progress dialog has an empty title and can't be cancelled, so it stays up until
     * hideDialog closes it.
     */
    private fun showDialog() {
        dialogProgress = ProgressDialog.show(
            activity, "",
            "Loading...", false, false
        )
    }
    private fun hideDialog() {
        try {
            if (dialogProgress.isShowing) {
                dialogProgress.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun setListener(filterListener: PendingEvaluationListener) {
        itemClickListener = filterListener
    }

    /**
     * The listener hears about the dismissal only when a save succeeded while the sheet was open.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (fireDismiss) {
            itemClickListener?.onDismiss()
        }
    }
}
