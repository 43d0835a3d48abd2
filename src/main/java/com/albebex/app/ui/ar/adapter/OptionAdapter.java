/*
 * Binds each Options item to one inflated card through data binding, with the view holder itself
 * set as the click listener the layout calls. The list is kept as the reference passed in, so a
 * caller that changes it must notify the adapter itself. Each tap hands the tapped option to the
 * handler with finishActivity false.
 */
package com.albebex.app.ui.ar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.databinding.ListOptionGritItemBinding;
import com.albebex.app.ui.ar.BaseViewHolder;
import com.albebex.app.ui.ar.model.Options;

import java.util.List;

/**
 * Grid of menu options of a scanned page; each card shows the option label on the option's colour
 * and hands a tap to the AdapterClickHandler.
 */
public class OptionAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface AdapterClickHandler {
        /**
         * This adapter passes false for finishActivity on every tap.
         */
        void onClickOption(Options option, boolean finishActivity);
    }

    private final List<Options> optionList;
    private final AdapterClickHandler clickHandler;

    public OptionAdapter(List<Options> optionList, AdapterClickHandler clickHandler) {
        this.optionList = optionList;
        this.clickHandler = clickHandler;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListOptionGritItemBinding binding = ListOptionGritItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Binding is delegated to the holder's onBind, which reads the item from optionList by
        // position.
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    class OptionViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final ListOptionGritItemBinding binding;

        OptionViewHolder(ListOptionGritItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            Options option = optionList.get(position);
            binding.setOptions(option);
            // Hands the layout this holder as the listener its click binding calls.
            binding.setListener(this);
            // Applies the new values at once, so a recycled card does not show the previous option
            // for a frame.
            binding.executePendingBindings();
            // getColor must return a colour int, not a resource id, because it goes straight to
            // setCardBackgroundColor.
            binding.cardView.setCardBackgroundColor(option.getColor());
        }

        @Override
        public void onClick(View v) {
            // The position is NO_POSITION while the item is being removed or before layout, so
            // such taps are ignored instead of indexing the list with -1.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                clickHandler.onClickOption(optionList.get(position), false);
            }
        }
    }
}
