/*
 * Adds ObjectAnimators to the shared mSet for a card stack whose collapsed layout follows the
 * scroll delegate's vertical offset. Collapse uses running-sum stacking with overlap, minus the
 * scroll offset, and clamps the result to the first child's Y. Expand keeps the selected card at
 * the current Y of the child at position and queues collapse targets for all children. It then
 * adds bottom peek and bottom targets for the cards after the selection.
 */
package com.albebex.app.customview.cardstackview;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;

public class UpDownStackAnimatorAdapter extends AnimatorAdapter {

  public UpDownStackAnimatorAdapter(CardStackView cardStackView) {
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
      } else {
        collapseTop = sum - (mCardStackView.getOverlapGaps() * 2);
      }
      // Target is shifted by the scroll offset but never above the first child
      ObjectAnimator itemMoveToAnim = ObjectAnimator.ofFloat(tempView, View.Y,
              tempView.getY(),
              (collapseTop - mCardStackView.getScrollDelegate().getViewScrollY()) <
                      mCardStackView.getChildAt(0).getY() ?
                      mCardStackView.getChildAt(0).getY() :
                      collapseTop - mCardStackView.getScrollDelegate().getViewScrollY());
      mSet.play(itemMoveToAnim);
      sum = collapseTop + lp.mHeaderHeight;
    }
  }

  @Override
  protected void itemExpandAnimatorSet(CardStackView.ViewHolder viewHolder, int position) {
    View itemView = viewHolder.itemView;
    itemView.clearAnimation();
    ObjectAnimator itemMoveToScroll = ObjectAnimator.ofFloat(itemView, View.Y,
            itemView.getY(), mCardStackView.getChildAt(position).getY());
    mSet.play(itemMoveToScroll);

    // Each call lays out every child, so the collapse animators are queued once per child index;
    // itemCollapseAnimatorSet does not read the holder it is passed.
    for (int index = 0; index < mCardStackView.getChildCount(); index ++) {
      CardStackView.ViewHolder childViewHolder = mCardStackView.getViewHolder(index);
      itemCollapseAnimatorSet(childViewHolder);
    }
    Log.d("chieldCount::::", String.valueOf(mCardStackView.getChildCount()));

    // 展开——底部状态View布局动画
    int bottomShowPos = 0;
    for (int i = 0; i < mCardStackView.getChildCount(); i++) {
      if (i == mCardStackView.getSelectPosition()) {
        continue;
      }
      View tempView = mCardStackView.getChildAt(i);
      tempView.clearAnimation();

      if (i > mCardStackView.getSelectPosition() && bottomShowPos < mCardStackView.getNumBottomShow()) {
        // Peek slot target with no scroll term and 75 subtracted; slot n sits
        // getCollapseStartTop(n) + 75 above the visible height.
        int expandBottom = mCardStackView.getShowHeight()
                - getCollapseStartTop(bottomShowPos) - 75;
        ObjectAnimator itemMoveToAnim = ObjectAnimator.ofFloat(tempView, View.Y,
                tempView.getY(), expandBottom);
        mSet.play(itemMoveToAnim);
        ++bottomShowPos;
      } else {
        // Because the selected index was skipped, this matches only the cards after it that got no
        // peek slot; cards above the selection get no animator in this loop, only the collapse
        // animators queued earlier.
        if (i >= mCardStackView.getSelectPosition()) {
          ObjectAnimator itemMoveToBottomAnim = ObjectAnimator.ofFloat(tempView, View.Y,
                  tempView.getY(), mCardStackView.getShowHeight());
          mSet.play(itemMoveToBottomAnim);
        }
      }
    }
  }
}
