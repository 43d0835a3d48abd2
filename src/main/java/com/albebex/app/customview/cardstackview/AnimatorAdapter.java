package com.albebex.app.customview.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Moves the cards of a CardStackView when a card is selected. Subclasses add their animators to
 * mSet; this class plays the set and reports the new state to the cards and the listener.
 */
public abstract class AnimatorAdapter {

    protected static final int ANIMATION_DURATION = 400;

    protected CardStackView mCardStackView;
    protected AnimatorSet mSet;

    public AnimatorAdapter(CardStackView cardStackView) {
        mCardStackView = cardStackView;
    }

    /**
     * Selecting the selected card collapses the stack; any other card is expanded.
     */
    public void itemClick(final CardStackView.ViewHolder viewHolder, int position) {
        if (mSet != null && mSet.isRunning()) {
            mSet.end();
        }
        mSet = new AnimatorSet();
        mSet.setInterpolator(new AccelerateDecelerateInterpolator());
        mSet.setDuration(ANIMATION_DURATION);
        if (mCardStackView.getSelectPosition() == position) {
            onItemCollapse(viewHolder);
        } else {
            onItemExpand(viewHolder, position);
        }
    }

    private void onItemExpand(final CardStackView.ViewHolder viewHolder, int position) {
        final CardStackView.ViewHolder previous = mCardStackView.getViewHolder(mCardStackView.getSelectPosition());
        if (previous != null) {
            previous.onItemExpand(false);
        }
        mCardStackView.setSelectPosition(position);
        itemExpandAnimatorSet(viewHolder, position);
        mSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCardStackView.onItemExpendChanged(true);
            }
        });
        viewHolder.onItemExpand(true);
        mSet.start();
    }

    private void onItemCollapse(final CardStackView.ViewHolder viewHolder) {
        itemCollapseAnimatorSet(viewHolder);
        mCardStackView.setSelectPosition(-1);
        mSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCardStackView.onItemExpendChanged(false);
            }
        });
        viewHolder.onItemExpand(false);
        mSet.start();
    }

    /**
     * Distance from the bottom of the visible area to the top of the bottomShowPos-th card that
     * peeks below the expanded one: the first of them sits highest, one collapse gap per card still
     * below it.
     */
    protected int getCollapseStartTop(int bottomShowPos) {
        int below = mCardStackView.getChildCount() - mCardStackView.getSelectPosition() - 1;
        int shown = Math.min(mCardStackView.getNumBottomShow(), below);
        return mCardStackView.getCollapseGap() * (shown - bottomShowPos);
    }

    protected abstract void itemCollapseAnimatorSet(CardStackView.ViewHolder viewHolder);

    protected abstract void itemExpandAnimatorSet(CardStackView.ViewHolder viewHolder, int position);
}
