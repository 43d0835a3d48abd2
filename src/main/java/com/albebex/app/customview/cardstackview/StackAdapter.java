/*
 * Holds the items for a CardStackView and turns each item into a card. updateData copies the given
 * list into this adapter and asks the attached stack to refresh. The stack calls createView and
 * bindViewHolder, which pass to the subclass's onCreateView and bindView. Changes reach a stack
 * only after setCardStackView has attached it; until then, updates only change the stored list.
 */
package com.albebex.app.customview.cardstackview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the cards of a CardStackView: one card per item of the list given to updateData.
 */
public abstract class StackAdapter<T> {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * The adapter's own list, so later changes to the caller's list don't reach the cards until
     * updateData is called again.
     */
    private final List<T> mData = new ArrayList<>();
    private CardStackView mCardStackView;

    public StackAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the items and rebuilds the cards of the attached stack.
     */
    public void updateData(List<T> data) {
        mData.clear();
        // A null list leaves the adapter empty instead of failing.
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // With no stack attached, the call does nothing beyond the list already stored.
        if (mCardStackView != null) {
            mCardStackView.refreshView();
        }
    }

    void setCardStackView(CardStackView cardStackView) {
        mCardStackView = cardStackView;
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public int getItemViewType(int position) {
        return 0;
    }

    CardStackView.ViewHolder createView(ViewGroup parent, int viewType) {
        return onCreateView(parent, viewType);
    }

    void bindViewHolder(CardStackView.ViewHolder holder, int position) {
        // Looks the item up by position, so position must be below getItemCount or List.get
        // throws.
        bindView(getItem(position), position, holder);
    }

    protected abstract CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);
}
