/*
 * Shows the questions already chosen for a paper as numbered cards, each with its options and
 * marks, plus a per-row menu to edit or delete. The host Context is checked against two activity
 * types, and whichever matches receives edit and total-recount callbacks. Rows come only from
 * mFilteredList; addAll swaps in a whole new list and points data at the same object. When
 * isAi_online is true, the menu offers Edit only.
 */
package com.albebex.app.ui.homework.assign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.model.CommanQuestionList;
import com.albebex.app.ui.ar.prowebview.ProWebView;
import com.albebex.app.ui.homework.worksheet.QuestionListActivity;
import com.albebex.app.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class QuestionSelectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CommanQuestionList> mFilteredList;
    public int questionId = 0;
    public boolean isLoadingAdded = false;
    public List<CommanQuestionList> data;
    /**
     * When true, Delete is left out of the row menu.
     */
    public boolean isAi_online;
    private final Context context;

    public QuestionSelectionListAdapter(Context context, List<CommanQuestionList> mFilteredList,boolean isAi_online) {
        this.context = context;
        this.mFilteredList = mFilteredList;
        this.isAi_online = isAi_online;
        data = new ArrayList<>();
    }

    private CommanQuestionList getItem(int position) {
        return mFilteredList.get(position);
    }

    /**
     * Replaces the list rather than appending to it, and redraws every row.
     */
    public void addAll(List<CommanQuestionList> moveResults) {
        mFilteredList = moveResults;
        data = mFilteredList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mFilteredList.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        Integer lineSpacing = Integer.valueOf(mFilteredList.get(position).getLineSpacing());

        // A positive line spacing from the question selects the spacing-aware font wrapper; zero
        // or less uses the default one.
        if (lineSpacing > 0)
            viewHolder.webView.loadHtml(Utility.setHtmlFont(mFilteredList.get(position).getQuestionText(), lineSpacing));
         else
            viewHolder.webView.loadHtml(Utility.setHtmlFont(mFilteredList.get(position).getQuestionText()));

        // A null question or option list hides all four options. Each option has its own try, so a
        // failure hides only that option's WebView.
        if (mFilteredList.get(position) != null && mFilteredList.get(position).getMcqOptions() != null) {
            try {
                if (mFilteredList.get(position).getMcqOptions().size() > 0) {
                    viewHolder.opt1.setVisibility(View.VISIBLE);
                    // Here the letter is placed before the font wrapper, not inside it.
                    viewHolder.opt1.loadHtml("A. " + Utility.setHtmlFont(mFilteredList.get(position).getMcqOptions().get(0).getOptionText()));
                } else viewHolder.opt1.setVisibility(View.GONE);
            } catch (Exception e) {
                viewHolder.opt1.setVisibility(View.GONE);
                e.printStackTrace();
            }
            try {
                if (mFilteredList.get(position).getMcqOptions().size() > 1) {
                    viewHolder.opt2.setVisibility(View.VISIBLE);
                    viewHolder.opt2.loadHtml("B. " + Utility.setHtmlFont(mFilteredList.get(position).getMcqOptions().get(1).getOptionText()));
                } else viewHolder.opt2.setVisibility(View.GONE);
            } catch (Exception e) {
                viewHolder.opt2.setVisibility(View.GONE);
                e.printStackTrace();
            }
            try {
                if (mFilteredList.get(position).getMcqOptions().size() > 2) {
                    viewHolder.opt3.setVisibility(View.VISIBLE);
                    viewHolder.opt3.loadHtml("C. " + Utility.setHtmlFont(mFilteredList.get(position).getMcqOptions().get(2).getOptionText()));
                } else viewHolder.opt3.setVisibility(View.GONE);
            } catch (Exception e) {
                viewHolder.opt3.setVisibility(View.GONE);
                e.printStackTrace();
            }
            try {
                if (mFilteredList.get(position).getMcqOptions().size() > 3) {
                    viewHolder.opt4.setVisibility(View.VISIBLE);
                    viewHolder.opt4.loadHtml("D. " + Utility.setHtmlFont(mFilteredList.get(position).getMcqOptions().get(3).getOptionText()));
                } else viewHolder.opt4.setVisibility(View.GONE);
            } catch (Exception e) {
                viewHolder.opt4.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            viewHolder.opt1.setVisibility(View.GONE);
            viewHolder.opt2.setVisibility(View.GONE);
            viewHolder.opt3.setVisibility(View.GONE);
            viewHolder.opt4.setVisibility(View.GONE);
        }

        // Numbered by position, so numbers shift after a deletion and rebind.
        viewHolder.btnRadioQuestionNumber.setText("Q - " + (position + 1));
        viewHolder.question_marks.setText("(" + mFilteredList.get(position).getQuestionMark() + ")");

        viewHolder.imgMore.setOnClickListener(view -> {
            ArrayList<String> menuItems = new ArrayList<>();
            menuItems.add("Edit");
            if(!isAi_online)menuItems.add("Delete");

            // Menu index 0 is Edit and any other index is Delete; with isAi_online only index 0
            // exists.
            Utility.showMoreMenu(viewHolder.imgMore, context, menuItems, item -> {
                if (item == 0) {
                    // The two checks are independent; each passes the position captured at bind
                    // time and the holder's current adapter position.
                    if (context instanceof QuestionSelectionListActivity)
                        ((QuestionSelectionListActivity) context).editQuestionDialog(position, viewHolder.getAdapterPosition(), mFilteredList.get(position));
                    if (context instanceof QuestionListActivity)
                        ((QuestionListActivity) context).editQuestionDialog(position, viewHolder.getAdapterPosition(), mFilteredList.get(position));
                } else {
                    // Runs only after the user confirms. After addAll, removing from mFilteredList
                    // also removes from data, since both name one list.
                    Utility.showYesNoDialog(context, "Are you want to delete this question?", (dialog1, which) -> {
                        mFilteredList.remove(position);
                        notifyItemRemoved(position);

                        // Removal comes first so the activity recounts questions and marks from
                        // the shortened list.
                        if (context instanceof QuestionSelectionListActivity)
                            ((QuestionSelectionListActivity) context).setTotalQueAndMarksCount();
                        if (context instanceof QuestionListActivity)
                            ((QuestionListActivity) context).setTotalQueAndMarksCount();
                    });
                }
            });
        });

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_selection_list, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View lnrMain;
        final View imgMore;
        final ProWebView webView;
        final ProWebView opt1;
        final ProWebView opt2;
        final ProWebView opt3;
        final ProWebView opt4;
        final TextView btnRadioQuestionNumber;
        final TextView question_marks;

        ViewHolder(@NonNull View v) {
            super(v);
            webView = v.findViewById(R.id.et_question);
            lnrMain = v.findViewById(R.id.lnr_main);
            opt1 = v.findViewById(R.id.wv_opt1);
            opt2 = v.findViewById(R.id.wv_opt2);
            opt3 = v.findViewById(R.id.wv_opt3);
            opt4 = v.findViewById(R.id.wv_opt4);
            imgMore = v.findViewById(R.id.im_more);
            btnRadioQuestionNumber = v.findViewById(R.id.radio_btn_question_number);
            question_marks = v.findViewById(R.id.txt_qmark);

        }
    }




}
