/*
 * Binds the teacher review-test screen by mapping 37 view slots into the typed fields declared by
 * its parent. A static table lists three includes (an app bar and two no-data layouts) and 32
 * views with ids. The public constructor has mapBindings fill an Object array, and the private
 * constructor casts each slot in the parent's parameter order. Both no-data layouts are observed
 * as local fields 0 and 1, and each sets its own bit in a dirty-flag long guarded by
 * synchronized(this). Invalidation, pending checks, lifecycle owner and execution all pass through
 * to the three child bindings in a fixed order.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.BR;
import com.albebex.app.R;

public class ActivityTeacherReviewTestBindingImpl extends ActivityTeacherReviewTestBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 slots: 0 and 1 hold the host layouts, 2 to 4 the included bindings, and 5 to 36 the
        // views with ids.
        sIncludes = new IncludedLayouts(37);
        // The host in slot 0 contains two includes, appbar stored at slot 2 and no_data_layout at
        // slot 3; the index arrays pair with the name and layout arrays by position.
        sIncludes.setIncludes(0, 
            new String[] {"appbar", "no_data_layout"},
            new int[] {2, 3},
            new int[] {R.layout.appbar, R.layout.no_data_layout});
        // A second no_data_layout, hosted in slot 1, is stored at slot 4 and becomes the
        // txtTitleStudent field.
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {4},
            new int[] {R.layout.no_data_layout});
        // Each index here must match the slot that the private constructor casts for the same
        // view, for example listStudents at 36.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedMain, 5);
        sViewsWithIds.put(R.id.img_thumb, 6);
        sViewsWithIds.put(R.id.lnr_detail, 7);
        sViewsWithIds.put(R.id.txtWorkName, 8);
        sViewsWithIds.put(R.id.workMoreMenu, 9);
        sViewsWithIds.put(R.id.txtWorkChp, 10);
        sViewsWithIds.put(R.id.txtWorkAssignDate, 11);
        sViewsWithIds.put(R.id.txtDueDate, 12);
        sViewsWithIds.put(R.id.txt_Marks, 13);
        sViewsWithIds.put(R.id.txtWorkTimeDate, 14);
        sViewsWithIds.put(R.id.txtAssignTimeResult, 15);
        sViewsWithIds.put(R.id.txtDueTimeResult, 16);
        sViewsWithIds.put(R.id.txtWorkStatus, 17);
        sViewsWithIds.put(R.id.txtWorkTime, 18);
        sViewsWithIds.put(R.id.graphImage, 19);
        sViewsWithIds.put(R.id.result, 20);
        sViewsWithIds.put(R.id.time, 21);
        sViewsWithIds.put(R.id.txtTotalStudent, 22);
        sViewsWithIds.put(R.id.txtTotalSubmission, 23);
        sViewsWithIds.put(R.id.txtSubmissionPending, 24);
        sViewsWithIds.put(R.id.vieaallStudent, 25);
        sViewsWithIds.put(R.id.txtallStudent, 26);
        sViewsWithIds.put(R.id.lineallStudent, 27);
        sViewsWithIds.put(R.id.viewLastStudent, 28);
        sViewsWithIds.put(R.id.txtLastStudent, 29);
        sViewsWithIds.put(R.id.lineLastStudent, 30);
        sViewsWithIds.put(R.id.viewTopStudent, 31);
        sViewsWithIds.put(R.id.txtTopStudent, 32);
        sViewsWithIds.put(R.id.lineTopStudent, 33);
        sViewsWithIds.put(R.id.btnGradeDivFilter, 34);
        sViewsWithIds.put(R.id.viewStudentTitle, 35);
        sViewsWithIds.put(R.id.listStudents, 36);
    }
    // views
    private final com.albebex.app.databinding.AppbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTeacherReviewTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 37-entry array in one walk of the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherReviewTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: noDataLayout from slot 3 is field 0, and
        // txtTitleStudent from slot 4 is field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        this.mboundView0 = (com.albebex.app.databinding.AppbarBinding) bindings[2];
        // The app bar is a child binding but not an observed field, so it gets no dirty bit of its
        // own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on each host view once it has been mapped.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noDataLayout);
        // Both no-data includes are registered as children so that they rebind along with this
        // binding.
        setContainedBinding(this.txtTitleStudent);
        setRootTag(root);
        // Starts with a full invalidation, so the first frame runs every child's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the rebind-all bit with no field behind it; the assignment drops
                // any bits already set.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        noDataLayout.invalidateAll();
        // Each child is invalidated in turn, so a full refresh reaches every included layout.
        txtTitleStudent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first pending source, checking this binding's flags first and
            // then the children in declaration order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (txtTitleStudent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist here, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all three children so that they observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
        txtTitleStudent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTxtTitleStudent((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.albebex.app.databinding.NoDataLayoutBinding NoDataLayout, int fieldId) {
        // Only BR._all counts; for example, a full change in noDataLayout ORs in 0x1, and if
        // txtTitleStudent follows, the flags become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTxtTitleStudent(com.albebex.app.databinding.NoDataLayoutBinding TxtTitleStudent, int fieldId) {
        // Sets bit 0x2 for txtTitleStudent, which is kept apart from noDataLayout's 0x1 so each
        // include has its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed before the children execute, so a change raised during the pass
            // is recorded again rather than lost.
            mDirtyFlags = 0;
        }
        // Children execute in the order app bar, noDataLayout, txtTitleStudent.
        executeBindingsOn(mboundView0);
        executeBindingsOn(noDataLayout);
        executeBindingsOn(txtTitleStudent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataLayout
        flag 1 (0x2L): txtTitleStudent
        flag 2 (0x4L): null
    flag mapping end*/
}
