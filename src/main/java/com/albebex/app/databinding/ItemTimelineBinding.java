/*
 * Gives typed access to eight child views of the item_timeline layout under a LinearLayout root: a
 * CardView, six AppCompatTextViews and a TimelineView. The inflate overloads inflate that layout
 * and route the root through bind, which checks the children by id in a fixed order and builds the
 * instance only when all eight are present. The fields are final, so the references fixed at bind
 * time stay the same for the life of the binding.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.albebex.app.R;
import com.albebex.app.customview.TimelineView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardHomework;

  @NonNull
  public final AppCompatTextView hwChapterNo;

  @NonNull
  public final AppCompatTextView logAccessTime;

  @NonNull
  public final AppCompatTextView name;

  /**
   * TimelineView comes from the app's customview package; the lookup result is checked against it
   * at assignment, so a view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final AppCompatTextView txtAssessmentTitle;

  @NonNull
  public final AppCompatTextView txthwSubject;

  @NonNull
  public final AppCompatTextView type;

  /**
   * Private; bind is the only caller, and six of its parameters are AppCompatTextView, so their
   * order must match the call there exactly.
   */
  private ItemTimelineBinding(@NonNull LinearLayout rootView, @NonNull CardView cardHomework,
      @NonNull AppCompatTextView hwChapterNo, @NonNull AppCompatTextView logAccessTime,
      @NonNull AppCompatTextView name, @NonNull TimelineView timeline,
      @NonNull AppCompatTextView txtAssessmentTitle, @NonNull AppCompatTextView txthwSubject,
      @NonNull AppCompatTextView type) {
    this.rootView = rootView;
    this.cardHomework = cardHomework;
    this.hwChapterNo = hwChapterNo;
    this.logAccessTime = logAccessTime;
    this.name = name;
    this.timeline = timeline;
    this.txtAssessmentTitle = txtAssessmentTitle;
    this.txthwSubject = txthwSubject;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the root to parent, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    // Needs a non-null parent; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // First of eight lookups; if cardHomework and type are both absent, only cardHomework is
      // reported.
      id = R.id.cardHomework;
      CardView cardHomework = ViewBindings.findChildViewById(rootView, id);
      if (cardHomework == null) {
        break missingId;
      }

      id = R.id.hwChapterNo;
      AppCompatTextView hwChapterNo = ViewBindings.findChildViewById(rootView, id);
      if (hwChapterNo == null) {
        break missingId;
      }

      id = R.id.logAccessTime;
      AppCompatTextView logAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (logAccessTime == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.txtAssessmentTitle;
      AppCompatTextView txtAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAssessmentTitle == null) {
        break missingId;
      }

      id = R.id.txthwSubject;
      AppCompatTextView txthwSubject = ViewBindings.findChildViewById(rootView, id);
      if (txthwSubject == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast runs only once all eight children are found and throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemTimelineBinding((LinearLayout) rootView, cardHomework, hwChapterNo,
          logAccessTime, name, timeline, txtAssessmentTitle, txthwSubject, type);
    }
    // For a missing name view the message ends in id/name, the entry part of the full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
