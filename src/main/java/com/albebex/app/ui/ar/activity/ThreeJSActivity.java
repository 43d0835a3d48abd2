/*
 * Shows a camera preview behind either a WebView that renders a 3D model or a drawing canvas for
 * one letter image, and can play an audio track from an intent extra once the model has loaded.
 * setupData wires the views and the ARCamera. Unless the "only_image" extra is present, it also
 * configures the WebView, shows a non-cancelable progress dialog, and starts a WebServer on
 * localhost port 3000 rooted at the app data folder's "threejs" directory before loading the FBX
 * loader page from it. The page reports back only through console messages, which drive the
 * dialog, the audio and the error path. The lifecycle callbacks start and stop the server and the
 * camera, while the isFinishActivity and isPlayingPlayer flags gate audio across those calls.
 * Static helpers copy an asset folder tree into a filesystem path.
 */
package com.albebex.app.ui.ar.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.albebex.app.R;
import com.albebex.app.ui.ar.AlphabetConst;
import com.albebex.app.ui.ar.DrawableImageView;
import com.albebex.app.ui.ar.customviews.camera.ARCamera;
import com.albebex.app.ui.ar.service.WebServer;
import com.albebex.app.ui.student.mhtcet.BaseActivity;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.SimpleWebServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ThreeJSActivity extends BaseActivity implements View.OnClickListener {
    public static final String LOAD_URL = "threejs";
    private Button changebtn;
    private LottieAnimationView doneAnimation;
    private DrawableImageView drawableImageView;
    /**
     * Intent extra looked up in AlphabetConst.Arr by showSelectedImage, which calls equals on it,
     * so it must be non-null by then.
     */
    private String imageId;
    ARCamera mARCamera;
    private MediaPlayer mediaPlayer;
    private MenuItem model_toggle_lights;
    private MenuItem model_toggle_reset;
    /**
     * URI string that playMp3File parses and plays; a missing or empty extra makes playMp3File
     * return without playing.
     */
    private String mp3fileurl;
    ProgressDialog mDialog = null;
    SurfaceView mSurfaceView = null;
    private WebView mWebView = null;
    /**
     * Stays null in "only_image" mode, because setupData returns before startLocalServer; onPause,
     * onStop and onResume check for null before using it.
     */
    private SimpleWebServer server = null;
    /**
     * Position of imageId in AlphabetConst.Arr, or -1 while no entry has matched; it is the
     * argument given to drawableImageView.setNewImage.
     */
    private int index = -1;

    @Override
    protected void initialization() {
        createActivity("", "", "", getString(R.string.screen_model_activity));
        setScreenName(getString(R.string.screen_ar_threed_object));
        this.mp3fileurl = getIntent().getStringExtra("mp3");
        this.imageId = getIntent().getStringExtra("imageId");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setListeners() {
    }

    /**
     * Set true by releasePlayer and onDestroy, and back to false by several callers; onPrepared
     * starts audio, and the lights menu item calls playMp3File, only while it is false.
     */
    private boolean isFinishActivity = false;
    /**
     * True from the moment onPrepared starts playback until releasePlayer; while true, playMp3File
     * returns early, so repeated requests don't restart the track.
     */
    private boolean isPlayingPlayer = false;

    @Override
    protected int getLayoutResId() {
        // Window.requestFeature throws once content has been added, so these window settings rely
        // on this method running before the layout is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // From Lollipop on, the status bar is drawn transparent and translucent, and
        // FLAG_FULLSCREEN below hides it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_threejs;
    }

    @Override
    protected void setupData() {
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_bg));
        this.mSurfaceView = findViewById(R.id.surfaceView);
        this.changebtn = findViewById(R.id.changebtn);
        this.drawableImageView = findViewById(R.id.image);
        LottieAnimationView lottieAnimationView = findViewById(R.id.done);
        this.doneAnimation = lottieAnimationView;
        this.drawableImageView.setanimView(lottieAnimationView);
        this.mARCamera = new ARCamera(this, this.mSurfaceView);
        this.mWebView = findViewById(R.id.webkit);
        // In "only_image" mode only the canvas and the done animation are shown. The early return
        // skips the WebView setup, the dialog, the listener on changebtn and the local server.
        if (getIntent().hasExtra("only_image")) {
            this.drawableImageView.setVisibility(View.VISIBLE);
            this.mWebView.setVisibility(View.GONE);
            this.doneAnimation.setVisibility(View.VISIBLE);
            selectImage();
            return;
        }
        // Transparent so that whatever lies beneath the WebView in the layout shows through around
        // the rendered model.
        this.mWebView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = this.mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDomStorageEnabled(true);
        this.mWebView.getSettings().setLoadsImagesAutomatically(true);
        // The loader page needs JavaScript both to render and to send the console messages handled
        // below.
        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Looks up the letter image now so the canvas is ready when changebtn switches to drawing
        // mode.
        selectImage();
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.mDialog = progressDialog;
        progressDialog.setMessage("Building Object...");
        this.mDialog.setCancelable(false);
        // -2 is DialogInterface.BUTTON_NEGATIVE; because setCancelable(false) blocks back and
        // outside taps, this button is the only way to leave while the object builds.
        this.mDialog.setButton(-2, "CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ThreeJSActivity.this.cancelBuilding(dialogInterface, i);
            }
        });
        this.mDialog.show();
        this.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                Log.d("URL Load", "url : " + url);
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // A failed load closes the progress dialog; otherwise the non-cancelable dialog
                // would stay up until CANCEL is tapped.
                super.onReceivedError(view, request, error);
                if (ThreeJSActivity.this.mDialog != null) {
                    ThreeJSActivity.this.mDialog.dismiss();
                    ThreeJSActivity.this.mDialog.cancel();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every navigation itself instead of passing
                // it to another app.
                return false;
            }
        });
        // The loader page reports its progress through console messages.
        this.mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("WebView", consoleMessage.message() + " : " + consoleMessage.messageLevel() + " : " + consoleMessage.sourceId());
                if (consoleMessage.message().equals("FBX_LOAD_COMPLETED")) {
                    if (ThreeJSActivity.this.mDialog != null) {
                        ThreeJSActivity.this.mDialog.dismiss();
                        ThreeJSActivity.this.mDialog.cancel();
                    }
                    ThreeJSActivity.this.playMp3File();
                } else if (consoleMessage.message().equals("FBX_INIT")) {
                    if (ThreeJSActivity.this.mDialog != null) {
                        ThreeJSActivity.this.mDialog.show();
                    }
                } else if (consoleMessage.message().equals("IS_WEBGL_AVAILABLE")) {
                    ThreeJSActivity.this.releasePlayer();
                    if (ThreeJSActivity.this.mDialog != null) {
                        ThreeJSActivity.this.mDialog.dismiss();
                        ThreeJSActivity.this.mDialog.cancel();
                    }
                    ThreeJSActivity.this.onError("This device does not support 3D Model.");
                }
                // Every console message is reported as handled, including the ones not matched
                // above.
                return true;
            }
        });
        this.changebtn.setOnClickListener(this);
        // The root URL is requested first; startLocalServer then starts the server and loads the
        // loader page, which replaces this load.
        this.mWebView.loadUrl("http://localhost:3000");
        // The path is relative to the app's data directory, so the server root becomes dataDir +
        // "/threejs".
        startLocalServer(3000, "threejs");
    }

    /**
     * Called by the dialog's CANCEL button; onBackPressed tears down the WebView and finishes the
     * activity.
     */
    private void cancelBuilding(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        onBackPressed();
    }

    /**
     * The change button stays hidden until showSelectedImage finds a match. post queues that
     * lookup on the view's message queue, so it runs after the current setup pass.
     */
    private void selectImage() {
        this.changebtn.setVisibility(View.GONE);
        this.drawableImageView.post(new Runnable() {
            @Override
            public void run() {
                ThreeJSActivity.this.showSelectedImage();
            }
        });
    }

    // Finds imageId in AlphabetConst.Arr and shows the matching drawing image.
    private void showSelectedImage() {
        // Linear search in which the first equal entry wins; with no match, index stays -1 and
        // neither the image nor the change button is shown.
        for (int i = 0; i < AlphabetConst.Arr.length; i++) {
            if (this.imageId.equals(AlphabetConst.Arr[i])) {
                this.index = i;
                break;
            }
        }
        if (this.index != -1) {
            this.drawableImageView.setNewImage(this.index);
            if (getIntent().hasExtra("only_image")) {
                this.changebtn.setVisibility(View.GONE);
            } else {
                this.changebtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After the superclass handles back, the WebView is cleared, with clearCache(true) also
        // deleting disk-cached files, then blanked with about:blank and destroyed before finish().
        super.onBackPressed();
        this.mWebView.clearFormData();
        this.mWebView.clearCache(true);
        this.mWebView.clearHistory();
        this.mWebView.loadUrl("about:blank");
        this.mWebView.destroy();
        this.mWebView.clearView();
        this.mWebView.destroyDrawingCache();
        finish();
    }

    @Override
    public void onClick(View view) {
        // Toggles between the 3D view and the drawing canvas, and the button text names the mode
        // the next tap switches to. model_toggle_lights and model_toggle_reset must already be
        // assigned by onCreateOptionsMenu.
        if (view.getId() == R.id.changebtn) {
            // isShown is true only when the WebView and all of its ancestors are visible and
            // attached to a window.
            if (this.mWebView.isShown()) {
                this.mWebView.setVisibility(View.GONE);
                this.drawableImageView.setVisibility(View.VISIBLE);
                this.doneAnimation.setVisibility(View.VISIBLE);
                this.drawableImageView.setNewImage(this.index);
                this.model_toggle_lights.setVisible(false);
                this.model_toggle_reset.setVisible(true);
                this.changebtn.setText("3D Object");
                return;
            }
            this.mWebView.setVisibility(View.VISIBLE);
            this.drawableImageView.setVisibility(View.GONE);
            this.changebtn.setText("Draw");
            this.doneAnimation.setVisibility(View.GONE);
            this.model_toggle_lights.setVisible(true);
            this.model_toggle_reset.setVisible(true);
        }
    }

    /**
     * getCanonicalFile resolves the root path before the server is built. If anything throws, for
     * example when start fails to bind the port, the dialog is closed and the error logged. In
     * that case server may still hold the unstarted instance. The loader page lives at
     * examples/webgl_loader_fbx.html under the server root.
     */
    public void startLocalServer(int port, String path) {
        try {
            String strFile = getApplicationInfo().dataDir + "/" + path;
            this.server = new WebServer("localhost", port, new File(strFile).getCanonicalFile());
            this.server.start();
            Log.d("ServerStart", "ServerStart11");
            this.mWebView.loadUrl("http://localhost:3000/examples/webgl_loader_fbx.html");
        } catch (Exception e) {
            ProgressDialog progressDialog = this.mDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
                this.mDialog.cancel();
            }
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera is opened on each start and resume, and stopped in onPause and onDestroy.
        this.mARCamera.openCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lockSlider();
        this.isFinishActivity = false;
        this.mARCamera.openCamera();
        // Restarts a server that onPause or onStop stopped; NanoHTTPD.isAlive reports whether its
        // listening thread is running.
        NanoHTTPD currentServer = this.server;
        if (currentServer != null && !currentServer.isAlive()) {
            try {
                this.server.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unLockSlider();
        // Audio is released here only when a server exists, so not in "only_image" mode.
        if (this.server != null) {
            releasePlayer();
            this.server.stop();
        }
        this.mARCamera.stopCamera();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.server != null) {
            this.server.stop();
            releasePlayer();
            // releasePlayer set isFinishActivity to true; clearing it again lets a later
            // onPrepared or lights-menu tap play audio.
            this.isFinishActivity = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mARCamera.stopCamera();
        // Left true so that a prepare still pending cannot start playback after the activity is
        // destroyed.
        this.isFinishActivity = true;
    }

    /**
     * Recursively copies an asset directory into a filesystem directory, creating target folders
     * as needed. Each entry is copied as a file or recursed into as a folder depending on
     * isFileByName. For example, an asset "threejs/examples/a.html" copied to target T ends up at
     * T/examples/a.html. An IOException from list is logged and ends the copy at that level.
     */
    public static void copyFolderFromAssets(Context context, String rootDirFullPath, String targetDirFullPath) {
        System.out.println("copyFolderFromAssets rootDirFullPath-" + rootDirFullPath + " targetDirFullPath-" + targetDirFullPath);
        if (!new File(targetDirFullPath).exists()) {
            new File(targetDirFullPath).mkdirs();
        }
        try {
            AssetManager assetManager = context.getAssets();
            String[] files = assetManager.list(rootDirFullPath);
            for (String name : files) {
                if (isFileByName(name)) {
                    copyFileFromAssets(context, rootDirFullPath + "/" + name, targetDirFullPath + "/" + name);
                } else {
                    String rootDirFullPath2 = rootDirFullPath + "/" + name;
                    String targetDirFullPath2 = targetDirFullPath + "/" + name;
                    new File(targetDirFullPath2).mkdirs();
                    copyFolderFromAssets(context, rootDirFullPath2, targetDirFullPath2);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Streams the asset in 1024-byte chunks; the try-with-resources closes both streams, and a
     * failure is logged and may leave a partial file at toPath.
     */
    public static void copyFileFromAssets(Context context, String filename, String toPath) {
        try (InputStream inputStream = context.getAssets().open(filename);
             FileOutputStream fileOutputStream = new FileOutputStream(new File(toPath))) {
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read != -1) {
                    fileOutputStream.write(bArr, 0, read);
                } else {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Entries with a dot are treated as files, the rest as folders.
    private static boolean isFileByName(String name) {
        return name.contains(".");
    }

    /**
     * The player is created lazily and prepared asynchronously, so the actual start happens in
     * onPrepared rather than here.
     */
    public void playMp3File() {
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
        }
        // Returns early while audio is already playing or when no URL was given; the player
        // created above is then kept for a later call.
        if (this.isPlayingPlayer || TextUtils.isEmpty(this.mp3fileurl)) {
            return;
        }
        Uri parse = Uri.parse(this.mp3fileurl);
        try {
            // reset returns the player to its idle state, so setDataSource is accepted even on an
            // instance that was used before.
            this.mediaPlayer.reset();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build());
            } else {
                this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            this.mediaPlayer.setDataSource(this, parse);
            this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Checks again because releasePlayer may have run between prepareAsync and
                    // this callback, nulling the player or setting isFinishActivity.
                    if (ThreeJSActivity.this.mediaPlayer != null && !ThreeJSActivity.this.isFinishActivity) {
                        ThreeJSActivity.this.mediaPlayer.start();
                        ThreeJSActivity.this.isPlayingPlayer = true;
                    }
                }
            });
            this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer2) {
                    // Releasing on completion means the next playMp3File call builds a fresh
                    // MediaPlayer; clearing the flag lets that call's onPrepared start playback.
                    ThreeJSActivity.this.releasePlayer();
                    ThreeJSActivity.this.isFinishActivity = false;
                }
            });
            this.mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A bad data source releases the player and clears the flag, so a later request can
            // try again.
            releasePlayer();
            this.isFinishActivity = false;
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while the activity is finishing. A non-empty message is rendered as HTML with
     * an OK button; an empty one falls back to a generic string with a "yes" button. Both buttons
     * lead to onErrorDialogClick.
     */
    private void onError(String messageErrorServer) {
        try {
            if (!isFinishing()) {
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ThreeJSActivity.this.onErrorDialogClick(dialogInterface, i);
                    }
                };
                AlertDialog.Builder builderAlert = new AlertDialog.Builder(this, R.style.AlertDialog);
                if (!TextUtils.isEmpty(messageErrorServer)) {
                    builderAlert.setTitle("");
                    builderAlert.setMessage(Html.fromHtml(messageErrorServer)).setPositiveButton(getResources().getString(R.string.ok), onClickListener).show();
                } else {
                    builderAlert.setMessage(getResources().getString(R.string.something_went_try_again)).setPositiveButton(getResources().getString(R.string.yes), onClickListener).show();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onErrorDialogClick(DialogInterface dialog, int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE, the only button onError sets.
        if (which == -1) {
            dialog.dismiss();
            onBackPressed();
        }
    }

    /**
     * Can be called repeatedly: once mediaPlayer is null, later calls only reset the two flags.
     */
    public void releasePlayer() {
        this.isFinishActivity = true;
        this.isPlayingPlayer = false;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.model, menu);
        // The items are kept so onClick can change their visibility when the mode toggles.
        this.model_toggle_lights = menu.findItem(R.id.model_toggle_lights);
        this.model_toggle_reset = menu.findItem(R.id.model_toggle_reset);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The lights item appears only while the 3D view is visible; the reset item always
        // appears.
        if (this.mWebView.isShown()) {
            menu.findItem(R.id.model_toggle_lights).setVisible(true);
        } else {
            menu.findItem(R.id.model_toggle_lights).setVisible(false);
        }
        menu.findItem(R.id.model_toggle_reset).setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.model_toggle_lights:
                // The lights item replays the audio track, but only while isFinishActivity is
                // false.
                if (!this.isFinishActivity) {
                    playMp3File();
                    break;
                }
                break;
            case R.id.model_toggle_reset:
                // In 3D mode, reset stops audio and the server and then restarts the server, which
                // reloads the loader page; in drawing mode it only clears the canvas.
                if (!this.drawableImageView.isShown()) {
                    releasePlayer();
                    this.isFinishActivity = false;
                    this.server.stop();
                    startLocalServer(3000, "threejs");
                    break;
                } else {
                    this.drawableImageView.clear();
                    break;
                }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation uses the same WebView teardown as back.
        onBackPressed();
        return true;
    }
}
