/*
 * Holds typed references to the views with ids in the MHT CET analytics layout, including a pie
 * chart, a line chart, a filter spinner, per-subject rows and an empty-state panel. It also holds
 * a nested app bar binding. Callers either inflate the layout through one of the inflate methods
 * or pass an already inflated root to bind. bind looks up each required view by id in a fixed
 * order and throws with the resource name of the first view it cannot find. A binding with every
 * field set is therefore the only result other than an exception.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMhtCetAnalyticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final Button btnTestDetail;

  @NonNull
  public final Spinner chartfilterSpinner;

  @NonNull
  public final LinearLayout chemistryLl;

  @NonNull
  public final ImageView imgChemistry;

  @NonNull
  public final ImageView imgMaths;

  @NonNull
  public final ImageView imgPhysics;

  /**
   * Wraps the views of the included app bar layout, found under R.id.included and bound by
   * AppbarBinding.bind.
   */
  @NonNull
  public final AppbarBinding included;

  @NonNull
  public final LineChart linechart;

  @NonNull
  public final LinearLayout mathsLl;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout physicsLl;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final PieChart subjectAnalysisPieChart;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView txtChemistry;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtMaths;

  @NonNull
  public final TextView txtPhysics;

  @NonNull
  public final TextView txtPreparationLevel;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMhtCetAnalyticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottom,
      @NonNull Button btnTestDetail, @NonNull Spinner chartfilterSpinner,
      @NonNull LinearLayout chemistryLl, @NonNull ImageView imgChemistry,
      @NonNull ImageView imgMaths, @NonNull ImageView imgPhysics, @NonNull AppbarBinding included,
      @NonNull LineChart linechart, @NonNull LinearLayout mathsLl,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout physicsLl,
      @NonNull RelativeLayout rlEmpty, @NonNull PieChart subjectAnalysisPieChart,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull LinearLayout top,
      @NonNull TextView txtChemistry, @NonNull TextView txtEmpty, @NonNull TextView txtMaths,
      @NonNull TextView txtPhysics, @NonNull TextView txtPreparationLevel) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnTestDetail = btnTestDetail;
    this.chartfilterSpinner = chartfilterSpinner;
    this.chemistryLl = chemistryLl;
    this.imgChemistry = imgChemistry;
    this.imgMaths = imgMaths;
    this.imgPhysics = imgPhysics;
    this.included = included;
    this.linechart = linechart;
    this.mathsLl = mathsLl;
    this.nestedScrollView = nestedScrollView;
    this.physicsLl = physicsLl;
    this.rlEmpty = rlEmpty;
    this.subjectAnalysisPieChart = subjectAnalysisPieChart;
    this.swiperefresh = swiperefresh;
    this.top = top;
    this.txtChemistry = txtChemistry;
    this.txtEmpty = txtEmpty;
    this.txtMaths = txtMaths;
    this.txtPhysics = txtPhysics;
    this.txtPreparationLevel = txtPreparationLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMhtCetAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMhtCetAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs. Attaching is then done by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mht_cet_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMhtCetAnalyticsBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still holds the id that failed and
    // the code below can name it.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; only the
    // path where all 21 lookups succeed reaches the return.
    missingId: {
      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_test_detail;
      Button btnTestDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnTestDetail == null) {
        break missingId;
      }

      id = R.id.chartfilter_spinner;
      Spinner chartfilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chartfilterSpinner == null) {
        break missingId;
      }

      id = R.id.chemistry_ll;
      LinearLayout chemistryLl = ViewBindings.findChildViewById(rootView, id);
      if (chemistryLl == null) {
        break missingId;
      }

      id = R.id.img_chemistry;
      ImageView imgChemistry = ViewBindings.findChildViewById(rootView, id);
      if (imgChemistry == null) {
        break missingId;
      }

      id = R.id.img_maths;
      ImageView imgMaths = ViewBindings.findChildViewById(rootView, id);
      if (imgMaths == null) {
        break missingId;
      }

      id = R.id.img_physics;
      ImageView imgPhysics = ViewBindings.findChildViewById(rootView, id);
      if (imgPhysics == null) {
        break missingId;
      }

      id = R.id.included;
      // Looked up as a plain View because it is the root of an include; AppbarBinding.bind then
      // resolves the views inside it.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      AppbarBinding binding_included = AppbarBinding.bind(included);

      id = R.id.linechart;
      LineChart linechart = ViewBindings.findChildViewById(rootView, id);
      if (linechart == null) {
        break missingId;
      }

      id = R.id.maths_ll;
      LinearLayout mathsLl = ViewBindings.findChildViewById(rootView, id);
      if (mathsLl == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.physics_ll;
      LinearLayout physicsLl = ViewBindings.findChildViewById(rootView, id);
      if (physicsLl == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.subject_analysis_pie_chart;
      PieChart subjectAnalysisPieChart = ViewBindings.findChildViewById(rootView, id);
      if (subjectAnalysisPieChart == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_chemistry;
      TextView txtChemistry = ViewBindings.findChildViewById(rootView, id);
      if (txtChemistry == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_maths;
      TextView txtMaths = ViewBindings.findChildViewById(rootView, id);
      if (txtMaths == null) {
        break missingId;
      }

      id = R.id.txt_physics;
      TextView txtPhysics = ViewBindings.findChildViewById(rootView, id);
      if (txtPhysics == null) {
        break missingId;
      }

      id = R.id.txt_preparation_level;
      TextView txtPreparationLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtPreparationLevel == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is a different type.
      return new ActivityMhtCetAnalyticsBinding((LinearLayout) rootView, bottom, btnTestDetail,
          chartfilterSpinner, chemistryLl, imgChemistry, imgMaths, imgPhysics, binding_included,
          linechart, mathsLl, nestedScrollView, physicsLl, rlEmpty, subjectAnalysisPieChart,
          swiperefresh, top, txtChemistry, txtEmpty, txtMaths, txtPhysics, txtPreparationLevel);
    }
    // Resources.getResourceName turns the saved id into its package:type/entry form, so an id
    // named txt_maths gives a name ending in id/txt_maths. Lookups run in a fixed order, so when
    // several views are missing only the first one reached, for example img_chemistry before
    // txt_maths, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view at once instead of leaving a null field for
    // later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
