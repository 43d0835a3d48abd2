/*
 * Concrete binding for activity_detailed_analysis: it maps the inflated tree into an index array,
 * hands the resolved views and the two included bindings to the parent constructor, and keeps a
 * dirty-bit mask for scheduling rebinds. Bit 0x1 marks the no_data_layout include, 0x2 the appbar
 * include and 0x4 a full invalidation. invalidateAll, the change handlers and executeBindings
 * update the mask under the object's lock. A rebind only runs the two nested bindings, and
 * lifecycle owners are passed down to them as well.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.albebex.app.BR;
import com.albebex.app.R;

public class ActivityDetailedAnalysisBindingImpl extends ActivityDetailedAnalysisBinding {

    /**
     * There are six slots: index 0 is the root, 1 and 2 are the includes, and 3 to 5 are the views
     * with ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit under the view at index 0 and take indexes 1 and 2 in name order, so
        // the appbar binding lands in bindings[1].
        sIncludes.setIncludes(0,
            new String[] {"appbar", "no_data_layout"},
            new int[] {1, 2},
            new int[] {R.layout.appbar, R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnr_data, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDetailedAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a six-element array from the two tables above,
        // and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDetailedAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two included bindings, which report changes
        // through onFieldChange ids 0 and 1.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (TabLayout) bindings[4]
            , (AppbarBinding) bindings[1]
            , (NoDataLayoutBinding) bindings[2]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears the root's tag now that mapping has found it, and setRootTag below then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.txtNoRecordFound);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(
            @Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.txtNoRecordFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock, and the nested bindings are checked afterwards,
        // outside it; pending work in either one counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (txtNoRecordFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so an old mask of 0x3 becomes 0x4, and the call
                // then cascades to both includes before scheduling a rebind.
                mDirtyFlags = 4;
        }
        toolbarLayout.invalidateAll();
        txtNoRecordFound.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalRemoteUpdate,
        int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTxtNoRecordFound((com.albebex.app.databinding.NoDataLayoutBinding) _internalRemoteUpdate, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.albebex.app.databinding.AppbarBinding) _internalRemoteUpdate, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtNoRecordFound(
            com.albebex.app.databinding.NoDataLayoutBinding TxtNoRecordFound, int fieldId) {
        // Only a whole-object change of the nested binding marks this one dirty, and changes to
        // single properties are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    private boolean onChangeToolbarLayout(
            com.albebex.app.databinding.AppbarBinding ToolbarLayout, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        return true;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before delegating, so a change raised during the nested passes
            // sets its bit afresh.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(txtNoRecordFound);
    }
    /**
     * The mask is all ones only until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
