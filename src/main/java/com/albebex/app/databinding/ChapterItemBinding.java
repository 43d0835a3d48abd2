/*
 * Binds the chapter_item layout, giving typed access to the chapter name and number labels, a
 * delete icon, an inner RelativeLayout and a count label. Both inflate methods create the tree
 * detached and end in bind. bind resolves the five ids in order and returns a holder rooted at a
 * RelativeLayout. If an id cannot be found, it throws a NullPointerException naming the first such
 * id instead.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chaptername;

  @NonNull
  public final TextView chapterno;

  @NonNull
  public final ImageView deleteChapter;

  /**
   * mainRl is found among rootView's descendants rather than being the root itself, although both
   * are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final TextView rescount;

  private ChapterItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView chaptername,
      @NonNull TextView chapterno, @NonNull ImageView deleteChapter,
      @NonNull RelativeLayout mainRl, @NonNull TextView rescount) {
    this.rootView = rootView;
    this.chaptername = chaptername;
    this.chapterno = chapterno;
    this.deleteChapter = deleteChapter;
    this.mainRl = mainRl;
    this.rescount = rescount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.chapter_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order; if delete_chapter and rescount are both missing, only
      // delete_chapter is reported.
      id = R.id.chaptername;
      TextView chaptername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chaptername == null) {
        break missingId;
      }

      id = R.id.chapterno;
      TextView chapterno = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterno == null) {
        break missingId;
      }

      id = R.id.delete_chapter;
      ImageView deleteChapter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteChapter == null) {
        break missingId;
      }

      id = R.id.mainRl;
      RelativeLayout mainRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.rescount;
      TextView rescount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rescount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even after all
      // children are found.
      return new ChapterItemBinding((RelativeLayout) rootView, chaptername, chapterno,
          deleteChapter, mainRl, rescount);
    }
    // Turns the missing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
