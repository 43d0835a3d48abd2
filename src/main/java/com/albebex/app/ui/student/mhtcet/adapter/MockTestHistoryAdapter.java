/*
 * Lists past mock test attempts, one row per record, with title, date, percentage, right, wrong
 * and skipped counts, and total marks. An attempt that received grace marks gets " *" after its
 * title. standardId picks the row layout: the MHTCET id uses the MHTCET layout and any other id
 * the JEE layout, while negative marks and the predictive score and percentage are filled only
 * when standardId equals the JEE id. Tapping a row calls itemClick on the hosting
 * MockTestHistoryActivity with the row's position.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.activity.MockTestHistoryActivity;
import com.albebex.app.ui.student.mhtcet.model.MhtCetMockTestHistory;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.Utility;

import java.util.List;

/**
 * Bind Test Histry
 */
public class MockTestHistoryAdapter extends RecyclerView.Adapter<MockTestHistoryAdapter.ViewHolder> {
    private final int standardId;
    /**
     * Kept by reference, so rows follow the caller's list and redraw only after a notify call.
     */
    final List<MhtCetMockTestHistory.Data> array;

    public MockTestHistoryAdapter(List<MhtCetMockTestHistory.Data> array, int standardId) {
        this.standardId = standardId;
        this.array = array;
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The marker is chosen on every bind in both branches, so a recycled holder never keeps a
        // stale " *".
        if (array.get(position).getGracemarkGiven()) {
            holder.txtQuizTitle.setText(array.get(position).getQuiz_title() + " *");
        } else {
            holder.txtQuizTitle.setText(array.get(position).getQuiz_title());
        }
        holder.txtQuizDate.setText(array.get(position).getQuiz_date());
        holder.txtPercentage.setText(Utility.formatDecimalPoint(array.get(position).getPercentage()) + "%");
        holder.txtRight.setText(array.get(position).getRight());
        holder.txtWrong.setText(array.get(position).getWrong());
        holder.txtSkipped.setText(array.get(position).getSkipped());
        holder.txtTotalMarks.setText(Utility.removeNegative(array.get(position).getTotal_marks()));
        // Only JEE fills these cells; for any other id the JEE layout may still be inflated, but
        // these cells are left unset.
        if (standardId == Const.JEE_STD_ID) {
            holder.txt_nag_Marks.setText("" + array.get(position).getNagative_mark());
            holder.txt_predictivescore.setText("" + array.get(position).getPredictiveScore());
            holder.txt_predictive_percent.setText(array.get(position).getPredictivePercentage() + "%");
        }

        // The row's context is cast to MockTestHistoryActivity, so this adapter only works inside
        // that activity; the position is the one captured when the row was bound.
        holder.itemView.setOnClickListener(view -> ((MockTestHistoryActivity) holder.txtQuizTitle.getContext()).itemClick(position));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // Only the exact MHTCET id gets the MHTCET layout; every other value falls through to the
        // JEE layout.
        if (standardId == Const.MHTCET_STD_ID) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mock_test_history, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jee_mock_test_history, parent, false);
        }
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtQuizTitle;
        final TextView txtQuizDate;
        final TextView txtPercentage;
        final TextView txtRight;
        final TextView txtWrong;
        final TextView txtSkipped;
        final TextView txtTotalMarks;
        //Same for JEE Mock Test
        final TextView txt_nag_Marks;
        final TextView txt_predictivescore;
        final TextView txt_predictive_percent;


        /**
         * findViewById returns null for an id the inflated layout lacks, so bind code may touch a
         * field only when its layout holds that view.
         */
        public ViewHolder(View view) {
            super(view);
            txtQuizTitle = view.findViewById(R.id.txtQuizTitle);
            txtQuizDate = view.findViewById(R.id.txtQuizDate);
            txtPercentage = view.findViewById(R.id.txtQuizPercentage);
            txtRight = view.findViewById(R.id.txt_Right);
            txtWrong = view.findViewById(R.id.txt_Wrong);
            txtSkipped = view.findViewById(R.id.txt_Skipped);
            txtTotalMarks = view.findViewById(R.id.txtTotalMarks);
            txt_nag_Marks = view.findViewById(R.id.txt_nag_Marks);
            txt_predictivescore = view.findViewById(R.id.txt_predictivescore);
            txt_predictive_percent = view.findViewById(R.id.txt_predictive_percent);
        }
    }
}
