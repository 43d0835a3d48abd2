/*
 * Builds a two-level expandable list of subjects, each holding standards that in turn hold
 * chapters, with check boxes for choosing them. The outer adapter gives every subject one child
 * row, and that row is a whole nested SecondLevelExpandableListView driven by a SecondLevelAdapter
 * bound to that subject's index, so the standard and chapter levels live inside the inner list.
 * All levels read and write selection flags on the same shared model objects, and each listener
 * calls notifyDataSetChanged on its own adapter to redraw. The forSubjects flag switches subject
 * rows between a check box and an expand arrow.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.albebex.app.R;
import com.albebex.app.customview.CustomCheckBox;
import com.albebex.app.ui.student.mhtcet.model.MhtCetB2CSubjectChapters;

import java.util.List;

public class NewExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context _context;
    private final List<MhtCetB2CSubjectChapters.Subject> subjects;
    private final LayoutInflater infalInflater;
    /**
     * Fixed per adapter: when true, subject rows carry a check box that selects everything below
     * them; when false, they show an expand arrow and each inner list opens its first standard.
     */
    private final boolean forSubjects;

    public NewExpandableListAdapter(Context context, List<MhtCetB2CSubjectChapters.Subject> subjects, boolean forSubjects) {
        this._context = context;
        // Resolved once here and shared by the outer rows and every inner adapter instance.
        infalInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.subjects = subjects;
        this.forSubjects = forSubjects;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return subjects.get(groupPosition).getStandard().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are always zero; hasStableIds returns false, so the list does not rely on them.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // A fresh nested list and inner adapter are built on every call and convertView is not
        // reused, so each bind reflects the current flags of this subject.
        ExpandableListView listView = new SecondLevelExpandableListView(_context);
        listView.setAdapter(new SecondLevelAdapter(groupPosition));
        // Hides the default indicator; the inner rows draw their own arrow image.
        listView.setGroupIndicator(null);
        if (!forSubjects) {
            // Outside subject-selection mode the first standard opens at once, so its chapters
            // show without a tap.
            listView.expandGroup(0);
        }
        return listView;

    }

    public static class SecondLevelExpandableListView extends ExpandableListView {
        public SecondLevelExpandableListView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Large AT_MOST height so the nested list shows all of its rows
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(999999, MeasureSpec.AT_MOST);
            // The height spec handed down by the outer row is discarded; the width spec passes
            // through unchanged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every subject has exactly one child: the nested list holding all of its standards.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return subjects.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return subjects.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Rows are recycled through a ViewHolder kept as the tag, so view lookups run only
            // when a row is first inflated.
            convertView = infalInflater.inflate(R.layout.list_group, null);
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(R.id.text);
            holder.checkBox = convertView.findViewById(R.id.checkItem);
            holder.arrow = convertView.findViewById(R.id.arrow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MhtCetB2CSubjectChapters.Subject subject = (MhtCetB2CSubjectChapters.Subject) getGroup(groupPosition);
        // Style is set on every bind, bold 18 here against bold 16 for standards, because the same
        // list_group layout serves both levels.
        holder.textView.setTypeface(null, Typeface.BOLD);
        holder.textView.setTextSize(18);
        holder.textView.setText(subject.getSubject());


        if (forSubjects) {
            holder.arrow.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);

            // Toggles the subject, then forces that state onto every standard and each of its
            // chapters; e.g. ticking a subject with 2 standards of 5 chapters each checks 2
            // standards and 10 chapters.
            View.OnClickListener listener = view -> {
                subject.setSubjectSelected(!subject.isSubjectSelected());
                if (subject.isSubjectSelected()) {
                    for (int i = 0; i < subject.getStandard().size(); i++) {

                        for (int j = 0; j < subject.getStandard().get(i).getChapter().size(); j++) {
                            subject.getStandard().get(i).getChapter().get(j).setChapterChecked(true);
                        }

                        subject.getStandard().get(i).setStandardChecked(true);
                    }
                } else {
                    for (int i = 0; i < subject.getStandard().size(); i++) {

                        for (int j = 0; j < subject.getStandard().get(i).getChapter().size(); j++) {
                            subject.getStandard().get(i).getChapter().get(j).setChapterChecked(false);
                        }

                        subject.getStandard().get(i).setStandardChecked(false);
                    }
                }
                // Redraws the outer rows, and since getChildView rebuilds each inner list, the
                // standards and chapters pick up the new flags too.
                notifyDataSetChanged();
            };

            // Both the row and the check box carry the listener, so a tap anywhere on the subject
            // row toggles it.
            convertView.setOnClickListener(listener);
            holder.checkBox.setOnClickListener(listener);
        } else {
            if (isExpanded) {
                holder.arrow.setImageResource(R.drawable.arrow_up);
            } else {
                holder.arrow.setImageResource(R.drawable.arrow_down);
            }
            holder.checkBox.setVisibility(View.GONE);
        }

        // Runs in both modes, so a recycled row never keeps the previous subject's tick.
        holder.checkBox.setChecked(subject.isSubjectSelected(), false);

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

    /**
     * Shared by subject, standard and chapter rows, all of which inflate list_group.
     */
    static class ViewHolder {
        private TextView textView;
        private ImageView arrow;
        private CustomCheckBox checkBox;
    }

    public class SecondLevelAdapter extends BaseExpandableListAdapter {
        /**
         * Index into subjects of the subject whose standards this inner adapter shows.
         */
        int cposition = 0;

        public SecondLevelAdapter(int postion) {
            this.cposition = postion;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Groups here are standards and children are chapters, all looked up through the
            // subject at cposition on each call.
            return subjects.get(cposition).getStandard().get(groupPosition).getChapter().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = infalInflater.inflate(R.layout.list_group, null);
                holder = new ViewHolder();
                holder.textView = convertView.findViewById(R.id.text);
                holder.checkBox = convertView.findViewById(R.id.checkItem);
                holder.arrow = convertView.findViewById(R.id.arrow);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            MhtCetB2CSubjectChapters.Chapter chapter = (MhtCetB2CSubjectChapters.Chapter) getChild(groupPosition, childPosition);
            holder.textView.setText(chapter.getName());
            // Chapter rows show only the name and a check box, no arrow.
            holder.arrow.setVisibility(View.GONE);
            holder.checkBox.setChecked(chapter.isChapterChecked());

            // Toggling a chapter changes only that chapter; the standard and subject flags stay as
            // they are.
            View.OnClickListener listener = view -> {
                chapter.setChapterChecked(!chapter.isChapterChecked());
                notifyDataSetChanged();
            };

            convertView.setOnClickListener(listener);
            holder.checkBox.setOnClickListener(listener);

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return subjects.get(cposition).getStandard().get(groupPosition).getChapter().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return subjects.get(cposition).getStandard().get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return subjects.get(cposition).getStandard().size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                 ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = infalInflater.inflate(R.layout.list_group, null);
                holder = new ViewHolder();
                holder.textView = convertView.findViewById(R.id.text);
                holder.checkBox = convertView.findViewById(R.id.checkItem);
                holder.arrow = convertView.findViewById(R.id.arrow);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            MhtCetB2CSubjectChapters.Standard standard = (MhtCetB2CSubjectChapters.Standard) getGroup(groupPosition);
            holder.textView.setTypeface(null, Typeface.BOLD);
            holder.textView.setTextSize(16);
            holder.textView.setText(standard.getStd());
            holder.checkBox.setChecked(standard.isStandardChecked());

            // Checking or unchecking a standard sets all its chapters to the same state before
            // redrawing the inner list.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    standard.setStandardChecked(!standard.isStandardChecked());

                    if (standard.isStandardChecked()) {
                        for (int i = 0; i < standard.getChapter().size(); i++) {
                            standard.getChapter().get(i).setChapterChecked(true);
                        }
                    } else {
                        for (int i = 0; i < standard.getChapter().size(); i++) {
                            standard.getChapter().get(i).setChapterChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            };

            // Only the check box gets the listener, so taps elsewhere on the row go to the inner
            // list's own group handling.
            holder.checkBox.setOnClickListener(listener);

            // Recomputes the subject flag from its standards on every standard draw: true only
            // when all are checked, e.g. 2 of 3 checked gives false, while a subject with no
            // standards gives 0 == 0, true; the outer check box shows it once the outer adapter
            // redraws.
            if (cposition < subjects.size()) {
                int selected = 0;
                for (int i = 0; i < subjects.get(cposition).getStandard().size(); i++) {
                    if (subjects.get(cposition).getStandard().get(i).isStandardChecked()) {
                        selected++;
                    }
                }

                subjects.get(cposition).setSubjectSelected(selected == subjects.get(cposition).getStandard().size());
            }

            if (isExpanded) {
                holder.arrow.setImageResource(R.drawable.arrow_up);
            } else {
                holder.arrow.setImageResource(R.drawable.arrow_down);
            }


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

}
