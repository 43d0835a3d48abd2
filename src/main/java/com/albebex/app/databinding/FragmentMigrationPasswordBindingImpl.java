/*
 * Concrete data binding for fragment_migration_password, whose root is a ScrollView and which
 * declares no variables or expressions. The constructor asks mapBindings to gather the root and
 * eleven ID'd views into a twelve-slot array, then casts each slot into the matching superclass
 * field. Dirty-flag handling follows the usual data-binding cycle: construction sets the flag,
 * requestRebind schedules executeBindings, and that call only clears the flag.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentMigrationPasswordBindingImpl extends FragmentMigrationPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are array slots. Slot 0 is left for the root, so the eleven
        // entries use slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDescription, 1);
        sViewsWithIds.put(R.id.text_input_mobile, 2);
        sViewsWithIds.put(R.id.edt_mobile_no, 3);
        sViewsWithIds.put(R.id.relPassword, 4);
        sViewsWithIds.put(R.id.text_input_password, 5);
        sViewsWithIds.put(R.id.edt_password, 6);
        sViewsWithIds.put(R.id.img_show_password, 7);
        sViewsWithIds.put(R.id.text_input_confirm_password, 8);
        sViewsWithIds.put(R.id.edt_confirm_password, 9);
        // Worked example: img_show_confirm_password maps to 10, and bindings[10] is passed as the
        // imgShowConfirmPassword argument.
        sViewsWithIds.put(R.id.img_show_confirm_password, 10);
        sViewsWithIds.put(R.id.btn_request_otp, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMigrationPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root slot plus the eleven mapped IDs, so it must grow if an entry is
        // added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMigrationPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor parameter order, so 11 comes first for btnRequestOtp and
        // 1 comes last for txtDescription.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root, and the cast requires the layout's top element to be a
        // ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty so the first frame runs executeBindings once, even though it
        // has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to run the pending bindings later instead of running
        // them at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still pending; the read happens under the
            // same lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so true is returned for any variableId and the
            // passed object is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observed field never marks this binding dirty; none
        // are registered, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing the bindings reduces to resetting the
            // dirty flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
