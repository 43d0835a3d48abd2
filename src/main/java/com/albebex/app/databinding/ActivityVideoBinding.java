/*
 * Declares typed fields for the views of the activity_video layout on top of ViewDataBinding, plus
 * static entry points that inflate a new tree or bind an existing one. Each entry point ends in
 * inflateInternal or the base bind with R.layout.activity_video, filling in the default binding
 * component where none is passed. Field values come from ActivityVideoBindingImpl, which maps the
 * inflated tree into slots and passes them to the protected constructor in declaration order.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.albebex.app.R;
import com.albebex.app.customview.UniversalMediaController;
import com.albebex.app.utils.TS_VideoView;

public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView btnFavorite;

    @NonNull
    public final AppCompatImageView btnShare;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgDownload;

    @NonNull
    public final AppCompatImageView imgPlay;

    /**
     * This is a plain ImageView, unlike the other image fields typed AppCompatImageView, and the
     * subclass casts its slot to this type.
     */
    @NonNull
    public final ImageView imgThumb;

    @NonNull
    public final FrameLayout largeToolbar;

    @NonNull
    public final LinearLayout lnrAssign;

    @NonNull
    public final LinearLayout lnrDownload;

    @NonNull
    public final LinearLayout lnrFavorite;

    @NonNull
    public final LinearLayout lnrShare;

    @NonNull
    public final LinearLayout lnrVideoInfo;

    @NonNull
    public final ProgressBar loadingSpinner;

    /**
     * Typed as the app's UniversalMediaController, so the layout must declare that class at this
     * id or the cast in the subclass fails.
     */
    @NonNull
    public final UniversalMediaController mediaCustomController;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final TextView nextTitle;

    @NonNull
    public final RecyclerView relatedContentRv;

    @NonNull
    public final RelativeLayout rlPlay;

    @NonNull
    public final FrameLayout smallToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtChapter;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtDownload;

    @NonNull
    public final TextView txtReadMore;

    @NonNull
    public final TextView txtVideoInfo;

    @NonNull
    public final TextView txtVideoName;

    @NonNull
    public final FrameLayout videoLayout;

    /**
     * Cast from slot 3 in the subclass, so the layout must use TS_VideoView at this id.
     */
    @NonNull
    public final TS_VideoView videoView;

    @NonNull
    public final LinearLayout viewAssign;

    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, AppCompatImageView btnFavorite, AppCompatImageView btnShare,
        AppCompatImageView imgBack, AppCompatImageView imgDownload, AppCompatImageView imgPlay,
        ImageView imgThumb, FrameLayout largeToolbar, LinearLayout lnrAssign,
        LinearLayout lnrDownload, LinearLayout lnrFavorite, LinearLayout lnrShare,
        LinearLayout lnrVideoInfo, ProgressBar loadingSpinner,
        UniversalMediaController mediaCustomController, NestedScrollView nestedScroll,
        TextView nextTitle, RecyclerView relatedContentRv, RelativeLayout rlPlay,
        FrameLayout smallToolbar, Toolbar toolbar, TextView txtChapter, TextView txtDescription,
        TextView txtDownload, TextView txtReadMore, TextView txtVideoInfo, TextView txtVideoName,
        FrameLayout videoLayout, TS_VideoView videoView, LinearLayout viewAssign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnFavorite = btnFavorite;
        this.btnShare = btnShare;
        this.imgBack = imgBack;
        this.imgDownload = imgDownload;
        this.imgPlay = imgPlay;
        this.imgThumb = imgThumb;
        this.largeToolbar = largeToolbar;
        this.lnrAssign = lnrAssign;
        this.lnrDownload = lnrDownload;
        this.lnrFavorite = lnrFavorite;
        this.lnrShare = lnrShare;
        this.lnrVideoInfo = lnrVideoInfo;
        this.loadingSpinner = loadingSpinner;
        this.mediaCustomController = mediaCustomController;
        this.nestedScroll = nestedScroll;
        this.nextTitle = nextTitle;
        this.relatedContentRv = relatedContentRv;
        this.rlPlay = rlPlay;
        this.smallToolbar = smallToolbar;
        this.toolbar = toolbar;
        this.txtChapter = txtChapter;
        this.txtDescription = txtDescription;
        this.txtDownload = txtDownload;
        this.txtReadMore = txtReadMore;
        this.txtVideoInfo = txtVideoInfo;
        this.txtVideoName = txtVideoName;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.viewAssign = viewAssign;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument deprecated overload with the default component, so no
        // parent is used and nothing is attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same delegation for the parent-taking form; attachToRoot decides whether the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class registered for
        // R.layout.activity_video.
        return (ActivityVideoBinding) inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root
        // itself.
        return (ActivityVideoBinding) inflateInternal(inflater, R.layout.activity_video, null, false, component);
    }

    public static ActivityVideoBinding bind(@NonNull View view) {
        // For a view already inflated from activity_video, creates a binding using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Argument order differs from the public overload: the component comes first, then the
        // view and the layout id.
        return (ActivityVideoBinding) bind(component, view, R.layout.activity_video);
    }
}
