/*
 * Gives typed, non-null references to the views of the performance_analysis layout, so callers
 * avoid repeated findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child id in a fixed order and hands the results to the
 * private constructor; it can also be called on a view inflated elsewhere. A missing id stops the
 * lookups with a NullPointerException naming that id, so any binding that is returned has all of
 * its fields set. Instances hold only final view references and share no other state.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * Immutable holder that can only be obtained through bind or inflate, because the constructor is
 * private.
 */
public final class PerformanceAnalysisBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the passed view to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field points at a descendant that bind found by its id, and it never changes
   * afterwards; callers read and update these views directly.
   */
  @NonNull
  public final RecyclerView expandableList;

  @NonNull
  public final RecyclerView listStrengthWeakness;

  @NonNull
  public final LinearLayout nagativeLl;

  @NonNull
  public final TextView outofNegative;

  @NonNull
  public final TextView outofRightAns;

  @NonNull
  public final TextView outofUnanswer;

  @NonNull
  public final TextView outofWrongans;

  @NonNull
  public final TextView outoftotalmark;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvHorizontalPicker;

  @NonNull
  public final TextView txtBrainTeasers;

  @NonNull
  public final TextView txtChapterName;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtRightAns;

  @NonNull
  public final TextView txtStandard;

  @NonNull
  public final TextView txtStrength;

  @NonNull
  public final TextView txtSynopsis;

  @NonNull
  public final TextView txtTotalMarks;

  @NonNull
  public final TextView txtUnanswered;

  @NonNull
  public final TextView txtWeakness;

  @NonNull
  public final TextView txtWrongAns;

  @NonNull
  public final TextView txtnagative;

  /**
   * Only stores references; the check that none of them is null happens in bind before this is
   * called.
   */
  private PerformanceAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView expandableList, @NonNull RecyclerView listStrengthWeakness,
      @NonNull LinearLayout nagativeLl, @NonNull TextView outofNegative,
      @NonNull TextView outofRightAns, @NonNull TextView outofUnanswer,
      @NonNull TextView outofWrongans, @NonNull TextView outoftotalmark,
      @NonNull RelativeLayout rlEmpty, @NonNull RecyclerView rvHorizontalPicker,
      @NonNull TextView txtBrainTeasers, @NonNull TextView txtChapterName,
      @NonNull TextView txtEmpty, @NonNull TextView txtRightAns, @NonNull TextView txtStandard,
      @NonNull TextView txtStrength, @NonNull TextView txtSynopsis, @NonNull TextView txtTotalMarks,
      @NonNull TextView txtUnanswered, @NonNull TextView txtWeakness, @NonNull TextView txtWrongAns,
      @NonNull TextView txtnagative) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.listStrengthWeakness = listStrengthWeakness;
    this.nagativeLl = nagativeLl;
    this.outofNegative = outofNegative;
    this.outofRightAns = outofRightAns;
    this.outofUnanswer = outofUnanswer;
    this.outofWrongans = outofWrongans;
    this.outoftotalmark = outoftotalmark;
    this.rlEmpty = rlEmpty;
    this.rvHorizontalPicker = rvHorizontalPicker;
    this.txtBrainTeasers = txtBrainTeasers;
    this.txtChapterName = txtChapterName;
    this.txtEmpty = txtEmpty;
    this.txtRightAns = txtRightAns;
    this.txtStandard = txtStandard;
    this.txtStrength = txtStrength;
    this.txtSynopsis = txtSynopsis;
    this.txtTotalMarks = txtTotalMarks;
    this.txtUnanswered = txtUnanswered;
    this.txtWeakness = txtWeakness;
    this.txtWrongAns = txtWrongAns;
    this.txtnagative = txtnagative;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PerformanceAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static PerformanceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent instead of the
    // layout's root, and bind would then search the wrong view; passing parent still lets the
    // inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.performance_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while root is already inside parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and throws if any is absent; rootView must also be a
   * LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static PerformanceAnalysisBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup writes id first and breaks out of this block on null; leaving the block that way
    // leads to the error path, and reaching the return means no view was missing.
    missingId: {
      id = R.id.expandable_list;
      // ViewBindings.findChildViewById returns null when no view under rootView carries the id,
      // which is what each null check tests.
      RecyclerView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.list_strength_weakness;
      RecyclerView listStrengthWeakness = ViewBindings.findChildViewById(rootView, id);
      if (listStrengthWeakness == null) {
        break missingId;
      }

      id = R.id.nagative_ll;
      LinearLayout nagativeLl = ViewBindings.findChildViewById(rootView, id);
      if (nagativeLl == null) {
        break missingId;
      }

      id = R.id.outof_negative;
      TextView outofNegative = ViewBindings.findChildViewById(rootView, id);
      if (outofNegative == null) {
        break missingId;
      }

      id = R.id.outof_right_ans;
      TextView outofRightAns = ViewBindings.findChildViewById(rootView, id);
      if (outofRightAns == null) {
        break missingId;
      }

      id = R.id.outof_unanswer;
      TextView outofUnanswer = ViewBindings.findChildViewById(rootView, id);
      if (outofUnanswer == null) {
        break missingId;
      }

      id = R.id.outof_wrongans;
      TextView outofWrongans = ViewBindings.findChildViewById(rootView, id);
      if (outofWrongans == null) {
        break missingId;
      }

      id = R.id.outoftotalmark;
      TextView outoftotalmark = ViewBindings.findChildViewById(rootView, id);
      if (outoftotalmark == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_horizontal_picker;
      RecyclerView rvHorizontalPicker = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalPicker == null) {
        break missingId;
      }

      id = R.id.txtBrainTeasers;
      TextView txtBrainTeasers = ViewBindings.findChildViewById(rootView, id);
      if (txtBrainTeasers == null) {
        break missingId;
      }

      id = R.id.txtChapterName;
      TextView txtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterName == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtRightAns;
      TextView txtRightAns = ViewBindings.findChildViewById(rootView, id);
      if (txtRightAns == null) {
        break missingId;
      }

      id = R.id.txtStandard;
      TextView txtStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtStandard == null) {
        break missingId;
      }

      id = R.id.txtStrength;
      TextView txtStrength = ViewBindings.findChildViewById(rootView, id);
      if (txtStrength == null) {
        break missingId;
      }

      id = R.id.txtSynopsis;
      TextView txtSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (txtSynopsis == null) {
        break missingId;
      }

      id = R.id.txtTotalMarks;
      TextView txtTotalMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMarks == null) {
        break missingId;
      }

      id = R.id.txtUnanswered;
      TextView txtUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (txtUnanswered == null) {
        break missingId;
      }

      id = R.id.txtWeakness;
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

      // Reached only when every lookup returned non-null, so the constructor never receives a null
      // view.
      return new PerformanceAnalysisBinding((LinearLayout) rootView, expandableList,
          listStrengthWeakness, nagativeLl, outofNegative, outofRightAns, outofUnanswer,
          outofWrongans, outoftotalmark, rlEmpty, rvHorizontalPicker, txtBrainTeasers,
          txtChapterName, txtEmpty, txtRightAns, txtStandard, txtStrength, txtSynopsis,
          txtTotalMarks, txtUnanswered, txtWeakness, txtWrongAns, txtnagative);
    }
    // Lookups stop at the first gap: if txtEmpty and txtWeakness are both absent, only txtEmpty's
    // resource name is reported, and txtWeakness shows up as missing only once txtEmpty exists.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches whoever called bind or inflate, and no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
