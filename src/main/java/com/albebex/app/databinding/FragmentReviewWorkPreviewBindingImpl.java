/*
 * Concrete binding for fragment_review_work_preview. Its constructor resolves the inflated tree
 * into ten slots, passes seven of them to the superclass, and keeps the root FrameLayout, a second
 * FrameLayout and the included no_review_work binding for itself. Only the no_license_available
 * include, txtEmpty, is an observed local field. Both includes are contained bindings, and
 * invalidation, pending checks, lifecycle changes and execution go to mboundView1 first, then
 * txtEmpty. mDirtyFlags is the only state and is guarded by the instance lock.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentReviewWorkPreviewBindingImpl extends FragmentReviewWorkPreviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: view 1 holds no_review_work in slot 3, view 2 holds
        // no_license_available in slot 4, ids fill slots 5 to 9, and slots 0 to 2 come from view
        // tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"no_review_work"},
            new int[] {3},
            new int[] {R.layout.no_review_work});
        sIncludes.setIncludes(2, 
            new String[] {"no_license_available"},
            new int[] {4},
            new int[] {R.layout.no_license_available});
        // Each id's slot must match the index the constructor casts; for example, emptyView is
        // slot 9 and is the second superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.viewMain, 6);
        sViewsWithIds.put(R.id.recyclerviewReviewWork, 7);
        sViewsWithIds.put(R.id.txtViewMoreWork, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Kept here rather than in the superclass, and not a local field onFieldChange handles, so it
     * is refreshed only through the forwarding calls below.
     */
    @NonNull
    private final com.albebex.app.databinding.NoReviewWorkBinding mboundView1;
    /**
     * This is view 2, the FrameLayout that hosts the no_license_available include.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentReviewWorkPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReviewWorkPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field in onFieldChange. rlNoData takes slot 1, the
        // RelativeLayout holding the no_review_work include.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.albebex.app.databinding.NoLicenseAvailableBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.albebex.app.databinding.NoReviewWorkBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // rlNoData is found by tag rather than by id, so its marker tag is cleared here along with
        // those of the two FrameLayouts.
        this.rlNoData.setTag(null);
        // Both includes become contained bindings, so executeBindings can drive them.
        setContainedBinding(this.txtEmpty);
        setRootTag(root);
        // Starts fully dirty, so both includes are bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start, or a pending 0x1, with 0x2, the flag tied to no
                // field.
                mDirtyFlags = 0x2L;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass finds them
        // dirty.
        mboundView1.invalidateAll();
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
        // Returns true at the first dirty source; false needs this binding and both includes to be
        // clean.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (txtEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        txtEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is txtEmpty, cast to NoLicenseAvailableBinding; mboundView1 has no
                // case here.
                return onChangeTxtEmpty((com.albebex.app.databinding.NoLicenseAvailableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtEmpty(NoLicenseAvailableBinding TxtEmpty, int fieldId) {
        // Field id 0 covers all properties; for example, flags 0 become 0x1 and returning true
        // requests a rebind.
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
            // Cleared first, so a change during the includes' passes raises a new flag instead of
            // being wiped.
            mDirtyFlags = 0;
        }
        // mboundView1 runs before txtEmpty, the same order that invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(mboundView1);
        executeBindingsOn(txtEmpty);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
