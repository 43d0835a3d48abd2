/*
 * Binds the teacher meeting detail screen by turning a tree of views into typed fields. A static
 * table gives each view its slot in a 28-entry array. The public constructor has mapBindings fill
 * that array from the root view, and the private constructor casts each slot into the parent
 * class's fields. The binding holds no variables of its own, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings mainly pass through to the two included bindings, the app
 * bar and the no-data layout. A long of dirty bits, changed only inside synchronized(this),
 * records what still needs a binding pass.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.BR;
import com.albebex.app.R;

public class ActivityTeacherMeetingdetailBindingImpl extends ActivityTeacherMeetingdetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the bindings array: slots 0 and 1 hold the layouts that host includes,
        // slots 2 and 3 the included layouts, and slots 4 to 27 the views listed below.
        sIncludes = new IncludedLayouts(28);
        // The appbar include sits inside the view in slot 0 and is stored at slot 2, while the
        // no_data_layout include sits inside slot 1 and is stored at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {2},
            new int[] {R.layout.appbar});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        // Each resource id maps to the array index that the private constructor later casts from,
        // so a slot changed here must be changed there as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedMain, 4);
        sViewsWithIds.put(R.id.img_thumb, 5);
        sViewsWithIds.put(R.id.lnr_detail, 6);
        sViewsWithIds.put(R.id.txt_name, 7);
        sViewsWithIds.put(R.id.workMoreMenu, 8);
        sViewsWithIds.put(R.id.txt_category_name, 9);
        sViewsWithIds.put(R.id.txt_subject_name, 10);
        sViewsWithIds.put(R.id.txt_assign_date, 11);
        sViewsWithIds.put(R.id.txt_marks, 12);
        sViewsWithIds.put(R.id.txtTeacherName, 13);
        sViewsWithIds.put(R.id.txtCreatedBy, 14);
        sViewsWithIds.put(R.id.txt_due_date, 15);
        sViewsWithIds.put(R.id.txt_duration, 16);
        sViewsWithIds.put(R.id.txt_status, 17);
        sViewsWithIds.put(R.id.txt_class, 18);
        sViewsWithIds.put(R.id.lnrJoin, 19);
        sViewsWithIds.put(R.id.btnJoinMeeting, 20);
        sViewsWithIds.put(R.id.lnrStudent, 21);
        sViewsWithIds.put(R.id.btnAssign, 22);
        sViewsWithIds.put(R.id.txtStdStatus, 23);
        sViewsWithIds.put(R.id.txtStdStatustotal, 24);
        sViewsWithIds.put(R.id.btnGradeDivFilter, 25);
        sViewsWithIds.put(R.id.activityTitle, 26);
        sViewsWithIds.put(R.id.listStudents, 27);
    }
    // views
    private final com.albebex.app.databinding.AppbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTeacherMeetingdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherMeetingdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and noDataLayout is field 0 in
        // onFieldChange. Casts must follow the parent constructor's parameter order, so
        // activityTitle comes from slot 26 and listStudents from slot 27.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        this.mboundView0 = (com.albebex.app.databinding.AppbarBinding) bindings[2];
        // Registers the app bar as a child binding, so it is invalidated and executed along with
        // this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this host view, now that the view is held
        // in a field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noDataLayout);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no field behind it and marks a full rebind; it is
                // assigned rather than ORed, so any older bits are dropped.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        noDataLayout.invalidateAll();
        // Asks the base class to schedule executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each child, and the first pending
            // one ends the search.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both included bindings so that they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is noDataLayout, the only field counted by the 1 passed to super; any
        // other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.albebex.app.databinding.NoDataLayoutBinding NoDataLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 and asks for a rebind; any other field
        // id of the child is ignored here.
        if (fieldId == BR._all) {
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
            // The flags are cleared before the children run, so a change raised during the pass
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The app bar runs before the no-data layout, in the same order as the includes were
        // declared.
        executeBindingsOn(mboundView0);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
