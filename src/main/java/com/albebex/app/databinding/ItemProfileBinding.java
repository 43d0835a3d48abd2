/*
 * Holds typed references to the views of the profile item, including a password field inside a
 * TextInputLayout and a toggle image next to it. inflate builds the tree detached, adds it to the
 * parent when asked, and hands the row root to bind. bind finds all nine children by id in a fixed
 * order, then casts the root to RelativeLayout and builds the binding. The first id not found
 * stops the search and is reported in a NullPointerException.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albebex.app.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSignin;

  /**
   * Found under the root by its own id, not by asking textInputPassword for its edit text. Both
   * ids must therefore exist in the layout.
   */
  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ImageView imgRole;

  @NonNull
  public final AppCompatImageView imgShowPassword;

  /**
   * A RelativeLayout found by id below the root, separate from rootView even though both share the
   * type.
   */
  @NonNull
  public final RelativeLayout relPassword;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextView txtInstituteName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRole;

  /**
   * Private, so bind is the only way to build one. Every argument is a view already found under
   * the same root.
   */
  private ItemProfileBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSignin,
      @NonNull TextInputEditText edtPassword, @NonNull ImageView imgRole,
      @NonNull AppCompatImageView imgShowPassword, @NonNull RelativeLayout relPassword,
      @NonNull TextInputLayout textInputPassword, @NonNull TextView txtInstituteName,
      @NonNull TextView txtName, @NonNull TextView txtRole) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.edtPassword = edtPassword;
    this.imgRole = imgRole;
    this.imgShowPassword = imgShowPassword;
    this.relPassword = relPassword;
    this.textInputPassword = textInputPassword;
    this.txtInstituteName = txtInstituteName;
    this.txtName = txtName;
    this.txtRole = txtRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets a non-null parent supply layout params.
    // It also keeps the returned view as the item root that bind expects.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      // Passing true needs a non-null parent despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // One labeled block serves all lookups. Reaching its end means a child was missing, and id
    // still names it because each step sets id before searching.
    missingId: {
      id = R.id.btnSignin;
      AppCompatButton btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      // Looked up as TextInputEditText, so a plain EditText with this id would not match the field
      // type.
      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgRole;
      ImageView imgRole = ViewBindings.findChildViewById(rootView, id);
      if (imgRole == null) {
        break missingId;
      }

      id = R.id.imgShowPassword;
      AppCompatImageView imgShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPassword == null) {
        break missingId;
      }

      id = R.id.relPassword;
      RelativeLayout relPassword = ViewBindings.findChildViewById(rootView, id);
      if (relPassword == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.txtInstituteName;
      TextView txtInstituteName = ViewBindings.findChildViewById(rootView, id);
      if (txtInstituteName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // This is the last lookup. Only after it succeeds is the root cast, so a missing child is
      // reported before any wrong root type.
      id = R.id.txtRole;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new ItemProfileBinding((RelativeLayout) rootView, btnSignin, edtPassword, imgRole,
          imgShowPassword, relPassword, textInputPassword, txtInstituteName, txtName, txtRole);
    }
    // For example, if imgRole is absent, id still equals R.id.imgRole, and the message carries
    // that resource name. The views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
