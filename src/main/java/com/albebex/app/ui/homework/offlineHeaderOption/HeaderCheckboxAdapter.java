/*
 * Shows one checkbox row per header option and keeps a list of selected options that has no
 * duplicates and follows each option's checked flag. The constructor fills that list from options
 * already checked, binding adds checked options again, and user taps add or remove entries and
 * write the new state back onto the option in the shared list. A flag set during binding tells the
 * checkbox listener to ignore changes the code makes itself. The first user tap also marks the
 * owning activity as changed.
 */
package com.albebex.app.ui.homework.offlineHeaderOption;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.model.HeaderOptionData;

import java.util.ArrayList;

public class HeaderCheckboxAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final OfflineHeaderOptionActivity activity;
    private final ArrayList<HeaderOptionData.Data> headerOption;
    /**
     * Filled with the options already checked when the adapter is created, then kept up to date as
     * rows are bound or toggled.
     */
    private final ArrayList<HeaderOptionData.Data> selectedHeaderOptions = new ArrayList<>();
    /**
     * True only while onBindViewHolder sets a checkbox from data; without it, binding a recycled
     * row whose box held another state would fire the listener, change the selection and mark the
     * activity changed.
     */
    private boolean binding;

    public HeaderCheckboxAdapter(OfflineHeaderOptionActivity activity, ArrayList<HeaderOptionData.Data> headerOption) {
        this.activity = activity;
        this.headerOption = headerOption;
        this.selectedHeaderOptions.clear();
        // Seeds the selection from the incoming data, so getSelectedHeaderOptions is correct
        // before any row has been bound.
        for (HeaderOptionData.Data item : headerOption) {
            if (item.isChecked()) {
                addHeaderOption(item);
            }
        }
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_header_checkbox, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder returns a HeaderViewHolder for every row, so this cast holds.
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;

        // Set the checkbox text with a tab indentation
        viewHolder.cbHeader.setText("\t" + headerOption.get(position).getLabel());
        // The checkbox always mirrors the option's state; a checked option is also added to the
        // selected list when its row binds.
        binding = true;
        viewHolder.cbHeader.setChecked(headerOption.get(position).isChecked());
        binding = false;
        if (headerOption.get(position).isChecked()) {
            // Rebinding the same row adds nothing new, because addHeaderOption skips items already
            // in the list.
            addHeaderOption(headerOption.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return headerOption.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox cbHeader;

        HeaderViewHolder(View itemView) {
            super(itemView);
            cbHeader = itemView.findViewById(R.id.cb_header);
            cbHeader.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (binding) {
                    return;
                }
                // getAdapterPosition finds the option for the row's current position, because a
                // recycled holder can show a different option than when it was created.
                HeaderOptionData.Data item = headerOption.get(getAdapterPosition());
                if (isChecked) {
                    addHeaderOption(item);
                } else {
                    removeHeaderOption(item);
                }
                // Binding reads isChecked, so storing the tap here keeps the next bind of this row
                // showing the user's choice.
                headerOption.get(getAdapterPosition()).setChecked(isChecked);
                // Only ever moves the activity's flag from false to true; nothing here resets it.
                if (!activity.getIsChanged()){
                    activity.setIsChanged(true);
                }
            });
        }

    }
    /**
     * The contains check uses equals, so an option checked at construction and bound later appears
     * only once.
     */
    private void addHeaderOption(HeaderOptionData.Data item) {
        if (!selectedHeaderOptions.contains(item)) {
            selectedHeaderOptions.add(item);
        }
    }
    /**
     * Removes the first entry equal to the item, or does nothing if it is absent.
     */
    private void removeHeaderOption(HeaderOptionData.Data item) {
        selectedHeaderOptions.remove(item);

    }

    // Method to return the selected list
    public ArrayList<HeaderOptionData.Data> getSelectedHeaderOptions() {
        // Returns the live list, not a copy, so later taps show up in it and edits by the caller
        // reach the adapter.
        return selectedHeaderOptions;
    }
}
