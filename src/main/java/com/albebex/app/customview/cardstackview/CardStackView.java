/*
 * refreshView creates one child per adapter item and keeps a ViewHolder list in the same order as
 * the children. onMeasure gives each child the inner width and, unless the child sets its own
 * height, the inner height. onLayout then stacks the children so that each one starts below the
 * header of the one before, pulled up by two overlap gaps. The selection lives in mSelectPosition:
 * the AnimatorAdapter writes it when an animation starts and reports the finished expand or
 * collapse through onItemExpendChanged. ScrollDelegate calls go straight to this view's own scroll
 * position.
 */
package com.albebex.app.customview.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of cards, one per adapter item. Collapsed, the cards overlap so that only a header strip
 * of each shows; selecting a card lets the AnimatorAdapter expand it and move the others away.
 */
public class CardStackView extends ViewGroup implements ScrollDelegate {

    private StackAdapter<?> mAdapter;
    /**
     * Holders in adapter order, so a list index, a holder's position and a child index agree after
     * refreshView.
     */
    private final List<ViewHolder> mViewHolders = new ArrayList<>();
    private AnimatorAdapter mAnimatorAdapter;
    private ItemExpendListener mItemExpendListener;
    /**
     * -1 while no card is expanded.
     */
    private int mSelectPosition = -1;
    /**
     * Height from the last measure pass; 0 before the first one.
     */
    private int mShowHeight;
    private final int mOverlapGaps;
    private final int mCollapseGap;
    private final int mHeaderHeight;
    /**
     * AnimatorAdapter caps the number of cards left peeking below the expanded one at this count.
     */
    private int mNumBottomShow = StackConst.STACK_NUM_BOTTOM_SHOW;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gaps are given in dp; multiplying by the density gives pixels, and the cast drops
        // the fraction.
        float density = getResources().getDisplayMetrics().density;
        mOverlapGaps = (int) (StackConst.OVERLAP_GAP * density);
        mCollapseGap = (int) (StackConst.COLLAPSE_GAP * density);
        // Once overlapped, each collapsed header shows as tall a strip as a card peeking at the
        // bottom.
        mHeaderHeight = mCollapseGap + 2 * mOverlapGaps;
        // Default animation; setAnimatorAdapter can replace it.
        mAnimatorAdapter = new UpDownStackAnimatorAdapter(this);
    }

    public void setAdapter(StackAdapter<?> adapter) {
        mAdapter = adapter;
        adapter.setCardStackView(this);
        refreshView();
    }

    public StackAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAnimatorAdapter(AnimatorAdapter animatorAdapter) {
        mAnimatorAdapter = animatorAdapter;
    }

    public void setItemExpendListener(ItemExpendListener itemExpendListener) {
        mItemExpendListener = itemExpendListener;
    }

    /**
     * Rebuilds every card from the adapter; the selection is cleared.
     */
    void refreshView() {
        removeAllViews();
        mViewHolders.clear();
        // Reset because the holders it pointed into are gone.
        mSelectPosition = -1;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            // Each item gets a newly created view; no view is reused between refreshes.
            ViewHolder holder = mAdapter.createView(this, mAdapter.getItemViewType(i));
            holder.position = i;
            mAdapter.bindViewHolder(holder, i);
            mViewHolders.add(holder);
            addView(holder.itemView);
        }
        requestLayout();
    }

    /**
     * Expands the card at the position, once the cards are laid out. A position that is already
     * selected, or out of range, changes nothing.
     */
    public void updateSelectPosition(final int selectPosition) {
        // Posted so that the cards are in place before the animation reads them; the range check
        // runs then, against the holders present at that moment.
        post(new Runnable() {
            @Override
            public void run() {
                if (selectPosition < 0 || selectPosition >= mViewHolders.size()
                        || selectPosition == mSelectPosition) {
                    return;
                }
                // The position differs from the selection here, so itemClick takes its expand
                // branch.
                mAnimatorAdapter.itemClick(mViewHolders.get(selectPosition), selectPosition);
            }
        });
    }

    /**
     * Called by AnimatorAdapter when its animator set ends.
     */
    void onItemExpendChanged(boolean expend) {
        if (mItemExpendListener != null) {
            mItemExpendListener.onItemExpend(expend);
        }
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * AnimatorAdapter sets this when an animation starts, before it ends, so reads during the
     * animation already see the new selection.
     */
    void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
    }

    /**
     * Returns null out of range, including -1 when nothing is selected.
     */
    public ViewHolder getViewHolder(int position) {
        if (position < 0 || position >= mViewHolders.size()) {
            return null;
        }
        return mViewHolders.get(position);
    }

    public int getOverlapGaps() {
        return mOverlapGaps;
    }

    public int getCollapseGap() {
        return mCollapseGap;
    }

    public int getShowHeight() {
        return mShowHeight;
    }

    public int getNumBottomShow() {
        return mNumBottomShow;
    }

    public void setNumBottomShow(int numBottomShow) {
        mNumBottomShow = numBottomShow;
    }

    public ScrollDelegate getScrollDelegate() {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Each child is measured exactly to the width inside the padding, less its side margins.
        int childWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int childHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // WRAP_CONTENT may use up to the inner height, a fixed height is kept as it is, and
            // MATCH_PARENT fills the inner height less the vertical margins.
            int heightSpec = lp.height == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST)
                    : lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(childHeight - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(childWidth - lp.leftMargin - lp.rightMargin,
                    MeasureSpec.EXACTLY), heightSpec);
        }
        // The stack takes the full size of its specs, whatever the cards need, and keeps that
        // height as the show height.
        mShowHeight = height;
        setMeasuredDimension(width, height);
    }

    /**
     * Lays every card out at its collapsed place. The animators move the cards by translation, so
     * an expanded stack keeps its look through a new layout pass.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int sum = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            sum += lp.topMargin;
            // Each card after the first starts two overlap gaps above where the previous header
            // ends, so the headers overlap. With a header of 80, a gap of 10 and no margins, the
            // tops are 0, 60 and 120.
            int top = i == 0 ? sum : sum - mOverlapGaps * 2;
            int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // The next card is placed from the end of this card's header, not from the end of its
            // full height.
            sum = top + lp.mHeaderHeight;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // The default header height is the one worked out in the constructor.
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        LayoutParams lp = new LayoutParams(getContext(), attrs);
        // The header height comes from this view, not from the XML attributes.
        lp.mHeaderHeight = mHeaderHeight;
        return lp;
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins carry over when the source has them; otherwise only the width and height do.
        LayoutParams lp = p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
        lp.mHeaderHeight = mHeaderHeight;
        return lp;
    }

    @Override
    public int getViewScrollX() {
        return getScrollX();
    }

    @Override
    public int getViewScrollY() {
        return getScrollY();
    }

    @Override
    public void setViewScrollX(int scrollX) {
        // Scrolls the whole stack; the other axis keeps its value.
        scrollTo(scrollX, getScrollY());
    }

    @Override
    public void setViewScrollY(int scrollY) {
        scrollTo(getScrollX(), scrollY);
    }

    @Override
    public void scrollViewTo(int scrollX, int scrollY) {
        scrollTo(scrollX, scrollY);
    }

    /**
     * Adds a header height to the margins. The constructors that take a Context or another params
     * object leave it at 0, and this view then fills it in.
     */
    public static class LayoutParams extends MarginLayoutParams {
        /**
         * Height of the strip of this card that stays visible while the stack is collapsed.
         */
        public int mHeaderHeight;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height, int headerHeight) {
            super(width, height);
            mHeaderHeight = headerHeight;
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public static class ViewHolder {
        public final View itemView;
        /**
         * Set in refreshView to the item index.
         */
        int position;

        public ViewHolder(View view) {
            itemView = view;
        }

        public Context getContext() {
            return itemView.getContext();
        }

        public int getPosition() {
            return position;
        }

        /**
         * Called with true when this card has been expanded and with false when it gives up the
         * selection.
         */
        public void onItemExpand(boolean expanded) {
        }
    }

    /**
     * Told true when an expand animation ends and false when a collapse ends.
     */
    public interface ItemExpendListener {
        void onItemExpend(boolean expend);
    }
}
