/*
 * Shows, in a RecyclerView, the topics of the first entry of the given strength list, labelling
 * each with the chapter number passed to the constructor.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.model.MhtSubjectwiseAnalyticAll;

import java.util.List;

public class StrengthWeaknessListAdapter extends RecyclerView.Adapter<StrengthWeaknessListAdapter.MyViewHolder> {
    private final List<MhtSubjectwiseAnalyticAll.Data.Strength> testModels;
    private final String chapterNumber;

    public StrengthWeaknessListAdapter(List<MhtSubjectwiseAnalyticAll.Data.Strength> testModels, String number) {
        this.testModels = testModels;
        this.chapterNumber = number;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_strength_weakness_child, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Only element 0 of testModels is read; e.g. chapterNumber "4" with topic number 1 named
        // Vectors gives "4.1 Vectors".
        holder.txtName.setText(chapterNumber + "." + testModels.get(0).getTopic().get(position).getTopic_number() + " " + testModels.get(0).getTopic().get(position).getTopic_name());
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the first entry's topic list is null or empty, so no rows are bound in
        // that case.
        if (testModels.get(0).topic != null) {
            if (testModels.get(0).topic.size() != 0) {
                return testModels.get(0).topic.size();
            }
        }

        return 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView txtName;

        MyViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.text);
        }
    }
}
