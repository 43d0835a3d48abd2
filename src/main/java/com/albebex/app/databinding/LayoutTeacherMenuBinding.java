/*
 * Declares typed view fields for the layout_teacher_menu layout on top of ViewDataBinding, leaving
 * variable handling and rebinding to a concrete subclass. The static inflate and bind overloads
 * all route through the data binding library, using either the default DataBindingComponent or one
 * passed in explicitly. The library returns the subclass it maps to this layout id. The
 * constructor only stores the views it is handed and performs no lookups itself, so the caller
 * must pass them in the order of the parameter list.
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

public abstract class LayoutTeacherMenuBinding extends ViewDataBinding {
  public final AppCompatImageView imgEditProfile;

  public final CircleImageView imgProfile;

  public final LinearLayout lnrBookmarks;

  public final LinearLayout lnrEmailNotification;

  public final LinearLayout lnrGroup;

  public final LinearLayout lnrHelpAndSupport;

  public final LinearLayout lnrJoinInstitute;

  public final LinearLayout lnrLogout;

  public final LinearLayout lnrMenu;

  public final LinearLayout lnrOffline;

  public final LinearLayout lnrProfile;

  public final LinearLayout lnrQuestionBank;

  public final LinearLayout lnrSwitchProfile;

  public final LinearLayout lnrUsageHistory;

  public final TextView txtName;

  public final TextView txtOffline;

  public final TextView txtSchoolName;

  public final TextView txtVersion;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding listens to; the subclass shown passes 0.
   */
  protected LayoutTeacherMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgEditProfile, CircleImageView imgProfile, LinearLayout lnrBookmarks,
      LinearLayout lnrEmailNotification, LinearLayout lnrGroup, LinearLayout lnrHelpAndSupport,
      LinearLayout lnrJoinInstitute, LinearLayout lnrLogout, LinearLayout lnrMenu,
      LinearLayout lnrOffline, LinearLayout lnrProfile, LinearLayout lnrQuestionBank,
      LinearLayout lnrSwitchProfile, LinearLayout lnrUsageHistory, TextView txtName,
      TextView txtOffline, TextView txtSchoolName, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEditProfile = imgEditProfile;
    this.imgProfile = imgProfile;
    this.lnrBookmarks = lnrBookmarks;
    this.lnrEmailNotification = lnrEmailNotification;
    this.lnrGroup = lnrGroup;
    this.lnrHelpAndSupport = lnrHelpAndSupport;
    this.lnrJoinInstitute = lnrJoinInstitute;
    this.lnrLogout = lnrLogout;
    this.lnrMenu = lnrMenu;
    this.lnrOffline = lnrOffline;
    this.lnrProfile = lnrProfile;
    this.lnrQuestionBank = lnrQuestionBank;
    this.lnrSwitchProfile = lnrSwitchProfile;
    this.lnrUsageHistory = lnrUsageHistory;
    this.txtName = txtName;
    this.txtOffline = txtOffline;
    this.txtSchoolName = txtSchoolName;
    this.txtVersion = txtVersion;
  }

  /**
   * Creates the tree without a parent, using whatever component DataBindingUtil currently holds as
   * its default.
   */
  public static LayoutTeacherMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTeacherMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take a component object directly. The non-deprecated ones fill in the
   * default component and delegate here.
   */
  @Deprecated
  public static LayoutTeacherMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal does the attaching itself and builds the binding for layout_teacher_menu
    // with the given component.
    return ViewDataBinding.<LayoutTeacherMenuBinding>inflateInternal(inflater, R.layout.layout_teacher_menu, parent, attachToParent, component);
  }

  @Deprecated
  public static LayoutTeacherMenuBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutTeacherMenuBinding>inflateInternal(inflater, R.layout.layout_teacher_menu, null, false, component);
  }

  public static LayoutTeacherMenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeacherMenuBinding bind(View view, Object component) {
    // Relies on the library to return the binding registered for layout_teacher_menu, which the
    // cast then narrows to this type.
    return (LayoutTeacherMenuBinding)bind(component, view, R.layout.layout_teacher_menu);
  }
}
