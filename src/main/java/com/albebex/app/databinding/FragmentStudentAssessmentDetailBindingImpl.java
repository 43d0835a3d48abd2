/*
 * Concrete binding for the fragment_student_assessment_detail layout. It maps the inflated views
 * to numbered slots, hands them to the abstract parent, and keeps a dirty-flag word for the rebind
 * cycle. A static table gives each view id a slot from 1 to 48. mapBindings fills a 49-entry array
 * in which slot 0 holds the root NestedScrollView, and the private constructor casts each slot to
 * its field type. setVariable stores nothing and onFieldChange returns false, so invalidateAll
 * only sets a flag and schedules a rebind, and executeBindings only clears that flag. Every read
 * and write of mDirtyFlags happens inside a block synchronized on the binding.
 */
package com.albebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentStudentAssessmentDetailBindingImpl extends FragmentStudentAssessmentDetailBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run 1 to 48 with no gaps, and
        // slot 0 is reserved for the root, which is not listed here. For example, R.id.chart maps
        // to 31, so the constructor casts bindings[31] to BarChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoll, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.stdname, 4);
        sViewsWithIds.put(R.id.txtPercentage, 5);
        sViewsWithIds.put(R.id.lnrCR, 6);
        sViewsWithIds.put(R.id.imgAssignIcon, 7);
        sViewsWithIds.put(R.id.txtCumulativeRank, 8);
        sViewsWithIds.put(R.id.lnrAvg, 9);
        sViewsWithIds.put(R.id.imgAvgIcon, 10);
        sViewsWithIds.put(R.id.txtMyAvg, 11);
        sViewsWithIds.put(R.id.lnrClassAvg, 12);
        sViewsWithIds.put(R.id.imgClassAvgIcon, 13);
        sViewsWithIds.put(R.id.txtClassAvg, 14);
        sViewsWithIds.put(R.id.llMarksBreakUp, 15);
        sViewsWithIds.put(R.id.textMarksBreakUp, 16);
        sViewsWithIds.put(R.id.lnrMarksBreakUp, 17);
        sViewsWithIds.put(R.id.rcyMarksBreakUp, 18);
        sViewsWithIds.put(R.id.txtMarksBreakUpObtainedQue, 19);
        sViewsWithIds.put(R.id.txtMarksBreakUpOutOf, 20);
        sViewsWithIds.put(R.id.llPerformanceSummery, 21);
        sViewsWithIds.put(R.id.textPerformanceSummary, 22);
        sViewsWithIds.put(R.id.lnrPerformanceSummary, 23);
        sViewsWithIds.put(R.id.rcyPerformanceSummary, 24);
        sViewsWithIds.put(R.id.txtPerformanceTotalObtainedQue, 25);
        sViewsWithIds.put(R.id.txtPerformanceTotalScore, 26);
        sViewsWithIds.put(R.id.multisubjectll, 27);
        sViewsWithIds.put(R.id.rcyMultiSubject, 28);
        sViewsWithIds.put(R.id.llChapterAnalysis, 29);
        sViewsWithIds.put(R.id.textChapterAnalysis, 30);
        sViewsWithIds.put(R.id.chart, 31);
        sViewsWithIds.put(R.id.llstrength, 32);
        sViewsWithIds.put(R.id.txtStrength, 33);
        sViewsWithIds.put(R.id.rcyStrengths, 34);
        sViewsWithIds.put(R.id.txtWeakness, 35);
        sViewsWithIds.put(R.id.rcyWeakness, 36);
        sViewsWithIds.put(R.id.llErrorAnalytics, 37);
        sViewsWithIds.put(R.id.textErrorAnalytics, 38);
        sViewsWithIds.put(R.id.lnrErrorAnalytics, 39);
        sViewsWithIds.put(R.id.rcyErrorsList, 40);
        sViewsWithIds.put(R.id.txtErrorTotalObtained, 41);
        sViewsWithIds.put(R.id.txtErrorTotalOutOf, 42);
        sViewsWithIds.put(R.id.markbreakup, 43);
        sViewsWithIds.put(R.id.txtMarksBreakUpsAnalytics, 44);
        sViewsWithIds.put(R.id.rcyMarksBreakUpsAnalytics, 45);
        sViewsWithIds.put(R.id.txtTeacherReviews, 46);
        sViewsWithIds.put(R.id.txtTeacherReviewsText, 47);
        sViewsWithIds.put(R.id.btnDownloadReport, 48);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentStudentAssessmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array length: 48 mapped ids plus the root at index 0. The filled array goes to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentStudentAssessmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the parent constructor's parameter order, and each one is cast from
        // the slot given in sViewsWithIds. For example, btnDownloadReport comes first and is read
        // from bindings[48]. The 0 is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[48]
            , (com.github.mikephil.charting.charts.BarChart) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.albebex.app.customview.circleImageCropper.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            );
        // Slot 0 is the layout root, and this cast requires that root to be a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the tag left on the root view by layout processing. setRootTag below then marks
        // the root with this binding instead.
        this.mboundView0.setTag(null);
        // Links this binding to root so that DataBindingUtil.getBinding on that view can return
        // it.
        setRootTag(root);
        // Schedules the first binding pass. This runs after field initializers, so it replaces the
        // all-ones starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on the same object as hasPendingBindings and executeBindings, which read
        // and clear the same flag word.
        synchronized(this) {
                // 1 is the only bit ever set; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It arranges a later pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and true again
        // after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id. The method ignores variable and reports true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, there are no observed fields whose changes
        // could request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset here and no view values are set. After this, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
