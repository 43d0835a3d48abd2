/*
 * Binds dialog_ar_scan. inflate creates a RelativeLayout tree, and bind fetches a button, a
 * checkbox, two AppCompatImageViews and a nested RelativeLayout, returning them with the root. The
 * instance holds only these references, set at construction; no listeners or checkbox state are
 * kept here.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogArScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnScan;

  /**
   * Only the view reference is held; the checkbox's checked state lives in the widget and is read
   * through this field.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxDialog;

  @NonNull
  public final AppCompatImageView imgBList;

  @NonNull
  public final AppCompatImageView imgCloseDialog;

  /**
   * Same class as the root but a separate child at its own id; getRoot returns the outer
   * RelativeLayout, not this one.
   */
  @NonNull
  public final RelativeLayout mBookListView;

  /**
   * Private, so every instance comes through bind with all five children present.
   */
  private DialogArScanBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnScan,
      @NonNull AppCompatCheckBox checkBoxDialog, @NonNull AppCompatImageView imgBList,
      @NonNull AppCompatImageView imgCloseDialog, @NonNull RelativeLayout mBookListView) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.checkBoxDialog = checkBoxDialog;
    this.imgBList = imgBList;
    this.imgCloseDialog = imgCloseDialog;
    this.mBookListView = mBookListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and never attached, so the caller decides where getRoot
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never adds root itself; the addView call attaches it only under
    // attachToParent, which with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ar_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five ids come from R.id. The first lookup that returns null stops binding, and its
   * resource name goes into the NullPointerException. A root that is not a RelativeLayout fails
   * the cast with ClassCastException.
   */
  @NonNull
  public static DialogArScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookup order decides the message: if btnScan and mBookListView are both absent, only
      // btnScan is reported.
      id = R.id.btnScan;
      AppCompatButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.checkBoxDialog;
      AppCompatCheckBox checkBoxDialog = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDialog == null) {
        break missingId;
      }

      id = R.id.imgBList;
      AppCompatImageView imgBList = ViewBindings.findChildViewById(rootView, id);
      if (imgBList == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      AppCompatImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.mBookListView;
      RelativeLayout mBookListView = ViewBindings.findChildViewById(rootView, id);
      if (mBookListView == null) {
        break missingId;
      }

      return new DialogArScanBinding((RelativeLayout) rootView, btnScan, checkBoxDialog, imgBList,
          imgCloseDialog, mBookListView);
    }
    // For a missing imgCloseDialog, id equals R.id.imgCloseDialog and the message ends in
    // id/imgCloseDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
