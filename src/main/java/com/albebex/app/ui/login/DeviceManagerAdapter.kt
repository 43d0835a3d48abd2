/*
 * Lists offline devices in a RecyclerView, and each row shows the device model, a reformatted
 * last-seen time and an underlined remove action. onCreateViewHolder stores the parent's context
 * in mContext before building the holder, because the holder's init reads that context to build
 * its label. Tapping the action opens a full-screen confirmation dialog that can't be cancelled.
 * Confirming dismisses it and hands the row position and device to the listener, while cancelling
 * only dismisses it.
 */
package com.albebex.app.ui.login

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.interfaces.ManageDeviceItemClickListener
import com.albebex.app.model.UserData
import com.albebex.app.utils.Utility

import java.text.ParseException

class DeviceManagerAdapter(private val offlineDataList: List<UserData.OfflineDevices>, private val manageDeviceItemClickListener: ManageDeviceItemClickListener) :
    RecyclerView.Adapter<DeviceManagerAdapter.DeviceManagerHolder?>() {
    private var mContext: Context? = null

    override fun getItemCount(): Int {
        return offlineDataList.size
    }

    override fun onBindViewHolder(holder: DeviceManagerHolder, position: Int) {
        // The row's data is looked up by the holder's current adapter position, not by the
        // position parameter.
        val pos = holder.adapterPosition
        val devices = offlineDataList[pos]
        holder.mTxtDeviceName.text = devices.deviceModel
        try {
            // The stored date string is parsed with sf1 and re-emitted with dateTimeSDF. If
            // parsing fails, the raw string is shown unchanged.
            val updatedDate = Utility.sf1.parse(devices.updatedDate)
            holder.mTxtLastSeen.text = Utility.dateTimeSDF.format(updatedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.mTxtLastSeen.text = devices.updatedDate
        }
        // Only devices with status 0 get the remove action. INVISIBLE keeps its layout space, so
        // rows stay aligned.
        holder.mTxtAction.visibility =
            if (devices.status == 0) View.VISIBLE else View.INVISIBLE
        // The position is re-read when the click happens, while the device object is the one
        // captured at bind time.
        holder.mTxtAction.setOnClickListener { view: View? ->
            showRemoveDeviceDialog(
                mContext,
                holder.adapterPosition,
                manageDeviceItemClickListener, devices
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceManagerHolder {
        // This must be assigned before the holder is constructed, since the holder's init
        // dereferences mContext with !!.
        mContext = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_manage_devies, parent, false)
        return DeviceManagerHolder(itemView)
    }

    inner class DeviceManagerHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val mTxtDeviceName: TextView
        val mTxtLastSeen: TextView
        val mTxtAction: TextView
        private val mLnrRow: LinearLayout

        init {
            mTxtDeviceName = itemView.findViewById(R.id.txtDeviceName)
            mTxtLastSeen = itemView.findViewById(R.id.txtLastSeen)
            mTxtAction = itemView.findViewById(R.id.txtAction)
            val content = mContext!!.getString(R.string.remove)
            val sml = SpannableString(content)
            // The underline spans the whole label, from index 0 to its length.
            sml.setSpan(UnderlineSpan(), 0, content.length, 0)
            mTxtAction.text = sml
            mLnrRow = itemView.findViewById(R.id.lnrItemRow)
        }
    }

    private fun showRemoveDeviceDialog(
        mContext: Context?,
        position: Int,
        listener: ManageDeviceItemClickListener,
        offlineDevices: UserData.OfflineDevices
    ) {
        val dialog = AppCompatDialog(mContext!!, R.style.full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog window is stretched to fill the screen, and its transparent background lets
        // only the content layout show.
        dialog.window!!.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        if (dialog.window != null) dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        Utility.preventScreenCapture(dialog.window)
        dialog.setContentView(R.layout.dialog_remove_devices)
        // Back presses and outside touches don't close the dialog, so only the two buttons can.
        dialog.setCancelable(false)
        val mAgreeBtn = dialog.findViewById<Button>(R.id.btnAgree)

        val mCancelBtn = dialog.findViewById<Button>(R.id.btnRemoveCancel)
        mCancelBtn!!.setOnClickListener { v: View? -> dialog.dismiss() }
        mAgreeBtn!!.setOnClickListener { v: View? ->
            if (dialog.isShowing) dialog.dismiss()
            listener.onItemClick(position, offlineDevices)
        }
        if (!dialog.isShowing) dialog.show()
    }
}
