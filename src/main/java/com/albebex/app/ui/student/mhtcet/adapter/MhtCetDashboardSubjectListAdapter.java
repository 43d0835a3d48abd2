/*
 * Feeds subject summaries to a MetalRecyclerViewPager, one page per subject, showing its name,
 * formatted percentage, completed-test count and a Picasso thumbnail. Tapping a page opens
 * MhtCetSubjectDetailActivity with that subject's data and the package and standard ids given to
 * the constructor.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.albebex.app.R;
import com.albebex.app.customview.MetalRecyclerViewPager;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetSubjectDetailActivity;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjects;
import com.albebex.app.utils.Utility;

import java.util.List;

public class MhtCetDashboardSubjectListAdapter extends MetalRecyclerViewPager.MetalAdapter<MhtCetDashboardSubjectListAdapter.FullMetalViewHolder> {
    private final List<MhtCetSubjects.ExamData> subjectData;

    /**
     * Passed through unchanged as the package_id and standard_id extras of every detail launch.
     */
    private final int packageId;
    private final int standardID;

    private Context mContext;

    public MhtCetDashboardSubjectListAdapter(DisplayMetrics metmetrics, List<MhtCetSubjects.ExamData> subjectData,
                                             int packageId, int standardID) {


        super(metmetrics, 250);
        this.subjectData = subjectData;
        this.packageId = packageId;
        this.standardID = standardID;
    }

    @Override
    public int getItemCount() {
        return subjectData.size();
    }

    @Override
    public void onBindViewHolder(FullMetalViewHolder holder, int i) {
        // Base-class binding runs before the subject fields are filled.
        super.onBindViewHolder(holder, i);
        holder.txtSubject.setText(subjectData.get(i).getName());
        // Utility.formatDecimalPoint shapes the number, and "%" is appended as text.
        holder.txtPercentage.setText(Utility.formatDecimalPoint(subjectData.get(i).getPercentage()) + "%");
        // Joining with "" turns the count into text; setText with a bare int would look it up as a
        // string resource id.
        holder.txtTotalTest.setText(subjectData.get(i).getCompleted_test() + "");
        holder.txtStatic.setText(R.string.no_of_test_completed);
        // The launcher icon stands in while the thumbnail loads and when the load fails.
        Picasso.get().load(subjectData.get(i).getThumb())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(holder.imgSubject);

        // The ExamData object travels as an intent extra, so its class must be Serializable or
        // Parcelable; i is the position at bind time.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), MhtCetSubjectDetailActivity.class)
                .putExtra("subject_data", subjectData.get(i))
                .putExtra("package_id", packageId)
                .putExtra("standard_id", standardID)));
    }

    @Override
    public FullMetalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        return new FullMetalViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mht_dashboard_subject, parent, false));
    }

    public static class FullMetalViewHolder extends MetalRecyclerViewPager.MetalViewHolder {

        final TextView txtSubject;
        final TextView txtPercentage;
        final TextView txtTotalTest;
        final TextView txtStatic;
        final ImageView imgSubject;

        /**
         * Finds each view once per inflated page.
         */
        public FullMetalViewHolder(View view) {
            super(view);
            imgSubject = view.findViewById(R.id.image_subject);
            txtTotalTest = view.findViewById(R.id.txt_total_test);
            txtSubject = view.findViewById(R.id.txt_subject_name);
            txtPercentage = view.findViewById(R.id.txt_percentage);
            txtStatic = view.findViewById(R.id.txt_static);
        }
    }
}
