/*
 * Concrete binding for the activity_marketplace layout that finds its views once, links the two
 * included layouts as child bindings and tracks pending work in a bit mask. Construction has
 * mapBindings fill a five-slot array, hands the slots to the abstract parent, then invalidates
 * everything so the first rebind runs. Field listeners on the two includes set bits 0x1 and 0x2,
 * invalidateAll sets 0x4, and executeBindings clears the mask and forwards the rebind to both
 * children; every read and write of the mask happens inside synchronized(this).
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.albebex.app.R;

public class ActivityMarketplaceBindingImpl extends ActivityMarketplaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 and 2 the app bar and no-data includes, 3 and
        // 4 the id-bearing views below; a new view needs a new slot here and the same count passed
        // to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"appbar", "no_data_layout"},
            new int[] {1, 2},
            new int[] {R.layout.appbar,
                R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnr_main, 3);
        sViewsWithIds.put(R.id.rcview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMarketplaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMarketplaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves ids 0 and 1 for the two includes, the ids
        // onFieldChange switches on; each bindings index must match the slot numbers given in
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.albebex.app.databinding.AppbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Runs only after super has stored the include in its final field, so this.included is
        // already set.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding against
        // the root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the children are bound before
        // any field change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first bit above the two field bits 0x1 and 0x2, so a full
                // invalidation is told apart from a change in one include.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, because executeBindings only forwards to them and
        // sets no views itself.
        included.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first, then each include, so pending work in either child also
            // counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Declares no layout variables, so nothing is stored; the result is true for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar include and 1 the no-data include; any other id
                // reports no change.
                return onChangeIncluded((com.albebex.app.databinding.AppbarBinding) object, fieldId);
            case 1 :
                return onChangeNoDataLayout((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.albebex.app.databinding.AppbarBinding Included, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.albebex.app.databinding.NoDataLayoutBinding NoDataLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change arriving during their
            // rebind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
