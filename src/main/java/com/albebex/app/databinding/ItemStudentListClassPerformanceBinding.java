/*
 * Binds the item_student_list_class_performance layout, holding average, name, number and rank
 * text views, two nested LinearLayouts, and a nested NoDataLayoutBinding for the txt_empty_std
 * include. bind finds the children by ID in field order. For the include, it finds the included
 * root view and passes it to NoDataLayoutBinding.bind, so txtEmptyStd holds a binding object
 * rather than a view. If any lookup returns null, construction is skipped and a
 * NullPointerException names the missing ID.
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

@SuppressWarnings({"unused", "UnnecessaryInitializer"})
public final class ItemStudentListClassPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stdEmpty;

  // The binding of the included layout; its inner views and root are reached through this object,
  // not through a direct view field.
  @NonNull
  public final NoDataLayoutBinding txtEmptyStd;

  @NonNull
  public final AppCompatTextView txtStdAverage;

  @NonNull
  public final AppCompatTextView txtStdName;

  @NonNull
  public final AppCompatTextView txtStdNo;

  @NonNull
  public final AppCompatTextView txtStdRank;

  @NonNull
  public final LinearLayout viewStudent;

  private ItemStudentListClassPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stdEmpty, @NonNull NoDataLayoutBinding txtEmptyStd,
      @NonNull AppCompatTextView txtStdAverage, @NonNull AppCompatTextView txtStdName,
      @NonNull AppCompatTextView txtStdNo, @NonNull AppCompatTextView txtStdRank,
      @NonNull LinearLayout viewStudent) {
    this.rootView = rootView;
    this.stdEmpty = stdEmpty;
    this.txtEmptyStd = txtEmptyStd;
    this.txtStdAverage = txtStdAverage;
    this.txtStdName = txtStdName;
    this.txtStdNo = txtStdNo;
    this.txtStdRank = txtStdRank;
    this.viewStudent = viewStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentListClassPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentListClassPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_student_list_class_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentListClassPerformanceBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // The lookups stop at the first absent view; for example, if txt_std_rank and view_student are
    // both missing, id is R.id.txt_std_rank when the break happens and the error names it.
    missingId: {
      id = R.id.std_empty;
      LinearLayout stdEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stdEmpty == null) {
        break missingId;
      }

      id = R.id.txt_empty_std;
      // Looked up as a plain View, because here only its presence is checked; its structure is
      // handled by NoDataLayoutBinding.bind.
      View txtEmptyStd = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStd == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever NoDataLayoutBinding.bind does with the
      // included view happens before txt_std_average and the later IDs are checked.
      NoDataLayoutBinding binding_txtEmptyStd = NoDataLayoutBinding.bind(txtEmptyStd);

      id = R.id.txt_std_average;
      AppCompatTextView txtStdAverage = ViewBindings.findChildViewById(rootView, id);
      if (txtStdAverage == null) {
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

      id = R.id.txt_std_rank;
      AppCompatTextView txtStdRank = ViewBindings.findChildViewById(rootView, id);
      if (txtStdRank == null) {
        break missingId;
      }

      id = R.id.view_student;
      LinearLayout viewStudent = ViewBindings.findChildViewById(rootView, id);
      if (viewStudent == null) {
        break missingId;
      }

      // binding_txtEmptyStd is passed in the txtEmptyStd slot; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemStudentListClassPerformanceBinding((LinearLayout) rootView, stdEmpty,
          binding_txtEmptyStd, txtStdAverage, txtStdName, txtStdNo, txtStdRank, viewStudent);
    }
    // id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
