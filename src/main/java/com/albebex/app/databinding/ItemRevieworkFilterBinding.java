/*
 * Binds the item_reviework_filter layout, whose root LinearLayout is exposed twice, through
 * getRoot and through viewRoot, together with one TextView found by id. Inflating always goes
 * through bind, which throws if that TextView is missing.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemRevieworkFilterBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final TextView txtName;

   public final LinearLayout viewRoot;

   private ItemRevieworkFilterBinding(LinearLayout rootView, TextView txtName,
       LinearLayout viewRoot) {
     this.rootView = rootView;
     this.txtName = txtName;
     this.viewRoot = viewRoot;
   }

   @Override
   public LinearLayout getRoot() {
     return rootView;
   }

   public static ItemRevieworkFilterBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemRevieworkFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // attachToRoot is always false so that inflate returns the layout root; attachment, when
     // asked for, happens next and requires a non-null parent.
     View root = inflater.inflate(R.layout.item_reviework_filter, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ItemRevieworkFilterBinding bind(View rootView) {
     int id;
     missingId: {
       // txtName is the only lookup that can fail, so it is the only id the error path can report.
       id = R.id.txtName;
       TextView txtName = ViewBindings.findChildViewById(rootView, id);
       if (txtName == null) {
         break missingId;
       }

       // viewRoot is the root itself cast, not a lookup, so it can never be missing; it and
       // rootView refer to the same object.
       LinearLayout viewRoot = (LinearLayout) rootView;

       return new ItemRevieworkFilterBinding((LinearLayout) rootView, txtName, viewRoot);
     }
     // Turns the id into its resource name so the exception names the missing view.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
