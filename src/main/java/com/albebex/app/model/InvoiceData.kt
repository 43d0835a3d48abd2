/*
 * Gson model for a response whose "data" object holds an invoice's name and URL, both defaulting
 * to empty.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class InvoiceData(
    @SerializedName("data")
    val data: Data = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("invoice_name")
        val invoiceName: String = "",
        @SerializedName("invoice_url")
        val invoiceUrl: String = ""
    )
}
