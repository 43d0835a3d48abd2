/*
 * Abstract binding type for the library video-play layout, exposing the media controller, toolbar
 * and video view as final public fields. The concrete subclass locates those three views and
 * passes them to the protected constructor in that order. The static inflate overloads inflate
 * R.layout.activity_library_video_play, and bind attaches to an existing view. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;
import com.albebex.app.customview.UniversalMediaController;
import com.albebex.app.utils.TS_VideoView;

/**
 * Binding for R.layout.activity_library_video_play.
 */
public abstract class ActivityLibraryVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final UniversalMediaController mediaCustomController;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TS_VideoView videoView;

  /**
   * The subclass passes the views in this order: controller, then toolbar, then video view. Each
   * parameter is stored in the field of the same name.
   */
  protected ActivityLibraryVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UniversalMediaController mediaCustomController,
      Toolbar toolbar,
      TS_VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaCustomController = mediaCustomController;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityLibraryVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLibraryVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLibraryVideoPlayBinding>inflateInternal(inflater, R.layout.activity_library_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLibraryVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLibraryVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters.
    return ViewDataBinding.<ActivityLibraryVideoPlayBinding>inflateInternal(inflater, R.layout.activity_library_video_play, null, false, component);
  }

  public static ActivityLibraryVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLibraryVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the binding is looked up by this layout id and
    // cast to this type.
    return (ActivityLibraryVideoPlayBinding)bind(component, view, R.layout.activity_library_video_play);
  }
}
