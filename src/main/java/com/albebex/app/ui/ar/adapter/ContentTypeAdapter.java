/*
 * Shows content grouped by type as an accordion. Each row is a colored header with the group's
 * display name and a two-digit count, and an expanded row contains a nested grid built by
 * ContentDataAdapter. At most 100 items per group go into the nested grid, and the grid's column
 * count depends on the type. Tapping a header expands that group and collapses all others by
 * flipping isExpand on the shared Content objects, then rebinds every row. The ContentDataListener
 * is passed into each nested adapter, so item taps reach the same callback.
 */
package com.albebex.app.ui.ar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.databinding.ListContentTypeAdapterBinding;
import com.albebex.app.ui.ar.BaseViewHolder;
import com.albebex.app.ui.ar.interfaces.ContentDataListener;
import com.albebex.app.ui.ar.model.Content;
import com.albebex.app.ui.ar.model.ContentData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ContentTypeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<Content> contentList;
    private final ContentDataListener contentDataListener;
    /**
     * Captured in onCreateViewHolder and used to build each nested GridLayoutManager.
     */
    private Context mContext;

    public ContentTypeAdapter(ArrayList<Content> contentList, ContentDataListener contentDataListener) {
        this.contentList = contentList;
        this.contentDataListener = contentDataListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ListContentTypeAdapterBinding contentTypeAdapterBinding = ListContentTypeAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        mContext = parent.getContext();
        return new ContentViewHolder(contentTypeAdapterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    class ContentViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final ListContentTypeAdapterBinding binding;

        ContentViewHolder(ListContentTypeAdapterBinding contentTypeAdapterBinding) {
            super(contentTypeAdapterBinding.getRoot());
            this.binding = contentTypeAdapterBinding;
        }

        @Override
        public void onBind(int position) {
            Content content = contentList.get(position);
            binding.setContent(content);
            binding.setListener(this);
            binding.executePendingBindings();

            // The whole bind runs inside a try, so any failure is only logged and the row stays
            // partly bound.
            try {
                binding.linearExpand.setBackgroundColor(content.getColor());
                int dataCount = content.getContentDataList().size();
                String diplayName = content.getDisplayName();
                int getDataLength = content.getContentDataLength();

                // The shown count comes from getContentDataLength(). It is capped at 100 only when
                // the list itself holds more than 100 entries. DecimalFormat("00") pads small
                // values, so 7 shows as "07" and 100 as "100".
                if (dataCount > 100) getDataLength = 100;

                binding.txtContentTitle.setText(String.format("%s (%s)", diplayName, new DecimalFormat("00").format(getDataLength)));
                // An empty group gets no layout manager or nested adapter here.
                if (dataCount > 0) {
                    // Videos and audio use 2 columns. Activity, tests and 3dModels use 3. Other
                    // types get no layout manager set in this switch.
                    switch (content.getType()) {
                        case "videos":
                        case "audio":
                        case "Videos":
                        case "Audio":
                            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
                            binding.contentDataList.setLayoutManager(layoutManager);
                            break;

                        case "Activity":
                        case "activity":
                        case "Tests":
                        case "tests":
                        case "3dModels":
                            binding.contentDataList.setLayoutManager(new GridLayoutManager(mContext, 3));
                            break;
                    }
                    // A new list is filled with the first 100 entries at most, so the nested
                    // adapter never sees more than that.
                    ArrayList<ContentData> list = new ArrayList<>();
                    if (dataCount > 100) {

                        for (int i = 0; i < 100; i++) {

                            list.add(content.getContentDataList().get(i));
                        }
                    } else {
                        list.addAll(content.getContentDataList());
                    }
                    // Visibility follows the isExpand flag that onClick flips.
                    binding.contentDataList.setVisibility(contentList.get(getAdapterPosition()).isExpand() ? View.VISIBLE : View.GONE);
                    // A fresh nested adapter is built on every bind, so nested rows always reflect
                    // the current list.
                    ContentDataAdapter adapter = new ContentDataAdapter(list, content.getType(), contentDataListener);
                    binding.contentDataList.setAdapter(adapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClick(View v) {
            try {
                // The arrow is updated from the expand state read before the toggle below.
                Content.bindImgCompact(binding.imgArrow, contentList.get(getAdapterPosition()).isExpand());
                // Only one group can be open at a time. The tapped row flips its state and every
                // other row is forced closed, so tapping an open header leaves all groups
                // collapsed.
                for (int i = 0; i < contentList.size(); i++) {
                    if (i == getAdapterPosition()) {
                        contentList.get(i).setExpand(!contentList.get(i).isExpand());
                    } else {
                        contentList.get(i).setExpand(false);
                    }
                }
                // A full refresh rebinds every row, which re-reads isExpand and rebuilds each
                // nested adapter.
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
