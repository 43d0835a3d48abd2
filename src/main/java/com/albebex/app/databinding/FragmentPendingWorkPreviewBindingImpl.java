/*
 * Binds the pending-work preview layout. The constructor turns the inflated view tree into an
 * eight-slot array, hands the named views to the superclass, and keeps the root FrameLayout, a
 * LinearLayout and the included no_review_work binding for itself. The layout has no expressions
 * of its own, so the refresh cycle only forwards invalidation, pending checks, lifecycle owner and
 * execution to mboundView2 and then txtEmptyList. mDirtyFlags is the only state and is read and
 * written under the instance lock: invalidateAll sets it, a change in local field 0 adds to it,
 * and executeBindings clears it.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.albebex.app.R;

public class FragmentPendingWorkPreviewBindingImpl extends FragmentPendingWorkPreviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in all. View 1 holds the no_pending_work include in slot 4 and
        // view 2 holds no_review_work in slot 3. The id table below fills slots 5 to 7, and slots
        // 0 to 2 are found through the tags the layout puts on its views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"no_pending_work"},
            new int[] {4},
            new int[] {R.layout.no_pending_work});
        sIncludes.setIncludes(2, 
            new String[] {"no_review_work"},
            new int[] {3},
            new int[] {R.layout.no_review_work});
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the bindings[] index the private constructor casts; for
        // example, card_view lands in slot 5 and becomes the CardView argument.
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.txtPendingWork, 7);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * This is a contained binding but not a local field that onFieldChange handles, so it is
     * refreshed only through the forwarding calls below.
     */
    private final com.albebex.app.databinding.NoReviewWorkBinding mboundView2;

    public FragmentPendingWorkPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPendingWorkPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single case in
        // onFieldChange. Each cast chooses a slot by index, so reordering the slots or the
        // arguments binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.albebex.app.databinding.NoPendingWorkBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.albebex.app.databinding.NoReviewWorkBinding) bindings[3];
        // Registering both includes as contained bindings links them to this binding, so
        // executeBindings can drive their passes.
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.txtEmptyList);
        // Stores this binding on the root view, so a later bind on that root finds this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the includes are bound even if
        // no field ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the all-ones starting value, or a pending 0x1, is
                // replaced by 0x2, the flag the mapping ties to no field.
                mDirtyFlags = 0x2L;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass finds them
        // dirty too.
        mboundView2.invalidateAll();
        txtEmptyList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each include in turn; false needs all
            // three to be clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (txtEmptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        txtEmptyList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTxtEmptyList((com.albebex.app.databinding.NoPendingWorkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtEmptyList(com.albebex.app.databinding.NoPendingWorkBinding TxtEmptyList, int fieldId) {
        // Field id 0 covers all properties. For example, with 0x2 still pending the flags become
        // 0x2 | 0x1 = 0x3, and returning true requests a rebind.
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
            // Flags are cleared before the includes run, so a change that arrives during the pass
            // sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(txtEmptyList);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtEmptyList
        flag 1 (0x2L): null
    flag mapping end*/
}
