// Stand-in for OpenCV's Android loader API (org.opencv.android, which the JVM build of OpenCV,
// org.openpnp:opencv, doesn't have): told whether the OpenCV library could be loaded.
package org.opencv.android;

public interface LoaderCallbackInterface {

    int SUCCESS = 0;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
