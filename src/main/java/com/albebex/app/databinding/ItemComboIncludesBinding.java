/*
 * Binds the ten views of the item_combo_includes layout: a card that pairs a subject name and
 * image with label and count views for activity, notes, test and video. Inflation goes through
 * bind, which finds each ID in declaration order and constructs the object only after all ten are
 * non-null. The first ID not found aborts with a NullPointerException that names it, so a partly
 * filled binding is never returned. The root must be a CardView, because bind casts it to that
 * type.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemComboIncludesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView activity;

  @NonNull
  public final AppCompatTextView activitycnt;

  @NonNull
  public final AppCompatTextView notes;

  @NonNull
  public final AppCompatTextView notescnt;

  @NonNull
  public final AppCompatImageView subimg;

  @NonNull
  public final AppCompatTextView subname;

  @NonNull
  public final AppCompatTextView test;

  @NonNull
  public final AppCompatTextView testcnt;

  @NonNull
  public final AppCompatTextView video;

  @NonNull
  public final AppCompatTextView videocnt;

  private ItemComboIncludesBinding(@NonNull CardView rootView, @NonNull AppCompatTextView activity,
      @NonNull AppCompatTextView activitycnt, @NonNull AppCompatTextView notes,
      @NonNull AppCompatTextView notescnt, @NonNull AppCompatImageView subimg,
      @NonNull AppCompatTextView subname, @NonNull AppCompatTextView test,
      @NonNull AppCompatTextView testcnt, @NonNull AppCompatTextView video,
      @NonNull AppCompatTextView videocnt) {
    this.rootView = rootView;
    this.activity = activity;
    this.activitycnt = activitycnt;
    this.notes = notes;
    this.notescnt = notescnt;
    this.subimg = subimg;
    this.subname = subname;
    this.test = test;
    this.testcnt = testcnt;
    this.video = video;
    this.videocnt = videocnt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboIncludesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root CardView has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboIncludesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_combo_includes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboIncludesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block keeps id at the last ID tried, so a break leaves it naming the view that
      // was missing.
      id = R.id.activity;
      AppCompatTextView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.activitycnt;
      AppCompatTextView activitycnt = ViewBindings.findChildViewById(rootView, id);
      if (activitycnt == null) {
        break missingId;
      }

      id = R.id.notes;
      AppCompatTextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notescnt;
      AppCompatTextView notescnt = ViewBindings.findChildViewById(rootView, id);
      if (notescnt == null) {
        break missingId;
      }

      // subimg is the only lookup typed as an image view; the rest expect AppCompatTextView. A
      // view of another type under one of these IDs fails at the assignment with
      // ClassCastException.
      id = R.id.subimg;
      AppCompatImageView subimg = ViewBindings.findChildViewById(rootView, id);
      if (subimg == null) {
        break missingId;
      }

      id = R.id.subname;
      AppCompatTextView subname = ViewBindings.findChildViewById(rootView, id);
      if (subname == null) {
        break missingId;
      }

      id = R.id.test;
      AppCompatTextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.testcnt;
      AppCompatTextView testcnt = ViewBindings.findChildViewById(rootView, id);
      if (testcnt == null) {
        break missingId;
      }

      id = R.id.video;
      AppCompatTextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videocnt;
      AppCompatTextView videocnt = ViewBindings.findChildViewById(rootView, id);
      if (videocnt == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. Every value after
      // the root except subimg has the same type, so a swapped pair would still compile and bind
      // the wrong label.
      return new ItemComboIncludesBinding((CardView) rootView, activity, activitycnt, notes,
          notescnt, subimg, subname, test, testcnt, video, videocnt);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
