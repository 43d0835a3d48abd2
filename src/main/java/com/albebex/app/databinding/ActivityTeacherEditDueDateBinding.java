/*
 * Exposes eight child views of its layout as public final fields: a button, an image, four text
 * views, and an instruction text field with its input layout. The subclass finds the views and
 * passes them to the protected constructor, which stores each one once. Static inflate overloads
 * build the tree through ViewDataBinding.inflateInternal. bind wraps an existing tree through
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.albebex.app.R;

/**
 * Binding for R.layout.activity_teacher_edit_due_date.
 */
public abstract class ActivityTeacherEditDueDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAssign;

  @NonNull
  public final AppCompatImageView imgDueDate;

  @NonNull
  public final AppCompatTextView txtDuaDateTime;

  @NonNull
  public final AppCompatTextView txtDueDateHour;

  @NonNull
  public final AppCompatTextView txtDueDateMinutes;

  @NonNull
  public final TextInputEditText txtEdtInstruction;

  @NonNull
  public final TextInputLayout txtInputInstruction;

  @NonNull
  public final AppCompatTextView txtSelectDueAssignDate;

  /**
   * Parameter order must match the order in which the subclass passes the mapped views. Swapping
   * two of the four AppCompatTextView arguments would still compile but would cross their fields.
   */
  protected ActivityTeacherEditDueDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAssign,
      AppCompatImageView imgDueDate,
      AppCompatTextView txtDuaDateTime,
      AppCompatTextView txtDueDateHour,
      AppCompatTextView txtDueDateMinutes,
      TextInputEditText txtEdtInstruction,
      TextInputLayout txtInputInstruction,
      AppCompatTextView txtSelectDueAssignDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssign = btnAssign;
    this.imgDueDate = imgDueDate;
    this.txtDuaDateTime = txtDuaDateTime;
    this.txtDueDateHour = txtDueDateHour;
    this.txtDueDateMinutes = txtDueDateMinutes;
    this.txtEdtInstruction = txtEdtInstruction;
    this.txtInputInstruction = txtInputInstruction;
    this.txtSelectDueAssignDate = txtSelectDueAssignDate;
  }

  @NonNull
  public static ActivityTeacherEditDueDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherEditDueDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false, root may be null and only lends
    // layout parameters.
    return ViewDataBinding.<ActivityTeacherEditDueDateBinding>inflateInternal(inflater, R.layout.activity_teacher_edit_due_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherEditDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherEditDueDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached.
    return ViewDataBinding.<ActivityTeacherEditDueDateBinding>inflateInternal(inflater, R.layout.activity_teacher_edit_due_date, null, false, component);
  }

  public static ActivityTeacherEditDueDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherEditDueDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (ActivityTeacherEditDueDateBinding)bind(component, view, R.layout.activity_teacher_edit_due_date);
  }
}
