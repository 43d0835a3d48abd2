/*
 * Implements the answer-key top-list binding. The constructor maps the layout's views into slots,
 * clears the root card's tag and marks the binding dirty so that a first binding pass is
 * scheduled. executeBindings sets no view properties, so a pass only clears the dirty flags.
 * hasPendingBindings reports true until that pass has run.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.albebex.app.R;

public class ItemAnswerKeyTopListBindingImpl extends ItemAnswerKeyTopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child that has an id to its slot in the bindings array; slot 0 is taken by the
        // root, so the child slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnrMain, 1);
        sViewsWithIds.put(R.id.txtCount, 2);
    }

    public ItemAnswerKeyTopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root card at index 0 plus the two mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAnswerKeyTopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // The root card at slot 0 doubles as the cardcnt field.
        this.cardcnt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding defines, and assigning it replaces the
                // all-ones starting value.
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
        // The flags are reset under the same lock that invalidateAll and hasPendingBindings use,
        // so a concurrent reader sees either the old value or the cleared one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
