/*
 * Base RecyclerView view holder whose subclasses fill their item view for an adapter position in
 * onBind.
 */
package com.albebex.app.ui.ar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(final View itemView) {
        super(itemView);
    }

    public abstract void onBind(int pos);

}
