/*
 * Binds the question-paper calendar layout to its view references. The constructor has mapBindings
 * walk the inflated tree into a four-slot array, passes slots 1 to 3 to the superclass as a
 * CalendarView and two TextViews, and keeps slot 0, the NestedScrollView root, for itself. The
 * binding has no variables and no observed fields, so the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears one dirty bit.
 */
package com.albebex.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentCalenderQuestionPaperBindingImpl extends FragmentCalenderQuestionPaperBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view with an id to its slot in the bindings array. Each number must match the
     * index cast for that view in the private constructor and stay below the slot count of 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.customCalender, 1);
        sViewsWithIds.put(R.id.titleCompleteHomeWork, 2);
        sViewsWithIds.put(R.id.titlePendingHomework, 3);
    }

    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCalenderQuestionPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCalenderQuestionPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.albebex.app.customview.calender.CalendarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so the first pass runs. This overwrites the all-ones start value
        // of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
