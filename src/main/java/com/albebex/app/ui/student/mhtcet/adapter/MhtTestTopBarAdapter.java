/*
 * Draws the question navigator for a running test: one tile per entry in times, paired with the
 * question at the same index. A tile's icon and text colour come from the question's state,
 * checked in this order: flagged, unanswered and skipped, unanswered and not skipped, answered.
 * The tile at currentQue is drawn as the current question, with its time and circle icon; every
 * other tile shows only a small state icon. The activity sets currentQue and the click listener,
 * and a tap hands the tile's position back through that listener.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetTestActivity;
import com.albebex.app.ui.student.mhtcet.model.MhtCetTestData;
import com.albebex.app.utils.Utility;

import java.util.List;

public class MhtTestTopBarAdapter extends RecyclerView.Adapter<MhtTestTopBarAdapter.ViewHolder> {
    /**
     * Drives the item count; a row is filled only when questions also has an entry at that
     * position, so rows beyond the questions list get no content from onBindViewHolder.
     */
    private final List<Integer> times;
    private final List<MhtCetTestData.Questions> questions;
    private final MhtCetTestActivity context;
    private ItemClickListener onItemClickListener;
    /**
     * Index of the highlighted tile, 0 until setCurrentQue is called; changing it does not redraw
     * anything by itself.
     */
    private int currentQue = 0;

    public MhtTestTopBarAdapter(MhtCetTestActivity context, List<Integer> times, List<MhtCetTestData.Questions> questions) {
        this.times = times;
        this.questions = questions;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return times.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (questions != null && questions.size() > position) {
            Drawable cir, ans_color;
            int color;
            // A flag wins over any answer state, so a flagged question that is also answered still
            // shows yellow.
            if (questions.get(position).isFlagged()) {
                cir = Utility.drawCircle(context.getResources().getColor(R.color.yellow));
                ans_color = context.getResources().getDrawable(R.drawable.ans_yellow_circle);
                color = context.getResources().getColor(R.color.white);
            } else if (TextUtils.isEmpty(questions.get(position).getAns())) {
                if (questions.get(position).isSkipped()) {
                    cir = Utility.drawCircle(context.getResources().getColor(R.color.btn_purple));
                    ans_color = context.getResources().getDrawable(R.drawable.ans_green_circle);
                    color = context.getResources().getColor(R.color.white);
                } else {
                    cir = context.getResources().getDrawable(R.drawable.gray_border_circle);
                    ans_color = context.getResources().getDrawable(R.drawable.ans_gray_dark_circle);
                    // Only in this state does the text colour depend on currentQue: black for the
                    // current tile, white otherwise; every other state always uses white.
                    if (position == currentQue) {
                        color = context.getResources().getColor(R.color.black);
                    } else {
                        color = context.getResources().getColor(R.color.white);
                    }
                }
            } else {
                cir = Utility.drawCircle(context.getResources().getColor(R.color.green_));
                ans_color = context.getResources().getDrawable(R.drawable.ans_blue_circle);
                color = context.getResources().getColor(R.color.white);
            }
            holder.txtCount.setTextColor(color);
            holder.txtTime.setTextColor(color);
            // The label uses the question's own number, not the adapter position, so the tile at
            // position 0 can read as question 1.
            holder.txtCount.setText(context.getString(R.string.test_que) + questions.get(position).getQuestionNumber());
            holder.txtTime.setText(Utility.getTime(times.get(position)));

            // The current tile shows the state circle in img over a green circle background, plus
            // its time; other tiles hide img and the time and show the state icon in img1.
            if (position == currentQue) {
                holder.img.setBackgroundResource(R.drawable.ans_green_circle);
                holder.img.setImageDrawable(cir);
                holder.txtTime.setVisibility(View.VISIBLE);
                holder.img.setVisibility(View.VISIBLE);
                holder.img1.setVisibility(View.GONE);
            } else {
                // Clearing the background removes the green ring a recycled holder may carry from
                // an earlier current tile.
                holder.img.setBackgroundResource(0);
                holder.img1.setImageDrawable(ans_color);
                holder.txtTime.setVisibility(View.GONE);
                holder.img.setVisibility(View.GONE);
                holder.img1.setVisibility(View.VISIBLE);
            }

            // The position is captured at bind time, and the listener is read at click time, so
            // setOnItemClickListener must have been called before any tile is tapped.
            holder.lnrMain.setOnClickListener(view -> onItemClickListener.onItemClick(position));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mht_cet_test_top_bar, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Stores the index only; the caller must notify the adapter so old and new current tiles are
     * redrawn.
     */
    public void setCurrentQue(int currentQue) {
        this.currentQue = currentQue;
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtCount;
        private final TextView txtTime;
        private final ImageView img;
        private final ImageView img1;
        private final LinearLayout lnrMain;

        public ViewHolder(View itemView) {
            super(itemView);
            txtCount = itemView.findViewById(R.id.txtCount);
            txtTime = itemView.findViewById(R.id.txtTime);
            lnrMain = itemView.findViewById(R.id.lnrMain);
            img = itemView.findViewById(R.id.img);
            img1 = itemView.findViewById(R.id.img1);
        }
    }

    /**
     * Receives the adapter position of the tapped tile.
     */
    @FunctionalInterface
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
