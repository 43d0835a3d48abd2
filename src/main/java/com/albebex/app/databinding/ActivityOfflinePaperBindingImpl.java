/*
 * Fills the offline paper binding from an inflated view tree. This layout has no includes and no
 * observed fields, so a pass only clears the dirty flags. Slot 0 is the root RelativeLayout, and
 * slots 1 to 10 are views found by the id table. The constructor invalidates once, and afterwards
 * the flags stay clear unless invalidateAll is called again.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityOfflinePaperBindingImpl extends ActivityOfflinePaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only collects the root and the views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each key must equal an id in the layout for its slot to be filled.
        sViewsWithIds.put(R.id.routToolbar, 1);
        sViewsWithIds.put(com.albebex.app.R.id.toolbar, 2);
        sViewsWithIds.put(com.albebex.app.R.id.pdfWebView, 3);
        sViewsWithIds.put(R.id.lnr_bottom, 4);
        sViewsWithIds.put(R.id.lnrUpload, 5);
        sViewsWithIds.put(com.albebex.app.R.id.btnUploadEntire, 6);
        sViewsWithIds.put(com.albebex.app.R.id.btnUploadOne, 7);
        sViewsWithIds.put(com.albebex.app.R.id.btnCancel, 8);
        sViewsWithIds.put(com.albebex.app.R.id.btnUpload, 9);
        sViewsWithIds.put(com.albebex.app.R.id.btnReUpload, 10);
    }

    public ActivityOfflinePaperBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates an 11-entry array: slot 0 for the root and slots 1 to 10 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOfflinePaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slot 0, the root, becomes rootViewQuestion.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tag that identified the root during mapping.
        this.rootViewQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no includes, 0x1L is the only flag and it means a full refresh.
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
        // No variables are declared; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because nothing is bound to expressions.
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
