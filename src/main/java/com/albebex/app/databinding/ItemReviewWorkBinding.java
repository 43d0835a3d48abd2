/*
 * Gives typed access to nineteen child views of the item_review_work layout, from the thumbnail
 * and text fields to the deleted overlay and the menu icon. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every child by id in a fixed order and throws on
 * the first one it cannot find. When all are found, it casts the root to RelativeLayout and stores
 * each reference in a final field. An instance keeps no other state, so it stays tied to the one
 * tree it was built from.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * Each public field points into the same view tree as rootView; none is ever null once bind
 * returns.
 */
public final class ItemReviewWorkBinding implements ViewBinding {
   private final RelativeLayout rootView;

   public final AppCompatImageView imgThumb;

   public final LinearLayout lnrDate;

   public final LinearLayout lnrDetail;

   public final TextView txtAdmin;

   public final TextView txtAssignChapters;

   public final TextView txtAssignDate;

   public final TextView txtClass;

   public final TextView txtCreatedBy;

   public final TextView txtDueDate;

   public final TextView txtName;

   public final TextView txtPrintOnly;

   public final TextView txtStatus;

   public final TextView txtSubjectName;

   public final TextView txtTeacherName;

   public final TextView txtTestype;

   public final TextView txtWorkDeleted;

   /**
    * A FrameLayout, unlike the text fields, so it can hold other views as an overlay container.
    */
   public final FrameLayout viewDeleted;

   /**
    * Declared as plain View, so the layout may use any widget class for this id.
    */
   public final View viewPipe;

   public final AppCompatImageView workMoreMenu;

   /**
    * Private so instances come only from bind, which guarantees every argument is non-null.
    */
   private ItemReviewWorkBinding(RelativeLayout rootView, AppCompatImageView imgThumb,
       LinearLayout lnrDate, LinearLayout lnrDetail, TextView txtAdmin, TextView txtAssignChapters,
       TextView txtAssignDate, TextView txtClass, TextView txtCreatedBy, TextView txtDueDate,
       TextView txtName, TextView txtPrintOnly, TextView txtStatus, TextView txtSubjectName,
       TextView txtTeacherName, TextView txtTestype, TextView txtWorkDeleted,
       FrameLayout viewDeleted, View viewPipe, AppCompatImageView workMoreMenu) {
     this.rootView = rootView;
     this.imgThumb = imgThumb;
     this.lnrDate = lnrDate;
     this.lnrDetail = lnrDetail;
     this.txtAdmin = txtAdmin;
     this.txtAssignChapters = txtAssignChapters;
     this.txtAssignDate = txtAssignDate;
     this.txtClass = txtClass;
     this.txtCreatedBy = txtCreatedBy;
     this.txtDueDate = txtDueDate;
     this.txtName = txtName;
     this.txtPrintOnly = txtPrintOnly;
     this.txtStatus = txtStatus;
     this.txtSubjectName = txtSubjectName;
     this.txtTeacherName = txtTeacherName;
     this.txtTestype = txtTestype;
     this.txtWorkDeleted = txtWorkDeleted;
     this.viewDeleted = viewDeleted;
     this.viewPipe = viewPipe;
     this.workMoreMenu = workMoreMenu;
   }

   @Override
   public RelativeLayout getRoot() {
     // Returns the RelativeLayout root that bind cast and stored.
     return rootView;
   }

   public static ItemReviewWorkBinding inflate(LayoutInflater inflater) {
     // With no parent, the root's XML layout parameters are not applied and the caller must attach
     // the result.
     return inflate(inflater, null, false);
   }

