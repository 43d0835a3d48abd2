/*
 * Binds the join and activation layout: a LinearLayout root plus 21 child views, among them text
 * input fields, a checkbox, an OTP view, a button and text views, all found by resource id. The
 * static table maps each id to a slot. mapBindings fills a 22-slot array from the view tree, and
 * the private constructor casts each slot to its view type and passes the views to the base class
 * in slot order. The binding keeps no variables and observes no fields, so each rebind only clears
 * the dirty flag.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentJoinActivationBindingImpl extends FragmentJoinActivationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; the slots start at 1
        // because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGetStarted, 1);
        sViewsWithIds.put(R.id.chkTermAndCondition, 2);
        sViewsWithIds.put(R.id.edtConfirmPassword, 3);
        sViewsWithIds.put(R.id.edtFirstName, 4);
        sViewsWithIds.put(R.id.edtLastName, 5);
        sViewsWithIds.put(R.id.edtMobileNumber, 6);
        sViewsWithIds.put(R.id.edtPassword, 7);
        sViewsWithIds.put(R.id.imgShowConfirmPassword, 8);
        sViewsWithIds.put(R.id.imgShowPassword, 9);
        sViewsWithIds.put(R.id.lnrOtpView, 10);
        sViewsWithIds.put(R.id.otpView, 11);
        sViewsWithIds.put(R.id.relPassword, 12);
        sViewsWithIds.put(R.id.txtConfirmInputPassword, 13);
        sViewsWithIds.put(R.id.txtInputFirstName, 14);
        sViewsWithIds.put(R.id.txtInputLastName, 15);
        sViewsWithIds.put(R.id.txtInputMobile, 16);
        sViewsWithIds.put(R.id.txtInputPassword, 17);
        sViewsWithIds.put(R.id.txtResendOtp, 18);
        sViewsWithIds.put(R.id.txtStandard, 19);
        sViewsWithIds.put(R.id.txtTurms, 20);
        sViewsWithIds.put(R.id.txtUserRole, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentJoinActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root in slot 0 plus the 21 id-mapped views in slots 1 to 21; adding an id
        // entry means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentJoinActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows slot order: bindings[1] is the button, bindings[2] the
        // checkbox, and so on. If a slot is paired with the wrong cast, a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.albebex.app.customview.customotpview.OtpView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // The root is kept in this class because the base class takes only the id-mapped children.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can lead back to its binding.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for the single pending rebind; there are no bits for
                // individual variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted while storing nothing; no code in this binding
        // reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no observable is registered and no
        // field change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll that runs after the clear
            // leaves a new pending bit rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
