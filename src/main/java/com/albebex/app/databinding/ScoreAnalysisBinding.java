/*
 * Binds the score_analysis resource. Inflate builds the tree and passes the root to bind, which
 * resolves fourteen child views in a fixed order: a CombinedChart and a LineChart from the
 * MPAndroidChart library, a filter Spinner, an ImageView, two LinearLayout containers and eight
 * TextViews. The first four TextViews carry txtmyscore ids; the other four carry txttoperscore or
 * txttopperscore ids. All fourteen are required. The first view not found aborts bind with an
 * exception, so a returned binding never holds a null field.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.albebex.app.R;

public final class ScoreAnalysisBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id barchart must be a CombinedChart or a subclass, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CombinedChart barchart;

  /**
   * Each field name is the camel-case form of its layout id, for example barchart_ll becomes
   * barchartLl. Renaming an id in score_analysis therefore renames the field here and at every
   * use.
   */
  @NonNull
  public final LinearLayout barchartLl;

  @NonNull
  public final Spinner chartfilterSpinner;

  @NonNull
  public final ImageView imgFullchart;

  /**
   * Second chart next to barchart. It is a LineChart, not a CombinedChart, so chart code written
   * for one cannot be applied to the other unchanged.
   */
  @NonNull
  public final LineChart linechart;

  @NonNull
  public final LinearLayout nagetiveLl;

  /**
   * The eight TextViews are plain text holders. This class only locates them and sets no text, so
   * callers fill them after binding.
   */
  @NonNull
  public final TextView txtmyscoreNagetive;

  @NonNull
  public final TextView txtmyscorePer;

  @NonNull
  public final TextView txtmyscoreScore;

  @NonNull
  public final TextView txtmyscoreTime;

  @NonNull
  public final TextView txttoperscoreNagetive;

  @NonNull
  public final TextView txttoperscoreTime;

  @NonNull
  public final TextView txttopperscorePer;

  @NonNull
  public final TextView txttopperscoreScore;

  private ScoreAnalysisBinding(@NonNull LinearLayout rootView, @NonNull CombinedChart barchart,
      @NonNull LinearLayout barchartLl, @NonNull Spinner chartfilterSpinner,
      @NonNull ImageView imgFullchart, @NonNull LineChart linechart,
      @NonNull LinearLayout nagetiveLl, @NonNull TextView txtmyscoreNagetive,
      @NonNull TextView txtmyscorePer, @NonNull TextView txtmyscoreScore,
      @NonNull TextView txtmyscoreTime, @NonNull TextView txttoperscoreNagetive,
      @NonNull TextView txttoperscoreTime, @NonNull TextView txttopperscorePer,
      @NonNull TextView txttopperscoreScore) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.barchartLl = barchartLl;
    this.chartfilterSpinner = chartfilterSpinner;
    this.imgFullchart = imgFullchart;
    this.linechart = linechart;
    this.nagetiveLl = nagetiveLl;
    this.txtmyscoreNagetive = txtmyscoreNagetive;
    this.txtmyscorePer = txtmyscorePer;
    this.txtmyscoreScore = txtmyscoreScore;
    this.txtmyscoreTime = txtmyscoreTime;
    this.txttoperscoreNagetive = txttoperscoreNagetive;
    this.txttoperscoreTime = txttoperscoreTime;
    this.txttopperscorePer = txttopperscorePer;
    this.txttopperscoreScore = txttopperscoreScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachment is deferred to addView so the
    // result always wraps the layout root.
    View root = inflater.inflate(R.layout.score_analysis, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in field order, so when several views are missing the error names the earliest
    // one. If both barchart and title views are absent, only barchart is reported.
    missingId: {
      id = R.id.barchart;
      CombinedChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.barchart_ll;
      LinearLayout barchartLl = ViewBindings.findChildViewById(rootView, id);
      if (barchartLl == null) {
        break missingId;
      }

      id = R.id.chartfilter_spinner;
      Spinner chartfilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chartfilterSpinner == null) {
        break missingId;
      }

      id = R.id.img_fullchart;
      ImageView imgFullchart = ViewBindings.findChildViewById(rootView, id);
      if (imgFullchart == null) {
        break missingId;
      }

      id = R.id.linechart;
      LineChart linechart = ViewBindings.findChildViewById(rootView, id);
      if (linechart == null) {
        break missingId;
      }

      id = R.id.nagetive_ll;
      LinearLayout nagetiveLl = ViewBindings.findChildViewById(rootView, id);
      if (nagetiveLl == null) {
        break missingId;
      }

      id = R.id.txtmyscoreNagetive;
      TextView txtmyscoreNagetive = ViewBindings.findChildViewById(rootView, id);
      if (txtmyscoreNagetive == null) {
        break missingId;
      }

      id = R.id.txtmyscorePer;
      TextView txtmyscorePer = ViewBindings.findChildViewById(rootView, id);
      if (txtmyscorePer == null) {
        break missingId;
      }

      id = R.id.txtmyscoreScore;
      TextView txtmyscoreScore = ViewBindings.findChildViewById(rootView, id);
      if (txtmyscoreScore == null) {
        break missingId;
      }

      id = R.id.txtmyscoreTime;
      TextView txtmyscoreTime = ViewBindings.findChildViewById(rootView, id);
      if (txtmyscoreTime == null) {
        break missingId;
      }

      id = R.id.txttoperscoreNagetive;
      TextView txttoperscoreNagetive = ViewBindings.findChildViewById(rootView, id);
      if (txttoperscoreNagetive == null) {
        break missingId;
      }

      id = R.id.txttoperscoreTime;
      TextView txttoperscoreTime = ViewBindings.findChildViewById(rootView, id);
      if (txttoperscoreTime == null) {
        break missingId;
      }

      id = R.id.txttopperscorePer;
      TextView txttopperscorePer = ViewBindings.findChildViewById(rootView, id);
      if (txttopperscorePer == null) {
        break missingId;
      }

      id = R.id.txttopperscoreScore;
      TextView txttopperscoreScore = ViewBindings.findChildViewById(rootView, id);
      if (txttopperscoreScore == null) {
        break missingId;
      }

      // The constructor arguments must stay in the constructor's parameter order. Several of them
      // share the TextView type, so a swap would compile and bind the wrong view.
      return new ScoreAnalysisBinding((LinearLayout) rootView, barchart, barchartLl,
          chartfilterSpinner, imgFullchart, linechart, nagetiveLl, txtmyscoreNagetive,
          txtmyscorePer, txtmyscoreScore, txtmyscoreTime, txttoperscoreNagetive,
          txttoperscoreTime, txttopperscorePer, txttopperscoreScore);
    }
    // Converts the last attempted id into its resource name, so the exception says which of the
    // fourteen views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
