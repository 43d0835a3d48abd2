/*
 * Concrete binding for the class-performance layout that also owns a nested binding for an
 * included no_class_performance layout. mapBindings walks the tree into 40 slots: slot 0 is the
 * FrameLayout root, slot 1 is the LinearLayout that holds the include, slot 2 is the included
 * binding, and slots 3 to 39 are the views with ids. The private constructor casts these and
 * passes them to the superclass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included binding, so it rebinds, reports pending work and
 * follows the lifecycle together with this one.
 */
package com.albebex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.albebex.app.R;

public class FragmentClassPerformanceBindingImpl extends FragmentClassPerformanceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Size 40 is the full slot count and must equal the count given to mapBindings.
        // setIncludes records that the view in slot 1 holds one include of no_class_performance,
        // whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, new String[]{"no_class_performance"}, new int[]{2}, new int[]{R.layout.no_class_performance});
        // Id-to-slot table for the views with ids. Numbering starts at 3 because slots 0 to 2 hold
        // the root, the include's parent and the include. Each number must match the index cast
        // for that view in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleback, 3);
        sViewsWithIds.put(R.id.class_performance_card_view, 4);
        sViewsWithIds.put(R.id.nestedMain, 5);
        sViewsWithIds.put(R.id.btnCategoryEdit, 6);
        sViewsWithIds.put(R.id.selectClassRv, 7);
        sViewsWithIds.put(R.id.subjectSpinner, 8);
        sViewsWithIds.put(R.id.subjectDropDown, 9);
        sViewsWithIds.put(R.id.textGroup, 10);
        sViewsWithIds.put(R.id.groupSpinnerLayout, 11);
        sViewsWithIds.put(R.id.groupSpinner, 12);
        sViewsWithIds.put(R.id.groupDropDown, 13);
        sViewsWithIds.put(R.id.imgAssignIcon, 14);
        sViewsWithIds.put(R.id.txtTestAssigned, 15);
        sViewsWithIds.put(R.id.txtTextTitle, 16);
        sViewsWithIds.put(R.id.imgAvgIcon, 17);
        sViewsWithIds.put(R.id.txtAvgResult, 18);
        sViewsWithIds.put(R.id.txtAvgTextTitle, 19);
        sViewsWithIds.put(R.id.txtSubjectWeakness, 20);
        sViewsWithIds.put(R.id.listSubjectWeakness, 21);
        sViewsWithIds.put(R.id.txtSubjectStrength, 22);
        sViewsWithIds.put(R.id.listSubjectStrengths, 23);
        sViewsWithIds.put(R.id.textChartSummary, 24);
        sViewsWithIds.put(R.id.layChart, 25);
        sViewsWithIds.put(R.id.chart, 26);
        sViewsWithIds.put(R.id.viewLastStudent, 27);
        sViewsWithIds.put(R.id.txtLastStudent, 28);
        sViewsWithIds.put(R.id.lineLastStudent, 29);
        sViewsWithIds.put(R.id.viewTopStudent, 30);
        sViewsWithIds.put(R.id.txtTopStudent, 31);
        sViewsWithIds.put(R.id.lineTopStudent, 32);
        sViewsWithIds.put(R.id.viewStudentTitle, 33);
        sViewsWithIds.put(R.id.listStudentsClassPerformance, 34);
        sViewsWithIds.put(R.id.lnrNoData, 35);
        sViewsWithIds.put(R.id.imgNoData, 36);
        sViewsWithIds.put(R.id.txtNoDataTitle, 37);
        sViewsWithIds.put(R.id.downloadReport, 38);
        sViewsWithIds.put(R.id.btnStudentList, 39);
    }

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout linearLayout;
    // bit 0: the included txtClassData changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentClassPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private FragmentClassPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot used by the included binding. The casts
        // follow the superclass's parameter order, not slot order. For example, the first
        // argument, btnCategoryEdit, is bindings[6] because R.id.btnCategoryEdit was put at 6.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[6]
                , (AppCompatButton) bindings[39]
                , (BarChart) bindings[26]
                , (CardView) bindings[4]
                , (AppCompatButton) bindings[38]
                , (AppCompatImageView) bindings[13]
                , (AppCompatSpinner) bindings[12]
                , (LinearLayout) bindings[11]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[36]
                , (LinearLayout) bindings[25]
                , (View) bindings[29]
                , (View) bindings[32]
                , (RecyclerView) bindings[34]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[21]
                , (LinearLayout) bindings[35]
                , (NestedScrollView) bindings[5]
                , (RecyclerView) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (AppCompatSpinner) bindings[8]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[10]
                , (LinearLayout) bindings[3]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (NoClassPerformanceBinding) bindings[2]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[37]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[31]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[30]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Makes this binding the container of the included one, so a rebind that the included
        // binding requests is routed through this binding.
        setContainedBinding(txtClassData);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so the next pass rebinds it and not just this
        // binding.
        txtClassData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (txtClassData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        txtClassData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTxtClassData((NoClassPerformanceBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTxtClassData(NoClassPerformanceBinding TxtClassData, int fieldId) {
        // Field id 0 sets bit 0 and returns true, which tells the library to schedule a rebind.
        // Any other field id returns false and changes nothing. Example: a change with fieldId 0
        // while mDirtyFlags is 0 leaves it at 1.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the included binding runs. A change that
            // arrives during that run therefore sets its bit anew instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, as part of this pass.
        executeBindingsOn(txtClassData);
    }
}
