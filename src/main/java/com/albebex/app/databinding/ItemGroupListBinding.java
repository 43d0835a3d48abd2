/*
 * Binds the item_group_list layout, rooted in a LinearLayout, to four text views. The inflate
 * overloads inflate without attaching, add the root to the parent when asked, and then call bind.
 * bind checks the ids in the order name, number, status, total. It either returns a binding
 * holding all four views or throws naming the first id it could not find.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtGroupName;

  @NonNull
  public final AppCompatTextView txtGroupNo;

  @NonNull
  public final AppCompatTextView txtGroupStatus;

  @NonNull
  public final AppCompatTextView txtTotalStudent;

  /**
   * Reachable only through bind, so every field passed here has already been checked as non-null.
   */
  private ItemGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtGroupName, @NonNull AppCompatTextView txtGroupNo,
      @NonNull AppCompatTextView txtGroupStatus, @NonNull AppCompatTextView txtTotalStudent) {
    this.rootView = rootView;
    this.txtGroupName = txtGroupName;
    this.txtGroupNo = txtGroupNo;
    this.txtGroupStatus = txtGroupStatus;
    this.txtTotalStudent = txtTotalStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; the root is added by hand below when requested.
    View root = inflater.inflate(R.layout.item_group_list, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id being looked up, so a break carries the first missing one. For
    // example, if txt_group_status is absent, txt_total_student is never searched and the message
    // names txt_group_status.
    missingId: {
      id = R.id.txt_group_name;
      AppCompatTextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txt_group_no;
      AppCompatTextView txtGroupNo = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupNo == null) {
        break missingId;
      }

      id = R.id.txt_group_status;
      AppCompatTextView txtGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupStatus == null) {
        break missingId;
      }

      id = R.id.txt_total_student;
      AppCompatTextView txtTotalStudent = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalStudent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemGroupListBinding((LinearLayout) rootView, txtGroupName, txtGroupNo,
          txtGroupStatus, txtTotalStudent);
    }
    // Converts the missing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
