/*
 * Concrete binding for the worksheet evaluation layout. It maps the root, the included app bar and
 * two id views into slots, then observes the app bar binding as its one local field. mDirtyFlags
 * holds two bits: 0x1 is set when toolbarLayout reports a whole-object change, and 0x2 is set by
 * invalidateAll. Invalidation, pending checks, the lifecycle owner and rebinding are each passed
 * on to the child, so it keeps pace with this binding.
 */
package com.albebex.app.databinding;

import android.view.View;

import com.albebex.app.R;

public class ActivityWorksheetEvaluationBindingImpl extends ActivityWorksheetEvaluationBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the bindings array. The root in slot 0 holds one include, tagged
        // appbar, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id views take slots 2 and 3, after the include, matching the casts below.
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorksheetEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWorksheetEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. toolbarLayout is tracked as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.albebex.app.databinding.AppbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the app bar binding as a child, so it is rebound along with this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both stay pending until the next rebind.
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
        // Pending work in the app bar binding counts as pending here, even when this binding's own
        // flags are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is set on the included binding as well, so both follow the same
        // owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is toolbarLayout, the only field tracked; any other id returns
                // false.
                return onChangeToolbarLayout(((com.albebex.app.databinding.AppbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(AppbarBinding ToolbarLayout, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked case: with 0x2 still set from invalidateAll, a change in the child
                    // makes the flags 0x2 | 0x1 = 0x3. executeBindings clears both bits at once.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, so a change the child raises while rebinding sets a new bit
        // instead of being lost.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
