/*
 * Embeds the same MHT-CET dashboard as a child fragment, for a course list passed in its
 * arguments. getInstance stores the list under "mhtjeedata", and setupData reads it back.
 * setupData then waits on the config call behind a progress dialog. Once the call completes, it
 * selects the last entries with package_type_id 7 and 11 and builds the dashboard in "preview"
 * mode inside mht_container.
 */
package com.albebex.app.ui.student.mhtcet.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View

import com.albebex.app.R
import com.albebex.app.ui.student.mhtcet.BaseFragment
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.fragment.MhtCetDashboardFragment
import com.albebex.app.ui.student.mhtcet.model.MyCourseDataSet
import com.albebex.app.ui.student.mhtcet.providers.AllStandardProvider
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.getUserID

class PreviewMhtCetJEEFragment : BaseFragment() {

    /**
     * Filled from arguments in setupData; the completion callback reads it.
     */
    private var arr: ArrayList<MyCourseDataSet.Data> = ArrayList()

    override fun getLayoutResId() = R.layout.fragment_mht_jee_preview

    override fun initView(view: View) {

    }

    override fun initialization() {

    }

    override fun setupData() {
        // Arguments must come from getInstance; if they are missing or hold another type, the
        // non-null cast throws.
        arr = arguments?.getSerializable("mhtjeedata") as ArrayList<MyCourseDataSet.Data>
        // Cancelable is false, so only the callback removes the dialog.
        val dialog = ProgressDialog.show(context, "Loading...", "", false, false)
        AllStandardProvider(context)
            .getMhtCetConfigData(getUserID(), object : WebListener {
                override fun onCallComplete(data: ResultData) {
                    dialog.dismiss()
                    // The dialog is dismissed first so it never stays up. The callback then stops
                    // if the fragment is no longer attached, since its childFragmentManager can't
                    // be used then.
                    if (!isAdded) return
                    // Last entry with id 7, or null when none; duplicates resolve to the later
                    // one.
                    val jeeData1: MyCourseDataSet.Data? = arr.findLast {
                        it.package_type_id == 7
                    }
                    val jeeData2: MyCourseDataSet.Data? = arr.findLast {
                        it.package_type_id == 11
                    }

                    val finalFrag = MhtCetDashboardFragment.getInstance(
                        jeeData1,
                        jeeData2,
                        true,
                        "preview"
                    )
                    // The child manager keeps the dashboard nested inside this fragment's own view
                    // rather than in the host activity's container.
                    childFragmentManager.beginTransaction().apply {
                        replace(
                            R.id.mht_container,
                            finalFrag,
                            "MHT-CET"
                        )
                        addToBackStack(null)
                        // Tolerates the callback arriving after state has been saved; the
                        // transaction may then be lost on restore.
                        commitAllowingStateLoss()
                    }
                }
            })
    }

    override fun setListeners() {
    }

    companion object {
        /**
         * Fragment arguments are kept by the framework across recreation, so the list survives
         * where a constructor parameter would not.
         */
        fun getInstance(arr: ArrayList<MyCourseDataSet.Data>): PreviewMhtCetJEEFragment {
            val fragment = PreviewMhtCetJEEFragment()
            val bundle = Bundle()
            bundle.putSerializable("mhtjeedata", arr)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
