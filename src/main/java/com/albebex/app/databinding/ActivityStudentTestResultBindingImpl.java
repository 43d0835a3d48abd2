/*
 * Creates the test result binding by mapping the inflated tree into 23 slots, casting each slot to
 * its field, and registering the two included bindings as children. Its dirty flags keep one bit
 * per observed child, 0x1 for the toolbar and 0x2 for the no-data layout, plus 0x4 as the
 * catch-all set by invalidateAll. There are no expressions of its own, so every rebind step resets
 * the flags and forwards to toolbarLayout, then to noDataLayout. Construction ends in
 * invalidateAll, so a rebind is requested straight away.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.albebex.app.R;

public class ActivityStudentTestResultBindingImpl extends ActivityStudentTestResultBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 are the included appbar and no_data_layout bindings,
        // and slots 3 to 22 are the twenty id views below. The 23 here must match the count given
        // to mapBindings.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"appbar","no_data_layout"},
            new int[] {1,2},
            new int[] {R.layout.appbar,R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badges, 3);
        sViewsWithIds.put(R.id.badgestitle, 4);
        sViewsWithIds.put(R.id.totalmarks, 5);
        sViewsWithIds.put(R.id.txtResult, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.pieChartResult, 8);
        sViewsWithIds.put(R.id.loutMarks, 9);
        sViewsWithIds.put(R.id.correct, 10);
        sViewsWithIds.put(R.id.slace, 11);
        sViewsWithIds.put(R.id.total, 12);
        sViewsWithIds.put(R.id.lblMarks, 13);
        sViewsWithIds.put(R.id.lblRoundOff, 14);
        sViewsWithIds.put(R.id.txtCorrectAnswer, 15);
        sViewsWithIds.put(R.id.txtWrongAnswer, 16);
        sViewsWithIds.put(R.id.txtSkipped, 17);
        sViewsWithIds.put(R.id.btnViewAnswerKey, 18);
        sViewsWithIds.put(R.id.btnDetailedAnalysis, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.txtFocusAreas, 21);
        sViewsWithIds.put(R.id.rcyFocusAreas, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentTestResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots from the two tables above. For example,
        // R.id.btnDetailedAnalysis is put in slot 19 and comes out as btnDetailedAnalysis.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityStudentTestResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares the two observed local fields. The arguments follow the parent's
        // alphabetical field order, so slot numbers jump, as with bindings[19] and then
        // bindings[18] for the two buttons.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.albebex.app.databinding.AppbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0, the root LinearLayout, is kept privately and is not exposed by the parent class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registration order differs from the toolbar-first order used in invalidation and
        // execution; each child is still handled once.
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, then invalidates both children before requesting a rebind.
                // From then on, hasPendingBindings reports true until executeBindings clears the
                // flags.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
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
        // Checked only when this binding's own flags are clear, and the toolbar is asked before
        // the no-data layout.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the two observed fields: 0 is toolbarLayout and 1 is noDataLayout. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.albebex.app.databinding.AppbarBinding) object, fieldId);
            case 1 :
                return onChangeNoDataLayout((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.albebex.app.databinding.AppbarBinding ToolbarLayout, int fieldId) {
        // Field id 0 sets bit 0x1 and counts as handled. For example, from clear flags, one such
        // call leaves them at 0x1, so hasPendingBindings returns true until executeBindings runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.albebex.app.databinding.NoDataLayoutBinding NoDataLayout, int fieldId) {
        // The same rule applies to the no-data layout with bit 0x2; if both children fire, the
        // flags become 0x3.
        if (fieldId == 0) {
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
            // The flags are cleared first, so a child change raised during execution sets its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): NoDataLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
