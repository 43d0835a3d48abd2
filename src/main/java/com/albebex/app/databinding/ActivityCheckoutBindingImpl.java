/*
 * Concrete binding for the checkout layout: a LinearLayout root plus twelve views found by id. The
 * static table gives each id a fixed slot from 1 to 12. The public constructor collects the tree
 * into a 13-slot array, and the private constructor casts each slot to its view type and hands
 * them to the base class in field order. Construction ends by marking the binding dirty and
 * requesting a rebind. executeBindings only clears that flag, so no view contents are set here.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 are the indexes the private constructor casts, and slot 0 is kept for the
        // root. Adding a view means adding an id here, raising the count in the public constructor
        // and adding an argument there.
        sViewsWithIds.put(R.id.couponApply, 1);
        sViewsWithIds.put(R.id.edtPromocode, 2);
        sViewsWithIds.put(R.id.imgBundleThumb, 3);
        sViewsWithIds.put(R.id.imgSubjectThumb, 4);
        sViewsWithIds.put(R.id.txtCarttotal, 5);
        sViewsWithIds.put(R.id.txtCategory, 6);
        sViewsWithIds.put(R.id.txtFinalamount, 7);
        sViewsWithIds.put(R.id.txtProceed, 8);
        sViewsWithIds.put(R.id.txtPromocode, 9);
        sViewsWithIds.put(R.id.txtPromocodeText, 10);
        sViewsWithIds.put(R.id.txtSubname, 11);
        sViewsWithIds.put(R.id.txtTotalamount, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = the root plus twelve id'd views, one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // The root is not among the public fields, so only this class holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The rebind is scheduled rather than run here; until it runs, hasPendingBindings returns
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 in place of the all-ones starting value; executeBindings resets the
                // flag to 0.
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
            // True for any id; nothing is stored.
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
            // Reading and zeroing inside one lock keeps an invalidate from another thread from
            // being lost between the two steps.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
