/*
 * Concrete binding for the course-list layout. mapBindings walks the inflated tree into two slots:
 * slot 1 is the RecyclerView passed to the superclass, and slot 0 is the LinearLayout root kept
 * here. The binding has no variables and no observed fields, so invalidateAll, requestRebind and
 * executeBindings only set and clear one dirty bit.
 */
package com.albebex.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentCourselistBindingImpl extends FragmentCourselistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.courselistview, 1);
    }
    private final android.widget.LinearLayout linearLayout;

    public FragmentCourselistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A slot count of 2 covers the root plus the one view with an id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCourselistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending pass. It replaces the all-ones start value, so
                // hasPendingBindings reports true until executeBindings clears it.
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
