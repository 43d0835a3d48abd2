/*
 * Walks the inflated fragment_parent_menu tree once, places each view with an id at a fixed index
 * of a bindings array, and hands them to the parent constructor. Nothing is bound or observed, so
 * the cycle keeps a single dirty bit. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching a view. All access
 * to mDirtyFlags happens under the instance lock.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;
import com.albebex.app.customview.circleImageCropper.CircleImageView;

public class FragmentParentMenuBindingImpl extends FragmentParentMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so there is no included-layout table.
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the FrameLayout root; numbered ids start at 1 and must agree with the casts
        // in the private constructor.
        sViewsWithIds.put(R.id.lnrMenu, 1);
        sViewsWithIds.put(R.id.lnrProfile, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtSchoolName, 5);
        sViewsWithIds.put(R.id.imgEditProfile, 6);
        sViewsWithIds.put(R.id.lnrLogout, 7);
        // The id resource is txt_version while the field is txtVersion; mapping goes by id, so
        // index 8 reaches that field.
        sViewsWithIds.put(R.id.txt_version, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentParentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentParentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; arguments follow the parent's parameter order, so imgEditProfile at
        // index 6 is passed first.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (CircleImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the root's inflation tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags only; there are no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
