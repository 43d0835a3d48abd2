package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * The type Item subject detail assessment binding.
 */
public final class ItemSubjectDetailAssessmentBinding implements ViewBinding {

  /**
   * The Root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Img more.
   */
  @NonNull
  public final ImageView imgMore;

  /**
   * The Lnr main.
   */
  @NonNull
  public final LinearLayout lnrMain;

  /**
   * The Txt end date.
   */
  @NonNull
  public final TextView txtEndDate;

  /**
   * The Txt name.
   */
  @NonNull
  public final TextView txtName;

  /**
   * The Txt percentage.
   */
  @NonNull
  public final TextView txtPercentage;

  /**
   * The Txt start date.
   */
  @NonNull
  public final TextView txtStartDate;

  /**
   * The Txt status.
   */
  @NonNull
  public final TextView txtStatus;

  /**
   * The Txt subject name.
   */
  @NonNull
  public final TextView txtSubjectName;

  /**
   * The Txt total time.
   */
  @NonNull
  public final TextView txtTotalTime;

  /**
   * The argument order must match the call in bind. Seven parameters are TextView, so a swap would
   * compile silently.
   */
  private ItemSubjectDetailAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMore, @NonNull LinearLayout lnrMain, @NonNull TextView txtEndDate,
      @NonNull TextView txtName, @NonNull TextView txtPercentage, @NonNull TextView txtStartDate,
      @NonNull TextView txtStatus, @NonNull TextView txtSubjectName, @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.lnrMain = lnrMain;
    this.txtEndDate = txtEndDate;
    this.txtName = txtName;
    this.txtPercentage = txtPercentage;
    this.txtStartDate = txtStartDate;
    this.txtStatus = txtStatus;
    this.txtSubjectName = txtSubjectName;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item subject detail assessment binding.
   *
   * @param inflater the inflater
   * @return the item subject detail assessment binding
   */
  @NonNull
  public static ItemSubjectDetailAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item subject detail assessment binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item subject detail assessment binding
   */
  @NonNull
  public static ItemSubjectDetailAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout params. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_subject_detail_assessment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the root stays in the parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Bind item subject detail assessment binding.
   *
   * @param rootView the root view
   * @return the item subject detail assessment binding
   */
  @NonNull
  public static ItemSubjectDetailAssessmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a failed lookup it names the first of the nine
    // views that was not found.
    int id;
    // A null lookup breaks out of this block, and falling out of it always ends in the exception
    // below.
    missingId: {
      id = R.id.img_more;
      // Only views below rootView are searched. A view of another class under this ID fails with a
      // ClassCastException here.
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.lnr_main;
      LinearLayout lnrMain = ViewBindings.findChildViewById(rootView, id);
      if (lnrMain == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      // This ID is txtStartDate in camel case, unlike the snake-case IDs around it. The layout
      // must keep this exact name.
      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_subject_name;
      TextView txtSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemSubjectDetailAssessmentBinding((LinearLayout) rootView, imgMore, lnrMain,
          txtEndDate, txtName, txtPercentage, txtStartDate, txtStatus, txtSubjectName, txtTotalTime);
    }
    // The full resource name, in package:type/entry form, is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
