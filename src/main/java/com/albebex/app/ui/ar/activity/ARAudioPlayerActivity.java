/*
 * Streams one audio file from the URL in the "AUDIO_URL" extra. setListeners creates a MediaPlayer
 * and initPlayer prepares it asynchronously behind a loader; onPrepared sets the seek bar range to
 * the duration and calls startPlayer, which resumes from lastProgress, syncs the chronometer and
 * starts a 100 ms polling loop that moves the seek bar. Buttons and onPause/onResume switch
 * playback through isPlaying and isPause; completion, errors and leaving the screen release the
 * player, after which mPlayer is null and cancel is set. setListeners relies on initView having
 * bound the layout first.
 */
package com.albebex.app.ui.ar.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.albebex.app.R;
import com.albebex.app.databinding.ActivityAudiorecordLayoutBinding;
import com.albebex.app.ui.ar.CircularSeekBar;
import com.albebex.app.ui.student.mhtcet.BaseActivity;

public class ARAudioPlayerActivity extends BaseActivity implements
        View.OnClickListener,
        CircularSeekBar.OnCircularSeekBarChangeListener {
    /**
     * Created with no looper argument, so it posts to the thread that builds the activity.
     */
    private final Handler mHandler = new Handler();
    /**
     * Built once in the constructor so the same instance is both posted and removed by
     * removeHandler.
     */
    private final Runnable runnable;
    /**
     * Set only by onPause so that onResume restarts playback only after an actual pause.
     */
    boolean isPause = false;
    private ActivityAudiorecordLayoutBinding mAudiorecordLayoutBinding;
    private MediaPlayer mPlayer;
    private String url = "";
    /**
     * Playback position in milliseconds; startPlayer seeks here, and the poll keeps it current so
     * pause and resume continue from the same spot.
     */
    private int lastProgress = 0;
    private boolean isPlaying = false;
    /**
     * Set once playback starts, and picks the release path in onReleasePlayer(MediaPlayer,
     * boolean).
     */
    private boolean prepared = false;
    private boolean cancel = false;

    public ARAudioPlayerActivity() {
        this.runnable = this::updateHandler;
    }

    private void hideLoader() {
        mAudiorecordLayoutBinding.progressBar.setVisibility(View.GONE);
        mAudiorecordLayoutBinding.playerRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the activity itself; the returned Intent is only informational.
     */
    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, ARAudioPlayerActivity.class);
        intent.putExtra("AUDIO_URL", url);
        context.startActivity(intent);
        return intent;
    }

    private void showLoader() {
        mAudiorecordLayoutBinding.progressBar.setVisibility(View.VISIBLE);
        mAudiorecordLayoutBinding.playerRoot.setVisibility(View.GONE);
    }

    private void startPlaying() {
        startPlayer(mPlayer, lastProgress);
    }

    void cancelPlayer(MediaPlayer mediaPlayer) {
        mediaPlayer.reset();
        mediaPlayer.release();
    }

    @Override
    protected int getLayoutResId() {
        // Keeps the screen on while this window is visible
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_audiorecord_layout;
    }

    /**
     * Exactly one of the two buttons shows: true shows pause, false shows play.
     */
    public void imgRecordStartOrPauseButton(boolean play) {
        mAudiorecordLayoutBinding.imgRecordPlayStart.setVisibility(!play ? View.VISIBLE : View.GONE);
        mAudiorecordLayoutBinding.imgRecordPlayPause.setVisibility(play ? View.VISIBLE : View.GONE);
    }

    /**
     * reset puts the player back in the idle state that setDataSource requires.
     */
    void initPlayer(final MediaPlayer mediaPlayer, String url) {
        showLoader();
        try {
            mediaPlayer.reset();
            // API 21 and above use audio attributes; older versions use the stream type call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build());
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            mediaPlayer.setDataSource(url);
            // Runs once prepareAsync finishes and starts playback straight away through
            // onPrepared.
            mediaPlayer.setOnPreparedListener(player -> {
                hideLoader();
                hideProgress();
                onPrepared(mediaPlayer);
            });

            // A no-op placeholder that startPlayer replaces with a listener calling
            // onBufferingUpdate.
            mediaPlayer.setOnBufferingUpdateListener((player, percent) -> { });

            // Releasing here nulls mPlayer and stops polling; returning false tells MediaPlayer
            // the error was not handled, so it goes on to call the completion listener if one is
            // set.
            mediaPlayer.setOnErrorListener((player, what, extra) -> {
                hideLoader();
                removeHandler();
                onReleasePlayer(mediaPlayer);
                return false;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception exception) {
            exception.printStackTrace();
            hideLoader();
            onBackPress();
        }
    }

    @Override
    protected void initView() {
        mAudiorecordLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_audiorecord_layout);
        mAudiorecordLayoutBinding.setListener(ARAudioPlayerActivity.this);
    }

    @Override
    protected void initialization() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
        }
        setScreenName(getString(R.string.screen_ar_audio_play));
        createActivity("", "", "", getString(R.string.screen_audio_player));
    }

    /**
     * Whitespace-only strings count as empty.
     */
    public boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public void onBackPress() {
        onPlayerActivityFinish(false);
    }

    /**
     * Releases with the prepared flag, so a player still preparing is reset before release.
     */
    @Override
    public void onBackPressed() {
        onReleasePlayer(mPlayer, prepared);
        super.onBackPressed();
        this.finish();
    }

    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        if (mPlayer != null && cancel) {
            cancelPlayer(mPlayer);
            mPlayer = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Start is ignored while already playing or without a URL; it resumes from lastProgress.
        if (v == mAudiorecordLayoutBinding.imgRecordPlayStart) {
            if (!isPlaying && !isEmpty(url)) {
                isPlaying = true;
                startPlaying();
            }
        } else if (v == mAudiorecordLayoutBinding.imgRecordPlayPause) {
            isPlaying = false;
            onPlayerPause(mPlayer);
        } else if (v == mAudiorecordLayoutBinding.imgOnBackPress) {
            onBackPress();
        }
    }

    /**
     * Resets the resume position, releases the player and closes the screen once playback ends.
     */
    public void onCompletion(MediaPlayer mediaPlayer) {
        removeHandler();
        lastProgress = 0;
        isPlaying = false;
        try {
            if (mPlayer != null) {
                mPlayer.release();
            }
        } catch (Exception e) {
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        onReleasePlayer(mPlayer, prepared);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPlaying = false;
        isPause = true;
        // Also resets the buttons and stops the chronometer, even when the player is already null.
        onPlayerPause(mPlayer);
    }

    public void onPlayerActivityFinish(boolean state) {
        this.finish();
    }

    void onPlayerPause(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        imgRecordStartOrPauseButton(false);
        startOrPauseChronoMeterTimer(false);
    }

    /**
     * After a release mPlayer is null, so a late prepared callback starts nothing.
     */
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (mPlayer != null) {
            mAudiorecordLayoutBinding.seekBar.setMax(mPlayer.getDuration());
            startPlaying();
            prepared = true;
        }
    }

    /**
     * Chronometer base is now minus the position, so it shows elapsed playback. Example: a
     * position of 30000 ms sets the base 30 seconds back, and it reads 00:30.
     */
    void onProgressChanged(MediaPlayer mediaPlayer, CircularSeekBar seekBar, int progress) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
                setChronoMeterTimerBase(SystemClock.elapsedRealtime() - mediaPlayer.getCurrentPosition());
            } catch (Exception exception) {
                exception.printStackTrace();
                onPlayerActivityFinish(true);
            }
        }
    }

    @Override
    public void onProgressChanged(CircularSeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            onProgressChanged(mPlayer, seekBar, progress);
        }
    }

    /**
     * Only drops the reference and sets cancel; the callers release the player first.
     */
    public void onReleasePlayer() {
        mPlayer = null;
        cancel = true;
    }

    void onReleasePlayer(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
                onReleasePlayer();
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A prepared player is released directly; an unprepared one goes through cancelPlayer, which
     * resets before releasing.
     */
    void onReleasePlayer(MediaPlayer mediaPlayer, boolean isPrepared) {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                if (isPrepared) {
                    mediaPlayer.release();
                } else {
                    cancelPlayer(mediaPlayer);
                }
                onReleasePlayer();
                removeHandler();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the first resume because isPause starts false; the first playback comes from
        // onPrepared.
        if (!isPlaying && !isEmpty(url) && isPause) {
            isPlaying = true;
            isPause = false;
            startPlaying();
        }
    }

    @Override
    public void onStartTrackingTouch(CircularSeekBar seekBar) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onStopTrackingTouch(CircularSeekBar seekBar) {

    }

    /**
     * Cancels only pending posts of this runnable, which ends the polling loop.
     */
    void removeHandler() {
        if (mHandler != null && runnable != null) {
            this.mHandler.removeCallbacks(runnable);
        }
    }

    public void seekUpdating(int progress) {
        lastProgress = progress;
        mAudiorecordLayoutBinding.seekBar.setProgress(progress);
    }

    public void setChronoMeterTimerBase(long base) {
        mAudiorecordLayoutBinding.chronometerTimer.setBase(base);
    }

    @Override
    protected void setListeners() {
        mAudiorecordLayoutBinding.seekBar.setOnSeekBarChangeListener(this);
        url = getIntent().getStringExtra("AUDIO_URL");
        mPlayer = new MediaPlayer();
        initPlayer(mPlayer, url);
    }

    @Override
    protected void setupData() {

    }

    public void startOrPauseChronoMeterTimer(boolean state) {
        if (state) {
            mAudiorecordLayoutBinding.chronometerTimer.start();
        } else {
            mAudiorecordLayoutBinding.chronometerTimer.stop();
        }
    }

    /**
     * The player is started before seekTo; each call installs new buffering and completion
     * listeners in place of the previous ones.
     */
    void startPlayer(MediaPlayer mediaPlayer, int progress) {
        try {
            hideLoader();
            mediaPlayer.start();
            imgRecordStartOrPauseButton(true);
            mediaPlayer.seekTo(progress);
            seekUpdating(progress);
            setChronoMeterTimerBase(SystemClock.elapsedRealtime() - mediaPlayer.getCurrentPosition());
            startOrPauseChronoMeterTimer(true);
            mediaPlayer.setOnBufferingUpdateListener((player, percent) -> onBufferingUpdate(player, percent));
            mediaPlayer.setOnCompletionListener(player -> {
                imgRecordStartOrPauseButton(false);
                startOrPauseChronoMeterTimer(false);
                seekUpdating(player.getCurrentPosition());
                onCompletion(player);
            });
            // Does the first update at once; the poll then repeats every 100 ms.
            updateHandler(mediaPlayer);
        } catch (Exception e) {
            e.printStackTrace();
            onBackPress();
        }
    }

    /**
     * Entry point of the posted runnable; once mPlayer is null nothing is re-posted, so the loop
     * stops by itself.
     */
    public void updateHandler() {
        if (mPlayer != null) {
            updateHandler(mPlayer);
        }
    }

    void updateHandler(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            seekUpdating(mediaPlayer.getCurrentPosition());
        }
        if (this.mHandler != null) {
            // Re-posts regardless of playback state, so only removeHandler or a null mPlayer ends
            // the loop, about ten updates per second.
            this.mHandler.postDelayed(this.runnable, 100);
        }
    }
}
