/*
 * Binds the favourites screen layout: it gathers the layout's views into the fields of
 * FragmentFavouriteBinding and keeps one nested no_data_layout binding in step with it.
 * mDirtyFlags records pending work, and it is always read and written inside synchronized (this).
 * The constructor marks everything dirty. Since no variables are held, executeBindings only clears
 * the flags and forwards the pass to the nested binding.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albebex.app.R;

public class FragmentFavouriteBindingImpl extends FragmentFavouriteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a binding stays pending until the first executeBindings. Bit
     * 0x1 means the nested binding changed and 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mboundView0;
    private final RelativeLayout mboundView1;

    static {
        // Seven slots in the bindings array: the root at 0, the RelativeLayout at 1, the nested
        // layout's binding at 2 and the id-mapped views at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                1,
                new String[]{"no_data_layout"},
                new int[]{2},
                new int[]{R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot. For example, R.id.swiperefresh lands in slot 5 and the
        // constructor then casts it to SwipeRefreshLayout.
        sViewsWithIds.put(R.id.titleback, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.swiperefresh, 5);
        sViewsWithIds.put(R.id.listFavourite, 6);
    }

    public FragmentFavouriteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentFavouriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single case, id 0, handled in
        // onFieldChange.
        super(bindingComponent, root, 1, (CardView) bindings[4], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (LinearLayout) bindings[3], (NoDataLayoutBinding) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the nested one, so the nested binding's rebinds are
        // driven from here.
        setContainedBinding(this.txtEmptyList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so hasPendingBindings stays true until both
        // have run.
        txtEmptyList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (txtEmptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        txtEmptyList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTxtEmptyList((NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTxtEmptyList(NoDataLayoutBinding TxtEmptyList, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(txtEmptyList);
    }
}
