/*
 * Builds the concrete binding for fragment_answer_key_content. mapBindings walks the inflated tree
 * once and fills a seventeen-slot array using sViewsWithIds, and the constructor casts each slot
 * to the type its superclass field expects. The layout declares no variables and no observables,
 * so the dirty flag only records whether a rebind is pending: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.albebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentAnswerKeyContentBindingImpl extends FragmentAnswerKeyContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * highest slot, 16, gives the array size 17 used in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lnrMain, 1);
        // Slots 2, 3, 6, 9, 12 and 15 become txtQuestion, webQuestion and webOption1 to
        // webOption4.
        sViewsWithIds.put(R.id.txtQuestion, 2);
        sViewsWithIds.put(R.id.webQuestion, 3);
        sViewsWithIds.put(R.id.lnrOption1, 4);
        sViewsWithIds.put(R.id.txtOptionA, 5);
        sViewsWithIds.put(R.id.webOption1, 6);
        sViewsWithIds.put(R.id.lnrOption2, 7);
        sViewsWithIds.put(R.id.txtOptionB, 8);
        sViewsWithIds.put(R.id.webOption2, 9);
        sViewsWithIds.put(R.id.lnrOption3, 10);
        sViewsWithIds.put(R.id.txtOptionC, 11);
        sViewsWithIds.put(R.id.webOption3, 12);
        sViewsWithIds.put(R.id.lnrOption4, 13);
        sViewsWithIds.put(R.id.txtOptionD, 14);
        sViewsWithIds.put(R.id.webOption4, 15);
        // The button takes the last slot, 16, yet it is the first view passed to the superclass.
        sViewsWithIds.put(R.id.btn_showHideAns, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAnswerKeyContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerKeyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example lnrOption1
        // comes from slot 4 and txtOptionA from slot 5. A slot holding a view of another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[6]
            , (android.webkit.WebView) bindings[9]
            , (android.webkit.WebView) bindings[12]
            , (android.webkit.WebView) bindings[15]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then records this binding on
        // the root so later bind calls find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after the super call, so mDirtyFlags already holds all ones here;
        // invalidateAll narrows it to 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so setting it here and clearing it
        // in executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 nothing is observed, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no expressions are bound to any view;
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffFFFFffffFFFFL;
}
