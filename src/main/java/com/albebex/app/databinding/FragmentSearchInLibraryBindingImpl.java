/*
 * Binds a layout whose root LinearLayout holds a RecyclerView with id rcySearchInLibrary and an
 * included no_search_result layout that has its own nested binding. The static tables tell
 * mapBindings where each view lands in a three-slot array: 0 is the root, 1 the RecyclerView and 2
 * the included binding. Invalidation, the pending check, the lifecycle owner and execution are
 * each forwarded to that nested binding, txtNoRecordFound, so both move together.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentSearchInLibraryBindingImpl extends FragmentSearchInLibraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the mapped array; setIncludes(0, ...) says the include tagged
        // no_search_result sits inside view 0, the root, and its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"no_search_result"},
            new int[] {2},
            new int[] {R.layout.no_search_result});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is located by its id and stored in slot 1.
        sViewsWithIds.put(R.id.rcySearchInLibrary, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchInLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must agree with the indexes in the tables: slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchInLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.albebex.app.databinding.NoSearchResultBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.txtNoRecordFound);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is reset as well, so a full invalidation also redoes the included layout.
        txtNoRecordFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (txtNoRecordFound.hasPendingBindings()) {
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
        // Keeps the included binding on the same lifecycle owner as this one.
        txtNoRecordFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's bindings after this binding's flags are cleared; the child checks its
        // own flags to decide whether any work is needed.
        executeBindingsOn(txtNoRecordFound);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
