/*
 * Runs the launch screen: it picks which logos to show from stored preferences, then walks a chain
 * of checks before opening IntroductionActivity. The chain is a permission request, emulator
 * detection, a BlueStacks home-launcher scan, a television UI-mode check, a device id lookup, and
 * on API 33 and above a notification permission step. Any of the three blocking checks sends the
 * user to ScreenCastDialogActivity and finishes this screen. Each passing step calls the next one,
 * so steps reached through callbacks run only after the earlier callback fires. The FCM token is
 * fetched alongside and stored in Const.REGISTRATION_ID when it arrives.
 */
package com.albebex.app.ui.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;
import com.albebex.app.R;
import com.albebex.app.data.local.LibraryDb;
import com.albebex.app.ui.ScreenCastDialogActivity;
import com.albebex.app.ui.introduction.IntroductionActivity;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.L;
import com.albebex.app.utils.PrefUtils;
import com.albebex.app.utils.Utility;

import java.util.List;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.framgia.android.emulator.EmulatorDetector;

public class SplashActivity extends BaseActivity {


    /**
     * View references filled by initView and toggled by getInstituteDetail; they stay null until
     * initView runs.
     */
    private ImageView imgTSlogo;
    private ImageView imgInstituteLogo;
    private LinearLayout linearTSLogos;
    private TextView txtPowerBy;
    private TextView txtInstituteName;


    /**
     * Intent extras kept from setupData; null when the activity was started without extras, in
     * which case nothing is logged.
     */
    private Bundle bundle;

    @Override
    protected int getLayoutResId() {
        return R.layout.splash;
    }

    @Override
    protected void initView() {


        imgTSlogo = findViewById(R.id.img_tslogo);
        imgInstituteLogo = findViewById(R.id.viewGif);
        txtPowerBy = findViewById(R.id.txt_power_by);
        txtInstituteName = findViewById(R.id.txt_institute_name);
        linearTSLogos = findViewById(R.id.linear_tslogos);
        // Everything starts hidden so nothing shows before getInstituteDetail decides which logo
        // set to display.
        imgTSlogo.setVisibility(View.GONE);
        imgInstituteLogo.setVisibility(View.GONE);
        txtPowerBy.setVisibility(View.GONE);
        linearTSLogos.setVisibility(View.GONE);
        txtInstituteName.setVisibility(View.GONE);


        LibraryDb.Companion
                .with()
                .getAllContent(0,0);
    }

