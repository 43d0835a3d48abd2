/*
 * Binds the fragment_mht_test_guide layout, whose root is a LinearLayout. The layout holds a
 * WebView, an instruction image inside a LinearLayout, a CheckBox and a forward Button. inflate
 * builds the tree and delegates to bind, which checks the five children in a fixed order and
 * throws on the first one missing. Callers reach the widgets through the final fields and the root
 * through getRoot.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class FragmentMhtTestGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForward;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgInstruction;

  @NonNull
  public final LinearLayout lnrInstruction;

  @NonNull
  public final WebView webView;

  private FragmentMhtTestGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btnForward,
      @NonNull CheckBox checkBox, @NonNull ImageView imgInstruction,
      @NonNull LinearLayout lnrInstruction, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.checkBox = checkBox;
    this.imgInstruction = imgInstruction;
    this.lnrInstruction = lnrInstruction;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMhtTestGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMhtTestGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout can take layout params from it, but with attachToRoot
    // false; attachment is left to the explicit addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mht_test_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMhtTestGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The checks run in this order. If both btnForward and checkBox were missing, only
      // btnForward would be reported, because the first break ends the search.
      id = R.id.btnForward;
      Button btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_instruction;
      ImageView imgInstruction = ViewBindings.findChildViewById(rootView, id);
      if (imgInstruction == null) {
        break missingId;
      }

      id = R.id.lnrInstruction;
      LinearLayout lnrInstruction = ViewBindings.findChildViewById(rootView, id);
      if (lnrInstruction == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all five children exist, so the constructor
      // below never gets a null.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The same view is returned later
      // by getRoot.
      return new FragmentMhtTestGuideBinding((LinearLayout) rootView, btnForward, checkBox,
          imgInstruction, lnrInstruction, webView);
    }
    // The reported ID is whichever lookup broke out of the block, turned into its resource name
    // for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
