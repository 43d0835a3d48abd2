/*
 * Builds a control overlay in code, as three rows over the video, and drives the
 * MediaController.MediaPlayerControl given to setMediaPlayer. show and hide switch the overlay and
 * the mShowing flag, and they schedule two runnables on one main-thread Handler. mShowProgress
 * refreshes the seek bar and times each second while the overlay is shown and the video plays.
 * mFadeOut hides the overlay after SHOW_TIMEOUT. The button handlers and the end of a seek-bar
 * drag act on the player, report the jump to the VideoCutOffListener, then call show to restart
 * the timer.
 */
package com.albebex.app.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import com.albebex.app.R;

import java.util.Locale;

/**
 * Playback controls laid over a video: back, play/pause, ten seconds back (turn_Prev) and forward
 * (turn_next), a seek bar with times, and a full screen toggle. A tap on the video shows or hides
 * them; shown while playing, they hide again after a few seconds.
 */
public class UniversalMediaController extends FrameLayout {

    /**
     * Called when the back button of the overlay is tapped; with no listener set, the tap does
     * nothing.
     */
    public interface OnBackPressListener {
        void onBackPressedCall();
    }

    /**
     * Told of each jump in the video. The flag is true for a jump back and for a drag of the seek
     * bar, false for a skip forward with the forward button.
     */
    public interface VideoCutOffListener {
        void cutFromTo(int currentPosition, int seekPosition, Boolean isBackwardOrDragged);
    }

    /**
     * Told with true when the controls hide and false when they show.
     */
    public interface HideControllerListener {
        void hideController(boolean isHide);
    }

    /**
     * Receives the value last given to setScalable when the full screen toggle is tapped; the
     * controller never changes that value itself.
     */
    public interface ScaleInterface {
        void onScalable(boolean isScalable);
    }

    /**
     * Milliseconds the controls stay up after show while the video plays; while paused, no fade is
     * scheduled, so they stay until tapped away.
     */
    private static final int SHOW_TIMEOUT = 3000;
    /**
     * Step of the rewind and forward buttons in milliseconds, so ten seconds.
     */
    private static final int SKIP_MS = 10000;

    /**
     * Player the controls act on; it is null until setMediaPlayer is called, and until then every
     * button, drag and refresh does nothing to playback.
     */
    private MediaController.MediaPlayerControl mPlayer;
    private OnBackPressListener mOnBackPressListener;
    private VideoCutOffListener mVideoCutOffListener;
    private HideControllerListener mHideControllerListener;
    private ScaleInterface mScaleInterface;
    /**
     * Passed unchanged to the ScaleInterface when the toggle is tapped.
     */
    private boolean mScalable;
    /**
     * True between show and hide; onTouchEvent reads it to choose which of the two to call.
     */
    private boolean mShowing;
    /**
     * True while a finger holds the seek bar, so updateProgress does not move the thumb out from
     * under it.
     */
    private boolean mDragging;
    /**
     * Player position when the drag began, reported as the starting point of the jump once the
     * drag ends.
     */
    private int mDragStartPosition;