    @Override
    protected void setupData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            Log.d("FromPush", ":HID :: " + bundle.getInt("id", 0));
        }
        // Relies on the views found in initView; if setupData ran first, the visibility calls
        // would hit null references.
        getInstituteDetail();
    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.ga_splash));
        // The token arrives asynchronously, so Const.REGISTRATION_ID is set only once the task
        // completes; a failed task or a null result leaves its earlier value in place.
        FirebaseMessaging
                .getInstance()
                .getToken()
                .addOnCompleteListener(
                        task -> {
                            if (!task.isSuccessful()) {
                                L.w("SplashActivity Token", "Fetching FCM registration token failed");
                                return;
                            }

                            String token = task.getResult();
                            if (token != null) {
                                Const.REGISTRATION_ID = token;
                                L.d("SplashActivity Token", token);
                            }
                        });


    }


    @Override
    protected void setListeners() {

    }


    private void getInstituteDetail() {


        // Institute branding needs a logo, a name, and an is_login pref other than "false"; for
        // example logo "x", name "", is_login "true" fails here and also fails the next test,
        // landing in the final else.
        if (!TextUtils.isEmpty(readPref("institutelogo"))&& !TextUtils.isEmpty(readPref("institutename"))&& !readPref("is_login").equals("false")) {
            imgInstituteLogo.setVisibility(View.VISIBLE);
            Picasso.get().load(readPref("institutelogo")).stableKey(null).placeholder(R.drawable.ic_logo).into(imgInstituteLogo);
            linearTSLogos.setVisibility(View.VISIBLE);
            txtInstituteName.setVisibility(View.VISIBLE);
            txtPowerBy.setVisibility(View.VISIBLE);
            txtInstituteName.setText(readPref("institutename"));
            imgTSlogo.setVisibility(View.GONE);
        } else if(TextUtils.isEmpty(readPref("institutelogo")) || !TextUtils.isEmpty(readPref("institutename")) || readPref("is_login").equals("false")){
            imgTSlogo.setImageResource(R.drawable.ic_logo);
            imgTSlogo.setVisibility(View.VISIBLE);
            imgInstituteLogo.setVisibility(View.GONE);
            txtPowerBy.setVisibility(View.GONE);
            linearTSLogos.setVisibility(View.GONE);
            txtInstituteName.setVisibility(View.GONE);
        }else {
            // Logged in with an institute logo but no institute name
            imgInstituteLogo.setVisibility(View.VISIBLE);
            Picasso.get().load(readPref("institutelogo")).stableKey(null).placeholder(R.drawable.ic_logo).into(imgInstituteLogo);
            txtInstituteName.setVisibility(View.GONE);
            txtPowerBy.setVisibility(View.VISIBLE);
            linearTSLogos.setVisibility(View.VISIBLE);
            imgTSlogo.setVisibility(View.GONE);

        }
        // The granted callback is the only way into detectEmulator and so into every later step of
        // the launch chain.
        checkPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPermissionGrantListener() {
            @Override
            public void granted() {
                runEmulatorCheck(SplashActivity.this);
            }

            @Override
            public void denied() {
            }
        });
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Requests a 32-bit RGBA surface for the window, eight bits per channel.
        window.setFormat(PixelFormat.RGBA_8888);
    }
    /**
     * These forward to the private instance method on the given activity; the permission listeners
     * call them.
     */
    static void runEmulatorCheck(SplashActivity splashActivity){
        splashActivity.detectEmulator();
    }
    static void showSettingsPrompt(SplashActivity splashActivity){
        splashActivity.showSettingDialog();
    }


    /**
     * Last blocking check: a television UI mode opens ScreenCastDialogActivity with a Message
     * extra and ends this screen; any other mode continues to proceedToApp. An exception while
     * starting is only printed, and the splash screen stays open.
     */
    private void TVDetector() {
        UiModeManager uiModeManager =
                (UiModeManager) getSystemService(UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION ){
            try {
                Intent intent = new Intent(this, ScreenCastDialogActivity.class);
                // CLEAR_TOP with NEW_TASK, together with finish(), leaves the splash screen out of
                // the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("Message", "This application is not supported on Smart TV.");
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            proceedToApp();
        }
    }

    // Blocks emulators and BlueStacks launchers before continuing
    private void detectEmulator() {
        // setCheckTelephony(false) keeps phone-based checks out of the detection, and
        // "com.bluestacks" is added to the package names the detector looks for.
        EmulatorDetector.with(this)
                .setCheckTelephony(false)
                .addPackageName("com.bluestacks")
                .setDebug(true)
                .detect(emulator -> {
                    // The detector's result is moved onto the UI thread before any package query
                    // or activity start.
                    runOnUiThread(
                            () -> {
                                if (emulator) {
                                    try {
                                        Intent intent = new Intent(this, ScreenCastDialogActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // A second BlueStacks check: any installed home launcher whose
                                    // package name contains "com.bluestacks" blocks the app even
                                    // when the detector reported no emulator, because the match is
                                    // a substring test.
                                    boolean isBlueStack = false;
                                    PackageManager packageManager = this.getPackageManager();
                                    Intent startActivity = new Intent(Intent.ACTION_MAIN, null);
                                    startActivity.addCategory(Intent.CATEGORY_HOME);
                                    // MAIN plus HOME resolves to the launchers installed on the
                                    // device.
                                    final List<ResolveInfo> activities = packageManager.queryIntentActivities(startActivity, 0);
                                    for (ResolveInfo app : activities) {
                                        String packageName = app.activityInfo.packageName;
                                        if (packageName.contains("com.bluestacks")) {
                                            isBlueStack = true;
                                            break;
                                        }
                                    }
                                    if (isBlueStack) {
                                        // Unlike the TV path, neither this path nor the emulator
                                        // path passes a Message extra.
                                        Intent intent = new Intent(this, ScreenCastDialogActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        TVDetector();
                                    }
                                }
                            }
                    );
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes the lockSlider call made in onResume, keeping the two paired across each pause
        // and resume.
        unLockSlider();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lockSlider();
    }

    @SuppressLint("HardwareIds")
    private void proceedToApp() {
        // A device id is looked up only when none is stored yet; otherwise the next screen is
        // scheduled right away.
        if (TextUtils.isEmpty(PrefUtils.getDeviceId())) {
            new Thread(
                    () -> {
                        // A one-element array lets the lambdas replace the id even though captured
                        // locals must be effectively final.
                        String[] uuid = {""};
                        try {
                            // The advertising id lookup blocks, so it runs on this worker thread;
                            // any failure leaves the id empty.
                            uuid[0] = AdvertisingIdClient.getAdvertisingIdInfo(this).getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        runOnUiThread(
                                () -> {
                                    // The id is empty after a failed or empty advertising lookup,
                                    // and Utility.getDeviceId1 then supplies it.
                                    if (TextUtils.isEmpty(uuid[0])) {
                                        uuid[0] = Utility.getDeviceId1(SplashActivity.this);
                                    }
                                    // Saved before callNextScreen runs, so the id is stored under
                                    // "device_id" before the next screen opens.
                                    new PrefUtils().save("device_id", uuid[0]);
                                    callNextScreen();
                                }
                        );
                    }
            ).start();
        } else {
            callNextScreen();
        }
    }

    private static final int MY_PERMISSIONS_REQUEST = 5001;

    private void callNextScreen() {
        // POST_NOTIFICATIONS is a runtime permission from API 33 (TIRAMISU), so only those
        // versions ask for it; older ones wait 2000 ms and open IntroductionActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            checkNotificationPermission();
        else
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> {
                        startActivity(new Intent(SplashActivity.this, IntroductionActivity.class));
                        finish();
                    },
                    2000
            );
    }


    /**
     * Granting waits the same 2000 ms before IntroductionActivity; denial shows the settings
     * dialog instead.
     */
    private void checkNotificationPermission() {
        checkPermission(Manifest.permission.POST_NOTIFICATIONS, new BaseActivity.OnPermissionGrantListener() {
            @Override
            public void granted() {
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> {
                            startActivity(new Intent(SplashActivity.this, IntroductionActivity.class));
                            finish();
                        },
                        2000
                );
            }

            @Override
            public void denied() {
                showSettingsPrompt(SplashActivity.this);
            }
        });

    }

    /**
     * The Ok button opens this app's details page in system settings with request code 111, which
     * onActivityResult watches for.
     */
    private void showSettingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Notification Permission")
                .setMessage("Notification permission is required, Please allow notification permission from setting")
                .setPositiveButton("Ok", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, 111);
                }).create().show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the settings page continues to IntroductionActivity after 2000 ms;
        // neither resultCode nor the permission state is checked.
        if (requestCode == 111)
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> {
                        startActivity(new Intent(SplashActivity.this, IntroductionActivity.class));
                        finish();
                    },
                    2000
            );
    }


}
