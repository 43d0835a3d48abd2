/*
 * Binds each product of one order to an item_order_subject_list row showing a thumbnail, the
 * product name, a category label and an optional expiry date. MyOrdersListAdapter creates it with
 * the product list of a single order, and the row count is the size of that list.
 */
package com.albebex.app.ui.marketplace

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.model.MyOrderData
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.hide

class MyOrdersSubjectListAdapter(var context: Context, val product: List<MyOrderData.Orders.Product>) : RecyclerView.Adapter<MyOrdersSubjectListAdapter.MyViewHolder>() {

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_subject_list, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // An exception at any step is only printed, so the fields after it keep the recycled row's
        // earlier content.
        try {

            // Picasso shows ic_default_course while the thumbnail loads and also when loading
            // fails, so a missing or bad thumbnail still leaves an image in place.
            Picasso.get()
                .load(product[position].thumbnail)
                .placeholder(R.drawable.ic_default_course)
                .error(R.drawable.ic_default_course)
                .into(holder.v.findViewById<AppCompatImageView>(R.id.imgSubjectThumb))

            if (!product[position].displayName.isNullOrEmpty())
                holder.v.findViewById<AppCompatTextView>(R.id.txtSubjectName).text = product[position].displayName
            else
                holder.v.findViewById<AppCompatTextView>(R.id.txtSubjectName).text = ""

            // The label is set only when a category name exists; otherwise it is cleared.
            if (product[position].categoryDisplayName.category_display_name != null)
                holder.v.findViewById<AppCompatTextView>(R.id
                    .txtBoardMediumName).text = product[position].categoryDisplayName.category_display_name
            else
                holder.v.findViewById<AppCompatTextView>(R.id.txtBoardMediumName).text = ""

            //-------- Expiry date-------
            if (!product[position].validity.date.isNullOrEmpty()) {
                // VISIBLE is set explicitly because a recycled row may have had this section
                // hidden for an earlier product without a validity date. The date string is
                // formatted by AppUtils.parseDate.
                holder.v.findViewById<LinearLayout>(R.id.lnrExpiryDate).visibility = View.VISIBLE
                holder.v.findViewById<AppCompatTextView>(R.id.txtExpiryDateValue).text =
                    AppUtils.parseDate(product[position].validity.date)
            } else
                holder.v.findViewById<LinearLayout>(R.id.lnrExpiryDate).hide()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return product.size
    }

}
