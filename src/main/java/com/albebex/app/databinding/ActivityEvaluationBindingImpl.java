/*
 * Concrete binding for activity_evaluation. During construction, mapBindings walks the inflated
 * tree once and fills a 35-slot array: slot 0 is the root LinearLayout, slot 1 is the included
 * appbar binding, and slots 2 to 34 are views looked up by id. The constructor then casts each
 * slot into the matching superclass field. The only observed state is the included toolbar
 * binding, so invalidation, pending checks, lifecycle owner and execution are forwarded to it.
 * Dirty flags change only under the binding's own monitor.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityEvaluationBindingImpl extends ActivityEvaluationBinding {

    /**
     * Describes where include tags sit in the tree, so mapBindings can create nested bindings
     * instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 35 must equal the slot count passed to mapBindings. setIncludes(0, ...) says
        // the view in slot 0, the root, contains one include named appbar; its binding is built
        // from R.layout.appbar and stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1}, 
            new int[] {com.albebex.app.R.layout.appbar});
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indices start at 2 because slots 0 and 1 are already taken by the root and the include.
        // For example, R.id.webView maps to 3, and the constructor casts bindings[3] to WebView as
        // the last argument, which becomes the webView field.
        sViewsWithIds.put(R.id.drawerLayout, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.drawerBtn, 4);
        sViewsWithIds.put(R.id.btnFinalReview, 5);
        sViewsWithIds.put(R.id.clearEvaluation, 6);
        sViewsWithIds.put(R.id.drawerBtnOpen, 7);
        sViewsWithIds.put(R.id.main_paper_ll, 8);
        sViewsWithIds.put(R.id.lnr_dynamic, 9);
        sViewsWithIds.put(R.id.spinnerAnswer, 10);
        sViewsWithIds.put(R.id.spinnerMarks, 11);
        sViewsWithIds.put(R.id.errorFl, 12);
        sViewsWithIds.put(R.id.spinnerError, 13);
        sViewsWithIds.put(R.id.edtDescription, 14);
        sViewsWithIds.put(R.id.edtRemarks, 15);
        sViewsWithIds.put(R.id.edtStudentRemarks, 16);
        sViewsWithIds.put(R.id.edtTeacherReevaluationRemarks, 17);
        sViewsWithIds.put(R.id.uploadImage, 18);
        sViewsWithIds.put(R.id.imagesList, 19);
        sViewsWithIds.put(R.id.uploadAudio, 20);
        sViewsWithIds.put(R.id.rlAudio, 21);
        sViewsWithIds.put(R.id.btnPlay, 22);
        sViewsWithIds.put(R.id.seekbar, 23);
        sViewsWithIds.put(R.id.txtCurrentProgress, 24);
        sViewsWithIds.put(R.id.txtFileLength, 25);
        sViewsWithIds.put(R.id.imgClose, 26);
        sViewsWithIds.put(R.id.audioList, 27);
        sViewsWithIds.put(R.id.view_que_mark_ll, 28);
        sViewsWithIds.put(R.id.lnrEvaluatedBy, 29);
        sViewsWithIds.put(R.id.txtCreatedBy, 30);
        sViewsWithIds.put(R.id.txtTeacherName, 31);
        sViewsWithIds.put(R.id.questionList, 32);
        sViewsWithIds.put(R.id.cancel, 33);
        sViewsWithIds.put(R.id.saveNext, 34);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point the library uses for an inflated or bound view. The 35 must match the
        // size of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and reserves local field id 0 for toolbarLayout. The
        // casts follow the superclass parameter order, so each index here must agree with
        // sViewsWithIds; for example, btnFinalReview is 5 in both places.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (android.widget.SeekBar) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (com.albebex.app.databinding.AppbarBinding) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root LinearLayout after mapping. setRootTag then stores this
        // binding on the root view, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is routed through this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than OR-ing them. 0x2 is flag 1, the
                // whole-layout flag, and writing it also replaces the all-ones starting value.
                // After the constructor the flags are therefore 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding keeps its own dirty state, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is due: 0x1 after a toolbar change, 0x2 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; the toolbar binding tracks its own pending work.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Every id and value is accepted, and the method reports true each
        // time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding receives the same owner, so anything it observes follows this
        // lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Any other id is not tracked and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.albebex.app.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells ViewDataBinding that a rebind is needed. Bit 0x1 records that the
     * change came from the toolbar.
     */
    private boolean onChangeToolbarLayout(com.albebex.app.databinding.AppbarBinding ToolbarLayout, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the work runs, so a change that arrives during the pass sets
            // a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work. This layout has nothing else to bind in this
        // method.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
