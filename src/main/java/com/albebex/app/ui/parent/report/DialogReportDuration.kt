/*
 * Shows a drop-down popup under the given view that lists five fixed report durations, and hands
 * the list, the listener, the popup and the caller's position to ReportDurationListAdapter. The
 * AppCompatDialog is used only to pass its window to the screen-capture guard; its content is not
 * set here. A duration of month 0 stands for the current academic year.
 */
package com.albebex.app.ui.parent.report

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.ui.parent.model.ReportDuration
import com.albebex.app.utils.Utility

class DialogReportDuration(
    val context: Context,
    val view: View,
    val listener: ReportDurationListener,
    val position: Int =0
) {
    val dialog = AppCompatDialog(context, R.style.material_full_dialog)

    @SuppressLint("ClickableViewAccessibility")
    fun showDialog() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(R.layout.dialog_grade_div, null)

        Utility.preventScreenCapture(dialog.window)

        // The last argument makes the popup focusable; both dimensions wrap the inflated layout.
        val popupWindow = PopupWindow(customView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.elevation = 5.0f
        }

        // Anchors the popup's top-left at the anchor view's bottom-left, with no offset.
        popupWindow.showAsDropDown(view, 0, 0);
        // Any touch on the popup's root layout closes it, and returning true consumes the event.
        customView.setOnTouchListener { v, event ->
            popupWindow.dismiss()
            true
        }
        val ivClose: RecyclerView = customView.findViewById(R.id.rcyGradeDivList)
        val gradeDivList = ArrayList<ReportDuration>()
        gradeDivList.add(ReportDuration(month = 1, title = "1 month"))
        gradeDivList.add(ReportDuration(month = 3, title = "3 months"))
        gradeDivList.add(ReportDuration(month = 6, title = "6 months"))
        gradeDivList.add(ReportDuration(month = 9, title = "9 months"))
        // Month 0 carries no month count; its title marks it as the academic-year option.
        gradeDivList.add(ReportDuration(month = 0, title = "Current Academic Year"))
        val llm = LinearLayoutManager(ivClose.context)
        ivClose.layoutManager = llm
        // The adapter receives the popup and the constructor position, which defaults to 0 when
        // the caller omits it.
        val divisionListAdapter = ReportDurationListAdapter(
            ivClose.context,
            gradeDivList,
            listener,
            popupWindow ,
            position
        )
        ivClose.adapter = divisionListAdapter
    }

    interface ReportDurationListener{
        fun onClick(value: Int ,position:Int)
    }

}
