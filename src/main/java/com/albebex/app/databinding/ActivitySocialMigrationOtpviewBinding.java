/*
 * Provides typed inflate and bind helpers for R.layout.activity_social_migration_otpview. There
 * are four inflate overloads and two bind overloads; those without a component argument take
 * DataBindingUtil.getDefaultComponent and delegate, so every path reaches
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id.
 * ActivitySocialMigrationOtpviewBindingImpl extends this class and holds the root view and the
 * dirty state.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

/**
 * Binding for R.layout.activity_social_migration_otpview.
 */
public abstract class ActivitySocialMigrationOtpviewBinding extends ViewDataBinding {
  /**
   * The field count is forwarded untouched; the Impl subclass sends 0 because it observes no
   * fields.
   */
  protected ActivitySocialMigrationOtpviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySocialMigrationOtpviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialMigrationOtpviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialMigrationOtpviewBinding>inflateInternal(inflater, R.layout.activity_social_migration_otpview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialMigrationOtpviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialMigrationOtpviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false, so the
    // returned root has no parent.
    return ViewDataBinding.<ActivitySocialMigrationOtpviewBinding>inflateInternal(inflater, R.layout.activity_social_migration_otpview, null, false, component);
  }

  public static ActivitySocialMigrationOtpviewBinding bind(@NonNull View view) {
    // Uses the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialMigrationOtpviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySocialMigrationOtpviewBinding)bind(component, view, R.layout.activity_social_migration_otpview);
  }
}
