// Stand-in for OpenCV's Android loader API (not in the JVM build org.openpnp:opencv): when the
// library could not be loaded it tells the user so and closes the screen that needs it.
package org.opencv.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {

    protected Context mAppContext;

    public BaseLoaderCallback(Context appContext) {
        mAppContext = appContext;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status == SUCCESS) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mAppContext)
                .setTitle("OpenCV error")
                .setMessage("The OpenCV library could not be loaded (status " + status + ").")
                .setCancelable(false);
        if (mAppContext instanceof Activity) {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> ((Activity) mAppContext).finish());
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        builder.show();
    }
}
