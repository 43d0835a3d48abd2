/*
 * Finds the eight id-bearing child views of its layout plus the LinearLayout root and hands them
 * to the parent binding's fields. The static table maps each view id to a slot index from 1 to 8.
 * mapBindings fills a nine-slot array using that table, and the private constructor casts each
 * slot to its field's type. No variables or observed fields exist, so mDirtyFlags, guarded by the
 * object's lock, only records whether a rebind is pending.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityTeacherEditDueDateBindingImpl extends ActivityTeacherEditDueDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take 1 through 8, and the casts in the
        // private constructor read the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAssign, 1);
        sViewsWithIds.put(R.id.imgDueDate, 2);
        sViewsWithIds.put(R.id.txtDuaDateTime, 3);
        sViewsWithIds.put(R.id.txtDueDateHour, 4);
        sViewsWithIds.put(R.id.txtDueDateMinutes, 5);
        sViewsWithIds.put(R.id.txtEdtInstruction, 6);
        sViewsWithIds.put(R.id.txtInputInstruction, 7);
        sViewsWithIds.put(R.id.txtSelectDueAssignDate, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeacherEditDueDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers the eight mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherEditDueDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must follow the parent constructor's parameter order. For example, slot
        // 3 goes to txtDuaDateTime and slot 4 to txtDueDateHour, both AppCompatTextView, so a
        // mix-up would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
