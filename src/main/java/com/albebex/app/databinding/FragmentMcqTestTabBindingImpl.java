/*
 * Wires the MCQ test tab layout to FragmentMcqTestTabBinding, nesting the included
 * no_practice_test_layout binding as txtEmpty. The static tables place the include and the views
 * with ids in a five-slot array that mapBindings fills and the constructor casts into fields.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are all forwarded to
 * txtEmpty. A whole-object change from txtEmpty sets bit 0x1, so this binding is rebound too.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMcqTestTabBindingImpl extends FragmentMcqTestTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root RelativeLayout, 1 the LinearLayout holding the include, 2 its
        // binding, 3 starttest and 4 recycler_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"no_practice_test_layout"},
            new int[] {2},
            new int[] {com.albebex.app.R.layout.no_practice_test_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.albebex.app.R.id.starttest, 3);
        sViewsWithIds.put(com.albebex.app.R.id.recycler_view, 4);
    }
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMcqTestTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMcqTestTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order, so recycler_view comes
        // from slot 4 before starttest from slot 3.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.albebex.app.databinding.NoPracticeTestLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes txtEmpty local field 0, the only one counted by the 1 passed above.
        setContainedBinding(this.txtEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the included layout dirty as well, so the full rebind reaches it.
        txtEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (txtEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout then observes under the same owner as this binding.
        txtEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTxtEmpty((com.albebex.app.databinding.NoPracticeTestLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtEmpty(com.albebex.app.databinding.NoPracticeTestLayoutBinding TxtEmpty, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // From the 0x2 left by invalidateAll this gives 0x3. A true return makes the
                    // base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Pushes any pending bindings of the included layout in the same pass.
        executeBindingsOn(txtEmpty);
    }
    // dirty flag: 0x1L the included layout changed, 0x2L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
