/*
 * Binds the payment success layout. mapBindings fills eleven slots: the root LinearLayout at 0,
 * the included appbar binding at 1, and the text views and button at 2 to 10. The constructor
 * passes them to the parent in its parameter order. The binding observes one local field, the
 * appbar, so it keeps two dirty flags: 0x1 for when the appbar reports that all its fields
 * changed, and 0x2 for a full invalidate. executeBindings clears both flags and rebinds only the
 * appbar.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.albebex.app.BR;
import com.albebex.app.R;

public class ActivityPaymentSuccessBindingImpl extends ActivityPaymentSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 11 matches the count passed to mapBindings, and slot 1 is held for the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0, new String[] {"appbar"}, new int[] {1}, new int[] {R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        // Titles and values alternate from slot 2 to slot 9. The constructor picks them out of
        // order, for example passing bindings[4] as titleCourse.
        sViewsWithIds.put(R.id.titleOrderId, 2);
        sViewsWithIds.put(R.id.txtOrderId, 3);
        sViewsWithIds.put(R.id.titleCourse, 4);
        sViewsWithIds.put(R.id.txtCourse, 5);
        sViewsWithIds.put(R.id.titleOrderAmount, 6);
        sViewsWithIds.put(R.id.txtOrderAmount, 7);
        sViewsWithIds.put(R.id.titleOrderDate, 8);
        sViewsWithIds.put(R.id.txtOrderDate, 9);
        sViewsWithIds.put(R.id.btnStartLearning, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityPaymentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field id, 0, which onFieldChange routes to
        // the appbar handler. The slots are reordered to fit the parameters: bindings[10] goes
        // first as btnStartLearning, and bindings[1] goes sixth as toolbarLayout.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppbarBinding) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Uses toolbarLayout, which the super call has just assigned, to register the appbar as a
        // child binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag map, 0x2 is the invalidate-all flag; 0x1 is kept for appbar
                // changes.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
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
        // Gives the included appbar the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is toolbarLayout, the only observed field.
                return onChangeToolbarLayout((AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(AppbarBinding ToolbarLayout, int fieldId) {
        // Only BR._all, which means every field of the appbar changed, marks this binding dirty.
        // Any other id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The flag is ORed in so that a pending 0x2 is kept: 0x2 | 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both flags at once before the child is rebound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
