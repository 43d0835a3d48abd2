/*
 * Holds typed references to the nine named views of the item_final_review_analytics layout. Its
 * static factories either inflate that layout or attach to a view that is already inflated. Each
 * overload without a component argument fetches DataBindingUtil's default component and passes it
 * along. As a result every inflate path ends in ViewDataBinding.inflateInternal with the same
 * layout resource, and every bind path ends in the inherited bind. The view fields are final and
 * set once in the constructor, which a subclass calls after it has found the views in the tree.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ItemFinalReviewAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAttach;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout lnrRemarks;

  @NonNull
  public final LinearLayout lnrTop;

  @NonNull
  public final TextView txtMarks;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtRemedies;

  @NonNull
  public final TextView txtStatus;

  /**
   * A subclass calls this with the views it has already looked up in the inflated tree.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ItemFinalReviewAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAttach, View divider, LinearLayout lnrRemarks, LinearLayout lnrTop,
      TextView txtMarks, TextView txtQuestion, TextView txtRemarks, TextView txtRemedies,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttach = btnAttach;
    this.divider = divider;
    this.lnrRemarks = lnrRemarks;
    this.lnrTop = lnrTop;
    this.txtMarks = txtMarks;
    this.txtQuestion = txtQuestion;
    this.txtRemarks = txtRemarks;
    this.txtRemedies = txtRemedies;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ItemFinalReviewAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFinalReviewAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so this ends in the same inflateInternal call as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinalReviewAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFinalReviewAnalyticsBinding>inflateInternal(inflater, R.layout.item_final_review_analytics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFinalReviewAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view has no parent.
    return ViewDataBinding.<ItemFinalReviewAnalyticsBinding>inflateInternal(inflater, R.layout.item_final_review_analytics, null, false, component);
  }

  public static ItemFinalReviewAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinalReviewAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind works from the view and this layout id. The cast relies on that result
    // being a subclass of this type.
    return (ItemFinalReviewAnalyticsBinding)bind(component, view, R.layout.item_final_review_analytics);
  }
}
