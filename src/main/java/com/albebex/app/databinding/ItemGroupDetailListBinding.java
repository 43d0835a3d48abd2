/*
 * Binds the item_group_detail_list layout, rooted in a LinearLayout, to six child views: an image,
 * a delete icon, a container and three text views. inflate inflates without attaching, adds the
 * view to the parent only when attachToParent is true, and always finishes in bind. bind resolves
 * each required id in order, stops at the first one missing and reports it by resource name in a
 * NullPointerException. Nothing is cached between calls, so every bind call performs a fresh set
 * of lookups.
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

public final class ItemGroupDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgStudent;

  @NonNull
  public final AppCompatImageView imgStudentDelete;

  @NonNull
  public final LinearLayout lnrStudent;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtStudent;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemGroupDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgStudent, @NonNull AppCompatImageView imgStudentDelete,
      @NonNull LinearLayout lnrStudent, @NonNull AppCompatTextView txtPhone,
      @NonNull AppCompatTextView txtPhoneNumber, @NonNull AppCompatTextView txtStudent) {
    this.rootView = rootView;
    this.imgStudent = imgStudent;
    this.imgStudentDelete = imgStudentDelete;
    this.lnrStudent = lnrStudent;
    this.txtPhone = txtPhone;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtStudent = txtStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the next lines.
    View root = inflater.inflate(R.layout.item_group_detail_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // naming the view that failed. For example, if img_student and img_student_delete are present
    // but lnrStudent is absent, the exception names lnrStudent and no later id is checked.
    missingId: {
      id = R.id.img_student;
      CircleImageView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      id = R.id.img_student_delete;
      AppCompatImageView imgStudentDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgStudentDelete == null) {
        break missingId;
      }

      id = R.id.lnrStudent;
      LinearLayout lnrStudent = ViewBindings.findChildViewById(rootView, id);
      if (lnrStudent == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      AppCompatTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      AppCompatTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_student;
      AppCompatTextView txtStudent = ViewBindings.findChildViewById(rootView, id);
      if (txtStudent == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast needs the layout's root to be a LinearLayout.
      return new ItemGroupDetailListBinding((LinearLayout) rootView, imgStudent, imgStudentDelete,
          lnrStudent, txtPhone, txtPhoneNumber, txtStudent);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
