/*
 * Holds typed references to the views of the pending-work row. inflate builds the tree detached,
 * adds it to the parent when asked, and passes the row root to bind. bind finds every field except
 * itemRoomView by id in a fixed order and stops at the first id that is absent. itemRoomView is
 * the root cast to RelativeLayout, so it and rootView refer to the same view.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemPendingWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnJoinMeeting;

  /**
   * Declared and looked up as a TextView, so any TextView subclass with this id satisfies bind.
   */
  @NonNull
  public final TextView btnReupload;

  /**
   * Found by the id img_alert, not by a name matching the field.
   */
  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgThumb;

  /**
   * Not searched for: bind assigns the cast root view here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemRoomView;

  @NonNull
  public final LinearLayout lnrDetail;

  @NonNull
  public final LinearLayout lnrReuploadMsg;

  /**
   * Found by the id loading_spinner.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView txtAssignTime;

  @NonNull
  public final TextView txtDueDateTime;

  @NonNull
  public final TextView txtReUploadMsg;

  /**
   * Found by the id txt_subject_name.
   */
  @NonNull
  public final TextView txtSubjectName;

  /**
   * Found by the id txt_testype.
   */
  @NonNull
  public final TextView txtTestype;

  @NonNull
  public final TextView txtWorkAssignDate;

  @NonNull
  public final TextView txtWorkChp;

  @NonNull
  public final TextView txtWorkDeleted;

  @NonNull
  public final TextView txtWorkDueDate;

  @NonNull
  public final TextView txtWorkDueOn;

  @NonNull
  public final TextView txtWorkName;

  @NonNull
  public final TextView txtWorkStatus;

  @NonNull
  public final TextView txtWorkTime;

  @NonNull
  public final TextView txtWorkTimeDate;

  @NonNull
  public final FrameLayout viewDeleted;

  /**
   * Typed as a plain View, so a view of any class with the id viewPipe fills this field.
   */
  @NonNull
  public final View viewPipe;

  /**
   * Private, so bind is the only way to build one. Every argument is a view already found under
   * the same root.
   */
  private ItemPendingWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnJoinMeeting, @NonNull TextView btnReupload,
      @NonNull AppCompatImageView imgAlert, @NonNull AppCompatImageView imgDownload,
      @NonNull AppCompatImageView imgThumb, @NonNull RelativeLayout itemRoomView,
      @NonNull LinearLayout lnrDetail, @NonNull LinearLayout lnrReuploadMsg,
      @NonNull ProgressBar loadingSpinner, @NonNull TextView txtAssignTime,
      @NonNull TextView txtDueDateTime, @NonNull TextView txtReUploadMsg,
      @NonNull TextView txtSubjectName, @NonNull TextView txtTestype,
      @NonNull TextView txtWorkAssignDate, @NonNull TextView txtWorkChp,
      @NonNull TextView txtWorkDeleted, @NonNull TextView txtWorkDueDate,
      @NonNull TextView txtWorkDueOn, @NonNull TextView txtWorkName, @NonNull TextView txtWorkStatus,
      @NonNull TextView txtWorkTime, @NonNull TextView txtWorkTimeDate,
      @NonNull FrameLayout viewDeleted, @NonNull View viewPipe) {
    this.rootView = rootView;
    this.btnJoinMeeting = btnJoinMeeting;
    this.btnReupload = btnReupload;
    this.imgAlert = imgAlert;
    this.imgDownload = imgDownload;
    this.imgThumb = imgThumb;
    this.itemRoomView = itemRoomView;
    this.lnrDetail = lnrDetail;
    this.lnrReuploadMsg = lnrReuploadMsg;
    this.loadingSpinner = loadingSpinner;
    this.txtAssignTime = txtAssignTime;
    this.txtDueDateTime = txtDueDateTime;
    this.txtReUploadMsg = txtReUploadMsg;
    this.txtSubjectName = txtSubjectName;
    this.txtTestype = txtTestype;
    this.txtWorkAssignDate = txtWorkAssignDate;
    this.txtWorkChp = txtWorkChp;
    this.txtWorkDeleted = txtWorkDeleted;
    this.txtWorkDueDate = txtWorkDueDate;
    this.txtWorkDueOn = txtWorkDueOn;
    this.txtWorkName = txtWorkName;
    this.txtWorkStatus = txtWorkStatus;
    this.txtWorkTime = txtWorkTime;
    this.txtWorkTimeDate = txtWorkTimeDate;
    this.viewDeleted = viewDeleted;
    this.viewPipe = viewPipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the row root, so bind gets the
    // RelativeLayout and not the parent. The parent still supplies layout params when it is
    // non-null.
    View root = inflater.inflate(R.layout.item_pending_work, parent, false);
    if (attachToParent) {
      // Passing true needs a non-null parent despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingWorkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the listed order, and each one overwrites id first. Leaving the block early
    // therefore leaves the failing id behind for the message below.
    missingId: {
      id = R.id.btnJoinMeeting;
      AppCompatButton btnJoinMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinMeeting == null) {
        break missingId;
      }

      id = R.id.btnReupload;
      TextView btnReupload = ViewBindings.findChildViewById(rootView, id);
      if (btnReupload == null) {
        break missingId;
      }

      id = R.id.img_alert;
      AppCompatImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // This cast happens after the first five lookups. So a missing btnJoinMeeting is reported as
      // a NullPointerException even when the root is not a RelativeLayout. Once all five are
      // found, a wrong root type throws ClassCastException here.
      RelativeLayout itemRoomView = (RelativeLayout) rootView;

      id = R.id.lnrDetail;
      LinearLayout lnrDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetail == null) {
        break missingId;
      }

      id = R.id.lnrReuploadMsg;
      LinearLayout lnrReuploadMsg = ViewBindings.findChildViewById(rootView, id);
      if (lnrReuploadMsg == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.txtAssignTime;
      TextView txtAssignTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAssignTime == null) {
        break missingId;
      }

      id = R.id.txtDueDateTime;
      TextView txtDueDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDateTime == null) {
        break missingId;
      }

      id = R.id.txtReUploadMsg;
      TextView txtReUploadMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtReUploadMsg == null) {
        break missingId;
      }

      id = R.id.txt_subject_name;
      TextView txtSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName == null) {
        break missingId;
      }

      id = R.id.txt_testype;
      TextView txtTestype = ViewBindings.findChildViewById(rootView, id);
      if (txtTestype == null) {
        break missingId;
      }

      id = R.id.txtWorkAssignDate;
      TextView txtWorkAssignDate = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkAssignDate == null) {
        break missingId;
      }

      id = R.id.txtWorkChp;
      TextView txtWorkChp = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkChp == null) {
        break missingId;
      }

      id = R.id.txtWorkDeleted;
      TextView txtWorkDeleted = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkDeleted == null) {
        break missingId;
      }

      id = R.id.txtWorkDueDate;
      TextView txtWorkDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkDueDate == null) {
        break missingId;
      }

      id = R.id.txtWorkDueOn;
      TextView txtWorkDueOn = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkDueOn == null) {
        break missingId;
      }

      id = R.id.txtWorkName;
      TextView txtWorkName = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkName == null) {
        break missingId;
      }

      id = R.id.txtWorkStatus;
      TextView txtWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkStatus == null) {
        break missingId;
      }

      id = R.id.txtWorkTime;
      TextView txtWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTime == null) {
        break missingId;
      }

      id = R.id.txtWorkTimeDate;
      TextView txtWorkTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTimeDate == null) {
        break missingId;
      }

      id = R.id.viewDeleted;
      FrameLayout viewDeleted = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleted == null) {
        break missingId;
      }

      id = R.id.viewPipe;
      View viewPipe = ViewBindings.findChildViewById(rootView, id);
      if (viewPipe == null) {
        break missingId;
      }

      // The root is cast again for rootView and passed next to itemRoomView, so both fields hold
      // the same view.
      return new ItemPendingWorkBinding((RelativeLayout) rootView, btnJoinMeeting, btnReupload,
          imgAlert, imgDownload, imgThumb, itemRoomView, lnrDetail, lnrReuploadMsg, loadingSpinner,
          txtAssignTime, txtDueDateTime, txtReUploadMsg, txtSubjectName, txtTestype,
          txtWorkAssignDate, txtWorkChp, txtWorkDeleted, txtWorkDueDate, txtWorkDueOn, txtWorkName,
          txtWorkStatus, txtWorkTime, txtWorkTimeDate, viewDeleted, viewPipe);
    }
    // For example, if lnrDetail is absent, id still equals R.id.lnrDetail when the block ends, and
    // the message carries that resource name. The views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
