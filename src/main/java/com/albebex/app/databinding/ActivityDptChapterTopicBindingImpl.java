/*
 * Concrete binding for activity_dpt_chapter_topic with no observed fields: it maps ten view slots,
 * passes eight named views to the parent and keeps the included appbar binding privately. Its
 * dirty mask uses a single bit, 0x1, which invalidateAll sets and executeBindings clears. A rebind
 * only runs the nested appbar binding, and lifecycle owners and invalidation are passed down to it
 * as well.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albebex.app.R;

public class ActivityDptChapterTopicBindingImpl extends ActivityDptChapterTopicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The single include sits under the root at index 0 and is stored at index 1, and the ids
        // fill indexes 2 to 9.
        sIncludes.setIncludes(0,
            new String[] {"appbar"},
            new int[] {1},
            new int[] {R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnrMain, 2);
        sViewsWithIds.put(R.id.edtCount, 3);
        sViewsWithIds.put(R.id.edtTime, 4);
        sViewsWithIds.put(R.id.chkAll, 5);
        sViewsWithIds.put(R.id.swiperefresh, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.btnGenerate, 8);
        sViewsWithIds.put(R.id.txtEmpty, 9);
    }
    @NonNull
    private final AppbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityDptChapterTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDptChapterTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no change callbacks are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (CheckBox) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ExpandableListView) bindings[7]
            , (LinearLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (AppbarBinding) bindings[1];
        // Registering the appbar as contained links its rebinds to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(
            @Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clean mask, pending work in the nested appbar still counts.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists here, so a full invalidation sets the mask to 1.
                mDirtyFlags = 1;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalRemoteUpdate,
        int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before delegating, so a change raised during the nested pass
            // sets the bit afresh.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
