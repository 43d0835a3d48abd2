/*
 * Wraps the item_mht_cet_bookmark_detail layout. It exposes a WebView, a delete image, a topic
 * TextView and a RelativeLayout container beneath a FrameLayout root. inflate creates the tree and
 * delegates to bind, which checks each of the four ids in turn and builds the instance through the
 * private constructor. The fields are final and set once, so the binding mirrors the tree exactly
 * as it was at bind time.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemMhtCetBookmarkDetailBinding implements ViewBinding {
  /**
   * FrameLayout root, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView bookmark;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final TextView txtTopicName;

  @NonNull
  public final RelativeLayout viewListMainContent;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private ItemMhtCetBookmarkDetailBinding(@NonNull FrameLayout rootView,
      @NonNull WebView bookmark, @NonNull AppCompatImageView btnDelete,
      @NonNull TextView txtTopicName, @NonNull RelativeLayout viewListMainContent) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.btnDelete = btnDelete;
    this.txtTopicName = txtTopicName;
    this.viewListMainContent = viewListMainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMhtCetBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMhtCetBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches afterwards, so bind always receives the layout root
    // itself. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_mht_cet_bookmark_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMhtCetBookmarkDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id ahead of each lookup lets the code after the labeled block report exactly which
      // view was absent.
      id = R.id.bookmark;
      WebView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Both this id and view_list_main_content are snake_case resource names, while the Java
      // fields use camelCase.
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

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new ItemMhtCetBookmarkDetailBinding((FrameLayout) rootView, bookmark, btnDelete,
          txtTopicName, viewListMainContent);
    }
    // Only a break reaches here, with id left at the first absent view in lookup order. For
    // example, a missing btnDelete is reported even if txt_topic_name is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
