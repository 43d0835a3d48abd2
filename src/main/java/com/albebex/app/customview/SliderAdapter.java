/*
 * A RecyclerView adapter that shows a list of text items, each inflated from layout_slider_item
 * and bound through SliderItemViewHolder. setData replaces the contents and refreshes every row,
 * and one shared click listener forwards clicked item views to the current Callback.
 */
package com.albebex.app.customview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

import java.util.ArrayList;

public class SliderAdapter extends RecyclerView.Adapter {
    private final ArrayList data = new ArrayList<>();
    private Callback callback;
    /**
     * The listener reads the callback at click time, so setCallback also applies to views created
     * earlier; with a null callback, clicks do nothing.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view != null) {
                Callback callback = getCallback();
                if (callback != null) {
                    callback.onItemClicked(view);
                }
            }
        }
    };

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((SliderItemViewHolder) holder, position);
    }

    public void onBindViewHolder(SliderItemViewHolder holder, int position) {
        TextView tvItem = holder.getTvItem();
        if (tvItem != null) {
            // Items come from a raw list and are cast to CharSequence here, so setData must be
            // given text values.
            tvItem.setText((CharSequence) data.get(position));
        }
    }

    @Override
    public SliderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_slider_item, parent, false);
        view.setOnClickListener(getClickListener());

        return new SliderItemViewHolder(view);
    }

    public final void setData(ArrayList list) {
        // The passed items are added to the adapter's own list, so later changes to the caller's
        // list don't show.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public final Callback getCallback() {
        return callback;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public interface Callback {
        void onItemClicked(View view);
    }
}
