/*
 * Concrete binding for fragment_recommendation. It maps the inflated tree into six slots, passes
 * the tab bar, title strip, included empty-state binding and pager to the superclass, and keeps
 * the root FrameLayout and a CardView. Having no expressions of its own, its refresh cycle tracks
 * mDirtyFlags under the instance lock and forwards invalidation, pending checks, lifecycle owner
 * and execution to txtEmpty.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentRecommendationBindingImpl extends FragmentRecommendationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: view 1 holds the no_recommendation include in slot 2, the id table
        // fills slots 3 to 5, and slots 0 and 1 come from view tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"no_recommendation"},
            new int[] {2},
            new int[] {R.layout.no_recommendation});
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from the superclass argument order: titleback is slot 3 but the
        // second argument, and tabLayout is slot 4 but the first.
        sViewsWithIds.put(R.id.titleback, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public FragmentRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the abstract constructor's order (tabLayout, titleback, txtEmpty,
        // viewPager), not the slot numbers.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.albebex.app.databinding.NoRecommendationBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include to this binding so that executeBindings can drive its pass.
        setContainedBinding(this.txtEmpty);
        setRootTag(root);
        // The first invalidateAll ensures the include is bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever is pending, at first all 64 bits set, with 0x2, the flag the
                // mapping ties to no field.
                mDirtyFlags = 0x2L;
        }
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
        // Returns true if either this binding or the include still has work.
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
        txtEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false, meaning nothing needs
                // rebinding.
                return onChangeTxtEmpty((com.albebex.app.databinding.NoRecommendationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtEmpty(NoRecommendationBinding TxtEmpty, int fieldId) {
        // For example, flags of 0 become 0x1 and true is returned to request a rebind; other field
        // ids leave the flags alone.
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
            // Flags are cleared before the include runs, so a change during its pass raises a new
            // flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(txtEmpty);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
