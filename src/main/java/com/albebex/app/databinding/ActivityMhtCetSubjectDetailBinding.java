/*
 * Binds the views of the activity_mht_cet_subject_detail layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload creates the view tree and passes its root
 * to bind. bind looks up each required child by ID, wraps the performance, score and toolbar
 * includes in their own binding classes, and builds the instance through the private constructor.
 * A missing child stops bind with a NullPointerException naming the resource, so a returned
 * binding has every field set. The root must be a LinearLayout, because bind casts it without
 * checking.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * Holds references only and does no lookups after bind returns, so each field keeps pointing at
 * the same view object for the life of the tree.
 */
public final class ActivityMhtCetSubjectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgThumb;

  /**
   * Same object as rootView, not a separate child: bind assigns the cast root here instead of
   * searching by ID.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding for the included performance block, built by PerformanceAnalysisBinding.bind on
   * the view found under performance_ll.
   */
  @NonNull
  public final PerformanceAnalysisBinding performanceLl;

  @NonNull
  public final ScoreAnalysisBinding scoreLl;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPerformanceTab;

  @NonNull
  public final TextView txtScoreTab;

  @NonNull
  public final TextView txtSubjectName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMhtCetSubjectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgBottom, @NonNull ImageView imgThumb,
      @NonNull LinearLayout mainContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull PerformanceAnalysisBinding performanceLl, @NonNull ScoreAnalysisBinding scoreLl,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull AppbarBinding toolbarLayout,
      @NonNull TextView txtPercentage, @NonNull TextView txtPerformanceTab,
      @NonNull TextView txtScoreTab, @NonNull TextView txtSubjectName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBottom = imgBottom;
    this.imgThumb = imgThumb;
    this.mainContent = mainContent;
    this.nestedScrollView = nestedScrollView;
    this.performanceLl = performanceLl;
    this.scoreLl = scoreLl;
    this.swiperefresh = swiperefresh;
    this.toolbarLayout = toolbarLayout;
    this.txtPercentage = txtPercentage;
    this.txtPerformanceTab = txtPerformanceTab;
    this.txtScoreTab = txtScoreTab;
    this.txtSubjectName = txtSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMhtCetSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMhtCetSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root rather than the parent. A given parent still supplies layout parameters. A true
    // attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_mht_cet_subject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMhtCetSubjectDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot break out; a root that is not a LinearLayout
      // throws ClassCastException instead.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.performance_ll;
      View performanceLl = ViewBindings.findChildViewById(rootView, id);
      if (performanceLl == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and handed to their own bind, which may itself
      // throw for a child missing inside the include.
      PerformanceAnalysisBinding binding_performanceLl = PerformanceAnalysisBinding.bind(performanceLl);

      id = R.id.score_ll;
      View scoreLl = ViewBindings.findChildViewById(rootView, id);
      if (scoreLl == null) {
        break missingId;
      }
      ScoreAnalysisBinding binding_scoreLl = ScoreAnalysisBinding.bind(scoreLl);

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      AppbarBinding binding_toolbarLayout = AppbarBinding.bind(toolbarLayout);

      id = R.id.txt_percentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_performance_tab;
      TextView txtPerformanceTab = ViewBindings.findChildViewById(rootView, id);
      if (txtPerformanceTab == null) {
        break missingId;
      }

      id = R.id.txt_score_tab;
      TextView txtScoreTab = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreTab == null) {
        break missingId;
      }

      id = R.id.txtSubjectName;
      TextView txtSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName == null) {
        break missingId;
      }

      return new ActivityMhtCetSubjectDetailBinding((LinearLayout) rootView, cardView, imgBottom,
          imgThumb, mainContent, nestedScrollView, binding_performanceLl, binding_scoreLl,
          swiperefresh, binding_toolbarLayout, txtPercentage, txtPerformanceTab, txtScoreTab,
          txtSubjectName);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order; with card_view absent it reports card_view even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
