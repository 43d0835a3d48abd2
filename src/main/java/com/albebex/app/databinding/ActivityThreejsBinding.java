/*
 * Gives typed access to the views of the activity_threejs layout. Either inflate overload builds
 * the view tree from the layout and passes its root to bind. bind finds each required child by id,
 * stops at the first one that is absent, and throws with that id's resource name. The root must
 * itself be a FrameLayout, because bind casts it and uses the same object as both the root and the
 * container field.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.albebex.app.R;
import com.albebex.app.ui.ar.DrawableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityThreejsBinding implements ViewBinding {

    /**
     * Same object as container: bind casts the root once and stores it under both names.
     */
    private final FrameLayout rootView;

    @NonNull
    public final Button changebtn;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LottieAnimationView done;

    @NonNull
    public final DrawableImageView image;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final WebView webkit;

    private ActivityThreejsBinding(@NonNull FrameLayout rootView, @NonNull Button changebtn,
            @NonNull FrameLayout container, @NonNull LottieAnimationView done,
            @NonNull DrawableImageView image, @NonNull SurfaceView surfaceView,
            @NonNull WebView webkit) {
        this.rootView = rootView;
        this.changebtn = changebtn;
        this.container = container;
        this.done = done;
        this.image = image;
        this.surfaceView = surfaceView;
        this.webkit = webkit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThreejsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given to build layout params from, and the inflated root is left detached
        // for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThreejsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and parent only supplies layout params. Any
        // attaching happens below through addView, so attachToParent true with a null parent fails
        // there.
        View root = inflater.inflate(R.layout.activity_threejs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThreejsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.changebtn;
            Button changebtn = ViewBindings.findChildViewById(rootView, id);
            if (changebtn == null) {
                break missingId;
            }

            // There is no lookup here because the container is the root itself, so a root that is
            // not a FrameLayout throws ClassCastException.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.done;
            LottieAnimationView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.image;
            DrawableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.surfaceView;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.webkit;
            WebView webkit = ViewBindings.findChildViewById(rootView, id);
            if (webkit == null) {
                break missingId;
            }

            return new ActivityThreejsBinding((FrameLayout) rootView, changebtn, container, done,
                    image, surfaceView, webkit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
