/*
 * Binds fragment_pending_work_all, whose layout includes no_pending_work; mapping builds the
 * included binding and this binding observes it as a child. Dirty state uses two bits: flag 1
 * (0x2L) for a full invalidate and flag 0 (0x1L) when the child reports a change. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child, so the two
 * bindings refresh together. mDirtyFlags is guarded by the instance lock.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public class FragmentPendingWorkAllBindingImpl extends FragmentPendingWorkAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Table sized 4 to match the bindings array; slot 0, the root, holds one include,
        // no_pending_work, whose binding lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"no_pending_work"},
            new int[] {1},
            new int[] {R.layout.no_pending_work});
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because index 0 is the root and index 1 is the included binding.
        sViewsWithIds.put(R.id.viewOngoingTask, 2);
        sViewsWithIds.put(R.id.listGoingTask, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPendingWorkAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: root, included binding, and two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPendingWorkAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (NoPendingWorkBinding) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding as its container so the child's changes are reported
        // through onFieldChange.
        setContainedBinding(this.txtEmptyList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) marks a full rebind; the child is invalidated too so its own views
                // refresh on the same pass.
                mDirtyFlags = 0x2L;
        }
        txtEmptyList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child also counts, so a clean parent with a pending include still returns true.
        if (txtEmptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include follows the same lifecycle as this binding.
        txtEmptyList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is txtEmptyList, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTxtEmptyList((NoPendingWorkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtEmptyList(NoPendingWorkBinding TxtEmptyList, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change id; only it sets flag 0 (0x1L), and returning
            // true asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change raised during the child's pass sets
        // a fresh flag instead of being lost.
        executeBindingsOn(txtEmptyList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtEmptyList
        flag 1 (0x2L): null
    flag mapping end*/
}
