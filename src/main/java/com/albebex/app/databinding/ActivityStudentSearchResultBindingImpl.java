/*
 * Fills in the search result binding by mapping the inflated view tree into a seven-slot array and
 * casting each slot to its field. It has no variables or expressions of its own. Its dirty flags
 * only track the nested no-result binding, so invalidation, pending checks, the lifecycle owner
 * and binding execution are all forwarded to that child. Construction ends with invalidateAll, so
 * a rebind is requested straight away.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.albebex.app.R;

public class ActivityStudentSearchResultBindingImpl extends ActivityStudentSearchResultBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 holds the included no_search_result binding, and slots 2 to 6
        // hold the id views listed below. The 7 here must match the count passed to mapBindings.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"no_search_result"},
            new int[] {1},
            new int[] {R.layout.no_search_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 2);
        sViewsWithIds.put(R.id.edtSearchResult, 3);
        sViewsWithIds.put(R.id.imgClear, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the array that the private constructor unpacks.
        // For example, R.id.imgClear lands in slot 4 and becomes imgClear.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStudentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.albebex.app.databinding.NoSearchResultBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so that it rebinds along with this one.
        setContainedBinding(this.txtNoRecordFound);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit in the mapping below. The child is invalidated too,
                // because executeBindings has nothing of its own to refresh.
                mDirtyFlags = 0x2L;
        }
        txtNoRecordFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any of this binding's own flags is set, and otherwise asks
            // the nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (txtNoRecordFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding uses the same owner as this one.
        txtNoRecordFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding, which matches the count of 1 given to the
        // superclass. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTxtNoRecordFound((com.albebex.app.databinding.NoSearchResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtNoRecordFound(com.albebex.app.databinding.NoSearchResultBinding TxtNoRecordFound, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled. Any other id leaves the
        // flags alone.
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
            // The flags are cleared before the child runs, so a change signalled while it runs
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(txtNoRecordFound);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtNoRecordFound
        flag 1 (0x2L): null
    flag mapping end*/
}
