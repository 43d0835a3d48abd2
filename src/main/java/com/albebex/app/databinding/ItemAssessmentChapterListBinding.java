/*
 * Gives typed access to the item_assessment_chapter_list layout: a LinearLayout root with the
 * txtChapterName, txtChapterNo and txtScore text views. inflate builds the tree, attaches it only
 * when asked, and hands the root to bind. bind resolves txt_chapter_name, txt_chapter_no and
 * txt_score in that order. It then either constructs the holder or throws a NullPointerException
 * with the first missing resource name.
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

/**
 * A view binding class for the layout file {@code item_assessment_chapter_list.xml} that
 * eliminates the need for using {@code findViewById} to get references to
 * the views declared in the layout file.
 */
public final class ItemAssessmentChapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChapterName;

  @NonNull
  public final TextView txtChapterNo;

  @NonNull
  public final TextView txtScore;

  /**
   * Reached only from bind, with all three views non-null.
   */
  private ItemAssessmentChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtChapterName, @NonNull TextView txtChapterNo, @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.txtChapterName = txtChapterName;
    this.txtChapterNo = txtChapterNo;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters while leaving
    // attachment to the check below; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_assessment_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentChapterListBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, and that is what the error message
    // reports.
    int id;
    missingId: {
      // If this id does not exist in the inflated layout, the missing-view exception below is
      // thrown.
      id = R.id.txt_chapter_name;
      TextView txtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterName == null) {
        break missingId;
      }

      id = R.id.txt_chapter_no;
      TextView txtChapterNo = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterNo == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemAssessmentChapterListBinding((LinearLayout) rootView, txtChapterName,
          txtChapterNo, txtScore);
    }
    // For example, if only txt_score is missing, the first two lookups succeed and the message
    // ends in id/txt_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
