/*
 * Lists subjects as rows with a name, a "<count> Links" label and a thumbnail, one row per entry
 * of the list given to the constructor. Rows are display only: no click handling is attached here.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.model.MhtCetLinks;

import java.util.List;

public class MhtCetLinksAdapter extends RecyclerView.Adapter<MhtCetLinksAdapter.MyViewHolder> {

    private final List<MhtCetLinks.Data> array;

    public MhtCetLinksAdapter(List<MhtCetLinks.Data> array) {
        this.array = array;
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mht_cet_links, parent, false);
        return new MyViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.txtSubjectName.setText(array.get(position).getSubject_name());
        // The count is concatenated as text, so total_links 12 shows "12 Links"; the lint
        // suppression covers this hard-coded English suffix.
        holder.txtTotalLinks.setText(array.get(position).getTotal_links()+" Links");
        // Picasso fetches the thumbnail asynchronously and shows the physics drawable both while
        // loading and if loading fails. Binding into the same ImageView on a recycled row replaces
        // the earlier request for it.
        Picasso
                .get()
                .load(array.get(position).getThumbnail())
                .placeholder(R.drawable.mht_subject_physics)
                .error(R.drawable.mht_subject_physics)
                .into(holder.imageSubject);
    }

    /**
     * Caches the three row views so binding does not repeat the view lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        final TextView txtSubjectName;
        final TextView txtTotalLinks;
        final ImageView imageSubject;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtSubjectName = itemView.findViewById(R.id.txt_subject_name);
            txtTotalLinks = itemView.findViewById(R.id.txt_total_link);
            imageSubject = itemView.findViewById(R.id.image_subject);
        }
    }
}
