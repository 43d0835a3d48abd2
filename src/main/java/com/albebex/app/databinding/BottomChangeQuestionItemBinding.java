/*
 * Wraps the bottom_change_question_item layout: a root LinearLayout holding a LinearLayout
 * container, a RecyclerView, a WebView and a TextView. inflate creates the view tree and passes it
 * to bind. bind resolves the four children by id in order and constructs the binding, or throws
 * with the name of the first id it could not resolve.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomChangeQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrDynamic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WebView txtInstruction;

  @NonNull
  public final TextView txtName;

  private BottomChangeQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrDynamic, @NonNull RecyclerView recyclerView,
      @NonNull WebView txtInstruction, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.lnrDynamic = lnrDynamic;
    this.recyclerView = recyclerView;
    this.txtInstruction = txtInstruction;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChangeQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChangeQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_change_question_item, parent, false);
    // Adding the view here rather than through inflate keeps the new root as inflate's return
    // value; with a null parent this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChangeQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id just searched, so the message names the first missing
    // view; findChildViewById searches the views below rootView.
    missingId: {
      id = R.id.lnrDynamic;
      LinearLayout lnrDynamic = ViewBindings.findChildViewById(rootView, id);
      if (lnrDynamic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtInstruction;
      WebView txtInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtInstruction == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomChangeQuestionItemBinding((LinearLayout) rootView, lnrDynamic, recyclerView,
          txtInstruction, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
