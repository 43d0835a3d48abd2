/*
 * Lists strength entries in a RecyclerView, one row per entry showing its number and name, and
 * reports taps back to the hosting MhtCetSubjectDetailActivity.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetSubjectDetailActivity;
import com.albebex.app.ui.student.mhtcet.model.MhtSubjectwiseAnalyticAll;

import java.util.List;

public class StrengthWeaknessAdapter extends RecyclerView.Adapter<StrengthWeaknessAdapter.MyViewHolder> {
    private final List<MhtSubjectwiseAnalyticAll.Data.Strength> testModels;
    private final MhtCetSubjectDetailActivity activity;

    public StrengthWeaknessAdapter(MhtCetSubjectDetailActivity activity, List<MhtSubjectwiseAnalyticAll.Data.Strength> testModels) {
        this.testModels = testModels;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_strength_weakness, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        MhtSubjectwiseAnalyticAll.Data.Strength singleStudent = testModels.get(position);
        // Label is the number, a dot and three spaces, then the name; e.g. number 4 and name
        // Optics give "4.   Optics".
        holder.txtName.setText(singleStudent.getNumber() + ".   " + singleStudent.getName());
        // A new listener is set on each bind, so a recycled row reports the entry and position it
        // was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the entry's own number together with the adapter position captured at
                // bind time.
                activity.onStrengthWeaknessItemClick(singleStudent.getNumber(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return testModels.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        final TextView txtName;

        MyViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.text);
        }
    }
}
