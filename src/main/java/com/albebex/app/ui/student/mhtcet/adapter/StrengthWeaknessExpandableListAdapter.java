/*
 * Backs an expandable list of chapters and their topics for either strength or weakness data,
 * chosen by which constructor runs. The flag field steers every lookup: true reads the weakness
 * list, false the strength list, and only the list matching the constructor is assigned while the
 * other stays null. Group rows show a chapter number, name and arrow and toggle their own
 * expansion on tap; child rows show numbered topic labels.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjectWiseAnalysisData;
import com.albebex.app.ui.student.mhtcet.model.MhtSubjectwiseAnalyticAll;

import java.util.List;

public class StrengthWeaknessExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * Defaults to false, so the two-argument constructor selects strength mode.
     */
    private boolean flag = false;
    private List<MhtSubjectwiseAnalyticAll.Data.Strength> arrayStrength;
    private List<MhtCetSubjectWiseAnalysisData.Data.Strength> arrayWeakness;

    public StrengthWeaknessExpandableListAdapter(Context context, List<MhtSubjectwiseAnalyticAll.Data.Strength> arrayStrength) {
        this.context = context;
        this.arrayStrength = arrayStrength;
    }

    /**
     * The boolean is stored as given; weakness data is read only when it is true.
     */
    public StrengthWeaknessExpandableListAdapter(Context context, List<MhtCetSubjectWiseAnalysisData.Data.Strength> arrayWeakness, boolean flag) {
        this.context = context;
        this.arrayWeakness = arrayWeakness;
        this.flag = flag;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return this.flag ? arrayWeakness.get(groupPosition).getTopics().get(childPosition)
                : arrayStrength.get(groupPosition).topic.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        LayoutInflater infalInflater = LayoutInflater.from(context);
        // A new row is inflated on every call; convertView is not reused.
        convertView = infalInflater.inflate(R.layout.item_strength_weakness_child, null);

        TextView textView = convertView.findViewById(R.id.text);

        // Topic label is the chapter number, a dot, the topic number, a space, then the topic
        // name; e.g. chapter 3 with topic 2 named Limits gives "3.2 Limits".
        String string = this.flag
                ? arrayWeakness.get(groupPosition).getChapter_number() + "." + arrayWeakness.get(groupPosition).getTopics().get(childPosition).getTopic_number() + " " + arrayWeakness.get(groupPosition).getTopics().get(childPosition).getTopic_name()
                : arrayStrength.get(groupPosition).getNumber() + "." + arrayStrength.get(groupPosition).getTopic().get(childPosition).getTopic_number() + " " + arrayStrength.get(groupPosition).getTopic().get(childPosition).getTopic_name();


        textView.setText(string);


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A null topic list counts as zero children, so such a chapter shows no rows when
        // expanded.
        if (this.flag) {

            return arrayWeakness.get(groupPosition).getTopics() != null
                    ? arrayWeakness.get(groupPosition).getTopics().size() : 0;
        } else {

            return arrayStrength.get(groupPosition).topic != null
                    ? arrayStrength.get(groupPosition).topic.size() : 0;
        }

    }

    @Override
    public Object getGroup(int groupPosition) {
        return flag ? arrayWeakness.get(groupPosition)
                : arrayStrength.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return flag ? arrayWeakness.size()
                : arrayStrength.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, final boolean isExpanded, View convertView,
                             final ViewGroup parent) {

        LayoutInflater infalInflater = LayoutInflater.from(context);
        convertView = infalInflater.inflate(R.layout.item_strength_weakness_group, null);

        TextView textView = convertView.findViewById(R.id.text);
        TextView textViewChapterNo = convertView.findViewById(R.id.chapterNo);
        String string;

        if (this.flag) {
            // Appending an empty string turns the chapter number into text for setText.
            textViewChapterNo.setText(arrayWeakness.get(groupPosition).getChapter_number() + "");
            string = arrayWeakness.get(groupPosition).getChapter_name();
        } else {
            textViewChapterNo.setText(arrayStrength.get(groupPosition).getNumber() + "");
            string = arrayStrength.get(groupPosition).getName();
        }

        textView.setText(string);
        ImageView imageView = convertView.findViewById(R.id.arrow);
        if (isExpanded) {
            imageView.setImageResource(R.drawable.arrow_up);
        } else {
            imageView.setImageResource(R.drawable.arrow_down);
        }

        // Expansion is driven here: parent is the ExpandableListView hosting the row, and
        // isExpanded is the value captured when this row was drawn, which decides whether the tap
        // collapses or expands.
        convertView.setOnClickListener(view -> {
            ExpandableListView mExpandableListView = (ExpandableListView) parent;
            if (isExpanded) {
                mExpandableListView.collapseGroup(groupPosition);
            } else {
                // Expanding animates; collapsing does not.
                mExpandableListView.expandGroup(groupPosition, true);
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

}
