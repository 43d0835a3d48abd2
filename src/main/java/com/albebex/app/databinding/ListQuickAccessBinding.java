/*
 * Wraps the list_quick_access layout. inflate builds the view tree and hands it to bind, which
 * looks up the one required text view and throws if it is absent. The root is cast to
 * LinearLayout.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ListQuickAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTxtList;

  private ListQuickAccessBinding(@NonNull LinearLayout rootView, @NonNull TextView mTxtList) {
    this.rootView = rootView;
    this.mTxtList = mTxtList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching is done
    // explicitly below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_quick_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuickAccessBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.mTxtList;
      TextView mTxtList = ViewBindings.findChildViewById(rootView, id);
      if (mTxtList == null) {
        break missingId;
      }

      return new ListQuickAccessBinding((LinearLayout) rootView, mTxtList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
