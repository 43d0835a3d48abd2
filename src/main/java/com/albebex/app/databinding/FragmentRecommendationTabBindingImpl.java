/*
 * Concrete binding for fragment_recommendation_tab. It maps the inflated tree into four slots,
 * hands the video list and the included empty-state binding to the superclass, and keeps the root
 * RelativeLayout and a LinearLayout. Having no expressions of its own, it keeps mDirtyFlags under
 * the instance lock and forwards invalidation, pending checks, lifecycle owner and execution to
 * txtEmpty.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentRecommendationTabBindingImpl extends FragmentRecommendationTabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the include sits in slot 2 under view 1, the list is in slot 3 by
        // id, and slots 0 and 1 come from view tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"no_recommendation"},
            new int[] {2},
            new int[] {R.layout.no_recommendation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_recommendation_videos, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRecommendationTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendationTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the abstract constructor: slot 3 becomes
        // listRecommendationVideos and slot 2 becomes txtEmpty.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.albebex.app.databinding.NoRecommendationBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Making txtEmpty a contained binding lets executeBindings drive its pass from here.
        setContainedBinding(this.txtEmpty);
        setRootTag(root);
        // Starts with everything dirty, so the include is bound even if it never reports a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, or a pending 0x1, with 0x2, the flag tied
                // to no field.
                mDirtyFlags = 0x2L;
        }
        txtEmpty.invalidateAll();
        // The include is invalidated first, so the scheduled pass sees it as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only when both this binding and the include are clean.
        if (txtEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing.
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
                // Local field 0 is txtEmpty, and no other local field exists.
                return onChangeTxtEmpty((com.albebex.app.databinding.NoRecommendationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtEmpty(NoRecommendationBinding TxtEmpty, int fieldId) {
        // Field id 0 covers all properties; for example, flags 0x2 become 0x3, and true requests a
        // rebind.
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
            // Clearing before the include runs means a change during its pass sets a new flag
            // instead of being erased.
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
