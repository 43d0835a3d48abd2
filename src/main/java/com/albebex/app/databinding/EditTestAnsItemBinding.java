/*
 * Binds the answer item layout, a FrameLayout holding one required edit text. bind finds it by id
 * and throws a NullPointerException naming that id if it is absent.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class EditTestAnsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText edt;

  private EditTestAnsItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatEditText edt) {
    this.rootView = rootView;
    this.edt = edt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTestAnsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTestAnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.edit_test_ans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTestAnsItemBinding bind(@NonNull View rootView) {
    // The search covers the root's children, so the root itself is not a candidate for this id.
    AppCompatEditText edt = ViewBindings.findChildViewById(rootView, R.id.edt);
    if (edt == null) {
      String missingId = rootView.getResources().getResourceName(R.id.edt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout or the cast throws.
    return new EditTestAnsItemBinding((FrameLayout) rootView, edt);
  }
}