    private final View mControls;
    private final ImageButton mPlayPauseButton;
    private final ImageButton mScaleButton;
    private final SeekBar mSeekBar;
    private final TextView mCurrentTime;
    private final TextView mEndTime;
    /**
     * Runs the fade and progress runnables on the UI thread; all its callbacks are cleared in
     * onDetachedFromWindow.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Refreshes once, then reposts itself each second only while the overlay is shown and the
     * video plays; after a pause it stops until show posts it again.
     */
    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mShowing && mPlayer != null && mPlayer.isPlaying()) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The rows are stacked vertically: top and center take weight 1 each, and the bottom row
        // wraps its content, so the first two split whatever height the bottom row leaves.
        LinearLayout controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.VERTICAL);
        // Translucent black, so the video stays visible beneath the controls.
        controls.setBackgroundColor(0x66000000);
        mControls = controls;

        ImageButton back = newButton(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBackPressListener != null) {
                    mOnBackPressListener.onBackPressedCall();
                }
            }
        });
        LinearLayout top = new LinearLayout(context);
        top.addView(back);
        controls.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout center = new LinearLayout(context);
        center.setGravity(Gravity.CENTER);
        ImageButton prev = newButton(android.R.drawable.ic_media_rew);
        prev.setId(R.id.turn_Prev);
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(-SKIP_MS);
            }
        });
        mPlayPauseButton = newButton(android.R.drawable.ic_media_play);
        mPlayPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        ImageButton next = newButton(android.R.drawable.ic_media_ff);
        next.setId(R.id.turn_next);
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(SKIP_MS);
            }
        });
        center.addView(prev);
        center.addView(mPlayPauseButton);
        center.addView(next);
        controls.addView(center, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mCurrentTime = newTime();
        mSeekBar = new SeekBar(context);
        // Progress is counted in thousandths of the duration, whatever the video's length: 250 on
        // a 200000 ms video stands for 50000 ms.
        mSeekBar.setMax(1000);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mPlayer != null) {
                    // During a drag only the time text follows the thumb; the player seeks when
                    // the finger lifts. The long cast keeps duration times progress from
                    // overflowing an int, as a one-hour video (3600000 ms) times 1000 would.
                    mCurrentTime.setText(formatTime((int) ((long) mPlayer.getDuration() * progress / 1000)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragging = true;
                // The start position is kept for the jump report, and the pending fade is
                // cancelled so the controls stay up during the drag.
                mDragStartPosition = mPlayer == null ? 0 : mPlayer.getCurrentPosition();
                mHandler.removeCallbacks(mFadeOut);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDragging = false;
                if (mPlayer != null) {
                    // Same thousandths-to-milliseconds mapping as above: progress 500 on a 90000
                    // ms video seeks to 45000.
                    int target = (int) ((long) mPlayer.getDuration() * seekBar.getProgress() / 1000);
                    mPlayer.seekTo(target);
                    if (mVideoCutOffListener != null) {
                        // A drag always reports true, whichever way the thumb moved.
                        mVideoCutOffListener.cutFromTo(mDragStartPosition, target, true);
                    }
                }
                // Restarts the progress updates, which updateProgress skipped during the drag, and
                // schedules a new fade if playing.
                show();
            }
        });
        mEndTime = newTime();
        mScaleButton = newButton(android.R.drawable.ic_menu_crop);
        // Hidden until setShowFullScreenToggle(true) is called.
        mScaleButton.setVisibility(GONE);
        mScaleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mScaleInterface != null) {
                    mScaleInterface.onScalable(mScalable);
                }
            }
        });
        bottom.addView(mCurrentTime);
        bottom.addView(mSeekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(mEndTime);
        bottom.addView(mScaleButton);
        controls.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(controls, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The overlay starts hidden; the first tap or a call to show reveals it.
        mControls.setVisibility(GONE);
    }

    private ImageButton newButton(int icon) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(icon);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    private TextView newTime() {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setText(formatTime(0));
        return textView;
    }

    /**
     * Negative input counts as zero. Hours appear only from one hour up: 3725000 ms gives 1:02:05,
     * and 125000 ms gives 02:05.
     */
    private static String formatTime(int millis) {
        int totalSeconds = Math.max(millis, 0) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Refreshes the icon and times at once, so they match the new player before the overlay is
     * first shown.
     */
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        mPlayer = player;
        updatePausePlay();
        updateProgress();
    }

    public void setOnBackPressListener(OnBackPressListener listener) {
        mOnBackPressListener = listener;
    }

    public void setVideoCutOffListener(VideoCutOffListener listener) {
        mVideoCutOffListener = listener;
    }

    public void setHideControllerListener(HideControllerListener listener) {
        mHideControllerListener = listener;
    }

    public void setScaleInterface(ScaleInterface scaleInterface) {
        mScaleInterface = scaleInterface;
    }

    public void setScalable(boolean scalable) {
        mScalable = scalable;
    }

    public void setShowFullScreenToggle(boolean show) {
        mScaleButton.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Shows the icon for leaving full screen while full screen, else the one for entering it.
     */
    public void updateScaleButton(boolean isFullScreen) {
        mScaleButton.setImageResource(isFullScreen ? android.R.drawable.ic_menu_revert : android.R.drawable.ic_menu_crop);
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        mShowing = true;
        mControls.setVisibility(VISIBLE);
        updatePausePlay();
        // Removing before posting keeps a single progress loop and at most one pending fade,
        // however often show is called.
        mHandler.removeCallbacks(mShowProgress);
        mHandler.post(mShowProgress);
        mHandler.removeCallbacks(mFadeOut);
        if (mPlayer != null && mPlayer.isPlaying()) {
            mHandler.postDelayed(mFadeOut, SHOW_TIMEOUT);
        }
        // The listener is told on every call, even when the controls were already shown.
        if (mHideControllerListener != null) {
            mHideControllerListener.hideController(false);
        }
    }

    public void hide() {
        mShowing = false;
        mControls.setVisibility(GONE);
        // Both runnables are cancelled so that neither a pending fade nor a progress tick acts
        // after the hide; mFadeOut itself also ends up here.
        mHandler.removeCallbacks(mShowProgress);
        mHandler.removeCallbacks(mFadeOut);
        if (mHideControllerListener != null) {
            mHideControllerListener.hideController(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press toggles the overlay. Returning true for every event takes the whole
        // gesture, so its move and up events also come here. Taps on the buttons reach the buttons
        // first.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mShowing) {
                hide();
            } else {
                show();
            }
        }
        return true;
    }

    private void togglePlay() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
        // show also refreshes the play/pause icon and, when playback has just started, schedules
        // the fade.
        show();
    }

    private void skip(int deltaMs) {
        if (mPlayer == null) {
            return;
        }
        int current = mPlayer.getCurrentPosition();
        // The target is clamped between 0 and the duration: rewinding from 5000 ms gives -5000,
        // which becomes 0, and near the end a skip forward stops at the duration.
        int target = Math.max(0, Math.min(mPlayer.getDuration(), current + deltaMs));
        mPlayer.seekTo(target);
        if (mVideoCutOffListener != null) {
            // A rewind reports true even when clamping leaves the position where it was.
            mVideoCutOffListener.cutFromTo(current, target, deltaMs < 0);
        }
        show();
    }

    private void updatePausePlay() {
        boolean playing = mPlayer != null && mPlayer.isPlaying();
        mPlayPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void updateProgress() {
        if (mPlayer == null || mDragging) {
            return;
        }
        int position = mPlayer.getCurrentPosition();
        int duration = mPlayer.getDuration();
        if (duration > 0) {
            // Skipped while the duration is not positive, which avoids a division by zero;
            // position 30000 of a 120000 ms video sets progress 250.
            mSeekBar.setProgress((int) (1000L * position / duration));
        }
        // Buffered percentage, 0 to 100, scaled to the bar's 0 to 1000.
        mSeekBar.setSecondaryProgress(mPlayer.getBufferPercentage() * 10);
        mCurrentTime.setText(formatTime(position));
        mEndTime.setText(formatTime(duration));
        // Keeps the icon in step once a second, for example when playback stops at the end.
        updatePausePlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops both runnables so that no fade or progress tick touches the detached view or the
        // player.
        mHandler.removeCallbacksAndMessages(null);
    }
}
