/*
 * Renders one row per question in a side bar for a test, showing the question number, its elapsed
 * time and a status circle picked from the question's flagged, skipped, answered or untouched
 * state. The row at currentQue is drawn expanded, with its time and a highlighted circle, while
 * other rows show only a compact status icon. The Context captured in onCreateViewHolder is reused
 * by every bind for colors, drawables and strings. Row clicks are forwarded by adapter position to
 * the listener given to setOnItemClickListener. setCurrentQue only stores the index, so rows
 * redraw only after the adapter is notified.
 */
package com.albebex.app.ui.ar.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.databinding.ItemArtestLeftBarBinding;
import com.albebex.app.ui.ar.BaseViewHolder;
import com.albebex.app.ui.ar.model.ARTestData;
import com.albebex.app.utils.Utility;

import java.util.List;
import java.util.Locale;

public class ARTestLeftBarAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Per-question time values, formatted by Utility.getTime. Its size sets the row count, and
     * onBind also reads questions at the same index, so questions must hold at least as many
     * entries as times.
     */
    private final List<Integer> times;
    private final List<ARTestData.Data.Question> questions;
    /**
     * Set from the parent in onCreateViewHolder and used throughout onBind, so a bind can only run
     * after a holder has been created.
     */
    private Context context;
    private ItemClickListener onItemClickListener;
    /**
     * Index of the question being viewed. It defaults to 0, the first row.
     */
    private int currentQue = 0;

    public ARTestLeftBarAdapter(List<Integer> times, List<ARTestData.Data.Question> questions) {
        this.times = times;
        this.questions = questions;
    }

    @NonNull
    @Override
    public ARTestLeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemArtestLeftBarBinding arBarBinding = ItemArtestLeftBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        context = parent.getContext();
        return new ARTestLeftViewHolder(arBarBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return times.size();
    }

    public class ARTestLeftViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final ItemArtestLeftBarBinding barBinding;

        ARTestLeftViewHolder(ItemArtestLeftBarBinding itemRecyclerLeftBarBinding) {
            super(itemRecyclerLeftBarBinding.getRoot());
            this.barBinding = itemRecyclerLeftBarBinding;
        }

        @Override
        public void onBind(int position) {
            ARTestData.Data.Question question = questions.get(position);
            barBinding.setViewModel(question);
            barBinding.setListener(this);
            barBinding.executePendingBindings();
            Drawable unwrappedDrawable = null;
            Drawable drawable = null;
            int textColor;
            // Status precedence: flagged wins over everything else. Otherwise an empty ans means
            // skipped or untouched, and any non-empty ans counts as answered. For example, a
            // flagged question that also has an answer still gets the yellow styling.
            if (Utility.parseBoolean(questions.get(position).isFlagged))
            {
                // unwrappedDrawable is the icon for the expanded current row, and drawable is the
                // compact icon shown on every other row.
                unwrappedDrawable = Utility.drawCircle(context.getResources().getColor(R.color.yellow));
                drawable = context.getResources().getDrawable(R.drawable.ans_yellow_circle);
                textColor = context.getResources().getColor(R.color.white);
            }

            else {
                if (TextUtils.isEmpty(questions.get(position).ans)) {
                    if(Utility.parseBoolean(questions.get(position).isSkipped)) {
                        unwrappedDrawable = Utility.drawCircle(context.getResources().getColor(R.color.btn_purple));
                         drawable = context.getResources().getDrawable(R.drawable.ans_green_circle);
                        textColor = context.getResources().getColor(R.color.white);
                    }
                    else
                    {
                        unwrappedDrawable = context.getResources().getDrawable(R.drawable.gray_border_circle);
                        drawable = context.getResources().getDrawable(R.drawable.ans_gray_dark_circle);
                        // Only untouched questions vary their text color by row: black on the
                        // current row, white elsewhere.
                        textColor = (position == currentQue) ? context.getResources().getColor(R.color.black) : context.getResources().getColor(R.color.white);
                    }
                } else {
                    unwrappedDrawable = Utility.drawCircle(context.getResources().getColor(R.color.green_));
                    drawable = context.getResources().getDrawable(R.drawable.ans_blue_circle);
                    textColor = context.getResources().getColor(R.color.white);
                }
            }


            barBinding.txtCount.setTextColor(textColor);
            barBinding.txtTime.setTextColor(textColor);
            // The label is the localized prefix followed directly by a 1-based number, so position
            // 2 shows the prefix followed by 3.
            barBinding.txtCount.setText(String.format(Locale.getDefault(), "%s%d", context.getString(R.string.test_que), position + 1));
            barBinding.txtTime.setText(Utility.getTime(times.get(position)));
            // Both branches set background, image and visibility explicitly, because a recycled
            // holder may still carry the other state from an earlier bind.
            if (position == currentQue) {
                barBinding.img.setBackgroundResource(R.drawable.ans_green_circle);
                barBinding.img.setImageDrawable(unwrappedDrawable);
                barBinding.txtTime.setVisibility(View.VISIBLE);
                barBinding.img.setVisibility(View.VISIBLE);
                barBinding.img1.setVisibility(View.GONE);
            } else {
                barBinding.img.setBackgroundResource(0);
                barBinding.img1.setImageDrawable(drawable);
                barBinding.txtTime.setVisibility(View.GONE);
                barBinding.img.setVisibility(View.GONE);
                barBinding.img1.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Uses the holder's current adapter position at click time rather than the position it
            // was bound with.
            onItemClickListener.onItemClick(getAdapterPosition());
        }
    }

    /**
     * Only stores the index. Notify the adapter afterward so the old and new current rows rebind
     * with their new layout.
     */
    public void setCurrentQue(int currentQue) {
        this.currentQue = currentQue;
    }

    public void setOnItemClickListener(ItemClickListener onItemSelected) {
        this.onItemClickListener = onItemSelected;
    }

    @FunctionalInterface
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
