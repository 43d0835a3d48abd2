/*
 * Builds the binding for the worksheet question list layout. A static table assigns 17 view ids to
 * slots 1–17 of an 18-entry array, slot 0 holds the root, and the private constructor casts every
 * slot to the type its parent field expects. There are no included layouts. After construction a
 * dirty-flag word guarded by this object's monitor drives rebinding: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without writing
 * to any view.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityWorksheetQuestionListBindingImpl extends ActivityWorksheetQuestionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so only view ids need mapping.
        sIncludes = null;
        // Each value is the array slot for that id. Slots run from 1 to 17 with no two ids sharing
        // one, and the constructor reads them in the same order; for example, btnPreview lands in
        // slot 3 and is cast to AppCompatButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addnew, 1);
        sViewsWithIds.put(R.id.addnew_ll, 2);
        sViewsWithIds.put(R.id.btnPreview, 3);
        sViewsWithIds.put(R.id.btncontinue, 4);
        sViewsWithIds.put(R.id.edtHeaderInstruction, 5);
        sViewsWithIds.put(R.id.header_list_view, 6);
        sViewsWithIds.put(R.id.imgInstruction, 7);
        sViewsWithIds.put(R.id.imgSchoolName, 8);
        sViewsWithIds.put(R.id.list_questions, 9);
        sViewsWithIds.put(R.id.lnr1, 10);
        sViewsWithIds.put(R.id.lnrsname, 11);
        sViewsWithIds.put(R.id.qtext, 12);
        sViewsWithIds.put(R.id.que_title, 13);
        sViewsWithIds.put(R.id.rlInstruction, 14);
        sViewsWithIds.put(R.id.rlSchoolName, 15);
        sViewsWithIds.put(R.id.totalmarks, 16);
        sViewsWithIds.put(R.id.tvSchoolName, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorksheetQuestionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: the root plus the 17 mapped views. Growing the table without raising
        // this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWorksheetQuestionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 comes first, then the views in the parent constructor's
        // order. Each cast must match the type in the layout or a ClassCastException is thrown;
        // slot 6 is the app's own DragListView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.albebex.app.customview.draglistview.DragListView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after the view is held in its field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 replaces whatever bits were set before.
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
        // Every id is accepted without storing the variable.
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
            // The flag is zeroed under the lock so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
