/*
 * Holds a typed reference to the single TextView, txt_search_item, under the LinearLayout root of
 * the item_recent_serach layout, failing in bind if that view is absent.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecentSerachBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView txtSearchItem;

   private ItemRecentSerachBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSearchItem) {
      this.rootView = rootView;
      this.txtSearchItem = txtSearchItem;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemRecentSerachBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemRecentSerachBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the LinearLayout root comes back; a true attachToParent then
      // needs a non-null parent for addView.
      View root = inflater.inflate(R.layout.item_recent_serach, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemRecentSerachBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id so the error can name it.
      int id;
      missingId: {
         // With one lookup, any failure reports R.id.txt_search_item by its resource name; a view
         // of another class under that id throws ClassCastException instead.
         id = R.id.txt_search_item;
         TextView txtSearchItem = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtSearchItem == null) {
            break missingId;
         }

         // The cast throws ClassCastException if the layout root is not a LinearLayout.
         return new ItemRecentSerachBinding((LinearLayout) rootView, txtSearchItem);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
