/*
 * Plays the YouTube video named by the "url" extra, starting at the "sec" extra in milliseconds,
 * and returns the current position as "sec" when the user leaves. onCreate styles the window and
 * starts player initialization with the API key; the library then calls onInitializationSuccess or
 * onInitializationFailure. On success, the video ID is extracted and cued, playback starts once
 * loaded, and the start position is applied once the video starts. The back button and leaving
 * fullscreen both set the RESULT_OK result, and leaving fullscreen also finishes the screen.
 */
package com.albebex.app.ui.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.albebex.app.R;
import com.albebex.app.common.TopScorerApp;
import com.albebex.app.utils.Utility;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoViewActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Request code given to the recovery dialog shown for user-recoverable initialization errors.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    /**
     * Null until onInitializationSuccess runs with wasRestored false; onBackPressed and
     * returnResult read its position.
     */
    private YouTubePlayer player;
    private String url;

    public void createActivity() {
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed() finishes the screen, so the result reaches the caller.
        // If no player was initialised, the exception is caught and no result is set.
        try {
            Intent intent = new Intent();
            intent.putExtra("sec", this.player.getCurrentTimeMillis());
            setResult(RESULT_OK, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.preventScreenCapture(getWindow());
        setContentView(R.layout.activity_video_view);
        TopScorerApp.Companion.getFirebaseAnalyticsInstance().setCurrentScreen(this, "AR - How To Scan", "AR - How To Scan");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // From Lollipop on, the status bar is made opaque and coloured with colorPrimaryDark.
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        this.url = getIntent().getStringExtra("url");
        YouTubePlayerView youTubeView = findViewById(R.id.youtube_view);
        // Initialization is asynchronous; its outcome arrives in one of this activity's two
        // OnInitializedListener callbacks.
        youTubeView.initialize(getString(R.string.youtube_api_key), this);
    }

    private YouTubePlayer.Provider getYouTubePlayerProvider() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    // Leaving fullscreen returns the current playback position to the caller.
    private void returnResult(boolean wasRestored) {
        // Receives the fullscreen state from the listener, so entering fullscreen (true) leaves
        // the screen open and only leaving fullscreen returns a result.
        if (!wasRestored) {
            Intent intent = new Intent();
            intent.putExtra("sec", this.player.getCurrentTimeMillis());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static String extractYTId(String ytUrl) {
        String vId = ytUrl;
        Matcher matcher = Pattern.compile("^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch?v=)([^#&?]*).*$", 2).matcher(ytUrl);
        if (matcher.matches()) {
            vId = matcher.group(1);
        } else {
            Matcher matcher2 = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*").matcher(ytUrl);
            if (matcher2.find()) {
                vId = matcher2.group();
            }
        }
        return vId;
    }

    @Override
    protected void onPause() {
        super.onPause();
        System.currentTimeMillis();
        createActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.currentTimeMillis();
    }

    /**
     * Only a newly created player is configured; a restored one keeps its earlier state and player
     * stays unset.
     */
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        if (!wasRestored) {
            this.player = youTubePlayer;
            Log.d("Extrat", "id1 : " + extractYTId("https://youtu.be/AafXm_eUsfQ"));
            Log.d("Extrat", "id2 : " + extractYTId("https://www.youtube.com/watch?v=Lg1A0UjZfoU"));

            // cueVideo loads the video without playing it; onLoaded below then starts playback.
            this.player.cueVideo(extractYTId(this.url));
            this.player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onLoaded(String videoId) {
                    VideoViewActivity.this.player.play();
                }

                @Override
                public void onAdStarted() {

                }

                @Override
                public void onVideoStarted() {
                    // The start offset comes from the intent's "sec" extra in milliseconds,
                    // defaulting to 0, and is applied only after playback has started.
                    VideoViewActivity.this.player.seekToMillis(VideoViewActivity.this.getIntent().getIntExtra("sec", 0));
                }

                @Override
                public void onVideoEnded() {

                }

                @Override
                public void onError(YouTubePlayer.ErrorReason reason) {
                    Log.d("ErroReason", "" + reason.name());
                }
            });
            this.player.setFullscreenControlFlags(8);
            this.player.setOnFullscreenListener(isFullscreen -> returnResult(isFullscreen));
        }
    }

    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // User-recoverable errors get the library's error dialog, and all others a short toast
        // that includes the result.
        if (result.isUserRecoverableError()) {
            // onActivityResult is empty, so nothing runs after the recovery dialog.
            result.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            Toast.makeText(this, "There was an error initializing the YouTubePlayer " + result.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
