/*
 * Binds the parent profile screen's layout. A static table maps view ids to slots in an object
 * array that mapBindings fills from the inflated tree, and the constructor casts those slots into
 * the parent's view fields and keeps the included appbar binding as a child. One dirty flag tracks
 * pending work: invalidateAll sets it and cascades to the child, executeBindings clears it and
 * rebinds only the child, and hasPendingBindings reports either one as pending. No layout
 * variables or observed fields exist, so setVariable and onFieldChange do no work.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.albebex.app.R;
import com.albebex.app.customview.circleImageCropper.CircleImageView;

public class ActivityParentProfileBindingImpl extends ActivityParentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 17 matches the slot count given to mapBindings: slot 0 is the root, slot 1 the
        // included appbar, and slots 2 to 16 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the view in slot 0 includes the appbar layout under the tag "appbar",
        // whose binding is placed in slot 1.
        sIncludes.setIncludes(
            0, new String[] {"appbar"}, new int[] {1}, new int[] {R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slot indexes. Each index from 2 to 16 is used once, so
        // no two ids share a slot.
        sViewsWithIds.put(R.id.profileLayout, 2);
        sViewsWithIds.put(R.id.imgMyProfile, 3);
        sViewsWithIds.put(R.id.ivCameraIcon, 4);
        sViewsWithIds.put(R.id.textInputLayoutStudentName, 5);
        sViewsWithIds.put(R.id.textInputLayoutEmailId, 6);
        // Slots 7 to 16 feed the constructor casts. Each key must find a view of the type cast at
        // its slot.
        sViewsWithIds.put(R.id.edtFirstName, 7);
        sViewsWithIds.put(R.id.imgClearFname, 8);
        sViewsWithIds.put(R.id.edtLastName, 9);
        sViewsWithIds.put(R.id.imgClearLname, 10);
        sViewsWithIds.put(R.id.edtPhoneNumber, 11);
        sViewsWithIds.put(R.id.imgChangePhoneNumber, 12);
        sViewsWithIds.put(R.id.edtPassword, 13);
        sViewsWithIds.put(R.id.imgChangePassword, 14);
        sViewsWithIds.put(R.id.btnCancel, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppbarBinding appbarBinding;

    public ActivityParentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled array before the private constructor runs.
        // The count 17 must be the highest slot plus one, or slot 16 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityParentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing. The casts follow the
        // parent constructor's parameter order, not slot order: bindings[15], keyed by
        // R.id.btnCancel, is passed first.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[15]
            , (AppCompatButton) bindings[16]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[13]
            , (AppCompatEditText) bindings[11]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (CircleImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        this.appbarBinding = (AppbarBinding) bindings[1];
        // Registers the appbar as a child so that rebinding and lifecycle calls reach it through
        // this binding.
        setContainedBinding(this.appbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings read from the root view.
        this.rootLayout.setTag(null);

        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty at creation so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag map gives 0x1 no variable, so it only marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        // Cascades the invalidate so the included appbar also rebinds on the next pass.
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flag under the lock, then checks the child outside it.
            // Either one being pending makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
            

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included appbar, so both layouts follow one lifecycle.
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the child runs. An invalidate that arrives while the child
            // binds then sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
