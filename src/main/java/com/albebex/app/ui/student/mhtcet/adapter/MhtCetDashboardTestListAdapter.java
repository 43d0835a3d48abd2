/*
 * Feeds scheduled test entries to a MetalRecyclerViewPager, one page per test, and hands a tapped
 * entry to the dashboard fragment's onitemClick. Each label comes from a string resource, and the
 * entry's value is appended after it.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.albebex.app.R;
import com.albebex.app.customview.MetalRecyclerViewPager;
import com.albebex.app.ui.student.mhtcet.fragment.MhtCetDashboardFragment;
import com.albebex.app.ui.student.mhtcet.model.MhtCetTests;
import com.albebex.app.utils.Utility;

import java.util.List;

public class MhtCetDashboardTestListAdapter extends MetalRecyclerViewPager.MetalAdapter<MhtCetDashboardTestListAdapter.FullMetalViewHolder> {
    private final List<MhtCetTests.Data> data;
    /**
     * Receives each page tap; the adapter keeps this fragment for as long as the adapter exists.
     */
    protected final MhtCetDashboardFragment fragment;


    public MhtCetDashboardTestListAdapter(MhtCetDashboardFragment fragment,DisplayMetrics metmetrics, List<MhtCetTests.Data> data) {
        super(metmetrics, true);
        this.data = data ;
        this.fragment = fragment ;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(FullMetalViewHolder holder, final int i) {
        super.onBindViewHolder(holder, i);
        FullMetalViewHolder.getTxtMockTest(holder).setText(data.get(i).getQuiz_name());
        // setText resets the view before append, so a recycled page never keeps text from an
        // earlier entry.
        FullMetalViewHolder.getScheduleDate(holder).setText(R.string.schedule_date);
        // Utility.convertDateTime formats the raw start date before it is appended after the
        // label.
        FullMetalViewHolder.getScheduleDate(holder).append(" "+Utility.convertDateTime(data.get(i).getQuiz_start_date()));
        FullMetalViewHolder.getMarks(holder).setText(R.string.marks);
        // Example: total marks of 100 show the marks label followed by " : 100".
        FullMetalViewHolder.getMarks(holder).append(" : "+ data.get(i).getTotal_marks());
        FullMetalViewHolder.getTime(holder).setText(R.string.duration);
        // Example: a duration of 60 shows the duration label followed by " 60 Mins".
        FullMetalViewHolder.getTime(holder).append(" "+ data.get(i).getTime_duration()+" "+"Mins");
        FullMetalViewHolder.getSubject(holder).setText(R.string.subject);
        FullMetalViewHolder.getSubject(holder).append(" "+data.get(i).getSubjectsname());
        // Passes the entry at the bind-time position i to the fragment.
        holder.itemView.setOnClickListener(view -> fragment.onitemClick(data.get(i)));
    }

    @Override
    public FullMetalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate your layout and pass it to view holder
        return new FullMetalViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mht_dashboard_test_item, parent, false));
    }

    

    public static class FullMetalViewHolder extends MetalRecyclerViewPager.MetalViewHolder {

        private final CardView mockTestCard;
        private final TextView txt_mock_test;
        private final TextView scheduledate;
        private final TextView marks;
        private final TextView time;
        private final TextView subject;

        /**
         * Finds each view once per inflated page; the fields stay private and are read through the
         * static getters below.
         */
        public FullMetalViewHolder(View view) {
            super(view);

            mockTestCard = view.findViewById(R.id.mock_test_card);
            txt_mock_test = view.findViewById(R.id.txt_mock_test);
            scheduledate = view.findViewById(R.id.scheduledate);
            marks = view.findViewById(R.id.marks);
            time = view.findViewById(R.id.time);
            subject= view.findViewById(R.id.subject);
        }

        /**
         * Each static accessor returns one private view of the given holder; onBindViewHolder
         * reaches the text views only through these accessors.
         */
        private static TextView getMarks(FullMetalViewHolder holder) {
            return holder.marks;
        }

        private static TextView getScheduleDate(FullMetalViewHolder holder) {
            return holder.scheduledate;
        }

        private static TextView getSubject(FullMetalViewHolder holder) {
            return holder.subject;
        }

        private static TextView getTime(FullMetalViewHolder holder) {
            return holder.time;
        }

        private static TextView getTxtMockTest(FullMetalViewHolder holder) {
            return holder.txt_mock_test;
        }
    }
}
