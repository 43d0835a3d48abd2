/*
 * Binds a list of per-test performance records to RecyclerView rows, showing right, wrong and
 * unanswered counts, the date the test was taken, and marks with a percentage. Only the first row
 * shows the header block and divider. When standardId equals Const.JEE_STD_ID, each row shows its
 * negative marks and the first row shows the negative-marks header; for other standards both stay
 * hidden. The context from the constructor inflates each row.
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

public class MhtTestwiseAdapter extends RecyclerView.Adapter<MhtTestwiseAdapter.ViewHolder> {
    final Context context;
    /**
     * Kept by reference, so row count and values follow the caller's list; changes show only after
     * a notify call.
     */
    final List<MhtCetSubjectWiseAnalysisData.Data.Test_performance> list;
    private final int standardId;

    public MhtTestwiseAdapter(Context context, List<MhtCetSubjectWiseAnalysisData.Data.Test_performance> list, int standardId) {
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
        // Holders are recycled, so header and divider visibility are set in both branches, or a
        // holder reused at position 0 would lose its heading.
        if (position != 0) {
            holder.linearTop.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.linearTop.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        }
        // For JEE the negative header is made visible at position 0, and for other positions its
        // visibility is left as this method finds it.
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
        holder.txtWrong.setText(list.get(position).getWrong_answers());
        holder.txtSkip.setText(list.get(position).getUnanswered());
        holder.txtRight.setText(list.get(position).getRight_answer());
        // The test-taken value is shown as it comes from the record, with no formatting here.
        holder.txtDate.setText(list.get(position).getTest_taken());
        // Score cell: obtained marks after Utility.removeNegative, "/", total marks, then on a new
        // line the formatted percentage and "%".
        holder.txtPercentage.setText(Utility.removeNegative(list.get(position).getObtained_marks()) + "/" + list.get(position).getTotal_marks() + "\n" + Utility.formatDecimalPoint(list.get(position).getPercentage()) + "%");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(context).inflate(R.layout.item_mht_testwise, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtDate;
        final TextView txtRight;
        final TextView txtSkip;
        final TextView txtWrong;
        final TextView txtPercentage;
        final TextView txt_nag_Marks;
        final TextView nagative_header;
        final LinearLayout linearTop;
        final View divider;


        /**
         * Views are looked up once per holder, so binding avoids repeated findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txt_nag_Marks = itemView.findViewById(R.id.txt_nag_Marks);
            nagative_header = itemView.findViewById(R.id.nagative_header);
            txtDate = itemView.findViewById(R.id.date_time);
            txtPercentage = itemView.findViewById(R.id.txtPercentage);
            txtRight = itemView.findViewById(R.id.txtRightAns);
            txtSkip = itemView.findViewById(R.id.txtSkipAnswer);
            txtWrong = itemView.findViewById(R.id.txtWrongAns);
            linearTop = itemView.findViewById(R.id.linear_main);
            divider = itemView.findViewById(R.id.mht_div);
        }
    }
}