   public static ItemReviewWorkBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // attachToRoot is always false so that inflate returns the layout root itself; the parent,
     // when given, only supplies layout params.
     View root = inflater.inflate(R.layout.item_review_work, parent, false);
     // parent must be non-null whenever attachToParent is true, or addView throws
     // NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ItemReviewWorkBinding bind(View rootView) {
     int id;
     // The labeled block routes every failed lookup to one error path; id keeps the last id tried,
     // so the message names the first missing view.
     missingId: {
       id = R.id.imgThumb;
       // findChildViewById is generic, so the assignment's declared type casts the result; a
       // widget of another class with this id throws ClassCastException rather than being treated
       // as missing.
       AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
       if (imgThumb == null) {
         break missingId;
       }

       id = R.id.lnrDate;
       LinearLayout lnrDate = ViewBindings.findChildViewById(rootView, id);
       if (lnrDate == null) {
         break missingId;
       }

       id = R.id.lnrDetail;
       LinearLayout lnrDetail = ViewBindings.findChildViewById(rootView, id);
       if (lnrDetail == null) {
         break missingId;
       }

       id = R.id.txtAdmin;
       TextView txtAdmin = ViewBindings.findChildViewById(rootView, id);
       if (txtAdmin == null) {
         break missingId;
       }

       id = R.id.txtAssignChapters;
       TextView txtAssignChapters = ViewBindings.findChildViewById(rootView, id);
       if (txtAssignChapters == null) {
         break missingId;
       }

       id = R.id.txtAssignDate;
       TextView txtAssignDate = ViewBindings.findChildViewById(rootView, id);
       if (txtAssignDate == null) {
         break missingId;
       }

       id = R.id.txtClass;
       TextView txtClass = ViewBindings.findChildViewById(rootView, id);
       if (txtClass == null) {
         break missingId;
       }

       id = R.id.txtCreatedBy;
       TextView txtCreatedBy = ViewBindings.findChildViewById(rootView, id);
       if (txtCreatedBy == null) {
         break missingId;
       }

       id = R.id.txtDueDate;
       TextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
       if (txtDueDate == null) {
         break missingId;
       }

       id = R.id.txtName;
       TextView txtName = ViewBindings.findChildViewById(rootView, id);
       if (txtName == null) {
         break missingId;
       }

       id = R.id.txtPrintOnly;
       TextView txtPrintOnly = ViewBindings.findChildViewById(rootView, id);
       if (txtPrintOnly == null) {
         break missingId;
       }

       id = R.id.txtStatus;
       TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
       if (txtStatus == null) {
         break missingId;
       }

       id = R.id.txtSubjectName;
       TextView txtSubjectName = ViewBindings.findChildViewById(rootView, id);
       if (txtSubjectName == null) {
         break missingId;
       }

       id = R.id.txtTeacherName;
       TextView txtTeacherName = ViewBindings.findChildViewById(rootView, id);
       if (txtTeacherName == null) {
         break missingId;
       }

       id = R.id.txtTestype;
       TextView txtTestype = ViewBindings.findChildViewById(rootView, id);
       if (txtTestype == null) {
         break missingId;
       }

       id = R.id.txtWorkDeleted;
       TextView txtWorkDeleted = ViewBindings.findChildViewById(rootView, id);
       if (txtWorkDeleted == null) {
         break missingId;
       }

       id = R.id.viewDeleted;
       FrameLayout viewDeleted = ViewBindings.findChildViewById(rootView, id);
       if (viewDeleted == null) {
         break missingId;
       }

       id = R.id.viewPipe;
       // Typed as View, so this lookup accepts whatever widget carries the id and can fail only by
       // absence.
       View viewPipe = ViewBindings.findChildViewById(rootView, id);
       if (viewPipe == null) {
         break missingId;
       }

       id = R.id.workMoreMenu;
       AppCompatImageView workMoreMenu = ViewBindings.findChildViewById(rootView, id);
       if (workMoreMenu == null) {
         break missingId;
       }

       // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
       // root is not a RelativeLayout.
       return new ItemReviewWorkBinding((RelativeLayout) rootView, imgThumb, lnrDate, lnrDetail,
           txtAdmin, txtAssignChapters, txtAssignDate, txtClass, txtCreatedBy, txtDueDate, txtName,
           txtPrintOnly, txtStatus, txtSubjectName, txtTeacherName, txtTestype, txtWorkDeleted,
           viewDeleted, viewPipe, workMoreMenu);
     }
     // getResourceName gives the readable resource name for the message. For example, if txtStatus
     // is absent, the first eleven lookups succeed, the twelfth breaks out, and the exception
     // names txtStatus.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
