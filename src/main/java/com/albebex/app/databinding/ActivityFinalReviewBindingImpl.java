/*
 * Concrete binding for activity_final_review. Construction maps the inflated tree once into a
 * 22-slot array, then casts each slot into the matching superclass field. The included appbar
 * binding is the only observed member. Invalidation, pending checks, lifecycle owner and binding
 * execution are therefore all forwarded to it. Dirty flags change only under the binding's own
 * monitor, and requestRebind schedules the pass that clears them.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityFinalReviewBindingImpl extends ActivityFinalReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses 22 slots: 0 for the root LinearLayout, 1 for the appbar include and 2 to 21 for
        // views found by id. The same 22 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1}, 
            new int[] {com.albebex.app.R.layout.appbar});
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Traced example: R.id.btnSave maps to 21, and the constructor casts bindings[21] to
        // Button as the first superclass argument, which becomes btnSave.
        sViewsWithIds.put(R.id.lnrMain, 2);
        sViewsWithIds.put(R.id.lnr_name, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.lnr_enrollment_num, 5);
        sViewsWithIds.put(R.id.txtStandard, 6);
        sViewsWithIds.put(R.id.lnr_roll_num, 7);
        sViewsWithIds.put(R.id.txtEnrollNo, 8);
        sViewsWithIds.put(R.id.txtRollNo, 9);
        sViewsWithIds.put(R.id.txtSubject, 10);
        sViewsWithIds.put(R.id.lnr_group_name, 11);
        sViewsWithIds.put(R.id.txt_group_name, 12);
        sViewsWithIds.put(R.id.txt_chapter_no, 13);
        sViewsWithIds.put(R.id.lnrKpi, 14);
        sViewsWithIds.put(R.id.txtPercentage, 15);
        sViewsWithIds.put(R.id.txtMarks, 16);
        sViewsWithIds.put(R.id.roundedOff, 17);
        sViewsWithIds.put(R.id.txtMarksAndBrakups, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.edtReview, 20);
        sViewsWithIds.put(R.id.btnSave, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFinalReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point the library uses for an inflated or bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFinalReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for toolbarLayout. The cast order must mirror the
        // superclass parameters, and every index must match the table above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.albebex.app.databinding.AppbarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's leftover tag. setRootTag then records this binding on the root, so a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        // Routes rebinds requested by the toolbar binding through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the initial all-ones value with flag 1
                // (0x2), the whole-layout flag.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps separate flags, so it must be invalidated on its own.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value such as 0x1 or 0x2 means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock; the toolbar binding tracks its own state.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. The method reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with this lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is tracked. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.albebex.app.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true requests a rebind, and bit 0x1 marks the toolbar as the source.
     */
    private boolean onChangeToolbarLayout(com.albebex.app.databinding.AppbarBinding ToolbarLayout, int fieldId) {
        // field id 0 stands for any change of the included binding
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
            // Clearing the flags before the work lets a change that arrives mid-pass set a new bit
            // rather than be lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's own pending work, which is the only work this pass does.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
