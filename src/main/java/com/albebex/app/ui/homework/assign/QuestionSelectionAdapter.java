/*
 * Backs the list of questions a teacher picks from when building homework, with paging, text
 * search, and either single (radio) or multiple (checkbox) selection. Two lists are kept: data
 * holds every loaded question, and mFilteredList holds the rows on screen. While no search query
 * is active they are the same object, so paging and filtering see one list. While a query is
 * active, addAll and addLoadingFooter write to both lists, so clearing the search restores
 * everything. In multi-selection mode, checked state lives on each question object, and a tick is
 * refused once the total from activity.setTotalMarks() would pass 80 marks.
 */
package com.albebex.app.ui.homework.assign;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.albebex.app.R;
import com.albebex.app.model.CommanQuestionList;
import com.albebex.app.utils.ParseUtil;
import com.albebex.app.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class QuestionSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Rows currently shown, including a trailing null footer while loading; may be the very same
     * object as data.
     */
    public List<CommanQuestionList> mFilteredList;
    /**
     * Position of the last row tapped in single-selection mode.
     */
    public int selected = -1;
    /**
     * Compared by identity in onBindViewHolder, so a copy of the same question does not count as
     * selected.
     */
    public CommanQuestionList singleSelectedQuestion;
    /**
     * True while the last row of mFilteredList is the null loading footer.
     */
    public boolean isLoadingAdded = false;
    private final ManualQuestionSelectionActivity activity;
    private final boolean singleSelection;
    /**
     * Full unfiltered list; aliased to mFilteredList by addAll with an empty query and by setdata.
     */
    private List<CommanQuestionList> data;
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * The two lists start as separate objects and only become aliased after the first addAll
     * without a query or a setdata call.
     */
    public QuestionSelectionAdapter(ManualQuestionSelectionActivity activity, boolean singleSelection) {
        this.activity = activity;
        data = new ArrayList<>();
        mFilteredList = new ArrayList<>();
        this.singleSelection = singleSelection;

    }

    private CommanQuestionList getItem(int position) {
        return mFilteredList.get(position);
    }


    /**
     * Appends to the shown list only; with 5 rows the new row is inserted and announced at index
     * 5.
     */
    public void add(CommanQuestionList r) {
        mFilteredList.add(r);
        notifyItemInserted(mFilteredList.size() - 1);
    }

    /**
     * Example with query "cell": each result goes into data, but reaches the screen only if its
     * HTML-stripped text contains "cell", ignoring case. With no query every result is shown.
     */
    public void addAll(List<CommanQuestionList> moveResults) {
        for (CommanQuestionList result : moveResults) {
            if (!ManualQuestionSelectionActivity.Companion.getMQuerySearch().isEmpty()) {
                // When the lists are aliased, adding here and again through add() would insert the
                // question twice.
                if (data != mFilteredList)
                    data.add(result);
                if (Html.fromHtml(result.getQuestionText()).toString().toLowerCase().contains(ManualQuestionSelectionActivity.Companion.getMQuerySearch().toLowerCase()))
                    add(result);
            } else
                add(result);

        }
        // Aliasing here keeps later pages and an empty-query filter working on one shared list.
        if (ManualQuestionSelectionActivity.Companion.getMQuerySearch().isEmpty())
            data = mFilteredList;
    }

    public void addLoadingFooter() {
        // Set before add(null), because the insertion triggers getItemViewType, which must already
        // report LOADING for the new last row.
        isLoadingAdded = true;
        // The loading footer is a null entry at the end of the list. getItemViewType reports
        // LOADING for the last row only while isLoadingAdded is true. While a search shows its own
        // list, the full list gets the footer too, so clearing the search keeps it at the end.
        if (data != mFilteredList)
            data.add(null);
        add(null);
    }

    @Override
    public Filter getFilter() {
        // Copy of data taken when getFilter is called, so filtering iterates a snapshot rather
        // than a list that addAll may be growing.
        final List<CommanQuestionList> source = new ArrayList<>(data);
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                List<CommanQuestionList> results;

                if (charString.isEmpty()) {
                    // An empty query returns data itself, not the snapshot, so after publishing,
                    // the two fields are aliased again.
                    results = data;
                } else {
                    ArrayList<CommanQuestionList> filteredList = new ArrayList<>();

                    for (CommanQuestionList androidVersion : source) {

                        try {
                            // The footer's null entry throws here, and the catch swallows it, so
                            // search results never carry the footer.
                            if (androidVersion.getQuestionText() == null || androidVersion.getQuestionText().isEmpty()) {
                                // questions without text never match
                            } else if (Html.fromHtml(androidVersion.getQuestionText()).toString().toLowerCase().contains(charString.toLowerCase()))
                                filteredList.add(androidVersion);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // publishResults assigns this list to mFilteredList before refreshing.
                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list wholesale, then lets the activity update its no-data
                // display.
                mFilteredList = (List<CommanQuestionList>) filterResults.values;
                notifyDataSetChanged();
                activity.displayNoData();

            }
        };
    }

    @Override
    public int getItemCount() {
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 11 rows and the footer flag set, only position 10 is LOADING.
        return (position == mFilteredList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer rows bind nothing; they only show the progress layout.
        if (getItemViewType(position) == ITEM) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.txt_que_mark.setText("(" + mFilteredList.get(position).getQuestionMark() + ")");
            viewHolder.webView.loadDataWithBaseURL(null, Utility.setHtmlFont(mFilteredList.get(position).getQuestionText()), "text/html", "UTF-8", null);
            // Up to four options are shown, lettered A to D; a question with two options hides C
            // and D.
            if (mFilteredList.get(position).getMcqOptions().size() > 0) {
                viewHolder.opt1.setVisibility(View.VISIBLE);
                viewHolder.opt1.loadDataWithBaseURL(null, Utility.setHtmlFont("A. " + mFilteredList.get(position).getMcqOptions().get(0).getOptionText()), "text/html", "UTF-8", null);
            } else viewHolder.opt1.setVisibility(View.GONE);
            if (mFilteredList.get(position).getMcqOptions().size() > 1) {
                viewHolder.opt2.setVisibility(View.VISIBLE);
                viewHolder.opt2.loadDataWithBaseURL(null, Utility.setHtmlFont("B. " + mFilteredList.get(position).getMcqOptions().get(1).getOptionText()), "text/html", "UTF-8", null);
            } else viewHolder.opt2.setVisibility(View.GONE);
            if (mFilteredList.get(position).getMcqOptions().size() > 2) {
                viewHolder.opt3.setVisibility(View.VISIBLE);
                viewHolder.opt3.loadDataWithBaseURL(null, Utility.setHtmlFont("C. " + mFilteredList.get(position).getMcqOptions().get(2).getOptionText()), "text/html", "UTF-8", null);
            } else viewHolder.opt3.setVisibility(View.GONE);
            if (mFilteredList.get(position).getMcqOptions().size() > 3) {
                viewHolder.opt4.setVisibility(View.VISIBLE);
                viewHolder.opt4.loadDataWithBaseURL(null, Utility.setHtmlFont("D. " + mFilteredList.get(position).getMcqOptions().get(3).getOptionText()), "text/html", "UTF-8", null);
            } else viewHolder.opt4.setVisibility(View.GONE);

            if (singleSelection) {
                viewHolder.btnRadioQuestionNumber.setVisibility(View.VISIBLE);
                viewHolder.select.setVisibility(View.GONE);
                // Single mode numbers rows by screen position, so numbers change when a search
                // narrows the list.
                viewHolder.btnRadioQuestionNumber.setText("Q - " + (position + 1));
                viewHolder.btnRadioQuestionNumber.setChecked(singleSelectedQuestion != null && mFilteredList.get(position) == singleSelectedQuestion);
                viewHolder.btnRadioQuestionNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Forwards to the row click, so one handler manages the selection.
                        viewHolder.itemView.performClick();
                    }
                });
            } else {
                viewHolder.btnRadioQuestionNumber.setVisibility(View.GONE);
                viewHolder.select.setVisibility(View.VISIBLE);
                // Multi mode uses the question's own index, so a question keeps its number under
                // search.
                viewHolder.select.setText("Q - " + mFilteredList.get(position).getQuestionIndex());
                viewHolder.select.setChecked(mFilteredList.get(position).getChecked());
                viewHolder.select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Allowed when the current total is below 80 or when unticking. Otherwise
                        // the model stays unchecked, and the rebind resets the box the user just
                        // toggled.
                        if (activity.setTotalMarks() < 80 || mFilteredList.get(position).getChecked()) {
                            viewHolder.itemView.performClick();
                        } else {
                            mFilteredList.get(position).setChecked(false);
                            notifyItemChanged(position);
                            showMarkLimitDialog();
                        }
                    }
                });
            }

            viewHolder.itemView.setOnClickListener(view -> {
                if (singleSelection) {
                    // indexOf is taken before the new selection is stored, so both the old row and
                    // the new row are redrawn.
                    int lastSelect = mFilteredList.indexOf(singleSelectedQuestion);
                    selected = position;
                    singleSelectedQuestion = mFilteredList.get(position);
                    notifyItemChanged(lastSelect);
                    notifyItemChanged(selected);
                } else if (mFilteredList.get(position).getChecked() || activity.setTotalMarks() + ParseUtil.Companion.parseFloat(mFilteredList.get(position).getQuestionMark()) <= 80) {
                    mFilteredList.get(position).setChecked(!mFilteredList.get(position).getChecked());
                    notifyItemChanged(position);
                } else {
                    mFilteredList.get(position).setChecked(false);
                    notifyItemChanged(position);
                    showMarkLimitDialog();

                }
                // Called once more after the change; its return value is not used here.
                activity.setTotalMarks();
            });

            // The WebView receives touches instead of the row, so a finger lift is forwarded as a
            // row click. Returning false lets the WebView still scroll.
            viewHolder.webView.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    viewHolder.itemView.performClick();
                }
                return false;
            });
            // Stops a long press on the question from triggering the WebView's own long-press
            // handling and vibration.
            viewHolder.webView.setLongClickable(false);
            viewHolder.webView.setHapticFeedbackEnabled(false);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // ITEM inflates the question card; LOADING inflates a plain progress layout held by
        // LoadingVH.
        switch (viewType) {
            case ITEM:
                View view = LayoutInflater.from(activity).inflate(R.layout.item_question_selection, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }


    /**
     * Clears the flag first, then drops the trailing null from data when it is a separate list.
     * The last shown row is removed only if it is null, because search results may not contain the
     * footer.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        if (data != mFilteredList && !data.isEmpty() && data.get(data.size() - 1) == null)
            data.remove(data.size() - 1);
        if (mFilteredList == null || mFilteredList.size() == 0) return;
        int position = mFilteredList.size() - 1;
        CommanQuestionList item = getItem(position);
        if (item == null) {
            mFilteredList.remove(position);
            notifyItemRemoved(position);
        }
    }


    //Simple VH (We need Progress bar also in this case)
    private static class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View lnrMain;
        final MaterialCheckBox select;
        final WebView webView;
        final WebView opt1;
        final WebView opt2;
        final WebView opt3;
        final WebView opt4;
        final RadioButton btnRadioQuestionNumber;
        final TextView txt_que_mark;

        ViewHolder(@NonNull View v) {
            super(v);
            webView = v.findViewById(R.id.et_question);
            select = v.findViewById(R.id.select);
            lnrMain = v.findViewById(R.id.lnr_main);
            opt1 = v.findViewById(R.id.wv_opt1);
            opt2 = v.findViewById(R.id.wv_opt2);
            opt3 = v.findViewById(R.id.wv_opt3);
            opt4 = v.findViewById(R.id.wv_opt4);
            btnRadioQuestionNumber = v.findViewById(R.id.radio_btn_question_number);
            txt_que_mark = v.findViewById(R.id.txt_qmark);

        }
    }

    /**
     * Points both fields at the given list, which ends any split between full and filtered rows.
     */
    public void setdata(ArrayList<CommanQuestionList> filterList) {
        mFilteredList = filterList;
        data = filterList;
        notifyDataSetChanged();
    }

    /**
     * Shared by the checkbox and row click paths when the 80-mark cap is hit.
     */
    private void showMarkLimitDialog() {
        Utility.aditionalMessageDialog(activity, "You are not able to add more than 80 Marks Question");
    }
}
