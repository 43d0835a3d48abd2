/*
 * Concrete binding for the chapter-detail item layout. mapBindings walks the inflated tree into
 * four slots; the constructor passes slots 1 to 3 to the superclass as two buttons and a
 * RecyclerView, and keeps slot 0, the LinearLayout root. The binding has no variables and no
 * observed fields, so the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears one dirty bit.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentChapterDetailItemBindingImpl extends FragmentChapterDetailItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings reads this id-to-slot table. Each slot number must equal the index cast for that
     * view in the private constructor, and every number must be under the array size of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout linearLayout;
    static {
        sViewsWithIds.put(R.id.addExternalFile, 1);
        sViewsWithIds.put(R.id.btnAddWorksheet, 2);
        sViewsWithIds.put(R.id.chapterdetailitemRv, 3);
    }

    public FragmentChapterDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChapterDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root so mapBindings could find it, which leaves
        // the view's tag free for other use.
        this.linearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
