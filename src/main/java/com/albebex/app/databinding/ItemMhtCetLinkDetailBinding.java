/*
 * Wraps the item_mht_cet_link_detail layout. It holds a delete image, three TextViews and a
 * RelativeLayout container under a FrameLayout root. inflate builds the tree and calls bind. bind
 * resolves the five child ids in order and stops at the first one not found. All references are
 * final, so the binding never changes after bind returns.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemMhtCetLinkDetailBinding implements ViewBinding {
  /**
   * FrameLayout root, kept private and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final TextView txtChapterName;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtTopicName;

  @NonNull
  public final RelativeLayout viewListMainContent;

  /**
   * Private, so instances exist only after bind has confirmed every child is present.
   */
  private ItemMhtCetLinkDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull TextView txtChapterName,
      @NonNull TextView txtLink, @NonNull TextView txtTopicName,
      @NonNull RelativeLayout viewListMainContent) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.txtChapterName = txtChapterName;
    this.txtLink = txtLink;
    this.txtTopicName = txtTopicName;
    this.viewListMainContent = viewListMainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMhtCetLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMhtCetLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root and only borrow parent for
    // layout params. Attaching happens in the next step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mht_cet_link_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMhtCetLinkDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id tracks the current lookup, so the failure path knows which view was missing.
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The resource ids here are snake_case (txt_chapter_name, txt_link, txt_topic_name,
      // view_list_main_content), while the fields use camelCase.
      id = R.id.txt_chapter_name;
      TextView txtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterName == null) {
        break missingId;
      }

      id = R.id.txt_link;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txt_topic_name;
      TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      id = R.id.view_list_main_content;
      RelativeLayout viewListMainContent = ViewBindings.findChildViewById(rootView, id);
      if (viewListMainContent == null) {
        break missingId;
      }

      // Reached when all five children were found. It throws ClassCastException if the root is not
      // a FrameLayout.
      return new ItemMhtCetLinkDetailBinding((FrameLayout) rootView, btnDelete, txtChapterName,
          txtLink, txtTopicName, viewListMainContent);
    }
    // Reports only the first absent view in lookup order. If txt_link and txt_topic_name are both
    // missing, the message names txt_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
