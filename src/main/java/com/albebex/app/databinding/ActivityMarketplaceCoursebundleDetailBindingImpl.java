/*
 * Concrete binding for the course bundle detail layout, with one included no-data layout as its
 * only child binding. The constructor has mapBindings fill an 18-slot array, hands the slots to
 * the abstract parent in field-name order, registers the include and invalidates everything to
 * schedule the first bind. A change reported by the include sets bit 0x1, a full invalidation sets
 * 0x2, and executeBindings clears the mask and forwards to the include; the sixteen id-bearing
 * views are located but never written here.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.albebex.app.R;

public class ActivityMarketplaceCoursebundleDetailBindingImpl extends ActivityMarketplaceCoursebundleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 the no-data include, 2 to 17 the sixteen id-bearing views
        // below; a new view needs a new entry and a larger count both here and in the
        // constructor's mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"no_data_layout"},
            new int[] {1},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot a view lands in; R.id.actual_price_bundle maps to 7, so the
        // constructor reads actualPriceBundle from bindings[7].
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.lnr_main, 3);
        sViewsWithIds.put(R.id.subName_bundle, 4);
        sViewsWithIds.put(R.id.txt_boardLevel_bundle, 5);
        sViewsWithIds.put(R.id.final_price_bundle, 6);
        sViewsWithIds.put(R.id.actual_price_bundle, 7);
        sViewsWithIds.put(R.id.txt_limited_offer_bundle, 8);
        sViewsWithIds.put(R.id.txt_desc_label, 9);
        sViewsWithIds.put(R.id.detail, 10);
        sViewsWithIds.put(R.id.txt_valid_time_bundle, 11);
        sViewsWithIds.put(R.id.sdcardUsbAvailable, 12);
        sViewsWithIds.put(R.id.txtcustomfield1, 13);
        sViewsWithIds.put(R.id.txtcustomfield2, 14);
        sViewsWithIds.put(R.id.list_subject_combo, 15);
        sViewsWithIds.put(R.id.trynow, 16);
        sViewsWithIds.put(R.id.btnBuyNow, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMarketplaceCoursebundleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMarketplaceCoursebundleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the include is observed, as local field 0. Arguments follow
        // the parent's alphabetical parameter order, which is why slot numbers jump around;
        // btnBuyNow comes second but reads slot 17.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding against
        // the root so a later bind can find it.
        this.mboundView0.setTag(null);
        // Runs only after super has stored the include in its final field.
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With the single field bit at 0x1, a full invalidation uses the next bit, 0x2.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, because executeBindings only forwards to it.
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first, then the include, so pending work in the child also
            // counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no layout variables, so nothing is stored; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the no-data include; any other id
                // reports no change.
                return onChangeNoDataLayout((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.albebex.app.databinding.NoDataLayoutBinding NoDataLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include rebinds, so a change arriving meanwhile sets a fresh bit
            // and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
