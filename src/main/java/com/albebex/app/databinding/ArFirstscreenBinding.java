/*
 * Wraps the ar_firstscreen layout: its root LinearLayout, two AppCompatButtons, and an included
 * appbar whose view is wrapped through AppbarBinding.bind. Both inflate overloads end in bind.
 * bind looks up each required child by id in turn and either builds the binding or throws with the
 * name of the first id it did not find.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArFirstscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cardOpenCamera;

  @NonNull
  public final AppCompatButton cardSmartSeries;

  @NonNull
  public final AppbarBinding toolbarLayout;

  private ArFirstscreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cardOpenCamera, @NonNull AppCompatButton cardSmartSeries,
      @NonNull AppbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.cardOpenCamera = cardOpenCamera;
    this.cardSmartSeries = cardSmartSeries;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArFirstscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArFirstscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; the view is added
    // separately only when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ar_firstscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArFirstscreenBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break out of this block leaves it naming the
    // missing view for the error below.
    missingId: {
      id = R.id.cardOpenCamera;
      AppCompatButton cardOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenCamera == null) {
        break missingId;
      }

      id = R.id.cardSmartSeries;
      AppCompatButton cardSmartSeries = ViewBindings.findChildViewById(rootView, id);
      if (cardSmartSeries == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped by the data-binding AppbarBinding, so the nested
      // Toolbar is reached as toolbarLayout.toolbar.
      AppbarBinding binding_toolbarLayout = AppbarBinding.bind(toolbarLayout);

      return new ArFirstscreenBinding((LinearLayout) rootView, cardOpenCamera, cardSmartSeries,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
