/*
 * Binds a list of orders to rows of item_order_list, one row per order, and gives each row a
 * nested RecyclerView that lists the order's products through MyOrdersSubjectListAdapter. Each
 * bind reads the order at the given position and fills or clears its text fields. It shows or
 * hides the optional payment reference and invoice rows, and formats the creation date, time and
 * amount. Tapping the invoice number passes the order's invoiceId to the hosting MyOrdersActivity,
 * so the context given to the constructor must be that activity.
 */
package com.albebex.app.ui.marketplace

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.model.MyOrderData
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

import java.text.SimpleDateFormat
import java.util.Date

class MyOrdersListAdapter(var context: Context, var orders: List<MyOrderData.Orders>) :
    RecyclerView.Adapter<MyOrdersListAdapter.MyViewHolder>() {

    /**
     * Replaced on every bind of an order that has products, so it only refers to the nested
     * adapter of the most recently bound row.
     */
    private lateinit var adapter: MyOrdersSubjectListAdapter

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_list, parent, false)
        return MyViewHolder(view)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Any exception stops binding at that step and is only printed. The remaining fields keep
        // whatever the recycled holder showed before.
        try {

            // Each field is cleared or hidden in its else branch because holders are recycled;
            // without that, a row would keep the previous order's values.
            if (!orders[position].course_name.isNullOrEmpty())
                holder.v.findViewById<AppCompatTextView>(R.id.txtTitleStandardList).text =
                    orders[position].course_name
            else
                holder.v.findViewById<AppCompatTextView>(R.id.txtTitleStandardList).text = ""

            if (!orders[position].orderNumber.isNullOrEmpty())
                holder.v.findViewById<TextView>(R.id.txtOrderNo).text =
                    "ORDER NO: " + orders[position].orderNumber
            else
                holder.v.findViewById<TextView>(R.id.txtOrderNo).text = ""

            //-------- payment reference-------
            if (!orders[position].paymentReference.isNullOrEmpty()) {
                holder.v.findViewById<AppCompatTextView>(R.id.txtPaymentReference).show()
                holder.v.findViewById<AppCompatTextView>(R.id.txtTitlePaymentReference).show()
                holder.v.findViewById<AppCompatTextView>(R.id.txtPaymentReference).text =
                    orders[position].paymentReference
            } else {
                holder.v.findViewById<AppCompatTextView>(R.id.txtPaymentReference).hide()
                holder.v.findViewById<AppCompatTextView>(R.id.txtTitlePaymentReference).hide()
            }

            //-------- INVOICE NUMBER-------
            if (!orders[position].invoiceNumber.isNullOrEmpty()) {
                holder.v.findViewById<AppCompatTextView>(R.id.txtInvoiceNo).show()
                holder.v.findViewById<AppCompatTextView>(R.id.txtTitleInvoiceNo).show()
                holder.v.findViewById<AppCompatTextView>(R.id.txtInvoiceNo).text =
                    orders[position].invoiceNumber
            } else {
                holder.v.findViewById<AppCompatTextView>(R.id.txtInvoiceNo).hide()
                holder.v.findViewById<AppCompatTextView>(R.id.txtTitleInvoiceNo).hide()
            }

            // The pattern gives the full weekday name, a two-digit day and the short month name,
            // then a literal apostrophe (written as two quotes) before a two-digit year.
            val date =
                SimpleDateFormat("EEEE, dd MMM ''yy").format(Date(Utility.convertDate(orders[position].dateCreated.date, Utility.orderDateFormat)))
            holder.v.findViewById<AppCompatTextView>(R.id.txtOrderDate).text = date

            holder.v.findViewById<AppCompatTextView>(R.id.txtOrderTime).text =
                Utility.convertTime(orders[position].dateCreated.date)

            //----- Amount-----
            val spannable = SpannableString("*")
            // Colors the single asterisk red; it is appended after the amount text below.
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                0, spannable.length, 0
            )
            // A fixed ".00" suffix is appended, so an amountPaid of 499 shows as AMOUNT : ₹ 499.00
            // followed by the red asterisk.
            holder.v.findViewById<AppCompatTextView>(R.id.txtAmount).text =
                TextUtils.concat(
                    "AMOUNT : \u20B9 " + orders[position].amountPaid + ".00", spannable
                )

            // A new nested adapter is built for each bound order with a non-empty product list. A
            // null or empty list hides the whole subject section.
            if (!orders[position].product.isNullOrEmpty() && orders[position].product.size != 0) {
                holder.v.findViewById<LinearLayout>(R.id.lnrSubject).visibility = View.VISIBLE
                adapter = MyOrdersSubjectListAdapter(context, orders[position].product)
                holder.v.findViewById<RecyclerView>(R.id.rcySubjectList).adapter = adapter
            } else {
                holder.v.findViewById<LinearLayout>(R.id.lnrSubject).visibility = View.GONE
            }

            // The listener reads orders[position] only when tapped and does nothing if invoiceId
            // is null or empty. It runs after the bind has finished, so the surrounding catch does
            // not cover it.
            holder.v.findViewById<AppCompatTextView>(R.id.txtInvoiceNo).setOnClickListener {

                if (!orders[position].invoiceId.isNullOrEmpty()) {
                    (context as MyOrdersActivity).downloadInvoice(orders[position].invoiceId)
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        return orders.size
    }

}
