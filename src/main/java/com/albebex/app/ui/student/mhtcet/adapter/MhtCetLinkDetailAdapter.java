/*
 * Shows a list of subject links, each row with an optional chapter line, an optional topic line
 * and the link text. Tapping a row opens the link through an ACTION_VIEW intent. The delete button
 * asks for confirmation before passing the row position to the hosting MhtCetLinkDetailActivity,
 * which must be the context given to the constructor. The field holds the caller's list reference:
 * rows are read from it, and the click handler writes a prefixed link back into it.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.app.AlertDialog;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetLinkDetailActivity;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjectWiseLinks;

import java.util.List;

public class MhtCetLinkDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<MhtCetSubjectWiseLinks.Data> mDatas;
    /**
     * Used to inflate rows, build the delete dialog and start activities; doDelete casts it to
     * MhtCetLinkDetailActivity, so a context of any other type fails on confirm.
     */
    private final android.content.Context mContext;

    public MhtCetLinkDetailAdapter(android.content.Context context , List<MhtCetSubjectWiseLinks.Data> datas) {
        mDatas=datas;
        mContext=context;
    }

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Shows a non-cancelable yes/no dialog. Only Yes calls deleteLink, with the position read when
     * the delete button was clicked. No has an empty handler and just closes the dialog, since
     * AlertDialog buttons dismiss it by default.
     */
    private void doDelete(final int pos){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialog);
        builder.setMessage(R.string.delete_link_dialog_message);
        builder.setCancelable(false);
        builder.setPositiveButton(mContext.getString(R.string.yes), (dialog, which) -> ((MhtCetLinkDetailActivity) mContext).deleteLink(pos));
        builder.setNegativeButton(mContext.getString(R.string.no), (dialog, which) -> {

        });
        builder.show();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        final ItemBaseViewHolder holder = (ItemBaseViewHolder) holder1;
        // The chapter line shows as "Ch <number> : <name>", so number 3 and name Optics give "Ch 3
        // : Optics". TextUtils.isEmpty hides it for both null and empty names, and the explicit
        // VISIBLE in the else branch undoes a GONE left on a recycled row.
        if (TextUtils.isEmpty(mDatas.get(holder.getAdapterPosition()).getChapter_name())) { //hide field if empty
            holder.txtChapterName.setVisibility(View.GONE);
        } else {
            holder.txtChapterName.setText("Ch " + mDatas.get(holder.getAdapterPosition()).getChapter_number() + " : " + mDatas.get(holder.getAdapterPosition()).getChapter_name());
            holder.txtChapterName.setVisibility(View.VISIBLE);
        }
        // The topic line follows the same rule, so number 2 and name Lenses give "Topic 2 :
        // Lenses".
        if (TextUtils.isEmpty(mDatas.get(holder.getAdapterPosition()).getTopic_name())) { //hide field if empty
            holder.txtTopicName.setVisibility(View.GONE);
        } else {
            holder.txtTopicName.setText("Topic " + mDatas.get(holder.getAdapterPosition()).getTopic_number() + " : " + mDatas.get(holder.getAdapterPosition()).getTopic_name());
            holder.txtTopicName.setVisibility(View.VISIBLE);
        }
        holder.txtLink.setText(mDatas.get(holder.getAdapterPosition()).getLink());
        // The position is read at click time, not taken from the bind argument, so a row that has
        // shifted after inserts or removals acts on its current item.
        holder.btnDelete.setOnClickListener(view -> doDelete(holder.getAdapterPosition()));
        holder.mViewContent.setOnClickListener(view -> {
            try {
                if (!mDatas.get(holder.getAdapterPosition()).getLink().startsWith("http://") && !mDatas.get(holder.getAdapterPosition()).getLink().startsWith("https://")) {
                    mDatas.get(holder.getAdapterPosition()).setLink("http://" + mDatas.get(holder.getAdapterPosition()).getLink());
                }
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(mDatas.get(holder.getAdapterPosition()).getLink()));
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                android.widget.Toast.makeText(mContext, R.string.app_not_found, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = getLayoutInflater().inflate(R.layout.item_mht_cet_link_detail, parent, false);
        return new MhtCetLinkDetailAdapter.ItemBaseViewHolder(mView);
    }

    /**
     * Holds the row views, looked up once from item_mht_cet_link_detail; mViewContent is the tap
     * target for opening the link and btnDelete starts the delete confirmation.
     */
    public static class ItemBaseViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTopicName;
        final TextView txtChapterName;
        final TextView txtLink;
        public final View mViewContent;
        final View btnDelete;
        ItemBaseViewHolder(View itemView) {
            super(itemView);
            txtChapterName = itemView.findViewById(R.id.txt_chapter_name);
            txtTopicName = itemView.findViewById(R.id.txt_topic_name);
            txtLink = itemView.findViewById(R.id.txt_link);
            mViewContent = itemView.findViewById(R.id.view_list_main_content);
            btnDelete = itemView.findViewById(R.id.btn_delete);
        }
    }
}
