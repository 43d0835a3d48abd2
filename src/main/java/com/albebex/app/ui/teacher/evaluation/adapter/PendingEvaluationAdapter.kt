/*
 * Lists pending evaluation questions, each with a serial number, a checkbox and an evaluate
 * button, and passes taps to `PendingEvaluationAdapterListener`. Selection state lives in each
 * item's `isSelected`, which the checkbox toggles. `getPendingEvaluationArray` returns the same
 * list so callers can read the chosen items. The context is captured in `onCreateViewHolder` and
 * used in `onBindViewHolder` for the button text.
 */
package com.albebex.app.ui.teacher.evaluation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.ui.teacher.evaluation.PendingEvaluationAdapterListener
import com.albebex.app.ui.teacher.evaluation.model.PendingEvaluationQuetionsData
import kotlinx.android.synthetic.main.item_pending_evaluation.view.*

class PendingEvaluationAdapter(
    var pendingEvaluationQuetionsArr: ArrayList<PendingEvaluationQuetionsData.Data>?,
    private var listner: PendingEvaluationAdapterListener
) : RecyclerView.Adapter<PendingEvaluationAdapter.MyViewHolder>() {
    // Set from the parent in `onCreateViewHolder`. Binding dereferences it with `!!`.
    var context: Context? = null

    override fun getItemCount(): Int {
        // The list must be non-null before the RecyclerView asks for the count, or this throws.
        return pendingEvaluationQuetionsArr!!.size
    }

    fun getPendingEvaluationArray(): ArrayList<PendingEvaluationQuetionsData.Data> {
        return pendingEvaluationQuetionsArr!!
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            val data = pendingEvaluationQuetionsArr!![position]
            holder.v.txtQuestion.text = data.question_label
            holder.v.txtSrNo.text = (position + 1).toString()
            holder.v.chkBox.isChecked = data.isSelected
            // Only an `is_evaluated` of exactly 0 counts as pending. A null or any other value
            // disables the checkbox and labels the button as evaluated, but the button still
            // reports taps.
            if (data.is_evaluated == null || data.is_evaluated != 0) {
                holder.v.chkBox.isEnabled = false
                holder.v.btnEvaluate.text = context!!.getString(R.string.txt_evaluated)
            } else {
                holder.v.btnEvaluate.text = context!!.getString(R.string.txt_evaluate)
                holder.v.chkBox.isEnabled = true
            }
            holder.v.btnEvaluate.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listner.onSelect(data)
                }

            })
            holder.v.chkBox.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Flips the stored flag from the item captured at bind time, then rebinds
                    // every row so the checkboxes match their flags. `onItemChecked` always
                    // receives true, whichever way the flag went.
                    pendingEvaluationQuetionsArr!![position].isSelected = !data.isSelected
                    notifyDataSetChanged()
                    listner.onItemChecked(true)
                }

            })
        } catch (e: Exception) {
            // Any failure while binding is only logged, which can leave the row partly filled.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pending_evaluation, parent, false)
        context = parent.context
        return MyViewHolder(view)
    }

    // Keeps the row view in `v` so the synthetic accessors can reach its child views.
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

}
