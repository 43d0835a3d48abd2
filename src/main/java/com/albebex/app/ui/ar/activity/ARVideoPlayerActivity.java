/*
 * Reads the URL and name from the launch intent built by newIntent. When the URL is missing or
 * empty it shows a toast and closes at once; otherwise it loads the URL into the binding's video
 * view, with a spinner shown until the player is prepared. The position is saved on pause and
 * sought back to on the next prepare, and the back key stops playback before leaving.
 */
package com.albebex.app.ui.ar.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.albebex.app.R;
import com.albebex.app.databinding.ActivityVideoplayerLayoutBinding;
import com.albebex.app.ui.student.mhtcet.BaseActivity;

/**
 * Plays one AR video from its signed URL (the "VIDEO_URL" extra) with the standard media
 * controls; the video's name is the toolbar title.
 */
public class ARVideoPlayerActivity extends BaseActivity {
    private static final String VIDEO_URL = "VIDEO_URL";
    private static final String VIDEO_NAME = "VIDEO_NAME";
    private ActivityVideoplayerLayoutBinding binding;
    /**
     * Milliseconds into the video; it stays 0 until the first pause, so the first prepare starts
     * from the beginning.
     */
    private int position = 0;

    public static Intent newIntent(Context context, String url, String name) {
        Intent intent = new Intent(context, ARVideoPlayerActivity.class);
        intent.putExtra(VIDEO_URL, url);
        intent.putExtra(VIDEO_NAME, name);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        // Keeps the screen awake while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_videoplayer_layout;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_videoplayer_layout);
        binding.toolbar.setTitle(getIntent().getStringExtra(VIDEO_NAME));
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is set right after setSupportActionBar, so the up arrow is enabled
        // without a null check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.screen_watch_video));
    }

    @Override
    protected void setupData() {
        String url = getIntent().getStringExtra(VIDEO_URL);
        // A missing or empty URL is reported and the screen closed before any player setup.
        if (url == null || url.isEmpty()) {
            showToast(R.string.something_went_try_again);
            finish();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.surfaceView);
        binding.surfaceView.setMediaController(mediaController);
        // This runs once the stream can play. It hides the spinner, seeks to the saved position
        // (for example 42000 after a pause at 42 s) and then starts.
        binding.surfaceView.setOnPreparedListener(mp -> {
            binding.progressBar.setVisibility(View.GONE);
            binding.surfaceView.seekTo(position);
            binding.surfaceView.start();
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own. The screen stays open with the spinner hidden.
        binding.surfaceView.setOnErrorListener((mp, what, extra) -> {
            binding.progressBar.setVisibility(View.GONE);
            showToast(R.string.something_went_try_again);
            return true;
        });
        // The URI is set last so the listeners above are in place before loading begins.
        binding.surfaceView.setVideoURI(Uri.parse(url));
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is read before pausing so that the next prepare resumes from it rather than
        // from 0.
        position = binding.surfaceView.getCurrentPosition();
        binding.surfaceView.pause();
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped and the player released before the activity finishes.
        binding.surfaceView.stopPlayback();
        super.onBackPressed();
    }
}
