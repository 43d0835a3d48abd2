/*
 * Binds the item_student_list_assign_work layout: a check box, five text views and two nested
 * LinearLayouts, stdEmpty and viewStudent, under a LinearLayout root. Callers either inflate
 * through one of the overloads or call bind on an existing tree. bind finds all eight children in
 * field order and constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing ID. The fields are final, so a binding always
 * refers to the views it was built with.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

@SuppressWarnings({"unused", "UnnecessaryInitializer"})
public final class ItemStudentListAssignWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // Typed as AppCompatCheckBox. If the view with ID chkBoxStdList has another type, bind throws
  // ClassCastException.
  @NonNull
  public final AppCompatCheckBox chkBoxStdList;

  // A child layout found by ID and distinct from the root, like viewStudent below.
  @NonNull
  public final LinearLayout stdEmpty;

  @NonNull
  public final AppCompatTextView txtEmptyStd;

  @NonNull
  public final AppCompatTextView txtGradeDiv;

  @NonNull
  public final AppCompatTextView txtGrpMember;

  @NonNull
  public final AppCompatTextView txtStdName;

  @NonNull
  public final AppCompatTextView txtStdNo;

  @NonNull
  public final LinearLayout viewStudent;

  private ItemStudentListAssignWorkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox chkBoxStdList, @NonNull LinearLayout stdEmpty,
      @NonNull AppCompatTextView txtEmptyStd, @NonNull AppCompatTextView txtGradeDiv,
      @NonNull AppCompatTextView txtGrpMember, @NonNull AppCompatTextView txtStdName,
      @NonNull AppCompatTextView txtStdNo, @NonNull LinearLayout viewStudent) {
    this.rootView = rootView;
    this.chkBoxStdList = chkBoxStdList;
    this.stdEmpty = stdEmpty;
    this.txtEmptyStd = txtEmptyStd;
    this.txtGradeDiv = txtGradeDiv;
    this.txtGrpMember = txtGrpMember;
    this.txtStdName = txtStdName;
    this.txtStdNo = txtStdNo;
    this.viewStudent = viewStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentListAssignWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attaching; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentListAssignWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root returned is the layout's own and goes straight to
    // bind. The explicit addView runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_student_list_assign_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentListAssignWorkBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // The eight lookups run in sequence, and the first null breaks out with id pointing at that
    // view. For example, a layout lacking both txtGrpMember and txt_std_name reports txtGrpMember,
    // because it is checked first.
    missingId: {
      id = R.id.chkBoxStdList;
      AppCompatCheckBox chkBoxStdList = ViewBindings.findChildViewById(rootView, id);
      if (chkBoxStdList == null) {
        break missingId;
      }

      id = R.id.std_empty;
      LinearLayout stdEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stdEmpty == null) {
        break missingId;
      }

      id = R.id.txt_empty_std;
      AppCompatTextView txtEmptyStd = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStd == null) {
        break missingId;
      }

      id = R.id.txt_grade_div;
      AppCompatTextView txtGradeDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtGradeDiv == null) {
        break missingId;
      }

      id = R.id.txtGrpMember;
      AppCompatTextView txtGrpMember = ViewBindings.findChildViewById(rootView, id);
      if (txtGrpMember == null) {
        break missingId;
      }

      id = R.id.txt_std_name;
      AppCompatTextView txtStdName = ViewBindings.findChildViewById(rootView, id);
      if (txtStdName == null) {
        break missingId;
      }

      id = R.id.txt_std_no;
      AppCompatTextView txtStdNo = ViewBindings.findChildViewById(rootView, id);
      if (txtStdNo == null) {
        break missingId;
      }

      id = R.id.view_student;
      LinearLayout viewStudent = ViewBindings.findChildViewById(rootView, id);
      if (viewStudent == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly. The root cast throws
      // ClassCastException unless the layout's root is a LinearLayout.
      return new ItemStudentListAssignWorkBinding((LinearLayout) rootView, chkBoxStdList, stdEmpty,
          txtEmptyStd, txtGradeDiv, txtGrpMember, txtStdName, txtStdNo, viewStudent);
    }
    // Only reached through a break, so the name always belongs to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
