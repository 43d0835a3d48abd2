/*
 * Adds ObjectAnimators to the shared mSet to move card-stack children between a collapsed,
 * overlapping stack and an expanded state. Collapse uses a running-sum layout: the first card sits
 * at padding plus margin, and each later card sits at the previous top plus its header height and
 * margin, minus twice the overlap gap. Expanding moves the selected card to the top of the
 * scrolled area and sends the cards above it off the top. The cards below it go either into bottom
 * peek slots or past the visible height.
 */
package com.albebex.app.customview.cardstackview;

import android.animation.ObjectAnimator;
import android.view.View;

public class UpDownAnimatorAdapter extends AnimatorAdapter {

    public UpDownAnimatorAdapter(CardStackView cardStackView) {
        super(cardStackView);
    }

    @Override
    protected void itemCollapseAnimatorSet(CardStackView.ViewHolder viewHolder) {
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

        // Peek slots go to the first getNumBottomShow cards after the selection, in order; slot n
        // sits getCollapseStartTop(n) above the bottom of the visible height, offset by the
        // scroll.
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
                // Cards above the selection end exactly their own height above the scroll
                // position, so their bottom edge meets the top of the visible area; for example,
                // scrollY 0 and height 200 give Y -200.
                if (i < mCardStackView.getSelectPosition()) {
                    ObjectAnimator itemMoveToTopAnim = ObjectAnimator.ofFloat(tempView, View.Y,
                            tempView.getY(), mCardStackView.getScrollY() - tempView.getHeight());
                    mSet.play(itemMoveToTopAnim);
                } else {
                    ObjectAnimator itemMoveToBottomAnim = ObjectAnimator.ofFloat(tempView, View.Y,
                            tempView.getY(), mCardStackView.getShowHeight() + mCardStackView.getScrollY());
                    mSet.play(itemMoveToBottomAnim);
                }
            }
        }
    }
}
