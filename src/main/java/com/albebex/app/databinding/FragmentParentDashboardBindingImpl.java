/*
 * Walks the inflated fragment_parent_dashboard tree once, collects every view with an id into an
 * array at a fixed index, and passes them to the parent constructor in its parameter order. The
 * layout has no bound variables or observed fields, so the binding cycle reduces to one dirty bit.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view. mDirtyFlags is the only mutable state and is read and
 * written under the instance lock.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public class FragmentParentDashboardBindingImpl extends FragmentParentDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets no included-layout table.
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Index 0 is kept for the NestedScrollView root, so ids start at 1; these indices must
        // match the casts in the private constructor.
        sViewsWithIds.put(R.id.frmStudents, 1);
        sViewsWithIds.put(R.id.spinnerStudent, 2);
        sViewsWithIds.put(R.id.frmFilter, 3);
        sViewsWithIds.put(R.id.spinnerCategory, 4);
        sViewsWithIds.put(R.id.frmPerformance, 5);
        sViewsWithIds.put(R.id.txtOverAllPer, 6);
        sViewsWithIds.put(R.id.lnrNoData, 7);
        sViewsWithIds.put(R.id.imgNoData, 8);
        sViewsWithIds.put(R.id.txtNoDataTitle, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentParentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at index 0 plus ten ids at indices 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentParentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed; arguments follow the parent's parameter
        // order, not index order, so frmFilter at index 3 comes first.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[4]
            , (AppCompatSpinner) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Removes the tag the root carried from inflation, after which setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 0 (0x1L), the only flag in this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is due, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no expressions exist, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
