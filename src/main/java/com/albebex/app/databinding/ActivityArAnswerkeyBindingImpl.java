/*
 * Concrete answer-key binding that wires one click listener onto three answer text views and
 * drives the included appbar binding. Construction maps the tree into eight slots, casts them into
 * the base-class fields, registers the appbar as a contained binding and invalidates everything.
 * mDirtyFlags uses bit 0x1 for a listener change and bit 0x2 for a full invalidation. setListener
 * and invalidateAll raise these bits under the object's lock, and executeBindings consumes both
 * before delegating to the appbar binding.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;
import com.albebex.app.BR;

public class ActivityArAnswerkeyBindingImpl extends ActivityArAnswerkeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 8: index 0 is the root, 1 is the appbar include, and 2 to 7 are the id-mapped
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at index 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listAnswer, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.txtEmptyAns, 4);
        sViewsWithIds.put(R.id.txtRightAnswer, 5);
        sViewsWithIds.put(R.id.txtSkipAnswer, 6);
        sViewsWithIds.put(R.id.txtWrongAnswer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityArAnswerkeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityArAnswerkeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.albebex.app.databinding.AppbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must come after super so that included is already assigned; from here on, this binding
        // is the appbar binding's container.
        setContainedBinding(this.included);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Propagated so the appbar also rebuilds on the next pass.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the appbar counts as pending here too.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than BR.listener is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the listener property changed.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. After setListener the flags hold 0x1, after invalidateAll
        // they hold 0x2, and either one makes flags & 0x3 non-zero, so the listener is reapplied.
        // txtEmptyAns never receives it here, and a null listener is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.txtRightAnswer.setOnClickListener(mListener);
            this.txtWrongAnswer.setOnClickListener(mListener);
            this.txtSkipAnswer.setOnClickListener(mListener);
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
