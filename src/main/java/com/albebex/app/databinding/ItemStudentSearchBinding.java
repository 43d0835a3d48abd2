/*
 * Wraps an inflated item_student_search layout and exposes ten of its child views as final fields,
 * so callers can reach them without looking each one up again. Both inflate overloads inflate the
 * layout and then pass its root to bind, and bind can also be called directly on a root that was
 * inflated elsewhere. bind looks up every required child by id in a fixed order. It then either
 * builds the binding through the private constructor or throws, naming the first view it could not
 * find.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * The type Item student search binding.
 */
public final class ItemStudentSearchBinding implements ViewBinding {

  /**
   * The Root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Btn favorite.
   */
  @NonNull
  public final AppCompatImageView btnFavorite;

  /**
   * The Lnr video info.
   */
  @NonNull
  public final LinearLayout lnrVideoInfo;

  /**
   * The Text.
   */
  @NonNull
  public final TextView text;

  /**
   * The Thumb.
   */
  @NonNull
  public final ImageView thumb;

  /**
   * The Txt chapter name.
   */
  @NonNull
  public final TextView txtChapterName;

  /**
   * The Txt duration.
   */
  @NonNull
  public final TextView txtDuration;

  /**
   * The Txt read more.
   */
  @NonNull
  public final TextView txtReadMore;

  /**
   * The Txt subject.
   */
  @NonNull
  public final TextView txtSubject;

  /**
   * The Txt type.
   */
  @NonNull
  public final TextView txtType;

  /**
   * The Txt video info.
   */
  @NonNull
  public final TextView txtVideoInfo;

  /**
   * Private, so bind is the only way to create an instance, and every field is therefore a view
   * that bind has already found.
   */
  private ItemStudentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnFavorite, @NonNull LinearLayout lnrVideoInfo,
      @NonNull TextView text, @NonNull ImageView thumb, @NonNull TextView txtChapterName,
      @NonNull TextView txtDuration, @NonNull TextView txtReadMore, @NonNull TextView txtSubject,
      @NonNull TextView txtType, @NonNull TextView txtVideoInfo) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.lnrVideoInfo = lnrVideoInfo;
    this.text = text;
    this.thumb = thumb;
    this.txtChapterName = txtChapterName;
    this.txtDuration = txtDuration;
    this.txtReadMore = txtReadMore;
    this.txtSubject = txtSubject;
    this.txtType = txtType;
    this.txtVideoInfo = txtVideoInfo;
  }

  /**
   * Returns the LinearLayout that bind cast the root to, the view a caller adds to a parent or
   * hands to a list adapter.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item student search binding.
   *
   * @param inflater the inflater
   * @return the item student search binding
   */
  @NonNull
  public static ItemStudentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item student search binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item student search binding
   */
  @NonNull
  public static ItemStudentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout root
    // itself, which bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_student_search, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item student search binding.
   *
   * @param rootView the root view
   * @return the item student search binding
   */
  @NonNull
  public static ItemStudentSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only a run where
    // all ten lookups succeed reaches the return. For example, if thumb is absent, btnFavorite,
    // lnrVideoInfo and text are found, id is left as R.id.thumb, and the error names that id.
    missingId: {
      id = R.id.btnFavorite;
      AppCompatImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.lnr_video_info;
      LinearLayout lnrVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnrVideoInfo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.txt_chapter_name;
      TextView txtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterName == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_read_more;
      TextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_video_info;
      TextView txtVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoInfo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemStudentSearchBinding((LinearLayout) rootView, btnFavorite, lnrVideoInfo, text,
          thumb, txtChapterName, txtDuration, txtReadMore, txtSubject, txtType, txtVideoInfo);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
