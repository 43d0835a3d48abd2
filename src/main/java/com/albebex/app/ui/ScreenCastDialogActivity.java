/*
 * Shows a dialog that cannot be cancelled, with the intent's "Message" extra or a default text,
 * and sends a broadcast with a fixed action. The whole task is closed and the app's onTerminate is
 * called when OK is tapped or four seconds after creation, whichever comes first. The pending
 * timeout is dropped on OK and in onDestroy.
 */
package com.albebex.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.albebex.app.common.TopScorerApp;

public class ScreenCastDialogActivity extends Activity {
    /**
     * Created during construction on the main thread, so the delayed close runs on the main thread
     * too.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Close the app shortly after the screencast warning is shown
        handler.postDelayed(() -> {
            // The posted task is removed when OK is tapped or the activity is destroyed.
            ActivityCompat.finishAffinity(ScreenCastDialogActivity.this);
            TopScorerApp.Companion.getInstance().onTerminate();
        }, 4000);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.getWindow()
                .setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        alertDialog.setMessage(getIntent().hasExtra("Message") ? getIntent().getStringExtra("Message") : "Screencast device connected");
        alertDialog.setCancelable(false)
                .setPositiveButton("OK", (dialog, id) -> {
                    // Keeps the timed close from running a second time after this one.
                    handler.removeCallbacksAndMessages(null);
                    ActivityCompat.finishAffinity(ScreenCastDialogActivity.this);
                    TopScorerApp.Companion.getInstance().onTerminate();
                });

        alertDialog.show();
        Intent intent = new Intent();
        intent.setAction("com.esense.topscorer.ACTION_VIDEO");
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
