// Stand-in for OpenCV's Android loader API (not in the JVM build org.openpnp:opencv): loads the
// native OpenCV library that org.openpnp:opencv bundles for this machine. There is no OpenCV Manager
// app to load it asynchronously, so initAsync reports INIT_FAILED.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public class OpenCVLoader {

    public static final String OPENCV_VERSION_3_0_0 = "3.0.0";

    private static boolean sLoaded;

    public static synchronized boolean initDebug() {
        if (!sLoaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                sLoaded = true;
            } catch (Throwable t) {
                Log.e("OpenCVLoader", "OpenCV native library not loaded", t);
            }
        }
        return sLoaded;
    }

    public static boolean initAsync(String version, Context appContext, LoaderCallbackInterface callback) {
        callback.onManagerConnected(LoaderCallbackInterface.INIT_FAILED);
        return false;
    }
}
