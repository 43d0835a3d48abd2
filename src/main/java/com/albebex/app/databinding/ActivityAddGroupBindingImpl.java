/*
 * Concrete binding for activity_add_group. mapBindings fills fifteen slots from the inflated tree;
 * the constructor passes fourteen of them to the parent's fields and keeps the root LinearLayout.
 * Both includes, toolbarLayout and txtNoDataAvilable, are public, observed and contained, so each
 * change callback sets its own bit of mDirtyFlags. The layout has no variables, so a rebind clears
 * the flags and runs the two child bindings.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityAddGroupBindingImpl extends ActivityAddGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout with the appbar include at slot 2. Slot 1,
        // txtNoDataLayout, holds the no_data_layout include at slot 3. Slots 4 to 14 are views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {2},
            new int[] {R.layout.appbar});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnrAddGroupList, 4);
        sViewsWithIds.put(R.id.lnrSelectedGrade, 5);
        sViewsWithIds.put(R.id.txtSelectedGrade, 6);
        sViewsWithIds.put(R.id.txtSprtBy, 7);
        sViewsWithIds.put(R.id.txtSelectAll, 8);
        sViewsWithIds.put(R.id.imgSelectAll, 9);
        sViewsWithIds.put(R.id.lnrStudentList, 10);
        sViewsWithIds.put(R.id.swipeStudentListLayout, 11);
        sViewsWithIds.put(R.id.rcyStudentList, 12);
        sViewsWithIds.put(R.id.lnrNewGroup, 13);
        sViewsWithIds.put(R.id.btnCreateNewGroup, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 15 entries, indices 0 to 14, and the constructor below reads every one of
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: toolbarLayout is localFieldId 0 and
        // txtNoDataAvilable is 1, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.albebex.app.databinding.AppbarBinding) bindings[2]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.txtNoDataAvilable);
        // The root and txtNoDataLayout have their tags reset to null once mapped.
        this.txtNoDataLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the one flag with no field behind it, so after this mDirtyFlags
                // is exactly 0x4 and hasPendingBindings reports true.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        txtNoDataAvilable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either include also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (txtNoDataAvilable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are read; any id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        txtNoDataAvilable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.albebex.app.databinding.AppbarBinding) object, fieldId);
            case 1 :
                return onChangeTxtNoDataAvilable((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.albebex.app.databinding.AppbarBinding ToolbarLayout, int fieldId) {
        // fieldId 0 ORs in bit 0 (0x1); after an invalidateAll, 0x4 becomes 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTxtNoDataAvilable(com.albebex.app.databinding.NoDataLayoutBinding TxtNoDataAvilable, int fieldId) {
        // fieldId 0 ORs in bit 1 (0x2); 0x4 becomes 0x6, or 0x7 if the toolbar has also changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared at once, before the children rebind, so a change that lands
            // during their run sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(txtNoDataAvilable);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): txtNoDataAvilable
        flag 2 (0x4L): null
    flag mapping end*/
}
