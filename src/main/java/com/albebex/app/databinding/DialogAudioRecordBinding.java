/*
 * Wraps an inflated dialog_audio_record layout and gives typed references to its LinearLayout root
 * and eight child views. Both inflate overloads create the view tree and pass its root to bind.
 * bind looks up every child by id and builds the binding only if all of them are found; otherwise
 * it throws an error that names the first missing id. Callers keep the binding and reach views
 * through its final fields instead of repeating findViewById.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogAudioRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView btnFab;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final Chronometer counterTime;

  @NonNull
  public final AppCompatImageView glowingmic;

  @NonNull
  public final TextView pauseResumeRecordingButton;

  @NonNull
  public final LinearLayout recordingLnrView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * that is why each field can be marked non-null.
   */
  private DialogAudioRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatImageView btnFab,
      @NonNull AppCompatButton btnSubmit, @NonNull Chronometer counterTime,
      @NonNull AppCompatImageView glowingmic, @NonNull TextView pauseResumeRecordingButton,
      @NonNull LinearLayout recordingLnrView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFab = btnFab;
    this.btnSubmit = btnSubmit;
    this.counterTime = counterTime;
    this.glowingmic = glowingmic;
    this.pauseResumeRecordingButton = pauseResumeRecordingButton;
    this.recordingLnrView = recordingLnrView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true, so here the parent
    // only supplies layout params. The explicit addView below does the attaching, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if btnCancel is found but btnFab is not, the block stops at btnFab and no later
    // view is searched.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFab;
      AppCompatImageView btnFab = ViewBindings.findChildViewById(rootView, id);
      if (btnFab == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.counterTime;
      Chronometer counterTime = ViewBindings.findChildViewById(rootView, id);
      if (counterTime == null) {
        break missingId;
      }

      id = R.id.glowingmic;
      AppCompatImageView glowingmic = ViewBindings.findChildViewById(rootView, id);
      if (glowingmic == null) {
        break missingId;
      }

      id = R.id.pauseResumeRecordingButton;
      TextView pauseResumeRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseResumeRecordingButton == null) {
        break missingId;
      }

      id = R.id.recordingLnrView;
      LinearLayout recordingLnrView = ViewBindings.findChildViewById(rootView, id);
      if (recordingLnrView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here even when all children exist.
      return new DialogAudioRecordBinding((LinearLayout) rootView, btnCancel, btnFab, btnSubmit,
          counterTime, glowingmic, pauseResumeRecordingButton, recordingLnrView, timeTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
