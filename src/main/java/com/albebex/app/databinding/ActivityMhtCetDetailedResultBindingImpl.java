/*
 * Fills the detailed-result binding by mapping the layout's views into a six-slot array and tracks
 * what needs rebinding with dirty bits. Slot 0 is the root LinearLayout and slot 1 is the included
 * app bar binding. Slots 2 to 5 are the ids listed in sViewsWithIds, and the private constructor
 * hands all of these slots to the abstract parent. The only observed local field is the included
 * app bar, so a change there marks this binding dirty, and executeBindings forwards the rebind to
 * the app bar.
 */
package com.albebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityMhtCetDetailedResultBindingImpl extends ActivityMhtCetDetailedResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the root in slot 0 includes the appbar layout, whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {R.layout.appbar});
        // Maps each id to its slot in the bindings array, and the constructor's indexes must
        // match. For example, list_strengths is put at 5 and bindings[5] becomes listStrengths.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtWeakness, 2);
        sViewsWithIds.put(R.id.list_weakness, 3);
        sViewsWithIds.put(R.id.txtStrengths, 4);
        sViewsWithIds.put(R.id.list_strengths, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // control flags for binding
    private long mDirtyFlags = -1L;

    public ActivityMhtCetDetailedResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the six-slot array described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMhtCetDetailedResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.albebex.app.databinding.AppbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included app bar binding as a child of this one.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on root, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the invalidate-all bit; bit 0x1 is reserved for app bar
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, otherwise its own views would not be refreshed.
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
        // Pending work in the included app bar also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id and value are accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar binding, matching the localFieldCount of 1 passed
                // in the constructor.
                return onChangeToolbarLayout((com.albebex.app.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.albebex.app.databinding.AppbarBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the app bar binding as a whole changed. This case sets bit 0x1 and
            // reports that a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before running, so any change made during execution sets them
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        // No views of its own are bound; executing only flushes the included app bar's bindings.
        executeBindingsOn(toolbarLayout);
    }
}
