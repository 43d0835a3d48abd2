/*
 * Maps the offline header option layout into typed slots and keeps its one observed include, the
 * toolbar, in step. Slot 0 is the root LinearLayout, slot 1 an inner LinearLayout, slot 2 is read
 * as a divider binding, slot 3 is the toolbar include, and slots 4 to 11 are views found by id.
 * The constructor passes the cast slots to the parent, registers the toolbar, then invalidates.
 * Dirty bits are read and written while synchronized on this. executeBindings clears them and runs
 * the toolbar's bindings.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityOfflineHeaderOptionBindingImpl extends ActivityOfflineHeaderOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots in all; the toolbar include is attached under slot 0 and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {3},
            new int[] {R.layout.appbar});
        // Each id picks a slot; for example, cbSchoolName maps to 5, and the constructor passes
        // bindings[5] as the cbSchoolName argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.albebex.app.R.id.edtCustomName, 4);
        sViewsWithIds.put(com.albebex.app.R.id.cbSchoolName, 5);
        sViewsWithIds.put(com.albebex.app.R.id.cbSchoolLogo, 6);
        sViewsWithIds.put(com.albebex.app.R.id.cbRegionalLanguage, 7);
        sViewsWithIds.put(com.albebex.app.R.id.recHeaderOptions, 8);
        sViewsWithIds.put(com.albebex.app.R.id.webView, 9);
        sViewsWithIds.put(com.albebex.app.R.id.btnHeaderPreview, 10);
        sViewsWithIds.put(com.albebex.app.R.id.btnContinue, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because slot 2 may be empty, in which case no divider binding is made.
     */
    @Nullable
    private final com.albebex.app.databinding.DividerBinding mboundView11;

    public ActivityOfflineHeaderOptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineHeaderOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the toolbar at localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.albebex.app.databinding.AppbarBinding) bindings[3]
            , (com.albebex.app.customview.Summernote) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Wraps slot 2 only when it was filled. The divider is not passed to setContainedBinding,
        // so it sets no dirty bit here.
        this.mboundView11 = bindings[2] != null ? com.albebex.app.databinding.DividerBinding.bind((android.view.View) bindings[2]) : null;
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit not tied to the toolbar and marks a full refresh. It overwrites
                // earlier bits.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the toolbar is checked after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is ignored and true is returned.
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
        // Only id 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.albebex.app.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.albebex.app.databinding.AppbarBinding ToolbarLayout, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1L) marks a toolbar change; returning true requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the toolbar runs keeps any change made during the pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
