/*
 * Gives typed access to the seven child views of the item_div_student_list layout, whose root must
 * be a LinearLayout. Callers get an instance from inflate, which builds the view tree, or from
 * bind, which takes an existing tree. bind looks up each child by id in a fixed order and either
 * fills every field or throws at the first id it cannot find. getRoot returns the view that all
 * the fields were found under.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;
import com.albebex.app.customview.circleImageCropper.CircleImageView;

public final class ItemDivStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final CircleImageView imgStudentProfile;

  @NonNull
  public final LinearLayout lnrStudent;

  @NonNull
  public final AppCompatTextView txtDivision;

  @NonNull
  public final AppCompatTextView txtEnrollmentNo;

  @NonNull
  public final AppCompatTextView txtStudentName;

  @NonNull
  public final AppCompatTextView txtStudentRollNo;

  /**
   * Private, so an instance exists only after bind has found all seven children non-null.
   */
  private ItemDivStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgChecked, @NonNull CircleImageView imgStudentProfile,
      @NonNull LinearLayout lnrStudent, @NonNull AppCompatTextView txtDivision,
      @NonNull AppCompatTextView txtEnrollmentNo, @NonNull AppCompatTextView txtStudentName,
      @NonNull AppCompatTextView txtStudentRollNo) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.imgStudentProfile = imgStudentProfile;
    this.lnrStudent = lnrStudent;
    this.txtDivision = txtDivision;
    this.txtEnrollmentNo = txtEnrollmentNo;
    this.txtStudentName = txtStudentName;
    this.txtStudentRollNo = txtStudentRollNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams
    // from, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root
    // rather than the parent, while parent still supplies LayoutParams. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_div_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDivStudentListBinding bind(@NonNull View rootView) {
    // id keeps the first view that is not found, for the error message
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw below; only the
    // return inside the block avoids the throw.
    missingId: {
      id = R.id.imgChecked;
      // findChildViewById searches the root's descendants. A null here leaves the block with id
      // still equal to R.id.imgChecked.
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.imgStudentProfile;
      CircleImageView imgStudentProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgStudentProfile == null) {
        break missingId;
      }

      id = R.id.lnrStudent;
      LinearLayout lnrStudent = ViewBindings.findChildViewById(rootView, id);
      if (lnrStudent == null) {
        break missingId;
      }

      id = R.id.txtDivision;
      AppCompatTextView txtDivision = ViewBindings.findChildViewById(rootView, id);
      if (txtDivision == null) {
        break missingId;
      }

      id = R.id.txtEnrollmentNo;
      AppCompatTextView txtEnrollmentNo = ViewBindings.findChildViewById(rootView, id);
      if (txtEnrollmentNo == null) {
        break missingId;
      }

      id = R.id.txtStudentName;
      AppCompatTextView txtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentName == null) {
        break missingId;
      }

      id = R.id.txtStudentRollNo;
      AppCompatTextView txtStudentRollNo = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentRollNo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A root of another type that
      // holds all seven ids fails here with a ClassCastException.
      return new ItemDivStudentListBinding((LinearLayout) rootView, imgChecked, imgStudentProfile,
          lnrStudent, txtDivision, txtEnrollmentNo, txtStudentName, txtStudentRollNo);
    }
    // Gives a full name such as "com.albebex.app:id/txtDivision" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached whenever the block is left by break, so no caller ever gets a partly filled binding.
    // If several ids are absent, the message names the first one in check order; for example, it
    // names imgChecked even when txtDivision is absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
