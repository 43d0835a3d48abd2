/*
 * Holds typed references to seventeen views of R.layout.activity_assign_homework_student_list.
 * Among them are a search text field, two filter image views, a TabLayout, a select-all checkbox,
 * three text labels, the student RecyclerView and two buttons. Callers get instances through the
 * static inflate and bind factories, which delegate to ViewDataBinding. ViewDataBinding resolves
 * the concrete subclass from the layout id, and that subclass hands each located view to the
 * protected constructor. The class binds no variables, so it only gives access to the views.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.albebex.app.R;

public abstract class ActivityAssignHomeworkStudentListBinding extends ViewDataBinding {

    public final AppCompatButton btnCancelList;

    public final AppCompatImageView btnFilterStudent;

    public final AppCompatImageView btnGradeDivFilter;

    public final AppCompatButton btnOkList;

    public final AppCompatCheckBox checkSelectAll;

    public final AppCompatEditText edtSearchStudent;

    public final RecyclerView listStudents;

    public final LinearLayout lnrFilter;

    public final View mViewLine;

    public final LinearLayout mViewSearch;

    public final RelativeLayout rlSearchView;

    public final TabLayout stdGrpTab;

    public final AppCompatTextView txtGrpMemberLbl;

    public final AppCompatTextView txtRNolabel;

    public final AppCompatTextView txtStdGrpTitle;

    public final LinearLayout viewButton;

    public final LinearLayout viewListTitle;

    /**
     * All seventeen views arrive by position, and several share a type: two AppCompatButton, two
     * AppCompatImageView, three AppCompatTextView and four LinearLayout. A swapped argument would
     * still compile and put the wrong view in a field, so the subclass's argument order must match
     * this parameter list exactly.
     */
    protected ActivityAssignHomeworkStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnCancelList, AppCompatImageView btnFilterStudent, AppCompatImageView btnGradeDivFilter,
            AppCompatButton btnOkList, AppCompatCheckBox checkSelectAll, AppCompatEditText edtSearchStudent,
            RecyclerView listStudents, LinearLayout lnrFilter, View mViewLine, LinearLayout mViewSearch,
            RelativeLayout rlSearchView, TabLayout stdGrpTab, AppCompatTextView txtGrpMemberLbl,
            AppCompatTextView txtRNolabel, AppCompatTextView txtStdGrpTitle, LinearLayout viewButton,
            LinearLayout viewListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelList = btnCancelList;
        this.btnFilterStudent = btnFilterStudent;
        this.btnGradeDivFilter = btnGradeDivFilter;
        this.btnOkList = btnOkList;
        this.checkSelectAll = checkSelectAll;
        this.edtSearchStudent = edtSearchStudent;
        this.listStudents = listStudents;
        this.lnrFilter = lnrFilter;
        this.mViewLine = mViewLine;
        this.mViewSearch = mViewSearch;
        this.rlSearchView = rlSearchView;
        this.stdGrpTab = stdGrpTab;
        this.txtGrpMemberLbl = txtGrpMemberLbl;
        this.txtRNolabel = txtRNolabel;
        this.txtStdGrpTitle = txtStdGrpTitle;
        this.viewButton = viewButton;
        this.viewListTitle = viewListTitle;
    }

    /**
     * Inflates into root using DataBindingUtil's default component. When attachToRoot is false,
     * the parent only supplies layout params.
     */
    public static ActivityAssignHomeworkStudentListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component, passed through to inflateInternal together with this layout's
     * resource id.
     */
    @Deprecated
    public static ActivityAssignHomeworkStudentListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAssignHomeworkStudentListBinding>inflateInternal(inflater, R.layout.activity_assign_homework_student_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is detached and has no parent layout params.
     */
    public static ActivityAssignHomeworkStudentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAssignHomeworkStudentListBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityAssignHomeworkStudentListBinding>inflateInternal(inflater, R.layout.activity_assign_homework_student_list, null, false, component);
    }

    /**
     * Wraps an existing view tree that was inflated from this layout rather than inflating a new
     * one.
     */
    public static ActivityAssignHomeworkStudentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAssignHomeworkStudentListBinding bind(View view, Object component) {
        // The cast relies on ViewDataBinding choosing the binding class from the layout id passed
        // here.
        return (ActivityAssignHomeworkStudentListBinding)bind(component, view, R.layout.activity_assign_homework_student_list);
    }
}
