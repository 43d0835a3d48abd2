/*
 * Holds one slider row's tv_item text view, looked up once; it stays null for a null item view,
 * and SliderAdapter checks for that.
 */
package com.albebex.app.customview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public class SliderItemViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvItem;

    public SliderItemViewHolder(View itemView) {
        super(itemView);

        tvItem = itemView != null ? itemView.findViewById(R.id.tv_item) : null;
    }

    public final TextView getTvItem() {
        return tvItem;
    }
}
