/*
 * Holds typed references to the views of R.layout.activity_mhtcet_subjectwise_detailedanalysis,
 * whose root is a RelativeLayout, so callers can reach its charts, lists, text fields and included
 * toolbar without their own id lookups. Instances come only from inflate or bind. inflate creates
 * the view tree and hands its root to bind. bind looks up each required child by id and passes
 * them all to the private constructor. If any required child is absent, bind throws instead of
 * returning a partly filled object, so every public field of a returned instance is non-null.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.albebex.app.R;
import com.albebex.app.customview.NonScrollExpandableListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from; inflate again to get references into a new tree.
 */
public final class ActivityMhtcetSubjectwiseDetailedanalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapterwisePerformanceTxt;

  @NonNull
  public final RecyclerView chapwisePerformRecycle;

  @NonNull
  public final NonScrollExpandableListView expandableList;

  @NonNull
  public final ImageView imgChapterwise;

  @NonNull
  public final ImageView imgSubIcon;

  @NonNull
  public final ImageView imgTestwise;

  @NonNull
  public final LineChart linechart;

  @NonNull
  public final LinearLayout nagativeLl;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView performance;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout relativeChapterwise;

  @NonNull
  public final RelativeLayout relativeTestwise;

  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * Same object as rootView: bind takes the root itself for this field instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final RecyclerView testwisePerformRecycle;

  @NonNull
  public final TextView testwisePerformanceTxt;

  /**
   * Binding for the included toolbar layout, not a View; its own fields reach the toolbar's
   * children, and its root is the view found under R.id.toolbarLayout.
   */
  @NonNull
  public final AppbarBinding toolbarLayout;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtEmptyChap;

  @NonNull
  public final TextView txtEmptytest;

  @NonNull
  public final TextView txtNoofTest;

  @NonNull
  public final TextView txtPreparationLevel;

  @NonNull
  public final TextView txtRightAns;

  @NonNull
  public final TextView txtStrength;

  @NonNull
  public final TextView txtUnanswered;

  @NonNull
  public final TextView txtWeakness;

  @NonNull
  public final TextView txtWrongAns;

  @NonNull
  public final TextView txtnagative;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the parameter order must match the call at the end of bind.
   */
  private ActivityMhtcetSubjectwiseDetailedanalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chapterwisePerformanceTxt, @NonNull RecyclerView chapwisePerformRecycle,
      @NonNull NonScrollExpandableListView expandableList, @NonNull ImageView imgChapterwise,
      @NonNull ImageView imgSubIcon, @NonNull ImageView imgTestwise, @NonNull LineChart linechart,
      @NonNull LinearLayout nagativeLl, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView performance, @NonNull PieChart pieChart,
      @NonNull RelativeLayout relativeChapterwise, @NonNull RelativeLayout relativeTestwise,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlMain,
      @NonNull TextView subjectName, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull RecyclerView testwisePerformRecycle, @NonNull TextView testwisePerformanceTxt,
      @NonNull AppbarBinding toolbarLayout, @NonNull TextView txtEmpty,
      @NonNull TextView txtEmptyChap, @NonNull TextView txtEmptytest, @NonNull TextView txtNoofTest,
      @NonNull TextView txtPreparationLevel, @NonNull TextView txtRightAns,
      @NonNull TextView txtStrength, @NonNull TextView txtUnanswered, @NonNull TextView txtWeakness,
      @NonNull TextView txtWrongAns, @NonNull TextView txtnagative) {
    this.rootView = rootView;
    this.chapterwisePerformanceTxt = chapterwisePerformanceTxt;
    this.chapwisePerformRecycle = chapwisePerformRecycle;
    this.expandableList = expandableList;
    this.imgChapterwise = imgChapterwise;
    this.imgSubIcon = imgSubIcon;
    this.imgTestwise = imgTestwise;
    this.linechart = linechart;
    this.nagativeLl = nagativeLl;
    this.nestedScrollView = nestedScrollView;
    this.performance = performance;
    this.pieChart = pieChart;
    this.relativeChapterwise = relativeChapterwise;
    this.relativeTestwise = relativeTestwise;
    this.rlEmpty = rlEmpty;
    this.rlMain = rlMain;
    this.subjectName = subjectName;
    this.swiperefresh = swiperefresh;
    this.testwisePerformRecycle = testwisePerformRecycle;
    this.testwisePerformanceTxt = testwisePerformanceTxt;
    this.toolbarLayout = toolbarLayout;
    this.txtEmpty = txtEmpty;
    this.txtEmptyChap = txtEmptyChap;
    this.txtEmptytest = txtEmptytest;
    this.txtNoofTest = txtNoofTest;
    this.txtPreparationLevel = txtPreparationLevel;
    this.txtRightAns = txtRightAns;
    this.txtStrength = txtStrength;
    this.txtUnanswered = txtUnanswered;
    this.txtWeakness = txtWeakness;
    this.txtWrongAns = txtWrongAns;
    this.txtnagative = txtnagative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMhtcetSubjectwiseDetailedanalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached;
    // the caller must add it to a hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMhtcetSubjectwiseDetailedanalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that the returned view is the
    // layout's own top view rather than parent; passing parent still lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.activity_mhtcet_subjectwise_detailedanalysis, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMhtcetSubjectwiseDetailedanalysisBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Labelled block: each failed lookup breaks out of it to the throw below, and only reaching
    // its end returns a binding. Lookups run in field order, so if both img_testwise and linechart
    // were absent, the message would name img_testwise only.
    missingId: {
      id = R.id.chapterwisePerformance_txt;
      // findChildViewById searches the descendants of rootView and returns null instead of
      // throwing when none has the id.
      TextView chapterwisePerformanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (chapterwisePerformanceTxt == null) {
        break missingId;
      }

      id = R.id.chapwise_perform_recycle;
      RecyclerView chapwisePerformRecycle = ViewBindings.findChildViewById(rootView, id);
      if (chapwisePerformRecycle == null) {
        break missingId;
      }

      id = R.id.expandable_list;
      NonScrollExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.img_chapterwise;
      ImageView imgChapterwise = ViewBindings.findChildViewById(rootView, id);
      if (imgChapterwise == null) {
        break missingId;
      }

      id = R.id.img_sub_icon;
      ImageView imgSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSubIcon == null) {
        break missingId;
      }

      id = R.id.img_testwise;
      ImageView imgTestwise = ViewBindings.findChildViewById(rootView, id);
      if (imgTestwise == null) {
        break missingId;
      }

      id = R.id.linechart;
      LineChart linechart = ViewBindings.findChildViewById(rootView, id);
      if (linechart == null) {
        break missingId;
      }

      id = R.id.nagative_ll;
      LinearLayout nagativeLl = ViewBindings.findChildViewById(rootView, id);
      if (nagativeLl == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.performance;
      TextView performance = ViewBindings.findChildViewById(rootView, id);
      if (performance == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.relative_chapterwise;
      RelativeLayout relativeChapterwise = ViewBindings.findChildViewById(rootView, id);
      if (relativeChapterwise == null) {
        break missingId;
      }

      id = R.id.relative_testwise;
      RelativeLayout relativeTestwise = ViewBindings.findChildViewById(rootView, id);
      if (relativeTestwise == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      // No lookup for rlMain: it is the root view itself, so this cast throws ClassCastException
      // if bind is given a root of another type.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.testwise_perform_recycle;
      RecyclerView testwisePerformRecycle = ViewBindings.findChildViewById(rootView, id);
      if (testwisePerformRecycle == null) {
        break missingId;
      }

      id = R.id.testwisePerformance_txt;
      TextView testwisePerformanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (testwisePerformanceTxt == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View because it is the root of an included layout; AppbarBinding.bind
      // then wraps it and resolves the toolbar's own children.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      AppbarBinding binding_toolbarLayout = AppbarBinding.bind(toolbarLayout);

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtEmptyChap;
      TextView txtEmptyChap = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyChap == null) {
        break missingId;
      }

      id = R.id.txtEmptytest;
      TextView txtEmptytest = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptytest == null) {
        break missingId;
      }

      id = R.id.txt_noof_test;
      TextView txtNoofTest = ViewBindings.findChildViewById(rootView, id);
      if (txtNoofTest == null) {
        break missingId;
      }

      id = R.id.txt_preparation_level;
      TextView txtPreparationLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtPreparationLevel == null) {
        break missingId;
      }

      id = R.id.txtRightAns;
      TextView txtRightAns = ViewBindings.findChildViewById(rootView, id);
      if (txtRightAns == null) {
        break missingId;
      }

      id = R.id.txt_strength;
      TextView txtStrength = ViewBindings.findChildViewById(rootView, id);
      if (txtStrength == null) {
        break missingId;
      }

      id = R.id.txtUnanswered;
      TextView txtUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (txtUnanswered == null) {
        break missingId;
      }

      id = R.id.txt_weakness;
      TextView txtWeakness = ViewBindings.findChildViewById(rootView, id);
      if (txtWeakness == null) {
        break missingId;
      }

      id = R.id.txtWrongAns;
      TextView txtWrongAns = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongAns == null) {
        break missingId;
      }

      id = R.id.txtnagative;
      TextView txtnagative = ViewBindings.findChildViewById(rootView, id);
      if (txtnagative == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlMain, so both fields refer to one object.
      return new ActivityMhtcetSubjectwiseDetailedanalysisBinding((RelativeLayout) rootView,
          chapterwisePerformanceTxt, chapwisePerformRecycle, expandableList, imgChapterwise,
          imgSubIcon, imgTestwise, linechart, nagativeLl, nestedScrollView, performance, pieChart,
          relativeChapterwise, relativeTestwise, rlEmpty, rlMain, subjectName, swiperefresh,
          testwisePerformRecycle, testwisePerformanceTxt, binding_toolbarLayout, txtEmpty,
          txtEmptyChap, txtEmptytest, txtNoofTest, txtPreparationLevel, txtRightAns, txtStrength,
          txtUnanswered, txtWeakness, txtWrongAns, txtnagative);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
