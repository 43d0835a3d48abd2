/*
 * Concrete binding for fragment_student_home_work that nests the binding of an included
 * no_pending_work layout. The public constructor collects the root LinearLayout, the included
 * binding and the RecyclerView into a three-slot array; the private constructor assigns them,
 * registers itself as the child's parent and schedules a first rebind. Invalidation, pending
 * checks and the lifecycle owner are all passed on to the child, and executeBindings runs the
 * child's bindings after clearing this binding's own flags.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albebex.app.BR;
import com.albebex.app.R;

public class FragmentStudentHomeWorkBindingImpl extends FragmentStudentHomeWorkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total: the root LinearLayout at 0, the included binding at 1 and the
        // RecyclerView at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly under slot 0, the root; the layout tagged no_pending_work is
        // bound with R.layout.no_pending_work and stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"no_pending_work"}, new int[]{1}, new int[]{R.layout.no_pending_work});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression and is found only by its id, landing in slot
        // 2.
        sViewsWithIds.put(R.id.listReviewWork, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentStudentHomeWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStudentHomeWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the RecyclerView comes from slot 2 and txtEmpty from
        // slot 1, in the superclass's parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.albebex.app.databinding.NoPendingWorkBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the included one, so rebind requests from the child are
        // routed through this binding.
        setContainedBinding(this.txtEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), dropping any pending txtEmpty bit; the child is
                // invalidated separately on the next line.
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
        // A pending rebind inside the included layout counts as pending for this binding too.
        if (txtEmpty.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle owner as this one.
        txtEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the only observed field since the local field
        // count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeTxtEmpty((com.albebex.app.databinding.NoPendingWorkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtEmpty(com.albebex.app.databinding.NoPendingWorkBinding TxtEmpty, int fieldId) {
        // Only a whole-object change sets flag 0 and returns true; a change to any single property
        // of the included binding returns false, so this binding asks for no rebind.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(txtEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtEmpty
        flag 1 (0x2L): null
        flag mapping end*/
}
