/*
 * Feeds a list of course entries to a MetalRecyclerViewPager, one page per entry, showing the
 * entry's name beside the same fixed drawable on every page.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.albebex.app.R;
import com.albebex.app.customview.MetalRecyclerViewPager;
import com.albebex.app.ui.student.mhtcet.model.MyCourseDataSet;

import java.util.List;

public class EntranceExamListAdapter extends MetalRecyclerViewPager.MetalAdapter<EntranceExamListAdapter.FullMetalViewHolder> {
    /**
     * Kept as passed, not copied; getItemCount reads its size on each call, so the caller must
     * notify the adapter after changing the list.
     */
    private final List<MyCourseDataSet.Data> array;

    public EntranceExamListAdapter(DisplayMetrics metmetrics, List<MyCourseDataSet.Data> array) {
        super(metmetrics, true);
        this.array = array;
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    @Override
    public void onBindViewHolder(FullMetalViewHolder holder, final int i) {
        // Base-class binding runs first, then this entry's name and image are set.
        super.onBindViewHolder(holder, i);

        holder.txt_name.setText(array.get(i).getName());
        // Picasso loads a local drawable here that is identical for every position, whatever the
        // entry holds.
        Picasso.get().load(R.drawable.mht_cet_dashboard_boy).into(holder.img_decoration);
    }

    @Override
    public FullMetalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate your layout and pass it to view holder
        return new FullMetalViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mht_dashboard_entrance_exam, parent, false));
    }

    static class FullMetalViewHolder extends MetalRecyclerViewPager.MetalViewHolder {

        final TextView txtTestDiscription;
        final TextView txt_name;

        final ImageView img_decoration;

        /**
         * Looks up the image and the two text views once per inflated page, so binding avoids
         * repeated findViewById calls.
         */
        FullMetalViewHolder(View view) {
            super(view);

            img_decoration = view.findViewById(R.id.landing_img_boy);
            txtTestDiscription = view.findViewById(R.id.mht_entrance_content);
            txt_name = view.findViewById(R.id.txt_name);
        }
    }
}
