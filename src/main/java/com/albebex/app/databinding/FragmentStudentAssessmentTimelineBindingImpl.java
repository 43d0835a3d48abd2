/*
 * Concrete binding for the timeline layout: the tree walk fills three slots (root, included
 * no-data binding and RecyclerView), and the constructor casts them into the parent's fields. With
 * no expressions of its own, its dirty flags only track whether the nested binding changed or a
 * full invalidation is due. Each rebind is handed on to txtEmptyLog.
 */
package com.albebex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentStudentAssessmentTimelineBindingImpl extends FragmentStudentAssessmentTimelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which itself contains the include; the include's
        // binding goes to slot 1 and the RecyclerView to slot 2, giving the total of 3 that
        // mapBindings must also receive.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"no_data_layout"},
            new int[] {1},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set. Bit 0 means the nested binding reported a change, and bit 1 means
     * a full invalidation, as set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentStudentAssessmentTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStudentAssessmentTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, with slot 2 going to recyclerView and
        // slot 1 to txtEmptyLog. The 1 counts the single observed field, local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that the tree walk read on the root, which here also holds the
        // include.
        this.mboundView0.setTag(null);
        // Links the nested binding so its notifications reach onFieldChange as local field 0.
        setContainedBinding(this.txtEmptyLog);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation replaces the flags with bit 1 alone and is pushed down to the
                // nested binding before the rebind request.
                mDirtyFlags = 0x2L;
        }
        txtEmptyLog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (txtEmptyLog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        txtEmptyLog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is only ever the NoDataLayoutBinding
                // registered in the constructor.
                return onChangeTxtEmptyLog((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtEmptyLog(com.albebex.app.databinding.NoDataLayoutBinding TxtEmptyLog, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only an all-properties change (field id 0) sets bit 0 and returns true to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the nested pass runs lets a change raised during that pass set a bit
            // again, so the next pass picks it up.
            mDirtyFlags = 0;
        }
        executeBindingsOn(txtEmptyLog);
    }
}
