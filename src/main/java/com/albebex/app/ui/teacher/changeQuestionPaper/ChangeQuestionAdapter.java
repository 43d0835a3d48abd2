/*
 * RecyclerView adapter that lists questions as HTML in a WebView, each with a radio button, and
 * lets one question be chosen at a time. Two list fields share the work: data holds every row the
 * filter searches, and mFilteredList holds the rows on screen. They start as the same list object,
 * so add() grows both until a non-empty search swaps in a separate list. The chosen row is kept
 * both as a position (selected) and as an id (questionId), and publishResults rebuilds the
 * position from the id after each search. A blank item with isLoadingAdded set acts as a loading
 * footer, and only the last position is ever shown as one.
 */
package com.albebex.app.ui.teacher.changeQuestionPaper;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.model.ManualQuestionSelection;

import java.util.ArrayList;
import java.util.List;

public class ChangeQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private final Context context;
    /**
     * Position in mFilteredList of the checked row, or -1 when no shown row is checked.
     */
    public int selected = -1;
    private List<ManualQuestionSelection.AvailableQuestionList> data;
    private List<ManualQuestionSelection.AvailableQuestionList> mFilteredList;
    /**
     * Id of the chosen question, 0 meaning none; positions change when the list is filtered, so
     * this id is what lets the choice be found again.
     */
    public int questionId = 0;
    public boolean isLoadingAdded = false;


    public ChangeQuestionAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        // Sharing one object means add() writes to the full list as well, as long as no non-empty
        // search has replaced mFilteredList.
        mFilteredList = data;
    }

    private ManualQuestionSelection.AvailableQuestionList getItem(int position) {
        return mFilteredList.get(position);
    }


    public void add(ManualQuestionSelection.AvailableQuestionList r) {
        mFilteredList.add(r);
        notifyItemInserted(mFilteredList.size() - 1);
    }

    public void addAll(List<ManualQuestionSelection.AvailableQuestionList> data) {
        for (ManualQuestionSelection.AvailableQuestionList r : data) {
            // While a search shows a separate list, new rows also go into data so they stay
            // available when the search changes.
            if (this.data != mFilteredList) {
                this.data.add(r);
            }
            add(r);
        }

    }


    /**
     * The footer is an empty question object; while isLoadingAdded is true, getItemViewType
     * reports the last position as LOADING, so nothing is bound for it.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new ManualQuestionSelection.AvailableQuestionList());
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                List<ManualQuestionSelection.AvailableQuestionList> result;
                // An empty query returns the full list object itself, so after the search is
                // cleared both fields point at one list again.
                if (charString.isEmpty()) {
                    result = data;
                } else {
                    List<ManualQuestionSelection.AvailableQuestionList> filteredList = new ArrayList<>();
                    for (ManualQuestionSelection.AvailableQuestionList row : data) {
                        // Html.fromHtml drops the markup so only the visible text is matched, and
                        // both sides are lower-cased; for example "<b>Force</b> acts" matches the
                        // query "FORCE".
                        if (Html.fromHtml(row.getQuestionText()).toString().toLowerCase()
                                .contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mFilteredList = (List<ManualQuestionSelection.AvailableQuestionList>) filterResults.values;
                // The position is reset and then looked up by id; for example, if questionId is 42
                // and that question is now at index 3 of the filtered rows, selected becomes 3,
                // and if it was filtered out selected stays -1.
                selected = -1;
                for (int i = 0; i < mFilteredList.size(); i++) {
                    if (questionId != 0 && Integer.valueOf(questionId).equals(mFilteredList.get(i).getId())) {
                        selected = i;
                    }
                }
                notifyDataSetChanged();

            }
        };
    }

    @Override
    public int getItemCount() {
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer, and only while the flag is set.
        return (position == mFilteredList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case ITEM:
                ViewHolder vh = (ViewHolder) holder;

                vh.webView.loadDataWithBaseURL(null, mFilteredList.get(position).getQuestionText(), "text/html",
                        "UTF-8", null);
                vh.btnRadioQuestionNumber.setText("Q - " + mFilteredList.get(position).getQuestionIndex());
                // Rows are recycled, so the radio state must be set on every bind, whether checked
                // or not.
                vh.btnRadioQuestionNumber.setChecked(selected == position);
                vh.webView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        // The tap is forwarded when the finger lifts, so touching the question
                        // text can trigger the click of the view two levels up.
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            //Click
                            ((View) view.getParent().getParent()).performClick();
                        }

                        // Returning false leaves the event unconsumed, so the WebView still
                        // handles the touch itself.
                        return false;
                    }
                });
                // The click uses the position from bind time. Rebinding only the old and new rows
                // moves the check mark without redrawing the whole list.
                holder.itemView.setOnClickListener(view -> {
                    int oldSelected = selected;
                    selected = position;
                    questionId = mFilteredList.get(position).getId();
                    notifyItemChanged(oldSelected);
                    notifyItemChanged(selected);
                });
                break;

            case LOADING:
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v1 = LayoutInflater.from(context).inflate(R.layout.item_question, parent,
                        false);
                viewHolder = new ViewHolder(v1);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }


    /**
     * The flag is cleared first, and then the last shown row is removed on the assumption that it
     * is the footer.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        if (mFilteredList != null && mFilteredList.size() != 0) {
            int position = mFilteredList.size() - 1;
            ManualQuestionSelection.AvailableQuestionList item = getItem(position);

            if (item != null) {
                mFilteredList.remove(position);
                notifyItemRemoved(position);
            }
        }

    }

    private static class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the question WebView and the radio button that shows "Q - " followed by the question
     * index.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final WebView webView;
        final RadioButton btnRadioQuestionNumber;
        final View lnrMain;

        ViewHolder(View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.web_view);
            btnRadioQuestionNumber = itemView.findViewById(R.id.radio_btn_question_number);
            lnrMain = itemView.findViewById(R.id.lnr_main);
        }
    }
}
