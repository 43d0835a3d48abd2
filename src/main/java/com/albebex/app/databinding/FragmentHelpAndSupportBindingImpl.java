/*
 * Builds the help-and-support binding from an inflated view tree. mapBindings fills a 17-slot
 * array using sIncludes and sViewsWithIds, and the constructor casts each slot into the field it
 * belongs to. One nested no_data_layout binding is tracked alongside this one, and mDirtyFlags,
 * guarded by synchronized (this), records what still needs binding. As nothing is bound from
 * variables, executeBindings only clears the flags and runs the nested binding.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public class FragmentHelpAndSupportBindingImpl extends FragmentHelpAndSupportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at start, so hasPendingBindings is true until the first pass. Bit 0x1 marks
     * a change in the nested binding and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 1, the LinearLayout, holds the include whose binding goes in slot 2.
        sIncludes.setIncludes(
                1,
                new String[]{"no_data_layout"},
                new int[]{2},
                new int[]{R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 16. For example, R.id.imgCall goes to slot 12, which the
        // constructor hands over as imgCall.
        sViewsWithIds.put(R.id.imgAppCoach, 3);
        sViewsWithIds.put(R.id.titleAppCoach, 4);
        sViewsWithIds.put(R.id.txtAppCoach, 5);
        sViewsWithIds.put(R.id.btnStartTour, 6);
        sViewsWithIds.put(R.id.imgTutorials, 7);
        sViewsWithIds.put(R.id.titleTutorial, 8);
        sViewsWithIds.put(R.id.txtTutorial, 9);
        sViewsWithIds.put(R.id.btnWatchTutorials, 10);
        sViewsWithIds.put(R.id.txtContact, 11);
        sViewsWithIds.put(R.id.imgCall, 12);
        sViewsWithIds.put(R.id.imgEmail, 13);
        sViewsWithIds.put(R.id.imgMap, 14);
        sViewsWithIds.put(R.id.rcyFAQsList, 15);
        sViewsWithIds.put(R.id.progress, 16);
    }

    public FragmentHelpAndSupportBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentHelpAndSupportBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the root itself, passed as nestedScroll. The 1 is the local field count,
        // matching the single case, id 0, in onFieldChange.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[6], (AppCompatButton) bindings[10], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[7], (NestedScrollView) bindings[0], (ProgressBar) bindings[16], (RecyclerView) bindings[15], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11], (NoDataLayoutBinding) bindings[2], (AppCompatTextView) bindings[9]);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root's tag is cleared here through nestedScroll, because it is the same view as
        // bindings[0].
        this.nestedScroll.setTag(null);
        setContainedBinding(this.txtError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        txtError.invalidateAll();
        // Schedules executeBindings; until it runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, even when this binding's own flags are
        // zero.
        if (txtError.hasPendingBindings()) {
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
        txtError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTxtError((NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTxtError(NoDataLayoutBinding TxtError, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                // Marks the nested binding as changed; returning true lets the base class request
                // a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(txtError);
    }
}
