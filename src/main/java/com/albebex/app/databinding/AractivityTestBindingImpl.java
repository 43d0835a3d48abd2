/*
 * Concrete binding for the aractivity_test layout, which also owns the binding of the included
 * appbar. The constructor maps all nine views into an array, hands them to AractivityTestBinding,
 * registers the included binding as a child, and invalidates both. After that, invalidation,
 * pending-binding checks, the lifecycle owner and binding execution are all passed on to
 * toolbarLayout. A change reported by toolbarLayout sets dirty bit 0x1 so that this binding runs
 * again.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AractivityTestBindingImpl extends AractivityTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included appbar, and 2 to 8 are the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // For the view in slot 0, the include named appbar goes into slot 1 and is inflated from
        // R.layout.appbar, so bindings[1] arrives as an AppbarBinding.
        sIncludes.setIncludes(0, new String[] {"appbar"}, new int[] {1}, new int[] {com.albebex.app.R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.albebex.app.R.id.txtAttempted, 2);
        sViewsWithIds.put(com.albebex.app.R.id.txtTimer, 3);
        sViewsWithIds.put(com.albebex.app.R.id.listView, 4);
        sViewsWithIds.put(com.albebex.app.R.id.viewPager, 5);
        sViewsWithIds.put(com.albebex.app.R.id.btnPause, 6);
        sViewsWithIds.put(com.albebex.app.R.id.labelOr, 7);
        sViewsWithIds.put(com.albebex.app.R.id.btnFinish, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AractivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AractivityTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field, the included toolbarLayout, watched as local field 0 in
        // onFieldChange. Arguments are matched by slot; for example, bindings[8] is btnFinish
        // because sViewsWithIds maps R.id.btnFinish to 8.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.albebex.app.databinding.AppbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes toolbarLayout a child of this binding so its changes reach onFieldChange.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so both are rebound together.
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
        // Reports pending work if the included binding still has some, even when this binding's
        // own bits are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.albebex.app.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.albebex.app.databinding.AppbarBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 sets flag 0x1 (toolbarLayout in the flag mapping); any other id leaves
        // the flags alone and returns false.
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's bits are cleared.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
