/*
 * Gives typed access to the four children of the item_dpt_topic_group layout: an ImageView, a
 * CheckBox and two TextViews under a LinearLayout root. inflate creates the view tree and hands it
 * to bind. bind looks up arrow, chkName, txtName and txtSem in that order, and either returns a
 * binding with all four set or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemDptTopicGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CheckBox chkName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSem;

  private ItemDptTopicGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull CheckBox chkName, @NonNull TextView txtName, @NonNull TextView txtSem) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.chkName = chkName;
    this.txtName = txtName;
    this.txtSem = txtSem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDptTopicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDptTopicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take LayoutParams from parent while the
    // method still returns the layout's own root. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_dpt_topic_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDptTopicGroupBinding bind(@NonNull View rootView) {
    // id keeps the first view that is not found, for the error message
    int id;
    // The labelled block gives every failed lookup one shared exit to the throw below, with id
    // holding the id that failed.
    missingId: {
      id = R.id.arrow;
      // Lookups run in field order, so with arrow and txtSem both absent, the error names arrow.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.chkName;
      CheckBox chkName = ViewBindings.findChildViewById(rootView, id);
      if (chkName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSem;
      TextView txtSem = ViewBindings.findChildViewById(rootView, id);
      if (txtSem == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemDptTopicGroupBinding((LinearLayout) rootView, arrow, chkName, txtName, txtSem);
    }
    // The name has the form package:id/entry, for example "com.albebex.app:id/txtSem".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any break out of the block, so a returned binding never holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
