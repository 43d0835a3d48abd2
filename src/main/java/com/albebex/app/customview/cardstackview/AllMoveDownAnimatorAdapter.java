/*
 * Builds card-stack animations by adding one ObjectAnimator per child to the shared mSet from
 * AnimatorAdapter, each moving the child's Y from where it is now. Collapsing restacks all cards
 * with overlapping headers. Expanding lifts the selected card to the top of the scrolled view and
 * pushes every other card down. Up to getNumBottomShow cards after the selection stop as peek
 * strips near the bottom.
 */
package com.albebex.app.customview.cardstackview;

import android.animation.ObjectAnimator;
import android.view.View;

public class AllMoveDownAnimatorAdapter extends AnimatorAdapter {

    public AllMoveDownAnimatorAdapter(CardStackView cardStackView) {
        super(cardStackView);
    }

    @Override
    protected void itemCollapseAnimatorSet(CardStackView.ViewHolder viewHolder) {
        // Running top edge: each card's top is the previous card's top plus its header height plus
        // its top margin, and every card after the first is pulled up by twice the overlap gap.
        // Example with padding 10, margins 0, headers 100 and gap 5: the tops are 10, 100 and 190.
        int sum = mCardStackView.getPaddingTop();
        for (int i = 0; i < mCardStackView.getChildCount(); i++) {
            View tempView = mCardStackView.getChildAt(i);
            tempView.clearAnimation();
            CardStackView.LayoutParams lp = (CardStackView.LayoutParams) tempView.getLayoutParams();
            sum += lp.topMargin;
            int collapseTop;
            if (i == 0) {
                collapseTop = sum;
                ObjectAnimator itemMoveToAnim = ObjectAnimator.ofFloat(tempView, View.Y,
                        tempView.getY(), collapseTop);
                mSet.play(itemMoveToAnim);
            } else {
                collapseTop = sum - (mCardStackView.getOverlapGaps() * 2);
                ObjectAnimator itemMoveToAnim = ObjectAnimator.ofFloat(tempView, View.Y,
                        tempView.getY(), collapseTop);
                mSet.play(itemMoveToAnim);
            }
            sum = collapseTop + lp.mHeaderHeight;
        }
    }

    @Override
    protected void itemExpandAnimatorSet(CardStackView.ViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;
        itemView.clearAnimation();
        ObjectAnimator itemMoveToScroll = ObjectAnimator.ofFloat(itemView, View.Y,
                itemView.getY(), mCardStackView.getScrollY() + mCardStackView.getPaddingTop());
        mSet.play(itemMoveToScroll);
        // Counts how many cards below the selection have been given a bottom peek slot, up to
        // getNumBottomShow; every other unselected card, including those above the selection, goes
        // just past the visible height.
        int bottomShowPos = 0;
        for (int i = 0; i < mCardStackView.getChildCount(); i++) {
            if (i == mCardStackView.getSelectPosition()) {
                continue;
            }
            View tempView = mCardStackView.getChildAt(i);
            tempView.clearAnimation();
            if (i > mCardStackView.getSelectPosition() && bottomShowPos < mCardStackView.getNumBottomShow()) {
                int expandBottom = mCardStackView.getShowHeight()
                        - getCollapseStartTop(bottomShowPos)
                        + mCardStackView.getScrollY();
                ObjectAnimator itemMoveToAnim = ObjectAnimator.ofFloat(tempView, View.Y,
                        tempView.getY(), expandBottom);
                mSet.play(itemMoveToAnim);

                ++bottomShowPos;
            } else {
                ObjectAnimator itemMoveToBottomAnim = ObjectAnimator.ofFloat(tempView, View.Y,
                        tempView.getY(), mCardStackView.getShowHeight() + mCardStackView.getScrollY());
                mSet.play(itemMoveToBottomAnim);
            }
        }
    }
}
