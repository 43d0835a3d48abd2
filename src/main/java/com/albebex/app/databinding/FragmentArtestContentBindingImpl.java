/*
 * Fills in the abstract binding: the layout's views are located once through a table of view ids,
 * each cast into its field, and the root is tagged with this binding. mDirtyFlags, guarded by
 * synchronized blocks, records whether a rebind is pending. invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it. The only variable, the click listener, is stored without
 * touching any view.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentArtestContentBindingImpl extends FragmentArtestContentBinding {

  /**
   * The layout includes no other layouts, so nothing extra is mapped.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root view, which has no
   * entry here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.lnrMain, 2);
    sViewsWithIds.put(R.id.txtQuestionCount, 3);
    sViewsWithIds.put(R.id.webQuestion, 4);
    sViewsWithIds.put(R.id.lnrOption1, 5);
    sViewsWithIds.put(R.id.txtOptionA, 6);
    sViewsWithIds.put(R.id.webOption1, 7);
    sViewsWithIds.put(R.id.lnrOption2, 8);
    sViewsWithIds.put(R.id.txtOptionB, 9);
    sViewsWithIds.put(R.id.webOption2, 10);
    sViewsWithIds.put(R.id.lnrOption3, 11);
    sViewsWithIds.put(R.id.txtOptionC, 12);
    sViewsWithIds.put(R.id.webOption3, 13);
    sViewsWithIds.put(R.id.lnrOption4, 14);
    sViewsWithIds.put(R.id.txtOptionD, 15);
    sViewsWithIds.put(R.id.webOption4, 16);
  }

  /**
   * All bits set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentArtestContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: the root in slot 0 plus the 16 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentArtestContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot given by the id table, for example webQuestion from slot 4 and
    // parentView, the root, from slot 0.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[3]
        , (WebView) bindings[7]
        , (WebView) bindings[10]
        , (WebView) bindings[13]
        , (WebView) bindings[16]
        , (WebView) bindings[4]
        );
    this.parentView.setTag(null);
    // Stores this binding as the root's tag so the binding can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 3 is the id of the "listener" variable
    if (3 == variableId) {
      // A null variable passes the cast; an object that is not an OnClickListener throws
      // ClassCastException.
      setListener((OnClickListener) variable);
    }
    else {
      // False tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable OnClickListener Listener) {
    // Only stores the listener; no dirty flag is set and no rebind is requested.
    this.mListener = Listener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags ends the pending state; no view is updated here.
        mDirtyFlags = 0;
    }
  }
}
