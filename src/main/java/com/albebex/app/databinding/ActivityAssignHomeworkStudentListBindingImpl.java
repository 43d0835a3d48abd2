/*
 * Maps the student list layout's tree into a 20-slot array. It casts each slot to the type the
 * parent's fields expect, then keeps the root, the LinearLayout that wraps the appbar include, and
 * the appbar binding. The layout binds no variables of its own. Its invalidate, pending-check,
 * lifecycle-owner and execute steps therefore only keep one dirty bit and forward to the appbar
 * binding, whose state is shared through setContainedBinding.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.albebex.app.R;

public class ActivityAssignHomeworkStudentListBindingImpl extends ActivityAssignHomeworkStudentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    private final LinearLayout mboundView1;

    private final AppbarBinding mboundView11;

    static {
        // Slot 1 hosts the include named appbar, with its binding in slot 2 and its layout
        // R.layout.appbar. Ids map to slots 3 through 19 and slot 0 is the root, so the array
        // needs 20 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[] {
                "appbar"
        }, new int[] {
                2
        }, new int[] {
                R.layout.appbar
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSearchView, 3);
        sViewsWithIds.put(R.id.mViewSearch, 4);
        sViewsWithIds.put(R.id.edtSearchStudent, 5);
        sViewsWithIds.put(R.id.btnFilterStudent, 6);
        sViewsWithIds.put(R.id.lnrFilter, 7);
        sViewsWithIds.put(R.id.stdGrpTab, 8);
        sViewsWithIds.put(R.id.btnGradeDivFilter, 9);
        sViewsWithIds.put(R.id.viewListTitle, 10);
        sViewsWithIds.put(R.id.checkSelectAll, 11);
        sViewsWithIds.put(R.id.txtRNolabel, 12);
        sViewsWithIds.put(R.id.txtStdGrpTitle, 13);
        sViewsWithIds.put(R.id.txtGrpMemberLbl, 14);
        sViewsWithIds.put(R.id.mViewLine, 15);
        sViewsWithIds.put(R.id.listStudents, 16);
        sViewsWithIds.put(R.id.viewButton, 17);
        sViewsWithIds.put(R.id.btnCancelList, 18);
        sViewsWithIds.put(R.id.btnOkList, 19);
    }

    public ActivityAssignHomeworkStudentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityAssignHomeworkStudentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // btnCancelList comes from slot 18 and btnFilterStudent from slot 6. A new id needs both a
        // slot in the static block and a parameter in the parent.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[18], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (AppCompatButton) bindings[19], (AppCompatCheckBox) bindings[11], (AppCompatEditText) bindings[5], (RecyclerView) bindings[16], (LinearLayout) bindings[7], (View) bindings[15], (LinearLayout) bindings[4], (RelativeLayout) bindings[3], (TabLayout) bindings[8], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (LinearLayout) bindings[17], (LinearLayout) bindings[10]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag that marked this view for mapping is not needed once its slot is filled, so it
        // is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (AppbarBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root so a later bind on the same view can find it. The
        // invalidateAll call after it then forces a first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated as well, so a full refresh re-runs the appbar's bindings too.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit means this binding itself still has a pass pending; otherwise the answer
            // depends on the appbar include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The appbar include gets the same owner, so anything lifecycle-aware it binds follows the
        // same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so after its flags are cleared the only work
        // left is the include's pending bindings.
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
}
