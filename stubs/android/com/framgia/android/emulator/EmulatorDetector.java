// Stand-in for the emulator detector of framgia's android-emulator-detector (in no registry here):
// decides from the device's Build properties (generic/sdk/emulator fingerprints, models, products and
// hardware), from the listed packages being installed and, when asked, from the telephony operator,
// and tells the listener at once.
package com.framgia.android.emulator;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EmulatorDetector {

    public interface OnEmulatorDetectorListener {
        void onResult(boolean isEmulator);
    }

    private static final String TAG = "EmulatorDetector";
    private static final String[] PRODUCTS = {"sdk", "google_sdk", "sdk_x86", "sdk_google", "vbox86p"};
    private static final String[] HARDWARE = {"goldfish", "ranchu", "vbox86"};

    private final Context mContext;
    private final List<String> mPackageNames = new ArrayList<>();
    private boolean mCheckTelephony;
    private boolean mDebug;

    private EmulatorDetector(Context context) {
        mContext = context;
    }

    public static EmulatorDetector with(Context context) {
        return new EmulatorDetector(context);
    }

    public EmulatorDetector setCheckTelephony(boolean checkTelephony) {
        mCheckTelephony = checkTelephony;
        return this;
    }

    public EmulatorDetector addPackageName(String packageName) {
        mPackageNames.add(packageName);
        return this;
    }

    public EmulatorDetector setDebug(boolean debug) {
        mDebug = debug;
        return this;
    }

    /**
     * Here the checks run on the calling thread and the listener hears the result before detect
     * returns. The library's detect runs them on a new thread and reports from that thread. It
     * also checks for emulator files and more telephony data, which this stub skips.
     */
    public void detect(OnEmulatorDetectorListener listener) {
        boolean emulator = checkBuild() || checkPackages() || (mCheckTelephony && checkTelephony());
        log("emulator: " + emulator);
        listener.onResult(emulator);
    }

    private boolean checkBuild() {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String product = lower(Build.PRODUCT);
        boolean found = fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator") || fingerprint.contains("sdk_gphone")
                || model.contains("google_sdk") || model.contains("emulator") || model.contains("android sdk built for")
                || lower(Build.MANUFACTURER).contains("genymotion")
                || (lower(Build.BRAND).startsWith("generic") && lower(Build.DEVICE).startsWith("generic"))
                || product.contains("sdk_gphone") || product.contains("emulator") || product.contains("simulator");
        for (String p : PRODUCTS) {
            found |= product.equals(p);
        }
        for (String h : HARDWARE) {
            found |= lower(Build.HARDWARE).equals(h);
        }
        log("build properties (" + Build.FINGERPRINT + ", " + Build.MODEL + ", " + Build.PRODUCT + "): " + found);
        return found;
    }

    private boolean checkPackages() {
        PackageManager pm = mContext.getPackageManager();
        for (String name : mPackageNames) {
            try {
                pm.getPackageInfo(name, 0);
                log("package installed: " + name);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    private boolean checkTelephony() {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        boolean found = tm != null && "android".equals(lower(tm.getNetworkOperatorName()));
        log("telephony: " + found);
        return found;
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    private void log(String message) {
        if (mDebug) {
            Log.d(TAG, message);
        }
    }
}
