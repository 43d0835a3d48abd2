/*
 * Gives typed access to the dialog_header_preview layout: a DragListView with an empty-state text,
 * a close icon, and reset and save-apply texts, all under a LinearLayout root. inflate builds the
 * tree and passes it to bind. bind resolves the six children in declaration order and either
 * returns a holder with every field set or throws, naming the first id it could not find.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;
import com.albebex.app.customview.draglistview.DragListView;

public final class DialogHeaderPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSaveApply;

  /**
   * The lookup in bind assigns the found view to this type without a check, so the view under
   * drag_list_view must be a DragListView, or the assignment throws ClassCastException.
   */
  @NonNull
  public final DragListView dragListView;

  @NonNull
  public final TextView emptyPreview;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout lnrBtn;

  private DialogHeaderPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReset,
      @NonNull TextView btnSaveApply, @NonNull DragListView dragListView,
      @NonNull TextView emptyPreview, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout lnrBtn) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSaveApply = btnSaveApply;
    this.dragListView = dragListView;
    this.emptyPreview = emptyPreview;
    this.ivClose = ivClose;
    this.lnrBtn = lnrBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_header_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids in this layout use underscores while the fields are camelCase. getResourceName reports
      // the underscore form, for example a name ending in id/btn_reset.
      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save_apply;
      TextView btnSaveApply = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveApply == null) {
        break missingId;
      }

      id = R.id.drag_list_view;
      DragListView dragListView = ViewBindings.findChildViewById(rootView, id);
      if (dragListView == null) {
        break missingId;
      }

      id = R.id.empty_preview;
      TextView emptyPreview = ViewBindings.findChildViewById(rootView, id);
      if (emptyPreview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lnr_btn;
      LinearLayout lnrBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnrBtn == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout, and the holder is created
      // only after all six lookups succeed.
      return new DialogHeaderPreviewBinding((LinearLayout) rootView, btnReset, btnSaveApply,
          dragListView, emptyPreview, ivClose, lnrBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
