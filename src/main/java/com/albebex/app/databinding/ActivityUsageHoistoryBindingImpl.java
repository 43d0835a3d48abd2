/*
 * Concrete binding for activity_usage_hoistory. The public constructor has mapBindings walk the
 * tree into a 12-slot array using two static tables, and the private constructor hands those slots
 * to the base fields. The layout declares no variables, so the work is bookkeeping: one dirty-flag
 * word marks a pending pass. Invalidation, pending checks, lifecycle owner and execution are
 * passed on to the two included bindings.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityUsageHoistoryBindingImpl extends ActivityUsageHoistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the slot count, slots 0 to 11, and it matches the count the public constructor
        // gives to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 holds two includes, and their bindings land in slots 2 and 3. The
        // private constructor reads those slots as mboundView11 and txtEmptyLog.
        sIncludes.setIncludes(1,
                new String[]{"appbar", "no_data_layout"},
                new int[]{2, 3},
                new int[]{R.layout.appbar, R.layout.no_data_layout});
        // Maps plain view ids to slots 4 to 11; for example R.id.recyclerView goes to slot 11,
        // which becomes the recyclerView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.cardViewUsage, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.lnrActivityLog, 8);
        sViewsWithIds.put(R.id.frameLog, 9);
        sViewsWithIds.put(R.id.spinnerLog, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final AppbarBinding mboundView11;

    /**
     * All bits are set so the binding counts as dirty until the first pass; invalidateAll in the
     * constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityUsageHoistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUsageHoistoryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.albebex.app.databinding.AppbarBinding) bindings[2];
        // Links each included binding to this one so their rebind requests run through this
        // binding.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.txtEmptyLog);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any earlier flag is replaced by flag 1, the
                // catch-all flag in the mapping below.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        txtEmptyLog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, and the includes are asked after it is
            // released. A pending pass in any of the three makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (txtEmptyLog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        txtEmptyLog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is txtEmptyLog, the only field counted by the 1 passed to the base
                // constructor.
                return onChangeTxtEmptyLog((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtEmptyLog(NoDataLayoutBinding TxtEmptyLog, int fieldId) {
        // Only fieldId 0 sets flag 0 and returns true; any other id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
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
            // Flags are cleared before the includes run. This layout has no expressions of its
            // own, so running the two included bindings is the whole pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
        androidx.databinding.ViewDataBinding.executeBindingsOn(txtEmptyLog);
    }
    /* flag mapping
        flag 0 (0x1L): txtEmptyLog
        flag 1 (0x2L): null
    flag mapping end*/
}
