package com.albebex.app.common

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Common ViewHolder class for recyclerview
 */
class CommonViewHolder(var v: View) : RecyclerView.ViewHolder(v)
