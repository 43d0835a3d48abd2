/*
 * Wraps the mht_addlink_dialog layout: a LinearLayout root with a submit button, a close image, a
 * close container, a link text field and three spinners. inflate creates the tree and passes it to
 * bind, which resolves seven children by id and returns them as public final fields. Callers reach
 * every view through those fields and the root through getRoot.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class MhtAddlinkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final EditText edtAddLink;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final AppCompatSpinner spinnerChapter;

  @NonNull
  public final AppCompatSpinner spinnerSubject;

  @NonNull
  public final AppCompatSpinner spinnerTopic;

  private MhtAddlinkDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView dialogClose, @NonNull EditText edtAddLink,
      @NonNull LinearLayout linearClose, @NonNull AppCompatSpinner spinnerChapter,
      @NonNull AppCompatSpinner spinnerSubject, @NonNull AppCompatSpinner spinnerTopic) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dialogClose = dialogClose;
    this.edtAddLink = edtAddLink;
    this.linearClose = linearClose;
    this.spinnerChapter = spinnerChapter;
    this.spinnerSubject = spinnerSubject;
    this.spinnerTopic = spinnerTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MhtAddlinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MhtAddlinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view; attachment happens
    // only through addView below.
    View root = inflater.inflate(R.layout.mht_addlink_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MhtAddlinkDialogBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved one at a time. The first null lookup leaves the block with id set to that
    // view's id, and the views found before it are discarded.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.edt_add_link;
      EditText edtAddLink = ViewBindings.findChildViewById(rootView, id);
      if (edtAddLink == null) {
        break missingId;
      }

      id = R.id.linear_close;
      LinearLayout linearClose = ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      // Example: if the layout lacks spinner_chapter, the four earlier lookups succeed, id becomes
      // R.id.spinner_chapter, and the message ends with that view's resource name.
      id = R.id.spinner_chapter;
      AppCompatSpinner spinnerChapter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChapter == null) {
        break missingId;
      }

      id = R.id.spinner_subject;
      AppCompatSpinner spinnerSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubject == null) {
        break missingId;
      }

      id = R.id.spinner_topic;
      AppCompatSpinner spinnerTopic = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTopic == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root is cast to LinearLayout,
      // which throws ClassCastException if the layout root has another type.
      return new MhtAddlinkDialogBinding((LinearLayout) rootView, btnSubmit, dialogClose, edtAddLink,
          linearClose, spinnerChapter, spinnerSubject, spinnerTopic);
    }
    // getResourceName yields the full package:type/entry name of the id that failed, so the
    // exception message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
