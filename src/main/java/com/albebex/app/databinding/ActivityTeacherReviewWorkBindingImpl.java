/*
 * Binds the teacher review-work screen to typed view fields. A static table maps 22 view ids to
 * slots 1–10 and 12–23 of a 24-entry array, and one included layout fills slot 11. The constructor
 * casts each slot into the matching field of the abstract parent. Binding state is one dirty-flag
 * word guarded by this object's monitor: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. Each of these steps also forwards to
 * the included no-data binding, so the child is invalidated and rebound with this one and gets the
 * same lifecycle owner.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityTeacherReviewWorkBindingImpl extends ActivityTeacherReviewWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 covers the root at slot 0, the include at slot 11 and the 22 id-mapped
        // views; it must equal the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include sits under the root at index 0: its tag no_data_layout goes into slot 11 and
        // is inflated from R.layout.no_data_layout, which is why slot 11 is absent from
        // sViewsWithIds below.
        sIncludes.setIncludes(0, 
            new String[] {"no_data_layout"},
            new int[] {11},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBorderPreview, 1);
        sViewsWithIds.put(R.id.btnEditDueDate, 2);
        sViewsWithIds.put(R.id.btnGradeDivFilter, 3);
        sViewsWithIds.put(R.id.btnPreview, 4);
        sViewsWithIds.put(R.id.img_thumb, 5);
        sViewsWithIds.put(R.id.listStudents, 6);
        sViewsWithIds.put(R.id.lnrDetail, 7);
        sViewsWithIds.put(R.id.lnrSingleButton, 8);
        sViewsWithIds.put(R.id.lnrTwoButton, 9);
        sViewsWithIds.put(R.id.nestedMain, 10);
        sViewsWithIds.put(R.id.txt_assign_chapters, 12);
        sViewsWithIds.put(R.id.txt_assign_date, 13);
        sViewsWithIds.put(R.id.txt_class, 14);
        sViewsWithIds.put(R.id.txt_due_date, 15);
        sViewsWithIds.put(R.id.txt_name, 16);
        sViewsWithIds.put(R.id.txt_status, 17);
        sViewsWithIds.put(R.id.txtStdStatusLabel, 18);
        sViewsWithIds.put(R.id.txt_subject_name, 19);
        sViewsWithIds.put(R.id.txtSubmissionPending, 20);
        sViewsWithIds.put(R.id.txtTotalStudent, 21);
        sViewsWithIds.put(R.id.txtTotalSubmission, 22);
        sViewsWithIds.put(R.id.workMoreMenu, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeacherReviewWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 24-slot array that the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherReviewWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so there is nothing for onFieldChange to
        // react to. Each cast must match the view type declared in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is cleared once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        // Registering the included binding as a child lets rebinding of this object reach it.
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        // Setting the dirty flag makes the first pass perform a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included layout is invalidated outside the lock, after this binding's own flag is
        // set.
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout also counts, so the result is true if either
        // binding has queued work.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a concurrent invalidateAll is
            // either consumed now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included binding is rebound, so this pass just delegates to it.
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
