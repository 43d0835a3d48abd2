/*
 * Gives typed access to the ten child views of the item_recommendation_videos layout, so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and throws on the first one it cannot find;
 * otherwise it casts the root to RelativeLayout and stores every reference. An instance holds
 * nothing but these final references, tied to the one view tree it was built from.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemRecommendationVideosBinding implements ViewBinding {
   private final RelativeLayout rootView;

   public final AppCompatImageView btnFavorite;

   public final CardView imgCard;

   public final LinearLayout lnrMain;

   public final LinearLayout lnrVideoInfo;

   public final AppCompatTextView rcmChapterName;

   public final AppCompatTextView rcmChapterNo;

   public final AppCompatImageView rcmThumb;

   public final TextView txtDuration;

   public final TextView txtReadMore;

   public final TextView txtVideoInfo;

   private ItemRecommendationVideosBinding(RelativeLayout rootView, AppCompatImageView btnFavorite,
       CardView imgCard, LinearLayout lnrMain, LinearLayout lnrVideoInfo,
       AppCompatTextView rcmChapterName, AppCompatTextView rcmChapterNo,
       AppCompatImageView rcmThumb, TextView txtDuration, TextView txtReadMore,
       TextView txtVideoInfo) {
     this.rootView = rootView;
     this.btnFavorite = btnFavorite;
     this.imgCard = imgCard;
     this.lnrMain = lnrMain;
     this.lnrVideoInfo = lnrVideoInfo;
     this.rcmChapterName = rcmChapterName;
     this.rcmChapterNo = rcmChapterNo;
     this.rcmThumb = rcmThumb;
     this.txtDuration = txtDuration;
     this.txtReadMore = txtReadMore;
     this.txtVideoInfo = txtVideoInfo;
   }

   @Override
   public RelativeLayout getRoot() {
     // The outermost view of the layout; callers attach or return this, not any child field.
     return rootView;
   }

   public static ItemRecommendationVideosBinding inflate(LayoutInflater inflater) {
     // With no parent, the XML layout parameters of the root are not applied, and the caller must
     // attach the result itself.
     return inflate(inflater, null, false);
   }

   public static ItemRecommendationVideosBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // attachToRoot is always false here so that inflate returns the layout root rather than the
     // parent; the parent only supplies layout params, and attaching happens manually below.
     View root = inflater.inflate(R.layout.item_recommendation_videos, parent, false);
     // parent must be non-null whenever attachToParent is true, or addView throws
     // NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ItemRecommendationVideosBinding bind(View rootView) {
     int id;
     // The labeled block sends every failed lookup to the single error path after it; id always
     // holds the last id tried, so the message names exactly the view that was absent.
     missingId: {
       id = R.id.btnFavorite;
       AppCompatImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
       if (btnFavorite == null) {
         break missingId;
       }

       id = R.id.imgCard;
       CardView imgCard = ViewBindings.findChildViewById(rootView, id);
       if (imgCard == null) {
         break missingId;
       }

       id = R.id.lnrMain;
       LinearLayout lnrMain = ViewBindings.findChildViewById(rootView, id);
       if (lnrMain == null) {
         break missingId;
       }

       id = R.id.lnrVideoInfo;
       LinearLayout lnrVideoInfo = ViewBindings.findChildViewById(rootView, id);
       if (lnrVideoInfo == null) {
         break missingId;
       }

       id = R.id.rcmChapterName;
       AppCompatTextView rcmChapterName = ViewBindings.findChildViewById(rootView, id);
       if (rcmChapterName == null) {
         break missingId;
       }

       id = R.id.rcmChapterNo;
       AppCompatTextView rcmChapterNo = ViewBindings.findChildViewById(rootView, id);
       if (rcmChapterNo == null) {
         break missingId;
       }

       id = R.id.rcmThumb;
       AppCompatImageView rcmThumb = ViewBindings.findChildViewById(rootView, id);
       if (rcmThumb == null) {
         break missingId;
       }

       id = R.id.txtDuration;
       TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
       if (txtDuration == null) {
         break missingId;
       }

       id = R.id.txtReadMore;
       TextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
       if (txtReadMore == null) {
         break missingId;
       }

       id = R.id.txtVideoInfo;
       TextView txtVideoInfo = ViewBindings.findChildViewById(rootView, id);
       if (txtVideoInfo == null) {
         break missingId;
       }

       // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
       // is not a RelativeLayout.
       return new ItemRecommendationVideosBinding((RelativeLayout) rootView, btnFavorite, imgCard,
           lnrMain, lnrVideoInfo, rcmChapterName, rcmChapterNo, rcmThumb, txtDuration, txtReadMore,
           txtVideoInfo);
     }
     // getResourceName turns the numeric id into its readable resource name for the message. For
     // example, if rcmThumb is absent, lookups succeed through rcmChapterNo, the seventh breaks
     // out, and the exception names rcmThumb.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
