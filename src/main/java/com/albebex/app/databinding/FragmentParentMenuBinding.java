/*
 * Gives typed access to the eight views with ids in the fragment_parent_menu layout, one of them
 * the app's own CircleImageView. The inflate methods build the tree from that layout through
 * ViewDataBinding.inflateInternal, while the bind methods wrap a tree that is already inflated.
 * Every route ends in the default data binding component unless a component is passed. A subclass
 * locates the views and fills the final fields through the protected constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;
import com.albebex.app.customview.circleImageCropper.CircleImageView;

public abstract class FragmentParentMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgEditProfile;

  /**
   * CircleImageView comes from the app's customview package, not from the platform or AndroidX.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout lnrLogout;

  @NonNull
  public final LinearLayout lnrMenu;

  @NonNull
  public final LinearLayout lnrProfile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSchoolName;

  @NonNull
  public final TextView txtVersion;

  /**
   * Takes views already located by the subclass; _localFieldCount is the number of observed fields
   * the base class tracks.
   */
  protected FragmentParentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgEditProfile, CircleImageView imgProfile, LinearLayout lnrLogout,
      LinearLayout lnrMenu, LinearLayout lnrProfile, TextView txtName, TextView txtSchoolName,
      TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEditProfile = imgEditProfile;
    this.imgProfile = imgProfile;
    this.lnrLogout = lnrLogout;
    this.lnrMenu = lnrMenu;
    this.lnrProfile = lnrProfile;
    this.txtName = txtName;
    this.txtSchoolName = txtSchoolName;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static FragmentParentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result matches the deprecated four-argument form when no
    // custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is not attached and root layout params stay unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_parent_menu; attachToRoot true also adds the tree to root.
    return ViewDataBinding.<FragmentParentMenuBinding>inflateInternal(inflater, R.layout.fragment_parent_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentParentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentParentMenuBinding>inflateInternal(inflater, R.layout.fragment_parent_menu, null, false, component);
  }

  public static FragmentParentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id; the view is expected to be the root of an
    // inflated fragment_parent_menu tree.
    return (FragmentParentMenuBinding)bind(component, view, R.layout.fragment_parent_menu);
  }
}
