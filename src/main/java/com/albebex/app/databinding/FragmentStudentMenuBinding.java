/*
 * Gives typed access to the fragment_student_menu layout, holding twenty of its views as public
 * final fields: one AppCompatImageView, one CircleImageView, eleven LinearLayouts, four TextViews
 * and three plain Views. An instance is obtained by inflating the layout through an inflate
 * overload or by wrapping an already inflated view with bind. The overloads without a component
 * argument fetch the default component from DataBindingUtil and forward to the deprecated ones,
 * which pass the layout id to ViewDataBinding. The binding observes no data; each field is
 * assigned once in the constructor and refers into the inflated tree.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;
import com.albebex.app.customview.circleImageCropper.CircleImageView;

public abstract class FragmentStudentMenuBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their names, which is also the order of the
   * constructor parameters; their order in the layout is unrelated.
   */
  public final AppCompatImageView imgEditProfile;

  /**
   * Typed as the app's own CircleImageView, so the layout must declare that class for the view
   * with the imgProfile id, or the subclass's cast fails.
   */
  public final CircleImageView imgProfile;

  public final LinearLayout lnrBookmarks;

  public final LinearLayout lnrHelpAndSupport;

  public final LinearLayout lnrJoinInstitute;

  public final LinearLayout lnrLogout;

  /**
   * lnrMenu is the first view below the root in the layout and occupies slot 1 of the subclass's
   * bindings array.
   */
  public final LinearLayout lnrMenu;

  public final LinearLayout lnrOffline;

  /**
   * Found through the lnr_profile id, whose spelling differs from this field's name.
   */
  public final LinearLayout lnrProfile;

  public final LinearLayout lnrSwitchProfile;

  public final LinearLayout lnrUsageHistory;

  public final LinearLayout lnrmarketplace;

  public final LinearLayout lnrmyorder;

  /**
   * These four TextViews carry no binding expressions, so any text on them must be set by calling
   * code.
   */
  public final TextView txtName;

  public final TextView txtOffline;

  public final TextView txtSchoolName;

  public final TextView txtVersion;

  /**
   * Typed only as View, so callers get no subclass-specific methods for these three fields.
   */
  public final View viewMyOrder;

  public final View viewSwitchProfile;

  public final View viewUsageHistory;

  /**
   * The twenty view parameters must come in exactly the declared field order; the menu subclass
   * passes 0 for _localFieldCount because it observes nothing.
   */
  protected FragmentStudentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgEditProfile, CircleImageView imgProfile, LinearLayout lnrBookmarks,
      LinearLayout lnrHelpAndSupport, LinearLayout lnrJoinInstitute, LinearLayout lnrLogout,
      LinearLayout lnrMenu, LinearLayout lnrOffline, LinearLayout lnrProfile,
      LinearLayout lnrSwitchProfile, LinearLayout lnrUsageHistory, LinearLayout lnrmarketplace,
      LinearLayout lnrmyorder, TextView txtName, TextView txtOffline, TextView txtSchoolName,
      TextView txtVersion, View viewMyOrder, View viewSwitchProfile, View viewUsageHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEditProfile = imgEditProfile;
    this.imgProfile = imgProfile;
    this.lnrBookmarks = lnrBookmarks;
    this.lnrHelpAndSupport = lnrHelpAndSupport;
    this.lnrJoinInstitute = lnrJoinInstitute;
    this.lnrLogout = lnrLogout;
    this.lnrMenu = lnrMenu;
    this.lnrOffline = lnrOffline;
    this.lnrProfile = lnrProfile;
    this.lnrSwitchProfile = lnrSwitchProfile;
    this.lnrUsageHistory = lnrUsageHistory;
    this.lnrmarketplace = lnrmarketplace;
    this.lnrmyorder = lnrmyorder;
    this.txtName = txtName;
    this.txtOffline = txtOffline;
    this.txtSchoolName = txtSchoolName;
    this.txtVersion = txtVersion;
    this.viewMyOrder = viewMyOrder;
    this.viewSwitchProfile = viewSwitchProfile;
    this.viewUsageHistory = viewUsageHistory;
  }

  public static FragmentStudentMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStudentMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the root view is not added
    // to it.
    return ViewDataBinding.<FragmentStudentMenuBinding>inflateInternal(inflater, R.layout.fragment_student_menu, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentStudentMenuBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentStudentMenuBinding>inflateInternal(inflater, R.layout.fragment_student_menu, null, false, component);
  }

  public static FragmentStudentMenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentMenuBinding bind(View view, Object component) {
    // Resolves the binding registered for this layout id; the cast assumes the view was inflated
    // from fragment_student_menu.
    return (FragmentStudentMenuBinding)bind(component, view, R.layout.fragment_student_menu);
  }
}
