/*
 * Binds the activity_mht_cet_test layout, a FrameLayout root, to seventeen typed child views:
 * three floating action buttons, two images, a RecyclerView, a spinner, a button, a
 * RelativeLayout, seven TextViews and a ViewPager. Callers get an instance from inflate, which
 * builds the tree and delegates to bind, or from bind on an existing root. bind checks each ID in
 * a fixed order and stops at the first absent one with a NullPointerException naming it, so a
 * returned binding has no null fields. No field here is a nested binding; each one is a view found
 * directly under the root.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.albebex.app.R;

/**
 * All eighteen fields, root included, are final and set once by the private constructor; the class
 * keeps no other state.
 */
public final class ActivityMhtCetTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnClear;

  @NonNull
  public final FloatingActionButton btnFlag;

  @NonNull
  public final FloatingActionButton btnReport;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatSpinner spinnerSubjects;

  @NonNull
  public final Button submitPart1;

  @NonNull
  public final TextView txtAttempted;

  /**
   * Typed as RelativeLayout, so code using it gets layout methods such as visibility changes, not
   * TextView text setters.
   */
  @NonNull
  public final RelativeLayout txtEmpty;

  @NonNull
  public final TextView txtSubject1;

  @NonNull
  public final TextView txtSubject2;

  @NonNull
  public final TextView txtSubject3;

  @NonNull
  public final TextView txtSubjectName;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order matches the field order and the argument list in bind. Swapping two parameters
   * of the same type, such as two TextViews, would compile but bind the wrong views.
   */
  private ActivityMhtCetTestBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnClear, @NonNull FloatingActionButton btnFlag,
      @NonNull FloatingActionButton btnReport, @NonNull ImageView finish,
      @NonNull ImageView imgArrow, @NonNull RecyclerView listView,
      @NonNull AppCompatSpinner spinnerSubjects, @NonNull Button submitPart1,
      @NonNull TextView txtAttempted, @NonNull RelativeLayout txtEmpty,
      @NonNull TextView txtSubject1, @NonNull TextView txtSubject2, @NonNull TextView txtSubject3,
      @NonNull TextView txtSubjectName, @NonNull TextView txtTimer, @NonNull TextView txtTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnFlag = btnFlag;
    this.btnReport = btnReport;
    this.finish = finish;
    this.imgArrow = imgArrow;
    this.listView = listView;
    this.spinnerSubjects = spinnerSubjects;
    this.submitPart1 = submitPart1;
    this.txtAttempted = txtAttempted;
    this.txtEmpty = txtEmpty;
    this.txtSubject1 = txtSubject1;
    this.txtSubject2 = txtSubject2;
    this.txtSubject3 = txtSubject3;
    this.txtSubjectName = txtSubjectName;
    this.txtTimer = txtTimer;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMhtCetTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMhtCetTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root. Attaching, when asked,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mht_cet_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Call with the root of an activity_mht_cet_test tree; every lookup searches under rootView, and
   * the first failed one ends the block with id naming it.
   */
  @NonNull
  public static ActivityMhtCetTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks run in field order, so with both btnClear and txtTimer absent the exception names
    // btnClear.
    missingId: {
      id = R.id.btnClear;
      FloatingActionButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnFlag;
      FloatingActionButton btnFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnFlag == null) {
        break missingId;
      }

      id = R.id.btnReport;
      FloatingActionButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.spinnerSubjects;
      AppCompatSpinner spinnerSubjects = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubjects == null) {
        break missingId;
      }

      id = R.id.submitPart1;
      Button submitPart1 = ViewBindings.findChildViewById(rootView, id);
      if (submitPart1 == null) {
        break missingId;
      }

      id = R.id.txtAttempted;
      TextView txtAttempted = ViewBindings.findChildViewById(rootView, id);
      if (txtAttempted == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      RelativeLayout txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtSubject1;
      TextView txtSubject1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject1 == null) {
        break missingId;
      }

      id = R.id.txtSubject2;
      TextView txtSubject2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject2 == null) {
        break missingId;
      }

      id = R.id.txtSubject3;
      TextView txtSubject3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject3 == null) {
        break missingId;
      }

      id = R.id.txtSubjectName;
      TextView txtSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast is the last step and is not guarded: a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityMhtCetTestBinding((FrameLayout) rootView, btnClear, btnFlag, btnReport,
          finish, imgArrow, listView, spinnerSubjects, submitPart1, txtAttempted, txtEmpty,
          txtSubject1, txtSubject2, txtSubject3, txtSubjectName, txtTimer, txtTitle, viewPager);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
