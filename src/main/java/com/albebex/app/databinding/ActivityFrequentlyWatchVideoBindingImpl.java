/*
 * Concrete binding for a layout whose root holds a RecyclerView and two included layouts, one
 * named no_data_layout and one named appbar. mapBindings fills a four-slot array, and the
 * constructor casts those slots into the inherited fields. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding first and then forward to the two
 * included bindings. This binding's own dirty bit drives no view changes. The included bindings
 * carry their own work.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityFrequentlyWatchVideoBindingImpl extends ActivityFrequentlyWatchVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares the includes that sit inside the view at slot 0, the root. The no_data_layout
        // binding goes to slot 1 and the appbar binding to slot 3, each paired with its layout
        // resource.
        sIncludes.setIncludes(0, 
            new String[] {"no_data_layout", "appbar"},
            new int[] {1, 3},
            new int[] {R.layout.no_data_layout, R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is the only plain view mapped by id and takes slot 2. Slots 0 to 3 are
        // all used, hence the size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.rcySeeAllFrequentlyWatchVideo, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFrequentlyWatchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFrequentlyWatchVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.albebex.app.databinding.AppbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each included binding, so a rebind request from a
        // child is routed through this parent.
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included bindings are invalidated too, so a full rebind refreshes their views as
        // well.
        noDataLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own bit is clear. Pending work in either included
        // binding makes the answer true.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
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
        // The same owner is passed down so the included bindings follow the same lifecycle when
        // deciding whether to rebind.
        noDataLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
        // The children run after the parent's bit is cleared, first noDataLayout and then
        // toolbarLayout.
        executeBindingsOn(noDataLayout);
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
