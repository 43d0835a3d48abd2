/*
 * Exposes the views of R.layout.activity_audiorecord_layout, among them a Chronometer, a
 * ProgressBar, a ContentLoadingProgressBar and a CircularSeekBar, plus one bindable variable of
 * type View.OnClickListener. The subclass stores the listener in mListener and attaches it to the
 * clickable views during its binding pass, and getListener reads the field back. Instances are
 * made through the inflate and bind factories, which resolve the concrete binding from the layout
 * id.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;
import com.albebex.app.ui.ar.CircularSeekBar;

public abstract class ActivityAudiorecordLayoutBinding extends ViewDataBinding {

    public final Chronometer chronometerTimer;

    public final AppCompatImageView imgOnBackPress;

    public final AppCompatImageView imgRecordPlayPause;

    public final AppCompatImageView imgRecordPlayStart;

    public final LinearLayout loutTopView;

    public final RelativeLayout parentLayout;

    public final ProgressBar pbVoice;

    public final RelativeLayout playerRoot;

    public final ContentLoadingProgressBar progressBar;

    public final CircularSeekBar seekBar;

    /**
     * Kept here so getListener works on the abstract type. The subclass setter writes it and
     * schedules the views to pick it up.
     */
    protected View.OnClickListener mListener;

    /**
     * The located views arrive by position. parentLayout and playerRoot are both RelativeLayout,
     * and three parameters are AppCompatImageView, so swapped arguments would still compile.
     */
    protected ActivityAudiorecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Chronometer chronometerTimer, AppCompatImageView imgOnBackPress, AppCompatImageView imgRecordPlayPause,
            AppCompatImageView imgRecordPlayStart, LinearLayout loutTopView, RelativeLayout parentLayout,
            ProgressBar pbVoice, RelativeLayout playerRoot, ContentLoadingProgressBar progressBar,
            CircularSeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometerTimer = chronometerTimer;
        this.imgOnBackPress = imgOnBackPress;
        this.imgRecordPlayPause = imgRecordPlayPause;
        this.imgRecordPlayStart = imgRecordPlayStart;
        this.loutTopView = loutTopView;
        this.parentLayout = parentLayout;
        this.pbVoice = pbVoice;
        this.playerRoot = playerRoot;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
    }

    /**
     * Implementations store the listener and request a rebind. Passing null removes the click
     * handlers at the next pass.
     */
    public abstract void setListener(View.OnClickListener listener);

    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Inflates with the default component, into an optional parent.
     */
    public static ActivityAudiorecordLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudiorecordLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAudiorecordLayoutBinding>inflateInternal(inflater, R.layout.activity_audiorecord_layout, root, attachToRoot, component);
    }

    public static ActivityAudiorecordLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudiorecordLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityAudiorecordLayoutBinding>inflateInternal(inflater, R.layout.activity_audiorecord_layout, null, false, component);
    }

    /**
     * Wraps an existing root of this layout. Until a listener is set, the binding attaches no
     * click handlers.
     */
    public static ActivityAudiorecordLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudiorecordLayoutBinding bind(View view, Object component) {
        return (ActivityAudiorecordLayoutBinding)bind(component, view, R.layout.activity_audiorecord_layout);
    }
}
