/*
 * Binds a list of chapter performance records to RecyclerView rows, one row per record, showing
 * right, wrong and unanswered counts, the chapter number, and marks with a percentage. Only the
 * first row shows the header block and divider, so the list reads as one table with a single
 * heading. When standardId equals Const.JEE_STD_ID, each row gets a negative-marks cell and the
 * first row its header; for any other standard both stay hidden. The context given to the
 * constructor inflates every row.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjectWiseAnalysisData;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.Utility;

import java.util.List;

public class MhtChaptewiseAdapter extends RecyclerView.Adapter<MhtChaptewiseAdapter.ViewHolder> {
    final Context context;
    /**
     * Kept by reference, so the row count and bound values follow later changes to the caller's
     * list, but the view only redraws after a notify call.
     */
    final List<MhtCetSubjectWiseAnalysisData.Data.Chapterwise_performance> list;
    /**
     * Compared with Const.JEE_STD_ID on every bind to decide whether the negative-marks column is
     * shown.
     */
    private final int standardId;

    public MhtChaptewiseAdapter(Context context, List<MhtCetSubjectWiseAnalysisData.Data.Chapterwise_performance> list, int standardId) {
        this.context = context;
        this.list = list;
        this.standardId = standardId;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so both branches set visibility explicitly; a holder hidden at
        // position 5 and reused at position 0 must be made visible again. For position 0 the
        // negative header is decided by the standard check below.
        if (position != 0) {
            holder.linearTop.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.nagative_header.setVisibility(View.GONE);
        } else {
            holder.linearTop.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        }
        // Negative marks are shown only for JEE; the value is turned into text by concatenation
        // with an empty string.
        if (standardId == Const.JEE_STD_ID) {
            if (position == 0) {
                holder.nagative_header.setVisibility(View.VISIBLE);
            }
            holder.txt_nag_Marks.setVisibility(View.VISIBLE);
            holder.txt_nag_Marks.setText("" + list.get(position).getNegative_marks());
        } else {
            holder.nagative_header.setVisibility(View.GONE);
            holder.txt_nag_Marks.setVisibility(View.GONE);
        }
        holder.txtSkip.setText(list.get(position).getUnanswered());
        holder.txtWrong.setText(list.get(position).getWrong_answers());
        holder.txtRight.setText(list.get(position).getRight_answer());
        holder.txtchapterNumber.setText("Ch. " + list.get(position).getChapter_no());
        // Two-line score cell: obtained marks after Utility.removeNegative, a slash, total marks,
        // then on the next line the formatted percentage followed by "%".
        holder.txtPercentage.setText(Utility.removeNegative(list.get(position).getObtained_marks()) + "/" + list.get(position).getTotal_marks() + "\n" + Utility.formatDecimalPoint(list.get(position).getPercentage()) + "%");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving attachment to RecyclerView.
        final View v = LayoutInflater.from(context).inflate(R.layout.item_mht_chapterwise, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtRight;
        final TextView txtWrong;
        final TextView txtSkip;
        final TextView txtPercentage;
        final TextView txtchapterNumber;
        final TextView nagative_header;
        final TextView txt_nag_Marks;
        final LinearLayout linearTop;
        final View divider;


        /**
         * Each view is looked up once here, so binding does no repeated findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txt_nag_Marks = itemView.findViewById(R.id.txt_nag_Marks);
            nagative_header = itemView.findViewById(R.id.nagative_header);
            txtRight = itemView.findViewById(R.id.txtRightAns);
            txtWrong = itemView.findViewById(R.id.txtWrongAns);
            txtchapterNumber = itemView.findViewById(R.id.chapterNo);
            txtPercentage = itemView.findViewById(R.id.txtPercentage);
            txtSkip = itemView.findViewById(R.id.txtSkipAnswer);
            linearTop = itemView.findViewById(R.id.linear_main);
            divider = itemView.findViewById(R.id.mht_div);

        }
    }
}
