/*
 * Holds typed references to the five text views of the work options layout so callers avoid
 * repeated id lookups. Callers either use inflate, which builds the view tree and hands its root
 * to bind, or call bind on a tree they already have. bind checks every required child in a fixed
 * order and fails on the first absent one. Because the private constructor is reached only after
 * those checks, a returned binding never holds a null view.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogWorkOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtWorkDelete;

  @NonNull
  public final TextView txtWorkEdit;

  @NonNull
  public final TextView txtWorkEditAssignDate;

  @NonNull
  public final TextView txtWorkEditDueDate;

  @NonNull
  public final TextView txtWorkPreview;

  private DialogWorkOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView txtWorkDelete,
      @NonNull TextView txtWorkEdit, @NonNull TextView txtWorkEditAssignDate,
      @NonNull TextView txtWorkEditDueDate, @NonNull TextView txtWorkPreview) {
    this.rootView = rootView;
    this.txtWorkDelete = txtWorkDelete;
    this.txtWorkEdit = txtWorkEdit;
    this.txtWorkEditAssignDate = txtWorkEditAssignDate;
    this.txtWorkEditDueDate = txtWorkEditDueDate;
    this.txtWorkPreview = txtWorkPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done on the next lines, so bind always gets the layout's own root and not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_work_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkOptionBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump past the return to the shared error path. id is set
    // before each lookup, so it names the view that was missing: if txtWorkEdit is absent, id
    // holds R.id.txtWorkEdit when the break runs.
    missingId: {
      id = R.id.txtWorkDelete;
      TextView txtWorkDelete = ViewBindings.findChildViewById(rootView, R.id.txtWorkDelete);
      if (txtWorkDelete == null) {
        break missingId;
      }

      id = R.id.txtWorkEdit;
      TextView txtWorkEdit = ViewBindings.findChildViewById(rootView, R.id.txtWorkEdit);
      if (txtWorkEdit == null) {
        break missingId;
      }

      id = R.id.txtWorkEditAssignDate;
      TextView txtWorkEditAssignDate = ViewBindings.findChildViewById(rootView, R.id.txtWorkEditAssignDate);
      if (txtWorkEditAssignDate == null) {
        break missingId;
      }

      id = R.id.txtWorkEditDueDate;
      TextView txtWorkEditDueDate = ViewBindings.findChildViewById(rootView, R.id.txtWorkEditDueDate);
      if (txtWorkEditDueDate == null) {
        break missingId;
      }

      id = R.id.txtWorkPreview;
      TextView txtWorkPreview = ViewBindings.findChildViewById(rootView, R.id.txtWorkPreview);
      if (txtWorkPreview == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogWorkOptionBinding((LinearLayout) rootView, txtWorkDelete, txtWorkEdit,
          txtWorkEditAssignDate, txtWorkEditDueDate, txtWorkPreview);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
