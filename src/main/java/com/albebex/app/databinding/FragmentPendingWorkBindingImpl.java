/*
 * Walks the inflated fragment_pending_work tree once, stores each view with an id at a fixed index
 * in a bindings array, and passes them to the parent constructor. Nothing is bound or observed, so
 * one dirty bit carries the whole cycle. invalidateAll sets it and requests a rebind,
 * hasPendingBindings checks it, and executeBindings clears it without writing to views. Access to
 * mDirtyFlags is under the instance lock.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.albebex.app.R;

public class FragmentPendingWorkBindingImpl extends FragmentPendingWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so no included-layout table is needed.
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // The id resource is card_view; the value at index 1 becomes the cardView field.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.lnrPending, 2);
        sViewsWithIds.put(R.id.titleback, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentPendingWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the FrameLayout root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPendingWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; arguments follow the parent's order, so tabLayout at index 4 is
        // passed before titleback at index 3.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TabLayout) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the root's inflation tag so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) is this binding's only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the all-ones start value included, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
