/*
 * Wraps the item_search_in_student layout and gives typed access to its four text views under a
 * LinearLayout root. Either inflate overload builds the view tree and passes it to bind. bind can
 * also be called on a tree inflated elsewhere. It finds each child by ID and creates the instance
 * only when all four exist, so every field is non-null and fixed once built.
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
public final class ItemSearchInStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtGrade;

  @NonNull
  public final AppCompatTextView txtSection;

  @NonNull
  public final AppCompatTextView txtSno;

  @NonNull
  public final AppCompatTextView txtStudentName;

  private ItemSearchInStudentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtGrade, @NonNull AppCompatTextView txtSection,
      @NonNull AppCompatTextView txtSno, @NonNull AppCompatTextView txtStudentName) {
    this.rootView = rootView;
    this.txtGrade = txtGrade;
    this.txtSection = txtSection;
    this.txtSno = txtSno;
    this.txtStudentName = txtStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // while a given parent still supplies layout params. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_in_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInStudentBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // Each lookup leaves this block at the first missing view. For example, if txt_section is
    // absent, id still holds R.id.txt_section when the break happens, so the error below names it
    // and the later lookups never run.
    missingId: {
      id = R.id.txt_grade;
      AppCompatTextView txtGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade == null) {
        break missingId;
      }

      id = R.id.txt_section;
      AppCompatTextView txtSection = ViewBindings.findChildViewById(rootView, id);
      if (txtSection == null) {
        break missingId;
      }

      id = R.id.txt_sno;
      AppCompatTextView txtSno = ViewBindings.findChildViewById(rootView, id);
      if (txtSno == null) {
        break missingId;
      }

      id = R.id.txtStudentName;
      AppCompatTextView txtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSearchInStudentBinding((LinearLayout) rootView, txtGrade, txtSection, txtSno,
          txtStudentName);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
