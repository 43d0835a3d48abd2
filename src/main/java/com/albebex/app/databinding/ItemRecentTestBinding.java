/*
 * Holds typed references to the RelativeLayout root of the item_recent_test layout and fifteen
 * views under it: ten TextView or AppCompatTextView fields, two FrameLayouts, two LinearLayouts
 * and one AppCompatImageView. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and pass it to bind, which resolves each view by id in field order. Only when
 * all fifteen are present does bind call the private constructor, so every field of a returned
 * instance refers to a found view.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecentTestBinding implements ViewBinding {
   /**
    * The view handed to bind, cast to RelativeLayout; it is private and returned by getRoot.
    */
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final AppCompatImageView imgChapterCount;
   /**
    * Typed as LinearLayout, and imgThumbRecentTest below as FrameLayout, so only ViewGroup methods
    * are available on them; the layout must declare these classes under those ids for bind's casts
    * to succeed.
    */
   @NonNull
   public final LinearLayout imgThumb;
   @NonNull
   public final FrameLayout imgThumbRecentTest;
   @NonNull
   public final LinearLayout lnrDetail;
   @NonNull
   public final TextView txtAvgResult;
   /**
    * txtChapter and txtChapterCount are AppCompatTextView, a subclass of TextView, so the views
    * under their ids must be AppCompatTextView instances or bind's casts fail.
    */
   @NonNull
   public final AppCompatTextView txtChapter;
   @NonNull
   public final AppCompatTextView txtChapterCount;
   @NonNull
   public final TextView txtMissedStudent;
   @NonNull
   public final TextView txtWorkAssignDate;
   @NonNull
   public final TextView txtWorkDeleted;
   @NonNull
   public final TextView txtWorkDueOn;
   @NonNull
   public final TextView txtWorkName;
   @NonNull
   public final TextView txtWorkStatus;
   @NonNull
   public final TextView txtWorkTime;
   @NonNull
   public final FrameLayout viewDeleted;

   /**
    * Private and positional; bind passes the fifteen views in this exact order, so any reordering
    * of parameters must be mirrored there.
    */
   private ItemRecentTestBinding(@NonNull RelativeLayout rootView,
       @NonNull AppCompatImageView imgChapterCount, @NonNull LinearLayout imgThumb,
       @NonNull FrameLayout imgThumbRecentTest, @NonNull LinearLayout lnrDetail,
       @NonNull TextView txtAvgResult, @NonNull AppCompatTextView txtChapter,
       @NonNull AppCompatTextView txtChapterCount, @NonNull TextView txtMissedStudent,
       @NonNull TextView txtWorkAssignDate, @NonNull TextView txtWorkDeleted,
       @NonNull TextView txtWorkDueOn, @NonNull TextView txtWorkName,
       @NonNull TextView txtWorkStatus, @NonNull TextView txtWorkTime,
       @NonNull FrameLayout viewDeleted) {
      this.rootView = rootView;
      this.imgChapterCount = imgChapterCount;
      this.imgThumb = imgThumb;
      this.imgThumbRecentTest = imgThumbRecentTest;
      this.lnrDetail = lnrDetail;
      this.txtAvgResult = txtAvgResult;
      this.txtChapter = txtChapter;
      this.txtChapterCount = txtChapterCount;
      this.txtMissedStudent = txtMissedStudent;
      this.txtWorkAssignDate = txtWorkAssignDate;
      this.txtWorkDeleted = txtWorkDeleted;
      this.txtWorkDueOn = txtWorkDueOn;
      this.txtWorkName = txtWorkName;
      this.txtWorkStatus = txtWorkStatus;
      this.txtWorkTime = txtWorkTime;
      this.viewDeleted = viewDeleted;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemRecentTestBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemRecentTestBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the RelativeLayout root is returned for bind; parent, if
      // given, only lends layout parameters until the add below.
      View root = inflater.inflate(R.layout.item_recent_test, parent, false);
      // attachToParent true with a null parent throws a NullPointerException at addView, and the
      // add happens before bind, so a failed bind leaves the root already in parent.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Lookups run from imgChapterCount to view_deleted and stop at the first null, so a missing
    * txtWorkName hides whether txtWorkStatus, txtWorkTime or view_deleted are missing as well.
    */
   @NonNull
   public static ItemRecentTestBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id so the error can name it.
      int id;
      missingId: {
         id = R.id.imgChapterCount;
         // findChildViewById searches the subtrees of rootView's children, never rootView itself;
         // if an id appears twice, the first match in child order is the one bound.
         AppCompatImageView imgChapterCount = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
         if (imgChapterCount == null) {
            break missingId;
         }

         id = R.id.imgThumb;
         LinearLayout imgThumb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (imgThumb == null) {
            break missingId;
         }

         id = R.id.imgThumbRecentTest;
         FrameLayout imgThumbRecentTest = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
         if (imgThumbRecentTest == null) {
            break missingId;
         }

         // lnrDetail comes from R.id.lnr_detail and viewDeleted from R.id.view_deleted, ids
         // spelled with underscores unlike most of this layout's camelCase ids.
         id = R.id.lnr_detail;
         LinearLayout lnrDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (lnrDetail == null) {
            break missingId;
         }

         id = R.id.txtAvgResult;
         TextView txtAvgResult = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtAvgResult == null) {
            break missingId;
         }

         id = R.id.txtChapter;
         AppCompatTextView txtChapter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (txtChapter == null) {
            break missingId;
         }

         id = R.id.txtChapterCount;
         AppCompatTextView txtChapterCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (txtChapterCount == null) {
            break missingId;
         }

         id = R.id.txtMissedStudent;
         TextView txtMissedStudent = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtMissedStudent == null) {
            break missingId;
         }

         id = R.id.txtWorkAssignDate;
         TextView txtWorkAssignDate = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtWorkAssignDate == null) {
            break missingId;
         }

         id = R.id.txtWorkDeleted;
         TextView txtWorkDeleted = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtWorkDeleted == null) {
            break missingId;
         }

         id = R.id.txtWorkDueOn;
         TextView txtWorkDueOn = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtWorkDueOn == null) {
            break missingId;
         }

         id = R.id.txtWorkName;
         TextView txtWorkName = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtWorkName == null) {
            break missingId;
         }

         id = R.id.txtWorkStatus;
         TextView txtWorkStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtWorkStatus == null) {
            break missingId;
         }

         id = R.id.txtWorkTime;
         TextView txtWorkTime = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtWorkTime == null) {
            break missingId;
         }

         id = R.id.view_deleted;
         FrameLayout viewDeleted = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
         if (viewDeleted == null) {
            break missingId;
         }

         // Reached only after all fifteen lookups succeeded; the cast throws ClassCastException if
         // the layout root is not a RelativeLayout.
         return new ItemRecentTestBinding((RelativeLayout) rootView, imgChapterCount, imgThumb,
             imgThumbRecentTest, lnrDetail, txtAvgResult, txtChapter, txtChapterCount,
             txtMissedStudent, txtWorkAssignDate, txtWorkDeleted, txtWorkDueOn, txtWorkName,
             txtWorkStatus, txtWorkTime, viewDeleted);
      }
      // For example, if the first thirteen views are found but txtWorkTime is not, id is
      // R.id.txtWorkTime and the message ends with its package:type/entry resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
