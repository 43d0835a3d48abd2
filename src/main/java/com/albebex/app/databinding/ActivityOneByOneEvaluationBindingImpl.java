/*
 * Concrete binding for the evaluation screen. At construction it walks the inflated tree once and
 * collects 44 views into an array by slot index. It then casts each slot into the matching field
 * of the parent class and wires the included appbar binding in as a child. The layout declares no
 * variables or expressions, so its only state is one word of dirty flags, and a rebind does
 * nothing but forward to the toolbar binding. Invalidation, pending-binding checks and
 * lifecycle-owner changes all pass on to toolbarLayout, which keeps the two bindings in step.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.albebex.app.R;

public class ActivityOneByOneEvaluationBindingImpl extends ActivityOneByOneEvaluationBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root LinearLayout is slot 0. Its appbar include is given slot 1, so mapBindings stores a
    // nested AppbarBinding there rather than a plain view.
    sIncludes = new IncludedLayouts(44);
    sIncludes.setIncludes(0, new String[] {"appbar"}, new int[] {1}, new int[] {R.layout.appbar});
    // Maps each view id to its slot. These entries cover slots 2 to 43, which together with the
    // root and the include make the 44 slots sized above and passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lnrEvaluatedBy, 2);
    sViewsWithIds.put(R.id.txtCreatedBy, 3);
    sViewsWithIds.put(R.id.txtTeacherName, 4);
    sViewsWithIds.put(R.id.txtHeader, 5);
    sViewsWithIds.put(R.id.txtQuestion, 6);
    sViewsWithIds.put(R.id.webQuestion, 7);
    sViewsWithIds.put(R.id.uploadedImages, 8);
    sViewsWithIds.put(R.id.lnrOption1, 9);
    sViewsWithIds.put(R.id.txtOptionA, 10);
    sViewsWithIds.put(R.id.webOption1, 11);
    sViewsWithIds.put(R.id.lnrOption2, 12);
    sViewsWithIds.put(R.id.txtOptionB, 13);
    sViewsWithIds.put(R.id.webOption2, 14);
    sViewsWithIds.put(R.id.lnrOption3, 15);
    sViewsWithIds.put(R.id.txtOptionC, 16);
    sViewsWithIds.put(R.id.webOption3, 17);
    sViewsWithIds.put(R.id.lnrOption4, 18);
    sViewsWithIds.put(R.id.txtOptionD, 19);
    sViewsWithIds.put(R.id.webOption4, 20);
    sViewsWithIds.put(R.id.spinnerAnswer, 21);
    sViewsWithIds.put(R.id.spinnerMarks, 22);
    sViewsWithIds.put(R.id.errorFl, 23);
    sViewsWithIds.put(R.id.spinnerError, 24);
    sViewsWithIds.put(R.id.edtDescription, 25);
    sViewsWithIds.put(R.id.edtRemarks, 26);
    sViewsWithIds.put(R.id.edtStudentRemarks, 27);
    sViewsWithIds.put(R.id.edtTeacherReevaluationRemarks, 28);
    sViewsWithIds.put(R.id.uploadImage, 29);
    sViewsWithIds.put(R.id.imagesList, 30);
    sViewsWithIds.put(R.id.uploadAudio, 31);
    sViewsWithIds.put(R.id.rlAudio, 32);
    sViewsWithIds.put(R.id.btnPlay, 33);
    sViewsWithIds.put(R.id.seekbar, 34);
    sViewsWithIds.put(R.id.txtCurrentProgress, 35);
    sViewsWithIds.put(R.id.txtFileLength, 36);
    sViewsWithIds.put(R.id.imgClose, 37);
    sViewsWithIds.put(R.id.btnPrevious, 38);
    sViewsWithIds.put(R.id.btnSkip, 39);
    sViewsWithIds.put(R.id.txtSkip, 40);
    sViewsWithIds.put(R.id.btnNext, 41);
    sViewsWithIds.put(R.id.txtNext, 42);
    sViewsWithIds.put(R.id.btnEdit, 43);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  /**
   * This public constructor first has mapBindings fill a 44-slot array from the tree in a single
   * pass. The private constructor then reads that array.
   */
  public ActivityOneByOneEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  private ActivityOneByOneEvaluationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The literal 1 is the count of observed local fields; the toolbar binding is field 0. Each
    // index must match the table in the static block. For example, btnEdit is read from slot 43
    // because R.id.btnEdit was put under 43.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[43]
        , (android.widget.LinearLayout) bindings[41]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.EditText) bindings[25]
        , (android.widget.EditText) bindings[26]
        , (android.widget.EditText) bindings[27]
        , (android.widget.EditText) bindings[28]
        , (android.widget.FrameLayout) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.SeekBar) bindings[34]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
        , (com.albebex.app.databinding.AppbarBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.webkit.WebView) bindings[11]
        , (android.webkit.WebView) bindings[14]
        , (android.webkit.WebView) bindings[17]
        , (android.webkit.WebView) bindings[20]
        , (android.webkit.WebView) bindings[7]
        );
    // The root is not exposed by the parent class, so it is kept here as a private field.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the marker tag that mapBindings used to locate the root view.
    this.mboundView0.setTag(null);
    // Registers the toolbar binding as a child of this one, so that a rebind request from the
    // toolbar is routed through this binding.
    setContainedBinding(toolbarLayout);
    // Stores this binding on the root view, so that looking up the binding for that view returns
    // this instance rather than building a new one.
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2, the full-invalidation bit, replaces any bits set earlier instead of
        // OR-ing them in.
        mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The toolbar is queried outside the lock. The result is true if either this binding's flags
    // or the toolbar's pending work is non-empty.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so this returns true for any id and ignores the value.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included toolbar observes LiveData with the same owner as this
    // binding.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the toolbar binding, the single field counted in the constructor. Any
      // other id falls through to false.
      case 0 :
        return onChangeToolbarLayout((com.albebex.app.databinding.AppbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(com.albebex.app.databinding.AppbarBinding ToolbarLayout, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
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
      // The flags are cleared under the lock before the work starts. A change that arrives during
      // the pass therefore sets fresh bits and is not lost.
      mDirtyFlags = 0;
    }
    // This binding has nothing of its own to bind. This call runs the toolbar's pending bindings.
    executeBindingsOn(toolbarLayout);
    // batch finished
  }
}
