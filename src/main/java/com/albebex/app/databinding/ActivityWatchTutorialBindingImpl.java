/*
 * Concrete binding for the tutorial list layout. It maps the root, the included no-data layout and
 * three id views into slots, then observes the included binding as its one local field. Two dirty
 * bits share mDirtyFlags: bit 0x1 is set when the included binding reports a change, and bit 0x2
 * is set by invalidateAll. Invalidation, pending checks, the lifecycle owner and rebinding are
 * each passed on to txtNoData, so the child keeps pace with this binding.
 */
package com.albebex.app.databinding;

import android.view.View;

public class ActivityWatchTutorialBindingImpl extends ActivityWatchTutorialBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 5, the same as the bindings array. setIncludes on slot 0 says
        // that the root holds one include, tagged no_data_layout, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"no_data_layout"},
            new int[] {1},
            new int[] {com.albebex.app.R.layout.no_data_layout});
        // The id views take slots 2 to 4, after the include, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.albebex.app.R.id.toolbar, 2);
        sViewsWithIds.put(com.albebex.app.R.id.nested_main, 3);
        sViewsWithIds.put(com.albebex.app.R.id.list_watch_video, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityWatchTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWatchTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. txtNoData is tracked as local field 0, the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so it is rebound along with it.
        setContainedBinding(this.txtNoData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both report pending bindings until the next rebind.
        txtNoData.invalidateAll();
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
        // zero.
        if (txtNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is set on the child as well, so both bindings follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        txtNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is txtNoData, the only field tracked; any other id falls through
                // and returns false.
                return onChangeTxtNoData(((com.albebex.app.databinding.NoDataLayoutBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTxtNoData(com.albebex.app.databinding.NoDataLayoutBinding TxtNoData, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked case: after invalidateAll has set 0x2, a whole-object change in the
                    // child makes the flags 0x2 | 0x1 = 0x3. executeBindings later clears both
                    // bits.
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
        // The flags are cleared before the child runs. A change raised during the child's rebind
        // therefore sets a fresh bit instead of being wiped.
        executeBindingsOn(txtNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtNoData
        flag 1 (0x2L): null
    flag mapping end*/
}
