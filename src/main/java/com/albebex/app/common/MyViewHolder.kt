/*
 * Wraps an item view for RecyclerView and exposes it as a mutable property.
 */
package com.albebex.app.common

import android.view.View

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

class MyViewHolder(@NonNull v: View) : RecyclerView.ViewHolder(v) {
    var v: View = v

}
