/*
 * Connects the MCQ test layout's views to FragmentMcqTestBinding and nests the binding of the
 * included no_practice_test_layout as txtEmpty. The static tables tell mapBindings where the
 * include and the views with ids land in an eight-slot array, which the constructor casts into
 * fields. Invalidation, the pending check, the lifecycle owner and executeBindings are all passed
 * on to txtEmpty. A change reported by txtEmpty sets its own dirty bit, so this binding rebinds
 * too.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMcqTestBindingImpl extends FragmentMcqTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root FrameLayout, 1 the LinearLayout that holds the include, 2 the
        // included binding, and 3 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Registers the include inside slot 1, with its binding stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"no_practice_test_layout"},
            new int[] {2},
            new int[] {com.albebex.app.R.layout.no_practice_test_layout});
        // Maps each view id to its slot, and the constructor relies on these numbers: tabLayout's
        // 6 is read back as bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.albebex.app.R.id.titleback, 3);
        sViewsWithIds.put(com.albebex.app.R.id.card, 4);
        sViewsWithIds.put(com.albebex.app.R.id.lnrData, 5);
        sViewsWithIds.put(com.albebex.app.R.id.tabLayout, 6);
        sViewsWithIds.put(com.albebex.app.R.id.viewPager, 7);
    }
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMcqTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMcqTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: txtEmpty, watched as local field 0 once
        // setContainedBinding runs.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.albebex.app.databinding.NoPracticeTestLayoutBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers txtEmpty as a child so its changes reach onFieldChange and its rebinds run
        // with this one.
        setContainedBinding(this.txtEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind also refreshes the included layout.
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
        // A child with pending work keeps this binding pending even when its own flags are zero.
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
        // Passes the owner on so the included layout observes with the same lifecycle.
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
                    // Starting from 0x2 after invalidateAll, a change here gives 0x3, and
                    // executeBindings later resets it to 0. Returning true makes the base class
                    // schedule a rebind.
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
        // Runs the child's pending bindings right after this binding's own, in the same pass.
        executeBindingsOn(txtEmpty);
    }
    // dirty flag: 0x1L the included layout changed, 0x2L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
