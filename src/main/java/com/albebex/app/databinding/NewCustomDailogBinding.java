/*
 * Wraps the new_custom_dailog layout: a LinearLayout root with four text views, an expandable list
 * and a button. bind resolves six required children by id. inflate builds the tree and then calls
 * bind, so both paths share the same checks. The result gives direct field access to each view
 * with no further lookups.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class NewCustomDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView combQty;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ExpandableListView lvExp;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView subMsg;

  private NewCustomDailogBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView combQty, @NonNull TextView dialogTitle,
      @NonNull ExpandableListView lvExp, @NonNull TextView qty, @NonNull TextView subMsg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.combQty = combQty;
    this.dialogTitle = dialogTitle;
    this.lvExp = lvExp;
    this.qty = qty;
    this.subMsg = subMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCustomDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCustomDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.new_custom_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCustomDailogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets any failed lookup jump straight to the throw. Lookups run in this
      // order: btn_ok, comb_qty, dialogTitle, lvExp, qty, sub_msg.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.comb_qty;
      TextView combQty = ViewBindings.findChildViewById(rootView, id);
      if (combQty == null) {
        break missingId;
      }

      // This id must match the title view's id in the layout. A mismatch makes the lookup
      // fail and bind throw.
      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The generic lookup is cast to ExpandableListView on assignment; a view with this id but
      // another type throws ClassCastException.
      id = R.id.lvExp;
      ExpandableListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.sub_msg;
      TextView subMsg = ViewBindings.findChildViewById(rootView, id);
      if (subMsg == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root cast assumes the layout root is a
      // LinearLayout.
      return new NewCustomDailogBinding((LinearLayout) rootView, btnOk, combQty, dialogTitle,
          lvExp, qty, subMsg);
    }
    // Example: if qty is missing, btn_ok through lvExp are found, id is R.id.qty, and the message
    // ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
