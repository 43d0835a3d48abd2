/*
 * A bottom sheet that shows caller-supplied text and forwards taps on its "add to my course" view
 * to a listener. The caller creates it with newInstance, then calls setListener and setTryNowText
 * before the sheet's view is created, because the text is copied into the view only once, in
 * onViewCreated. If no listener has been set, a tap does nothing.
 */
package com.albebex.app.ui.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.albebex.app.R
import com.albebex.app.utils.setOnSafeClickListener

class TryNowBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {
    private var mTryNowAddToMyCourseListener: TryNowAddToMyCourseListener? = null
    /**
     * The text is empty until setTryNowText is called.
     */
    private var mTryNowText :String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_trynow_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val addToMyCourse: TextView = requireView().findViewById(R.id.addToMyCourse)
        addToMyCourse.setOnSafeClickListener {
            // The safe call makes a tap a no-op when setListener was never called.
            mTryNowAddToMyCourseListener?.onClickAddToMyCourse()
        }
        val txtTryNow: AppCompatTextView = requireView().findViewById(R.id.txtTryNow)
        txtTryNow.text = mTryNowText
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
    }

    /**
     * Implemented by the host to react when the user chooses to add the course.
     */
    interface TryNowAddToMyCourseListener {
        fun onClickAddToMyCourse()
    }

    fun setListener(mTryNowAddToMyCourseListener: TryNowAddToMyCourseListener) {
        this.mTryNowAddToMyCourseListener = mTryNowAddToMyCourseListener
    }

    fun setTryNowText(text :String) {
        // Calling this after the view exists does not change the displayed text, because the value
        // is only read in onViewCreated.
        this.mTryNowText = text
    }

    companion object {
        fun newInstance(): TryNowBottomSheetDialog {
            return TryNowBottomSheetDialog()
        }
    }
}
