/*
 * Binds the question selection preview screen's view tree to typed fields. The view tree is mapped
 * into a 21-slot array, and 19 typed views from that array are handed to the abstract parent's
 * constructor. The included appbar layout is kept as a child binding. A single dirty flag is set
 * on construction and by invalidateAll and is cleared by executeBindings. No expressions are bound
 * here, so each lifecycle method mostly forwards to the appbar child.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityQuestionSelectionPreviewListBindingImpl extends ActivityQuestionSelectionPreviewListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final com.albebex.app.databinding.AppbarBinding appbarBinding;
    private final android.widget.LinearLayout rootLayout;
    // invalidation flags
    private long mDirtyFlags = -1L;
    static {
        // The size 21 covers slot 0 for the root, slot 1 for the appbar include and slots 2
        // through 20 from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // the appbar layout is included into the root at binding index 1
        sIncludes.setIncludes(0, new String[] {"appbar"}, new int[] {1}, new int[] {R.layout.appbar});
        // This map follows the list screen's up to slot 17, but here slot 18 holds
        // recycler_questions and the Preview and Continue buttons take slots 19 and 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnrExpandHeader, 2);
        sViewsWithIds.put(R.id.icImageDefault, 3);
        sViewsWithIds.put(R.id.imgSchoolLogo, 4);
        sViewsWithIds.put(R.id.lnrExpandHeaderArrow, 5);
        sViewsWithIds.put(R.id.imgHeaderArrow, 6);
        sViewsWithIds.put(R.id.rlSchoolName, 7);
        sViewsWithIds.put(R.id.lnrsname, 8);
        sViewsWithIds.put(R.id.tvSchoolName, 9);
        sViewsWithIds.put(R.id.imgSchoolName, 10);
        sViewsWithIds.put(R.id.headerListView, 11);
        sViewsWithIds.put(R.id.rlInstruction, 12);
        sViewsWithIds.put(R.id.lnr1, 13);
        sViewsWithIds.put(R.id.edtHeaderInstruction, 14);
        sViewsWithIds.put(R.id.imgInstruction, 15);
        sViewsWithIds.put(R.id.queTitle, 16);
        sViewsWithIds.put(R.id.totalmarks, 17);
        sViewsWithIds.put(R.id.recycler_questions, 18);
        sViewsWithIds.put(R.id.btnPreview, 19);
        sViewsWithIds.put(R.id.btncontinue, 20);
    }

    public ActivityQuestionSelectionPreviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the root view once into 21 slots, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionSelectionPreviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. btnPreview comes first from slot 19, and
        // tvSchoolName comes last from slot 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.EditText) bindings[14]
            , (com.albebex.app.customview.draglistview.DragListView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        this.appbarBinding = (com.albebex.app.databinding.AppbarBinding) bindings[1];
        // Ties the appbar binding to this one so both are handled together.
        setContainedBinding(this.appbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's tag from the root before this binding is stored on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first rebind happen even though nothing has changed yet.
        invalidateAll();
    }

    /**
     * Setting the flag to 1 under the lock keeps it consistent with a concurrent executeBindings.
     * The appbar child is invalidated as well.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        appbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this flag is nonzero or while the appbar child has work. Otherwise it
     * returns false.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Always returns true and keeps nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Keeps the appbar child on the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag first means a change during the child's execution sets it again instead of
     * being dropped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarBinding);
    }
}
