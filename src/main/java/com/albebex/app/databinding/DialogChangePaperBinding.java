/*
 * Wraps an inflated dialog_change_paper layout: a RelativeLayout root holding a button and two
 * radio buttons. inflate creates the root and passes it to bind. bind resolves the three children
 * by id in order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException that names the first missing one.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class DialogChangePaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteWork;

  @NonNull
  public final AppCompatRadioButton radioAutio;

  @NonNull
  public final AppCompatRadioButton radioManual;

  /**
   * Private, reached only from bind once every lookup has succeeded, so no field is ever null.
   */
  private DialogChangePaperBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDeleteWork, @NonNull AppCompatRadioButton radioAutio,
      @NonNull AppCompatRadioButton radioManual) {
    this.rootView = rootView;
    this.btnDeleteWork = btnDeleteWork;
    this.radioAutio = radioAutio;
    this.radioManual = radioManual;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. With attachToParent true, the addView below does it, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_change_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePaperBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Order decides what is reported: if both radio buttons are missing, only radioAutio is named.
    missingId: {
      id = R.id.btnDeleteWork;
      AppCompatButton btnDeleteWork = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteWork == null) {
        break missingId;
      }

      id = R.id.radioAutio;
      AppCompatRadioButton radioAutio = ViewBindings.findChildViewById(rootView, id);
      if (radioAutio == null) {
        break missingId;
      }

      id = R.id.radioManual;
      AppCompatRadioButton radioManual = ViewBindings.findChildViewById(rootView, id);
      if (radioManual == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here, or the cast throws ClassCastException.
      return new DialogChangePaperBinding((RelativeLayout) rootView, btnDeleteWork, radioAutio,
          radioManual);
    }
    // id still holds the failed id from the break; getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
