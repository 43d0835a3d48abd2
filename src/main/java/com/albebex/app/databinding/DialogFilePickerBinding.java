/*
 * Binds the dialog_file_picker layout, a LinearLayout root holding an AppCompatButton and two
 * TextViews, to typed final fields. inflate creates the tree detached, optionally adds it to a
 * parent, and passes the root to bind. bind finds the three children in order and builds the
 * instance only when all are present, otherwise it throws with the missing id's name.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final TextView txtPick1;

  @NonNull
  public final TextView txtPick2;

  private DialogFilePickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull TextView txtPick1, @NonNull TextView txtPick2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.txtPick1 = txtPick1;
    this.txtPick2 = txtPick2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_file_picker, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilePickerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, and id then names the missing view. For example, if the
    // button is found but txt_pick1 is not, the message names txt_pick1 and txt_pick2 is never
    // checked.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.txt_pick1;
      TextView txtPick1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPick1 == null) {
        break missingId;
      }

      id = R.id.txt_pick2;
      TextView txtPick2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPick2 == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout.
      return new DialogFilePickerBinding((LinearLayout) rootView, btnCancel, txtPick1, txtPick2);
    }
    // Converts the id into its package:type/entry name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
