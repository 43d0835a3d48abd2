/*
 * Lists bookmarked questions for one subject, numbering each row and rendering its question HTML
 * in a WebView. The delete button asks for confirmation before calling deleteBookmark on the host
 * activity, and a row tap calls onItemClick. Both paths cast a context to
 * MhtCetBookmarkDetailActivity, so the adapter works only inside that activity.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetBookmarkDetailActivity;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjectWiseBookmarks;
import com.albebex.app.utils.L;
import com.albebex.app.utils.Utility;

import java.util.List;

public class MhtCetBookmarkDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Forwards a tap on the WebView to its parent so the row click fires
    final View.OnTouchListener webListener = (v, event) -> {
        // Calls performClick on the WebView's direct parent when the finger lifts, and returns
        // false so the WebView still handles the touch itself.
        if (event.getAction() == MotionEvent.ACTION_UP) ((View) v.getParent()).performClick();
        return false;
    };

    private final List<MhtCetSubjectWiseBookmarks.Data> mDatas;
    private final Context mContext;

    public MhtCetBookmarkDetailAdapter(Context context, List<MhtCetSubjectWiseBookmarks.Data> datas) {
        this.mDatas = datas;
        this.mContext = context;
    }

    /**
     * The position is captured when the dialog opens and passed to deleteBookmark only on Yes;
     * mContext must be a MhtCetBookmarkDetailActivity or the cast throws.
     */
    private void doDelete(final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialog);
        builder.setMessage(R.string.delete_bookmark_dialog_message);
        builder.setCancelable(false);
        builder.setPositiveButton(mContext.getString(R.string.yes), (dialog, which) -> ((MhtCetBookmarkDetailActivity) mContext).deleteBookmark(position));
        // No just closes the dialog.
        builder.setNegativeButton(mContext.getString(R.string.no), (dialog, which) -> {
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        ItemBaseViewHolder baseViewHolder = (ItemBaseViewHolder) holder;

        // Numbering is one-based: adapter position 0 shows "Q-1".
        baseViewHolder.txtTopicName.setText("Q-" + (holder.getAdapterPosition() + 1));
        // With a null base URL, relative links in the HTML have no base to resolve against.
        baseViewHolder.bookmark.loadDataWithBaseURL(null, Utility.setHtmlFontForMhtCet(mDatas.get(pos).getQuestion()), "text/html", "utf-8", null);

        // The position is read at tap time rather than taken from pos, so it stays correct after
        // earlier rows are removed; it is RecyclerView.NO_POSITION (-1) while the row is not
        // bound.
        baseViewHolder.btnDelete.setOnClickListener(v -> doDelete(baseViewHolder.getAdapterPosition()));

        baseViewHolder.bookmark.setOnTouchListener(webListener);
        baseViewHolder.mViewContent.setOnClickListener(v -> {
            // A failed cast or an exception from onItemClick is caught and printed, so the tap
            // does nothing instead of crashing.
            try {
                L.e("bookmarkitem", "Bookmark item clicked");
                ((MhtCetBookmarkDetailActivity) v.getContext()).onItemClick(baseViewHolder.getAdapterPosition());
            } catch (Exception e) {
                e.printStackTrace();
            }


        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemBaseViewHolder(getLayoutInflater().inflate(R.layout.item_mht_cet_bookmark_detail, parent, false));
    }

    public static class ItemBaseViewHolder extends RecyclerView.ViewHolder {

        final TextView txtTopicName;
        final WebView bookmark;
        final View mViewContent, btnDelete;

        ItemBaseViewHolder(View itemView) {
            super(itemView);
            txtTopicName = itemView.findViewById(R.id.txt_topic_name);
            bookmark = itemView.findViewById(R.id.bookmark);
            mViewContent = itemView.findViewById(R.id.view_list_main_content);
            btnDelete = itemView.findViewById(R.id.btn_delete);
        }
    }
}
