/*
 * Concrete binding for fragment_create_question. It maps the layout's views into an indexed array,
 * passes each slot to the parent's typed fields, and then runs a binding cycle that writes
 * nothing. A static table links each view id to a slot from 1 to 25, and slot 0 holds the root, so
 * mapBindings is asked for 26 entries. The layout declares no variables and no observed fields, so
 * the dirty-flag methods only record that a rebind was requested, and executeBindings only clears
 * that record.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentCreateQuestionBindingImpl extends FragmentCreateQuestionBinding {

    /**
     * There are no included layouts, so null is passed through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each option row takes four consecutive slots. For row A these are lnrOptionA 2,
        // chkCorrectA 3, switchLockA 4 and option1 5, and row B starts at 6. The same numbers are
        // the indices read back in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question, 1);
        sViewsWithIds.put(R.id.lnrOptionA, 2);
        sViewsWithIds.put(R.id.chkCorrectA, 3);
        sViewsWithIds.put(R.id.switchLockA, 4);
        sViewsWithIds.put(R.id.option1, 5);
        sViewsWithIds.put(R.id.lnrOptionB, 6);
        sViewsWithIds.put(R.id.chkCorrectB, 7);
        sViewsWithIds.put(R.id.switchLockB, 8);
        sViewsWithIds.put(R.id.option2, 9);
        sViewsWithIds.put(R.id.lnrOptionC, 10);
        sViewsWithIds.put(R.id.chkCorrectC, 11);
        sViewsWithIds.put(R.id.switchLockC, 12);
        sViewsWithIds.put(R.id.option3, 13);
        sViewsWithIds.put(R.id.lnrOptionD, 14);
        sViewsWithIds.put(R.id.chkCorrectD, 15);
        sViewsWithIds.put(R.id.switchLockD, 16);
        sViewsWithIds.put(R.id.option4, 17);
        sViewsWithIds.put(R.id.hint, 18);
        sViewsWithIds.put(R.id.solution, 19);
        sViewsWithIds.put(R.id.approach, 20);
        sViewsWithIds.put(R.id.textError, 21);
        sViewsWithIds.put(R.id.edtSearch, 22);
        sViewsWithIds.put(R.id.txtNoSearchResult, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.btnSubmit, 25);
    }

    /**
     * Entry point used once the layout is inflated. mapBindings walks the root and returns an
     * Object[26], which the private constructor then unpacks.
     */
    public FragmentCreateQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCreateQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Slot indices here must match the table above. For example, approach was put at 20, so
        // bindings[20] is cast to Summernote and passed first because approach leads the parent's
        // alphabetical parameter list. A wrong index would either fail the cast with a
        // ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (com.albebex.app.customview.Summernote) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (com.albebex.app.customview.Summernote) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.albebex.app.ui.teacher.questionbank.LockableNestedScrollView) bindings[0]
            , (com.albebex.app.customview.Summernote) bindings[5]
            , (com.albebex.app.customview.Summernote) bindings[9]
            , (com.albebex.app.customview.Summernote) bindings[13]
            , (com.albebex.app.customview.Summernote) bindings[17]
            , (com.albebex.app.customview.Summernote) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.albebex.app.customview.Summernote) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the root's layout tag once it has been mapped, then setRootTag records this
        // binding on the root view.
        this.nestedScroll.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit (0x1) is enough because there are no variables. Setting it and calling
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, this returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass. After it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
