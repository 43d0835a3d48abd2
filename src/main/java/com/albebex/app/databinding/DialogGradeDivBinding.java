/*
 * Wraps the dialog_grade_div layout so callers reach its root LinearLayout and its one
 * RecyclerView through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which looks up the list view and either builds the holder or throws with the name of the
 * absent id.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogGradeDivBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyGradeDivList;

  private DialogGradeDivBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyGradeDivList) {
    this.rootView = rootView;
    this.rcyGradeDivList = rcyGradeDivList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradeDivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradeDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. The attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_grade_div, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradeDivBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcyGradeDivList;
      RecyclerView rcyGradeDivList = ViewBindings.findChildViewById(rootView, id);
      if (rcyGradeDivList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; binding any other root fails
      // with ClassCastException.
      return new DialogGradeDivBinding((LinearLayout) rootView, rcyGradeDivList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
