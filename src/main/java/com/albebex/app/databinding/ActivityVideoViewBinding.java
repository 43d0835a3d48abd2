/*
 * Gives typed access to the single YouTubePlayerView in the activity_video_view layout. inflate
 * builds the tree and adds it to parent only when asked. bind looks the view up by id on a root
 * that must be a RelativeLayout, throwing with the id's resource name when it is absent.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.youtube.player.YouTubePlayerView;
import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoViewBinding implements ViewBinding {

    private final RelativeLayout rootView;

    @NonNull
    public final YouTubePlayerView youtubeView;

    private ActivityVideoViewBinding(@NonNull RelativeLayout rootView,
            @NonNull YouTubePlayerView youtubeView) {
        this.rootView = rootView;
        this.youtubeView = youtubeView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is always false here; parent only supplies layout params, and the
        // addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoViewBinding bind(@NonNull View rootView) {
        // id holds the looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.youtube_view;
            YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
            if (youtubeView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a RelativeLayout
            // throws ClassCastException.
            return new ActivityVideoViewBinding((RelativeLayout) rootView, youtubeView);
        }
        // Reached only when youtube_view was not found under the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
