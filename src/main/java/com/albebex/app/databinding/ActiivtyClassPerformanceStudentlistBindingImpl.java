/*
 * Concrete binding for the student-list layout. The constructor maps the inflated view tree into
 * eight slots, hands the slots to the parent's fields and registers the appbar and empty-state
 * includes as contained bindings. The layout has no variables or expressions, so a rebind only
 * cascades to those two child bindings. mDirtyFlags records pending work under this object's lock;
 * invalidateAll and onFieldChange set bits in it, and executeBindings clears it.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActiivtyClassPerformanceStudentlistBindingImpl extends ActiivtyClassPerformanceStudentlistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 1 are the LinearLayouts that host the includes, 2 and 3 are the
        // included bindings, and 4 to 7 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {2},
            new int[] {R.layout.appbar});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSearchStudent, 4);
        sViewsWithIds.put(R.id.btnFilterStudent, 5);
        sViewsWithIds.put(R.id.lnrStudentList, 6);
        sViewsWithIds.put(R.id.listStudents, 7);
    }
    // views
    private final com.albebex.app.databinding.AppbarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.LinearLayout mboundView1;

    public ActiivtyClassPerformanceStudentlistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an Object array of that size, indexed as laid out in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActiivtyClassPerformanceStudentlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: txtStdListEmpty as localFieldId 0, matching the single case
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[3]
            );
        // The appbar include has no public field, so its binding is held here and registered as
        // contained so that it takes part in invalidation and rebinds.
        this.mboundView0 = (com.albebex.app.databinding.AppbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.txtStdListEmpty);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 1 (0x2), replacing the all-ones start value; no field stands
                // behind it, and any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        txtStdListEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (txtStdListEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are read; the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        txtStdListEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTxtStdListEmpty((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtStdListEmpty(com.albebex.app.databinding.NoDataLayoutBinding TxtStdListEmpty, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1) and reports a change; after an invalidateAll, 0x2
        // becomes 0x3, and any other field id leaves the flags unchanged.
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
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during their run sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(txtStdListEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtStdListEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
