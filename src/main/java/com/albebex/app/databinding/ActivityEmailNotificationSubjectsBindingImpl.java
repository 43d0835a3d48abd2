/*
 * Concrete binding for activity_email_notification_subjects: it maps twelve view slots, hands nine
 * views and the appbar and no_data_layout bindings to the parent, and keeps a dirty mask for
 * rebinding. Bit 0x1 marks the no_data_layout include, 0x2 the appbar and 0x4 a full invalidation.
 * invalidateAll, the change handlers and executeBindings update the mask under the object's lock.
 * A rebind only runs the two nested bindings, and lifecycle owners and invalidations are passed
 * down to them as well.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.BR;
import com.albebex.app.R;

public class ActivityEmailNotificationSubjectsBindingImpl extends ActivityEmailNotificationSubjectsBinding {

    /**
     * There are twelve slots: the root at 0, the includes at 1 and 2, and the nine views with ids
     * at 3 to 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Names pair with indexes in order, so the appbar lands in bindings[1] and no_data_layout
        // in bindings[2].
        sIncludes.setIncludes(0,
            new String[] {"appbar", "no_data_layout"},
            new int[] {1, 2},
            new int[] {R.layout.appbar, R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnrData, 3);
        sViewsWithIds.put(R.id.lnrSelectAll, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.chkAll, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.lnrBottom, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
        sViewsWithIds.put(R.id.btnSave, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEmailNotificationSubjectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEmailNotificationSubjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the two includes watched through onFieldChange. Argument order
        // must match the parent constructor: bindings[10] and bindings[11] become btnCancel and
        // btnSave, both AppCompatButton, so a swap would still compile.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[10]
            , (AppCompatButton) bindings[11]
            , (CheckBox) bindings[6]
            , (View) bindings[7]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (AppbarBinding) bindings[1]
            , (TextView) bindings[5]
            , (NoDataLayoutBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering both includes as contained links their rebinds to this binding.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.txtNoRecordFound);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(
            @Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.txtNoRecordFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock, and the nested bindings are then checked outside it;
        // pending work in either one counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (txtNoRecordFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a mask of 0x1 left by a no_data_layout
                // change becomes 0x4.
                mDirtyFlags = 4;
        }
        toolbarLayout.invalidateAll();
        txtNoRecordFound.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalRemoteUpdate,
        int fieldId) {
        // localFieldId 0 is the no_data_layout include and 1 the appbar, matching bits 0x1 and
        // 0x2; any other id is unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeTxtNoRecordFound((com.albebex.app.databinding.NoDataLayoutBinding) _internalRemoteUpdate, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.albebex.app.databinding.AppbarBinding) _internalRemoteUpdate, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtNoRecordFound(
            com.albebex.app.databinding.NoDataLayoutBinding TxtNoRecordFound, int fieldId) {
        // Changes to single properties of the nested binding are ignored, and only a whole-object
        // change marks this binding dirty.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    private boolean onChangeToolbarLayout(
            com.albebex.app.databinding.AppbarBinding ToolbarLayout, int fieldId) {
        // The appbar follows the same rule and sets bit 0x2 instead.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        return true;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, so a change raised during the nested passes sets its bit
            // afresh instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(txtNoRecordFound);
    }
    /**
     * The mask is all ones only until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
