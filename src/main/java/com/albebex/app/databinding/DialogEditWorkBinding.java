/*
 * Wraps the dialog_edit_work layout in a typed holder whose public fields point straight at the
 * dialog's TextViews and LinearLayout rows, so callers skip repeated id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves all nineteen child ids in
 * a fixed order and calls the private constructor only when every one is found. The instance keeps
 * no state beyond these final references, and getRoot returns the same LinearLayout that bind
 * received.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEditWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor from bind's lookups, so
   * it never changes and is never null after construction.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView downloadReport;

  @NonNull
  public final TextView editassigndate;

  @NonNull
  public final TextView editduedate;

  @NonNull
  public final TextView editwork;

  @NonNull
  public final LinearLayout lnrChangePaper;

  @NonNull
  public final LinearLayout lnrChapterDetails;

  @NonNull
  public final LinearLayout lnrDelete;

  @NonNull
  public final LinearLayout lnrDownload;

  @NonNull
  public final LinearLayout lnrDownloadReport;

  @NonNull
  public final LinearLayout lnrEditAssignDate;

  @NonNull
  public final LinearLayout lnrEditDueDate;

  @NonNull
  public final LinearLayout lnrEditHomework;

  @NonNull
  public final LinearLayout lnrModelAnsPaper;

  @NonNull
  public final LinearLayout lnrPreview;

  @NonNull
  public final LinearLayout lnrQuestionPaperName;

  @NonNull
  public final LinearLayout lnrZoomMeeting;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView zoomMeeting;

  /**
   * Private so that instances come only from bind, after every view has been found; the
   * constructor itself checks nothing.
   */
  private DialogEditWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView downloadReport, @NonNull TextView editassigndate,
      @NonNull TextView editduedate, @NonNull TextView editwork,
      @NonNull LinearLayout lnrChangePaper, @NonNull LinearLayout lnrChapterDetails,
      @NonNull LinearLayout lnrDelete, @NonNull LinearLayout lnrDownload,
      @NonNull LinearLayout lnrDownloadReport, @NonNull LinearLayout lnrEditAssignDate,
      @NonNull LinearLayout lnrEditDueDate, @NonNull LinearLayout lnrEditHomework,
      @NonNull LinearLayout lnrModelAnsPaper, @NonNull LinearLayout lnrPreview,
      @NonNull LinearLayout lnrQuestionPaperName, @NonNull LinearLayout lnrZoomMeeting,
      @NonNull TextView preview, @NonNull TextView zoomMeeting) {
    this.rootView = rootView;
    this.delete = delete;
    this.downloadReport = downloadReport;
    this.editassigndate = editassigndate;
    this.editduedate = editduedate;
    this.editwork = editwork;
    this.lnrChangePaper = lnrChangePaper;
    this.lnrChapterDetails = lnrChapterDetails;
    this.lnrDelete = lnrDelete;
    this.lnrDownload = lnrDownload;
    this.lnrDownloadReport = lnrDownloadReport;
    this.lnrEditAssignDate = lnrEditAssignDate;
    this.lnrEditDueDate = lnrEditDueDate;
    this.lnrEditHomework = lnrEditHomework;
    this.lnrModelAnsPaper = lnrModelAnsPaper;
    this.lnrPreview = lnrPreview;
    this.lnrQuestionPaperName = lnrQuestionPaperName;
    this.lnrZoomMeeting = lnrZoomMeeting;
    this.preview = preview;
    this.zoomMeeting = zoomMeeting;
  }

  /**
   * Satisfies ViewBinding by returning the view that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the view is inflated detached, so the root's layout_ attributes from the XML
   * are not resolved against any parent.
   */
  @NonNull
  public static DialogEditWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so bind always receives the
    // layout's own root rather than the parent; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root: the child lookups search under it, and the
   * final cast throws ClassCastException for any other view type.
   */
  @NonNull
  public static DialogEditWorkBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling through to
    // the exception; the checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.downloadReport;
      TextView downloadReport = ViewBindings.findChildViewById(rootView, id);
      if (downloadReport == null) {
        break missingId;
      }

      id = R.id.editassigndate;
      TextView editassigndate = ViewBindings.findChildViewById(rootView, id);
      if (editassigndate == null) {
        break missingId;
      }

      id = R.id.editduedate;
      TextView editduedate = ViewBindings.findChildViewById(rootView, id);
      if (editduedate == null) {
        break missingId;
      }

      id = R.id.editwork;
      TextView editwork = ViewBindings.findChildViewById(rootView, id);
      if (editwork == null) {
        break missingId;
      }

      id = R.id.lnrChangePaper;
      LinearLayout lnrChangePaper = ViewBindings.findChildViewById(rootView, id);
      if (lnrChangePaper == null) {
        break missingId;
      }

      id = R.id.lnrChapterDetails;
      LinearLayout lnrChapterDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrChapterDetails == null) {
        break missingId;
      }

      id = R.id.lnrDelete;
      LinearLayout lnrDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnrDelete == null) {
        break missingId;
      }

      id = R.id.lnrDownload;
      LinearLayout lnrDownload = ViewBindings.findChildViewById(rootView, id);
      if (lnrDownload == null) {
        break missingId;
      }

      id = R.id.lnrDownloadReport;
      LinearLayout lnrDownloadReport = ViewBindings.findChildViewById(rootView, id);
      if (lnrDownloadReport == null) {
        break missingId;
      }

      id = R.id.lnrEditAssignDate;
      LinearLayout lnrEditAssignDate = ViewBindings.findChildViewById(rootView, id);
      if (lnrEditAssignDate == null) {
        break missingId;
      }

      id = R.id.lnrEditDueDate;
      LinearLayout lnrEditDueDate = ViewBindings.findChildViewById(rootView, id);
      if (lnrEditDueDate == null) {
        break missingId;
      }

      id = R.id.lnrEditHomework;
      LinearLayout lnrEditHomework = ViewBindings.findChildViewById(rootView, id);
      if (lnrEditHomework == null) {
        break missingId;
      }

      id = R.id.lnrModelAnsPaper;
      LinearLayout lnrModelAnsPaper = ViewBindings.findChildViewById(rootView, id);
      if (lnrModelAnsPaper == null) {
        break missingId;
      }

      id = R.id.lnrPreview;
      LinearLayout lnrPreview = ViewBindings.findChildViewById(rootView, id);
      if (lnrPreview == null) {
        break missingId;
      }

      id = R.id.lnrQuestionPaperName;
      LinearLayout lnrQuestionPaperName = ViewBindings.findChildViewById(rootView, id);
      if (lnrQuestionPaperName == null) {
        break missingId;
      }

      id = R.id.lnrZoomMeeting;
      LinearLayout lnrZoomMeeting = ViewBindings.findChildViewById(rootView, id);
      if (lnrZoomMeeting == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.zoomMeeting;
      TextView zoomMeeting = ViewBindings.findChildViewById(rootView, id);
      if (zoomMeeting == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new DialogEditWorkBinding((LinearLayout) rootView, delete, downloadReport,
          editassigndate, editduedate, editwork, lnrChangePaper, lnrChapterDetails, lnrDelete,
          lnrDownload, lnrDownloadReport, lnrEditAssignDate, lnrEditDueDate, lnrEditHomework,
          lnrModelAnsPaper, lnrPreview, lnrQuestionPaperName, lnrZoomMeeting, preview, zoomMeeting);
    }
    // Example: if delete and downloadReport are found but editassigndate is not, id still holds
    // R.id.editassigndate, and the message carries that resource's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
