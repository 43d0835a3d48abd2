/*
 * Wraps the assign_chapterlist_dialog layout as a view binding: a root LinearLayout, close and
 * next-chapter buttons, a RecyclerView and a LinearLayout container. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. It builds the binding when all four
 * exist and otherwise throws a NullPointerException naming the first id it did not find.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AssignChapterlistDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is non-null once the binding is constructed, because bind refuses to build it
   * while any view is missing.
   */
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnNextChapter;

  @NonNull
  public final RecyclerView selectedContentRv;

  @NonNull
  public final LinearLayout viewButton;

  private AssignChapterlistDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnNextChapter,
      @NonNull RecyclerView selectedContentRv, @NonNull LinearLayout viewButton) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNextChapter = btnNextChapter;
    this.selectedContentRv = selectedContentRv;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignChapterlistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignChapterlistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.assign_chapterlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignChapterlistDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the absent view; for example,
    // if btnNextChapter is missing, id is R.id.btnNextChapter and btnClose was already found.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNextChapter;
      AppCompatButton btnNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnNextChapter == null) {
        break missingId;
      }

      id = R.id.selectedContentRv;
      RecyclerView selectedContentRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedContentRv == null) {
        break missingId;
      }

      id = R.id.viewButton;
      LinearLayout viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AssignChapterlistDialogBinding((LinearLayout) rootView, btnClose, btnNextChapter,
          selectedContentRv, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
