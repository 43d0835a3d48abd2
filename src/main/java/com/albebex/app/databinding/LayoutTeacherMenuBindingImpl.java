/*
 * Concrete binding for layout_teacher_menu that resolves its views once through mapBindings and
 * afterwards only tracks whether a rebind is pending. A static table maps each view id to a slot
 * in the bindings array. The constructor reads those slots, casts them and hands them to
 * LayoutTeacherMenuBinding. mDirtyFlags is the only mutable state: construction marks it dirty and
 * requests a rebind, and executeBindings clears it.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

/**
 * Implementation of {@link LayoutTeacherMenuBinding}; the layout has no bound variables.
 */
public class LayoutTeacherMenuBindingImpl extends LayoutTeacherMenuBinding {

    /**
     * Null, so mapBindings receives no included-layout descriptions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 18. Slot 0 belongs to the root FrameLayout, which is why mapBindings
        // is asked for 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnrMenu, 1);
        sViewsWithIds.put(R.id.lnrProfile, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtSchoolName, 5);
        sViewsWithIds.put(R.id.imgEditProfile, 6);
        sViewsWithIds.put(R.id.lnrGroup, 7);
        sViewsWithIds.put(R.id.lnrOffline, 8);
        sViewsWithIds.put(R.id.txtOffline, 9);
        sViewsWithIds.put(R.id.lnrBookmarks, 10);
        sViewsWithIds.put(R.id.lnrUsageHistory, 11);
        sViewsWithIds.put(R.id.lnrQuestionBank, 12);
        sViewsWithIds.put(R.id.lnrSwitchProfile, 13);
        sViewsWithIds.put(R.id.lnrJoinInstitute, 14);
        sViewsWithIds.put(R.id.lnrEmailNotification, 15);
        sViewsWithIds.put(R.id.lnrHelpAndSupport, 16);
        sViewsWithIds.put(R.id.lnrLogout, 17);
        sViewsWithIds.put(R.id.txt_version, 18);
    }
    /**
     * Starts with all bits set and is guarded by synchronized(this); a nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public LayoutTeacherMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutTeacherMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. For example,
        // imgEditProfile comes first and is read from bindings[6], because sViewsWithIds put
        // R.id.imgEditProfile at 6.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.albebex.app.customview.circleImageCropper.CircleImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
        );

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; setRootTag then stores this
        // binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind arranges for the pending bindings to run later
        // rather than running them now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing observable is tracked, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the dirty flag is cleared. There are no expressions to evaluate, so the views
            // stay as they were inflated.
            mDirtyFlags = 0;
        }
    }
}
