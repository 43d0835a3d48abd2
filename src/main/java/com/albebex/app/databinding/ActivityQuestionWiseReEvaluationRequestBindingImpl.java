/*
 * Connects a 37-slot view tree, including one nested toolbar binding, to its typed parent binding
 * and keeps the two in step. The static tables tell mapBindings where each view goes. sIncludes
 * places the included appbar layout's binding at slot 21 inside the root, and sViewsWithIds maps
 * 35 view ids to the remaining slots 1 to 36. The private constructor passes slots 1 to 36 to the
 * parent in order, keeps the root LinearLayout and registers the nested binding. Invalidation,
 * pending checks, the lifecycle owner and execution each forward to that nested binding.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityQuestionWiseReEvaluationRequestBindingImpl extends ActivityQuestionWiseReEvaluationRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 matches the array size passed to mapBindings; IncludedLayouts holds entries indexed
        // by binding slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Reads as follows: inside the view at slot 0, the include tagged appbar becomes the
        // R.layout.appbar binding stored at slot 21. For that reason slot 21 is missing from the
        // id map below.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {21},
            new int[] {R.layout.appbar});
        // Ids take slots 1 to 20 and 22 to 36, skipping 21, which the include owns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAdd, 1);
        sViewsWithIds.put(R.id.btnEdit, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
        sViewsWithIds.put(R.id.btnPlay, 4);
        sViewsWithIds.put(R.id.btnPrevious, 5);
        sViewsWithIds.put(R.id.edtDescription, 6);
        sViewsWithIds.put(R.id.edtRemarks, 7);
        sViewsWithIds.put(R.id.edtStudentRemarks, 8);
        sViewsWithIds.put(R.id.errorFl, 9);
        sViewsWithIds.put(R.id.imagesList, 10);
        sViewsWithIds.put(R.id.lnrOption1, 11);
        sViewsWithIds.put(R.id.lnrOption2, 12);
        sViewsWithIds.put(R.id.lnrOption3, 13);
        sViewsWithIds.put(R.id.lnrOption4, 14);
        sViewsWithIds.put(R.id.rlAudio, 15);
        sViewsWithIds.put(R.id.rlRequest, 16);
        sViewsWithIds.put(R.id.seekbar, 17);
        sViewsWithIds.put(R.id.spinnerAnswer, 18);
        sViewsWithIds.put(R.id.spinnerError, 19);
        sViewsWithIds.put(R.id.spinnerMarks, 20);
        sViewsWithIds.put(R.id.txtCount, 22);
        sViewsWithIds.put(R.id.txtCurrentProgress, 23);
        sViewsWithIds.put(R.id.txtFileLength, 24);
        sViewsWithIds.put(R.id.txtHeader, 25);
        sViewsWithIds.put(R.id.txtOptionA, 26);
        sViewsWithIds.put(R.id.txtOptionB, 27);
        sViewsWithIds.put(R.id.txtOptionC, 28);
        sViewsWithIds.put(R.id.txtOptionD, 29);
        sViewsWithIds.put(R.id.txtQuestion, 30);
        sViewsWithIds.put(R.id.uploadedImages, 31);
        sViewsWithIds.put(R.id.webOption1, 32);
        sViewsWithIds.put(R.id.webOption2, 33);
        sViewsWithIds.put(R.id.webOption3, 34);
        sViewsWithIds.put(R.id.webOption4, 35);
        sViewsWithIds.put(R.id.webQuestion, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuestionWiseReEvaluationRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array shorter than 37 would have no slot for webQuestion at index 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionWiseReEvaluationRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order by slot, so slot 21 arrives as an
        // AppbarBinding, not a View.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.SeekBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (com.albebex.app.databinding.AppbarBinding) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.webkit.WebView) bindings[32]
            , (android.webkit.WebView) bindings[33]
            , (android.webkit.WebView) bindings[34]
            , (android.webkit.WebView) bindings[35]
            , (android.webkit.WebView) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolbarLayout as a contained binding, so the toolbar's rebind requests go
        // through this binding and it is bound together with it.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so its own views refresh on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flag is
        // 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar's LiveData observations follow the same lifecycle
        // as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
        // The toolbar runs its bindings after this binding clears its flag; the toolbar's own
        // dirty state decides whether anything changes.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
