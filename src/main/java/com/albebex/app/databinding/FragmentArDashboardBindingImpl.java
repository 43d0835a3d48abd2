/*
 * Builds the concrete binding for fragment_ar_dashboard, whose root is a ScrollView. mapBindings
 * walks the inflated tree once and fills a four-slot array, and the constructor casts each slot to
 * the type its superclass field expects. With no variables in the layout, the dirty flag only
 * records whether a rebind is pending, set by invalidateAll and cleared by executeBindings.
 */
package com.albebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentArDashboardBindingImpl extends FragmentArDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so the highest slot, 3, gives the array size 4 used in the
     * public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtBrowse_course, 1);
        sViewsWithIds.put(R.id.imgArscan, 2);
        sViewsWithIds.put(R.id.frm_how_to_scan, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentArDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentArDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 3, frm_how_to_scan, comes first
        // and slot 1 comes last. A slot holding a view of another type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 holds the layout root, which here must be a ScrollView for the cast to hold.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after the super call, so mDirtyFlags holds all ones here;
        // invalidateAll narrows it to 1 and asks for the first rebind.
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
        // Clearing the flag is the whole rebind, since no expressions are bound to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffFFFFffffFFFFL;
}
