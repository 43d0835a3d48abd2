/*
 * Binds the two views of the item_chart_division_list layout, a color view and a class name label,
 * to typed fields. Inflation always goes through bind, which looks up cClassColor and then
 * cClassName and throws a NullPointerException naming the first ID it cannot find. The root must
 * be a LinearLayout.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemChartDivisionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class placed under cClassColor in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View cClassColor;

  @NonNull
  public final AppCompatTextView cClassName;

  private ItemChartDivisionListBinding(@NonNull LinearLayout rootView, @NonNull View cClassColor,
      @NonNull AppCompatTextView cClassName) {
    this.rootView = rootView;
    this.cClassColor = cClassColor;
    this.cClassName = cClassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartDivisionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartDivisionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chart_division_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDivisionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cClassColor;
      View cClassColor = ViewBindings.findChildViewById(rootView, id);
      if (cClassColor == null) {
        break missingId;
      }

      id = R.id.cClassName;
      AppCompatTextView cClassName = ViewBindings.findChildViewById(rootView, id);
      if (cClassName == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemChartDivisionListBinding((LinearLayout) rootView, cClassColor, cClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
