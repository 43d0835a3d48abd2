/*
 * Concrete binding for carrosel_item with no variables or observable fields, so its rebind cycle
 * only sets and clears a dirty flag. The constructor maps the root into a one-element array and
 * takes the TextView at index 0. It then tags the root and schedules an initial rebind.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CarroselItemBindingImpl extends CarroselItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no child needs an id mapping, so only the root is collected into slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so every bit counts as dirty; invalidateAll narrows it to bit 0, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public CarroselItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CarroselItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the text view, so slot 0 of the mapped array serves as
        // carrosselItemText.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag used to recognise the view during mapping, leaving it free for callers.
        this.carrosselItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this object's lock.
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
        // Accepts any id and returns true without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
