/*
 * Gives typed access to the views of the activity_marketplace_coursedetails layout: a toolbar, a
 * CardView, five AppCompatImageView fields, three LinearLayouts, four RelativeLayouts, a set of
 * TextView and AppCompatTextView fields and an included no-data binding. Instances come from the
 * static inflate and bind methods, each of which reaches a ViewDataBinding helper keyed on
 * R.layout.activity_marketplace_coursedetails. That helper builds the concrete subclass and passes
 * the located views to the protected constructor, where every field is set once and stays final.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ActivityMarketplaceCoursedetailsBinding extends ViewDataBinding {
  public final TextView actualPrice;

  public final TextView btnBuyNow;

  public final TextView finalPrice;

  public final AppCompatImageView imgActivity;

  /**
   * Holds a CardView, not an image view; image calls need one of the AppCompatImageView fields.
   */
  public final CardView imgCourse;

  public final AppCompatImageView imgCourseThumb;

  public final AppCompatImageView imgNotes;

  public final AppCompatImageView imgTest;

  public final AppCompatImageView imgVideo;

  public final LinearLayout lnrCourseDetails;

  public final LinearLayout lnrMain;

  public final LinearLayout lnrRow1;

  /**
   * Binding of the included no-data layout rather than a View; the views inside it are reached
   * through its own fields.
   */
  public final NoDataLayoutBinding noDataLayout;

  /**
   * The four RelativeLayout fields are typed as layouts, so only ViewGroup methods are available
   * on them, with no text or image setters.
   */
  public final RelativeLayout rlActivity;

  public final RelativeLayout rlNotes;

  public final RelativeLayout rlTest;

  public final RelativeLayout rlVideo;

  public final Toolbar toolbar;

  public final TextView trynow;

  /**
   * The Cnt fields are separate views from txtActivity, txtNotes, txtTest and txtVideo; writing
   * one leaves the other unchanged.
   */
  public final AppCompatTextView txtActivity;

  public final AppCompatTextView txtActivityCnt;

  public final AppCompatTextView txtBoardLevel;

  public final AppCompatTextView txtCourseName;

  public final AppCompatTextView txtDesc;

  public final AppCompatTextView txtDescLabel;

  public final AppCompatTextView txtLimitedOffer;

  public final AppCompatTextView txtNotes;

  public final AppCompatTextView txtNotesCnt;

  public final AppCompatTextView txtTest;

  public final AppCompatTextView txtTestCnt;

  public final AppCompatTextView txtValidTime;

  public final AppCompatTextView txtVideo;

  public final AppCompatTextView txtVideoCnt;

  public final AppCompatTextView txtcustomfield1;

  public final AppCompatTextView txtcustomfield2;

  /**
   * Takes 35 views and bindings in the alphabetical order of the field names, not the order of
   * views in the layout. The concrete subclass must pass each located view in the position
   * matching its name; most parameters share a type, so a swap would compile without error and
   * wire the wrong view.
   */
  protected ActivityMarketplaceCoursedetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualPrice, TextView btnBuyNow, TextView finalPrice,
      AppCompatImageView imgActivity, CardView imgCourse, AppCompatImageView imgCourseThumb,
      AppCompatImageView imgNotes, AppCompatImageView imgTest, AppCompatImageView imgVideo,
      LinearLayout lnrCourseDetails, LinearLayout lnrMain, LinearLayout lnrRow1,
      NoDataLayoutBinding noDataLayout, RelativeLayout rlActivity, RelativeLayout rlNotes,
      RelativeLayout rlTest, RelativeLayout rlVideo, Toolbar toolbar, TextView trynow,
      AppCompatTextView txtActivity, AppCompatTextView txtActivityCnt,
      AppCompatTextView txtBoardLevel, AppCompatTextView txtCourseName, AppCompatTextView txtDesc,
      AppCompatTextView txtDescLabel, AppCompatTextView txtLimitedOffer,
      AppCompatTextView txtNotes, AppCompatTextView txtNotesCnt, AppCompatTextView txtTest,
      AppCompatTextView txtTestCnt, AppCompatTextView txtValidTime, AppCompatTextView txtVideo,
      AppCompatTextView txtVideoCnt, AppCompatTextView txtcustomfield1,
      AppCompatTextView txtcustomfield2) {
    // The count of observed local fields is chosen by the concrete subclass; this class only
    // forwards it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.btnBuyNow = btnBuyNow;
    this.finalPrice = finalPrice;
    this.imgActivity = imgActivity;
    this.imgCourse = imgCourse;
    this.imgCourseThumb = imgCourseThumb;
    this.imgNotes = imgNotes;
    this.imgTest = imgTest;
    this.imgVideo = imgVideo;
    this.lnrCourseDetails = lnrCourseDetails;
    this.lnrMain = lnrMain;
    this.lnrRow1 = lnrRow1;
    this.noDataLayout = noDataLayout;
    this.rlActivity = rlActivity;
    this.rlNotes = rlNotes;
    this.rlTest = rlTest;
    this.rlVideo = rlVideo;
    this.toolbar = toolbar;
    this.trynow = trynow;
    this.txtActivity = txtActivity;
    this.txtActivityCnt = txtActivityCnt;
    this.txtBoardLevel = txtBoardLevel;
    this.txtCourseName = txtCourseName;
    this.txtDesc = txtDesc;
    this.txtDescLabel = txtDescLabel;
    this.txtLimitedOffer = txtLimitedOffer;
    this.txtNotes = txtNotes;
    this.txtNotesCnt = txtNotesCnt;
    this.txtTest = txtTest;
    this.txtTestCnt = txtTestCnt;
    this.txtValidTime = txtValidTime;
    this.txtVideo = txtVideo;
    this.txtVideoCnt = txtVideoCnt;
    this.txtcustomfield1 = txtcustomfield1;
    this.txtcustomfield2 = txtcustomfield2;
  }

  public static ActivityMarketplaceCoursedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, so callers without a custom component need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketplaceCoursedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches the inflated root to parent only when attachToParent is true; parent may be null,
    // in which case nothing is attached.
    return ViewDataBinding.<ActivityMarketplaceCoursedetailsBinding>inflateInternal(inflater, R.layout.activity_marketplace_coursedetails, parent, attachToParent, component);
  }

  public static ActivityMarketplaceCoursedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketplaceCoursedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityMarketplaceCoursedetailsBinding>inflateInternal(inflater, R.layout.activity_marketplace_coursedetails, null, false, component);
  }

  public static ActivityMarketplaceCoursedetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketplaceCoursedetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for this layout id.
    return (ActivityMarketplaceCoursedetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_marketplace_coursedetails);
  }
}
