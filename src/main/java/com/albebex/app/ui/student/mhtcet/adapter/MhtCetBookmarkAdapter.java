/*
 * Binds bookmark summaries to a RecyclerView list; each row shows a subject name, its bookmark
 * count and a thumbnail fetched with Picasso.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.model.MhtCetBookmarks;

import java.util.List;

public class MhtCetBookmarkAdapter extends RecyclerView.Adapter<MhtCetBookmarkAdapter.MyViewHolder> {

    /**
     * Held by reference, so rows reflect the list's current contents once the adapter is notified
     * of changes.
     */
    private final List<MhtCetBookmarks.Data> array;

    public MhtCetBookmarkAdapter(List<MhtCetBookmarks.Data> array) {
        this.array = array;
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int pos) {

        holder.txtSubjectName.setText(array.get(pos).getSubject_name());
        // The count is joined to a fixed English suffix, for example 3 gives "3 Bookmarks". The
        // join also keeps setText from treating the number as a resource id.
        holder.txtTotalLinks.setText(array.get(pos).getBookmark_count() + " Bookmarks");

        // The physics drawable shows while the thumbnail loads and again if the load fails.
        Picasso.get().load(array.get(pos).getThumb_image())
                .placeholder(R.drawable.mht_subject_physics)
                .error(R.drawable.mht_subject_physics)
                .into(holder.imageSubject);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mht_cet_links, parent, false));
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        final TextView txtSubjectName;
        final TextView txtTotalLinks;
        final ImageView imageSubject;

        public MyViewHolder(View view) {
            super(view);
            txtSubjectName = view.findViewById(R.id.txt_subject_name);
            txtTotalLinks = view.findViewById(R.id.txt_total_link);
            imageSubject = view.findViewById(R.id.image_subject);
        }
    }
}
