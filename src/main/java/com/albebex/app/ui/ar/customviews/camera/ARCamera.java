/*
 * Registers itself as the surface's callback in the constructor and tracks whether the surface
 * exists. Preview starts on whichever comes second: openCamera after the surface is created, or
 * surfaceCreated after the camera is open. A failure to open or preview is logged, leaving the
 * camera null or without a preview rather than throwing.
 */
package com.albebex.app.ui.ar.customviews.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the back camera's preview on a SurfaceView, behind the AR content drawn over it. Opening
 * twice keeps the one camera; stopping releases it.
 */
@SuppressWarnings("deprecation")
public class ARCamera implements SurfaceHolder.Callback {
    private static final String TAG = "ARCamera";
    private final Activity activity;
    private final SurfaceView surfaceView;
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed; openCamera reads it to decide whether to
     * start the preview at once.
     */
    private boolean surfaceReady;

    public ARCamera(Activity activity, SurfaceView surfaceView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        surfaceView.getHolder().addCallback(this);
    }

    public void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            // Camera.open with no argument opens the first back-facing camera and returns null if
            // the device has none, hence the null check below.
            camera = Camera.open();
        } catch (RuntimeException e) {
            // Opening throws a RuntimeException when the camera is busy or access is refused; the
            // failure only leaves camera null.
            Log.w(TAG, "camera not available", e);
            camera = null;
        }
        if (camera != null && surfaceReady) {
            startPreview(surfaceView.getHolder());
        }
    }

    public void stopCamera() {
        if (camera == null) {
            return;
        }
        // The preview stops before release, and the field is cleared so a later openCamera opens
        // the camera afresh.
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            // The orientation is set before every preview start, so a rotation picked up through
            // surfaceChanged is applied as well.
            camera.setDisplayOrientation(displayOrientation());
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "preview failed", e);
        }
    }

    // Back camera sensors are mounted at 90 degrees; the preview turns against the screen rotation.
    private int displayOrientation() {
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // For example, rotation 90 gives (90-90+360)%360 = 0, rotation 270 gives 180 and the
        // natural rotation gives 90.
        return (90 - degrees + 360) % 360;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera != null) {
            // The preview is stopped before the holder is attached again for the changed surface.
            camera.stopPreview();
            startPreview(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            // Only the preview stops here. The camera stays open until stopCamera, so a recreated
            // surface restarts the preview in surfaceCreated.
            camera.stopPreview();
        }
    }
}
