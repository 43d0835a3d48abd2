/*
 * Holds typed references to the views of the item_mht_chapterwise layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or call bind on a view tree they already have. bind resolves ten child views
 * by ID and hands them, with the root, to the private constructor, so an instance exists only when
 * every one was found. After that the object only reads: all fields are final and getRoot returns
 * the root that was bound.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemMhtChapterwiseBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot; bind casts it to
   * LinearLayout, so a tree with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterNo;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView nagativeHeader;

  @NonNull
  public final TextView txtNagMarks;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtRightAns;

  @NonNull
  public final TextView txtSkipAnswer;

  @NonNull
  public final TextView txtWrongAns;

  private ItemMhtChapterwiseBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterNo,
      @NonNull View divider, @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearMain,
      @NonNull TextView nagativeHeader, @NonNull TextView txtNagMarks,
      @NonNull TextView txtPercentage, @NonNull TextView txtRightAns,
      @NonNull TextView txtSkipAnswer, @NonNull TextView txtWrongAns) {
    this.rootView = rootView;
    this.chapterNo = chapterNo;
    this.divider = divider;
    this.linearBottom = linearBottom;
    this.linearMain = linearMain;
    this.nagativeHeader = nagativeHeader;
    this.txtNagMarks = txtNagMarks;
    this.txtPercentage = txtPercentage;
    this.txtRightAns = txtRightAns;
    this.txtSkipAnswer = txtSkipAnswer;
    this.txtWrongAns = txtWrongAns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMhtChapterwiseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no parent to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMhtChapterwiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: with false the inflater returns the layout's own root
    // instead of parent, so bind always receives that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_mht_chapterwise, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite @Nullable, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMhtChapterwiseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // id always holds the most recent ID tried, so after a break it names the first missing view
    // in lookup order; if chapterNo and divider are found but linearBottom is not, the message
    // names R.id.linearBottom and the seven later views are never looked up.
    missingId: {
      id = R.id.chapterNo;
      TextView chapterNo = ViewBindings.findChildViewById(rootView, id);
      if (chapterNo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      // The field is linearMain but the ID is R.id.linear_main, unlike the camel-case IDs around
      // it.
      id = R.id.linear_main;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.nagative_header;
      TextView nagativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (nagativeHeader == null) {
        break missingId;
      }

      id = R.id.txt_nag_Marks;
      TextView txtNagMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtNagMarks == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txtRightAns;
      TextView txtRightAns = ViewBindings.findChildViewById(rootView, id);
      if (txtRightAns == null) {
        break missingId;
      }

      id = R.id.txtSkipAnswer;
      TextView txtSkipAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipAnswer == null) {
        break missingId;
      }

      id = R.id.txtWrongAns;
      TextView txtWrongAns = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongAns == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemMhtChapterwiseBinding((LinearLayout) rootView, chapterNo, divider,
          linearBottom, linearMain, nagativeHeader, txtNagMarks, txtPercentage, txtRightAns,
          txtSkipAnswer, txtWrongAns);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
