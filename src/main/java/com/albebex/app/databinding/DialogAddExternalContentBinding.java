/*
 * Binds dialog_add_external_content: a CardView root with fourteen required children. These are
 * three AppCompatImageViews, two ImageViews, an EditText, three LinearLayouts, a ProgressBar, an
 * AppCompatTextView and three TextViews. inflate builds the tree, and bind resolves each child in
 * field order, throwing on the first absent id. Only when all fourteen are found is the root cast
 * and the binding built. The instance keeps just those view references; visibility and content of
 * the views are left to whoever holds the fields.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddExternalContentBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView; getRoot returns it with that type, so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * close and imgClose are separate required views with different ids and types, so a layout must
   * provide both.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText edtExternallinks;

  @NonNull
  public final ImageView imagePostSet;

  @NonNull
  public final AppCompatImageView imgAttach;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final LinearLayout infoWrap;

  @NonNull
  public final LinearLayout linkContentPreview;

  @NonNull
  public final ProgressBar previewProgress;

  @NonNull
  public final LinearLayout titleWrap;

  @NonNull
  public final AppCompatTextView txtTitleCreateGroup;

  @NonNull
  public final TextView url;

  @NonNull
  public final TextView urlTitle;

  /**
   * The fourteen children arrive in the same order bind finds them. That order must stay matched
   * to the argument list in bind, since several parameters share a type and a swap would still
   * compile.
   */
  private DialogAddExternalContentBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView close, @NonNull TextView description,
      @NonNull EditText edtExternallinks, @NonNull ImageView imagePostSet,
      @NonNull AppCompatImageView imgAttach, @NonNull ImageView imgClose,
      @NonNull AppCompatImageView imgTick, @NonNull LinearLayout infoWrap,
      @NonNull LinearLayout linkContentPreview, @NonNull ProgressBar previewProgress,
      @NonNull LinearLayout titleWrap, @NonNull AppCompatTextView txtTitleCreateGroup,
      @NonNull TextView url, @NonNull TextView urlTitle) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.edtExternallinks = edtExternallinks;
    this.imagePostSet = imagePostSet;
    this.imgAttach = imgAttach;
    this.imgClose = imgClose;
    this.imgTick = imgTick;
    this.infoWrap = infoWrap;
    this.linkContentPreview = linkContentPreview;
    this.previewProgress = previewProgress;
    this.titleWrap = titleWrap;
    this.txtTitleCreateGroup = txtTitleCreateGroup;
    this.url = url;
    this.urlTitle = urlTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddExternalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddExternalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when attachToParent is true, and a null
    // parent with that flag set throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_external_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates from here, so inflate never returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static DialogAddExternalContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close;
      // close is looked up first, so a layout missing every child reports close in the exception.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edtExternallinks;
      EditText edtExternallinks = ViewBindings.findChildViewById(rootView, id);
      if (edtExternallinks == null) {
        break missingId;
      }

      id = R.id.imagePostSet;
      ImageView imagePostSet = ViewBindings.findChildViewById(rootView, id);
      if (imagePostSet == null) {
        break missingId;
      }

      id = R.id.imgAttach;
      AppCompatImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgTick;
      AppCompatImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // info_wrap and title_wrap keep their snake_case resource
      // names, while the Java fields are infoWrap and titleWrap.
      id = R.id.info_wrap;
      LinearLayout infoWrap = ViewBindings.findChildViewById(rootView, id);
      if (infoWrap == null) {
        break missingId;
      }

      id = R.id.linkContentPreview;
      LinearLayout linkContentPreview = ViewBindings.findChildViewById(rootView, id);
      if (linkContentPreview == null) {
        break missingId;
      }

      id = R.id.previewProgress;
      ProgressBar previewProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      // Same type as infoWrap and linkContentPreview, so an id mix-up among these three
      // LinearLayouts would not be caught by the lookup.
      id = R.id.title_wrap;
      LinearLayout titleWrap = ViewBindings.findChildViewById(rootView, id);
      if (titleWrap == null) {
        break missingId;
      }

      id = R.id.txtTitleCreateGroup;
      AppCompatTextView txtTitleCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCreateGroup == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      id = R.id.urlTitle;
      TextView urlTitle = ViewBindings.findChildViewById(rootView, id);
      if (urlTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all fourteen lookups succeed, so a missing child is
      // reported ahead of a wrong root type; a non-CardView root with all children present throws
      // ClassCastException.
      return new DialogAddExternalContentBinding((CardView) rootView, close, description,
          edtExternallinks, imagePostSet, imgAttach, imgClose, imgTick, infoWrap,
          linkContentPreview, previewProgress, titleWrap, txtTitleCreateGroup, url, urlTitle);
    }
    // getResourceName renders the failed int as package:type/entry. For example, a missing
    // urlTitle yields a message ending in id/urlTitle, and a missing infoWrap yields one ending in
    // id/info_wrap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
