/*
 * Builds the concrete binding for the assessment result layout: one walk over the inflated tree
 * fills a 64-slot array, and the constructor casts each slot into the matching field of the
 * abstract parent. The layout declares no binding expressions of its own, so its only live state
 * is mDirtyFlags plus the nested no-data binding. That nested binding is registered as the one
 * observed field, and invalidation, the lifecycle owner and execution are all forwarded to it. A
 * change reported by the nested binding sets a dirty bit and the base class schedules a rebind;
 * executeBindings then clears the bits and lets the nested binding run its own work.
 */
package com.albebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentStudentAssessmentResultBindingImpl extends FragmentStudentAssessmentResultBinding {

    /**
     * Records which slot holds an include. Slot 1, the topstudentll container, includes
     * no_data_layout, and the binding created for that include is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 64 is the total slot count. Slot 0 is the root, 1 the include's container, 2 the
        // included binding, and 3 to 63 the views listed in sViewsWithIds. It must equal the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {2},
            new int[] {com.albebex.app.R.layout.no_data_layout});
        // Maps view resource ids to array slots so the tree walk knows where to place each
        // id-bearing view. For example, the view with id btnDownloadTeacherReport lands in slot 63
        // and is later cast to AppCompatButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedMain, 3);
        sViewsWithIds.put(R.id.infoll, 4);
        sViewsWithIds.put(R.id.txtPaperName, 5);
        sViewsWithIds.put(R.id.txtAssigned, 6);
        sViewsWithIds.put(R.id.txtAssignedValue, 7);
        sViewsWithIds.put(R.id.txtComplete, 8);
        sViewsWithIds.put(R.id.txtCompleteValue, 9);
        sViewsWithIds.put(R.id.infodatall, 10);
        sViewsWithIds.put(R.id.lnrCR, 11);
        sViewsWithIds.put(R.id.imgAssignIcon, 12);
        sViewsWithIds.put(R.id.txtCumulativeRank, 13);
        sViewsWithIds.put(R.id.txtTextTitle, 14);
        sViewsWithIds.put(R.id.lnrAvg, 15);
        sViewsWithIds.put(R.id.imgAvgIcon, 16);
        sViewsWithIds.put(R.id.txt_no_student, 17);
        sViewsWithIds.put(R.id.txtAvgTextTitle, 18);
        sViewsWithIds.put(R.id.lnrClassAvg, 19);
        sViewsWithIds.put(R.id.imgClassAvgIcon, 20);
        sViewsWithIds.put(R.id.txtNoChapter, 21);
        sViewsWithIds.put(R.id.txtTextTitle1, 22);
        sViewsWithIds.put(R.id.lnrTestType, 23);
        sViewsWithIds.put(R.id.imgTestType, 24);
        sViewsWithIds.put(R.id.txtTestType, 25);
        sViewsWithIds.put(R.id.txtTitleTestType, 26);
        sViewsWithIds.put(R.id.lnrMarksRange, 27);
        sViewsWithIds.put(R.id.textMarksRange, 28);
        sViewsWithIds.put(R.id.rcyMarksRange, 29);
        sViewsWithIds.put(R.id.lnrErrorAnalytics, 30);
        sViewsWithIds.put(R.id.textErrorAnalytics, 31);
        sViewsWithIds.put(R.id.rcyErrorsList, 32);
        sViewsWithIds.put(R.id.txtErrorTotalObtained, 33);
        sViewsWithIds.put(R.id.txtErrorTotalOutOf, 34);
        sViewsWithIds.put(R.id.multisubjectll, 35);
        sViewsWithIds.put(R.id.rcyMultiSubject, 36);
        sViewsWithIds.put(R.id.chartll, 37);
        sViewsWithIds.put(R.id.textChapterAnalysis, 38);
        sViewsWithIds.put(R.id.chart, 39);
        sViewsWithIds.put(R.id.progressll, 40);
        sViewsWithIds.put(R.id.txtStrength, 41);
        sViewsWithIds.put(R.id.rcyStrengths, 42);
        sViewsWithIds.put(R.id.txtWeakness, 43);
        sViewsWithIds.put(R.id.rcyWeakness, 44);
        sViewsWithIds.put(R.id.viewTopStudent, 45);
        sViewsWithIds.put(R.id.txtTopStudent, 46);
        sViewsWithIds.put(R.id.lineTopStudent, 47);
        sViewsWithIds.put(R.id.viewLastStudent, 48);
        sViewsWithIds.put(R.id.txtLastStudent, 49);
        sViewsWithIds.put(R.id.lineLastStudent, 50);
        sViewsWithIds.put(R.id.viewStudentTitle, 51);
        sViewsWithIds.put(R.id.listStudentsClassPerformance, 52);
        sViewsWithIds.put(R.id.studentll, 53);
        sViewsWithIds.put(R.id.btnGradeDivFilter, 54);
        sViewsWithIds.put(R.id.lnrStudentList, 55);
        sViewsWithIds.put(R.id.noSort, 56);
        sViewsWithIds.put(R.id.imgNoSort, 57);
        sViewsWithIds.put(R.id.nameSort, 58);
        sViewsWithIds.put(R.id.imgNameSort, 59);
        sViewsWithIds.put(R.id.resultSort, 60);
        sViewsWithIds.put(R.id.imgResultSort, 61);
        sViewsWithIds.put(R.id.rcyStudentList, 62);
        sViewsWithIds.put(R.id.btnDownloadTeacherReport, 63);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces the value with
     * 0x2. Bit 0 marks a change reported by the nested binding; bit 1 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentStudentAssessmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled array that the private
        // constructor consumes; the count and both tables must describe the same 64 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentStudentAssessmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely txtTitleStudent as local field 0.
        // The casts follow the parent's parameter order, so bindings[63] becomes
        // btnDownloadTeacherReport and bindings[2] becomes the nested NoDataLayoutBinding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (com.github.mikephil.charting.charts.BarChart) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[45]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked the root and the include container for the tree walk, so
        // getTag() on these two views returns null afterwards.
        this.mboundView0.setTag(null);
        this.topstudentll.setTag(null);
        // Registers the nested binding as a child, which routes its change notifications to
        // onFieldChange as local field 0 and lets executeBindingsOn run it later.
        setContainedBinding(this.txtTitleStudent);
        // Stores this binding on the root view, so DataBindingUtil.getBinding, or a later bind on
        // the same root, returns this instance instead of creating a second one.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass; it must come after super,
        // because it reaches txtTitleStudent, which only holds a value once the parent constructor
        // has assigned the fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, which drops bit 0; bit 1 alone
                // is enough for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        // Pushes the invalidation down so the included layout also rebinds on the next pass.
        txtTitleStudent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this object's own flags under its lock first; the nested binding is asked
            // only after the lock is released. The method returns false only when neither binding
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (txtTitleStudent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so anything the included layout observes follows the same
        // lifecycle as this binding.
        txtTitleStudent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one that exists; any other id falls through to false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTxtTitleStudent((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtTitleStudent(com.albebex.app.databinding.NoDataLayoutBinding TxtTitleStudent, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0; returning true tells the base class to schedule a rebind. Any
                    // other property id from the nested binding returns false and causes no
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change reported while it runs sets
            // a bit again and is caught by the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // With no expressions of its own in the layout, the pass consists only of running the
        // nested binding's pending work.
        executeBindingsOn(txtTitleStudent);
    }
}
