/*
 * Wraps the item_header_preview layout in a holder with one typed field per required child, so
 * callers skip repeated lookups. Both inflate overloads end in bind, which finds each child, fails
 * on the first missing one and builds the holder. The root must be a RelativeLayout, since bind
 * casts it for both the private root and the public lnrMain field.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCustomName;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final FrameLayout lnr1;

  @NonNull
  public final RelativeLayout lnrMain;

  @NonNull
  public final TextView tvHeaderElement;

  private ItemHeaderPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCustomName, @NonNull AppCompatImageView imgClose,
      @NonNull FrameLayout lnr1, @NonNull RelativeLayout lnrMain,
      @NonNull TextView tvHeaderElement) {
    this.rootView = rootView;
    this.edtCustomName = edtCustomName;
    this.imgClose = imgClose;
    this.lnr1 = lnr1;
    this.lnrMain = lnrMain;
    this.tvHeaderElement = tvHeaderElement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below when attachToParent is
    // true, so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.item_header_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and break out at the first missing view, with id still holding that
    // view's id. If imgClose is absent, the message names imgClose even though edt_custom_name was
    // found.
    missingId: {
      id = R.id.edt_custom_name;
      EditText edtCustomName = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomName == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lnr1;
      FrameLayout lnr1 = ViewBindings.findChildViewById(rootView, id);
      if (lnr1 == null) {
        break missingId;
      }

      // lnrMain needs no lookup because it is the root itself, the same object getRoot returns.
      RelativeLayout lnrMain = (RelativeLayout) rootView;

      id = R.id.tv_header_element;
      TextView tvHeaderElement = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderElement == null) {
        break missingId;
      }

      return new ItemHeaderPreviewBinding((RelativeLayout) rootView, edtCustomName, imgClose, lnr1,
          lnrMain, tvHeaderElement);
    }
    // This line is reached only through a break; the numeric id becomes its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
