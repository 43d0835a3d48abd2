/*
 * Wires the views of a layout with twelve tracked slots into its typed parent binding. The static
 * block maps eleven view ids to array slots 1 to 11, and mapBindings fills a twelve-slot array
 * from the root using that map. The private constructor then passes each slot to the parent
 * constructor in the parent's parameter order, with the root RelativeLayout taken from slot 0.
 * Rebind bookkeeping runs through mDirtyFlags only, as no variables are bound.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityPreviewOfflineQuestionPaperBindingImpl extends ActivityPreviewOfflineQuestionPaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an android id with the array slot where mapBindings stores that view.
        // Slot 0 is kept for the root, so the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_change_question, 1);
        sViewsWithIds.put(R.id.btn_download, 2);
        sViewsWithIds.put(R.id.btn_edit_date, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
        sViewsWithIds.put(R.id.btnUploadEntireAnsSheet, 5);
        sViewsWithIds.put(R.id.btnUploadPerAnsSheet, 6);
        sViewsWithIds.put(R.id.imgMenu, 7);
        sViewsWithIds.put(R.id.lnr_bottom, 8);
        sViewsWithIds.put(R.id.pdf_web_view, 9);
        sViewsWithIds.put(R.id.routToolbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views

    public ActivityPreviewOfflineQuestionPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must exceed the highest slot used, 11, or mapBindings would have no room for the
        // toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewOfflineQuestionPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order has to match the parent constructor's parameter order, so slot 0, the
        // root, goes in tenth place, not first.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.webkit.WebView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // rootViewQuestion is the slot 0 view; its layout tag is cleared once it has been mapped.
        this.rootViewQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 marks the single rebind flag; requestRebind then schedules
                // executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
