/*
 * Binds the question bank question-list screen: a ConstraintLayout root, a LinearLayout holding an
 * included app bar, and a second container holding an included no-data layout, a floating add
 * button, a RecyclerView and a TextView. The static tables tell mapBindings where each view and
 * included layout lands in a ten-slot array, and the private constructor hands those slots to the
 * superclass. The dirty flags track one observed field (the included no-data binding) and a full
 * rebind. executeBindings only clears the flags and runs the two contained bindings.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.BR;

public class ActivityQuestionBankQuestionListBindingImpl extends ActivityQuestionBankQuestionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the LinearLayout kept in mboundView1) contains the appbar layout, whose binding
        // goes to slot 3. Slot 2 contains no_data_layout, whose binding goes to slot 4. The table
        // is sized to the same ten slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"appbar"},
            new int[] {3},
            new int[] {com.albebex.app.R.layout.appbar});
        sIncludes.setIncludes(2, 
            new String[] {"no_data_layout"},
            new int[] {4},
            new int[] {com.albebex.app.R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 to 9 so mapBindings can find these views by id. For example,
        // R.id.listQuestions lands in slot 8, which the constructor casts to RecyclerView.
        sViewsWithIds.put(com.albebex.app.R.id.fabAdd, 5);
        sViewsWithIds.put(com.albebex.app.R.id.layMain, 6);
        sViewsWithIds.put(com.albebex.app.R.id.relQuestionList, 7);
        sViewsWithIds.put(com.albebex.app.R.id.listQuestions, 8);
        sViewsWithIds.put(com.albebex.app.R.id.txtNoSearchResult, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * App bar binding from slot 3. It is registered as a contained binding, and invalidation,
     * lifecycle and execution are forwarded to it.
     */
    @NonNull
    private final com.albebex.app.databinding.AppbarBinding mboundView11;

    public ActivityQuestionBankQuestionListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionBankQuestionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange routes to
        // the included no-data binding. The remaining arguments are positional and follow the
        // superclass constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.layNoData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.albebex.app.databinding.AppbarBinding) bindings[3];
        // Contained bindings send their rebind requests through this binding, so they execute
        // within its pass.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.txtNoData);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bit 0, which a full rebind covers
                // anyway.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        txtNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and the contained bindings are then asked outside
            // it. Any one of them with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (txtNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        txtNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTxtNoData((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtNoData(com.albebex.app.databinding.NoDataLayoutBinding TxtNoData, int fieldId) {
        // Only a change of the whole included binding (BR._all) sets bit 0. Any finer field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the contained bindings run, so a flag raised while they
            // execute survives this pass.
            mDirtyFlags = 0;
        }
        // No expressions of its own: the pass runs the app bar binding, then the no-data binding.
        executeBindingsOn(mboundView11);
        executeBindingsOn(txtNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TxtNoData
        flag 1 (0x2L): null
    flag mapping end*/
}
