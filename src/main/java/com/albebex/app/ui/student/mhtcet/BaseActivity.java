/*
 * Abstract base activity that prepares the window, preferences, logged-in identity, app-update
 * check, permission flow and a set of UI and preference helpers for its subclasses. onCreate sets
 * the layout and then runs the subclass hooks initialization, initView, setupData and setListeners
 * in that order. For SplashActivity the hooks run right away when offline or without network, and
 * otherwise only inside the app-update callback. Every other activity runs the hooks directly,
 * then fetches institute status and server time. The static isUserpackActive and userTypeId are
 * shared by all instances, and permission requests report to a single listener field.
 */
package com.albebex.app.ui.student.mhtcet;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest.permission;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.albebex.app.R;
import com.albebex.app.common.TopScorerApp;
import com.albebex.app.model.UserData;
import com.albebex.app.model.UserDataResponse;
import com.albebex.app.ui.ar.activity.ARVideoPlayerActivity;
import com.albebex.app.ui.ar.activity.HierarchyMenuActivity;
import com.albebex.app.ui.base.AppUpdateListner;
import com.albebex.app.ui.common.SplashActivity;
import com.albebex.app.ui.student.mhtcet.model.InstituteUserData;
import com.albebex.app.ui.student.mhtcet.providers.DashboardProvider;
import com.albebex.app.ui.student.mhtcet.providers.DataProvider;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.utils.AppUtils;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.L;
import com.albebex.app.utils.ParseUtil;
import com.albebex.app.utils.PrefUtils;
import com.albebex.app.utils.Utility;
import com.albebex.app.utils.sliderActivity.Slidr;
import com.albebex.app.utils.sliderActivity.model.SlidrInterface;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int REQUEST_LOGIN = 100;
    public static final int REQUEST_LOGIN_AR = 110;
    private static final String TAG = "BaseActivity";

    /**
     * Starts true and changes only when getInstituteUserId gets a code-1 response; being static,
     * every screen sees the last value written.
     */
    public static boolean isUserpackActive = true;
    /**
     * Static, so it is overwritten by every onCreate and onActivityResult that runs while logged
     * in.
     */
    public static int userTypeId = Const.USER_TYPE_STUDENT;
    /**
     * The only request code used by both checkPermission and checkPermissions;
     * onRequestPermissionsResult reports to the listener only for this code.
     */
    private static final int MY_PERMISSIONS_REQUEST = 123;

    /**
     * Assigned in onCreate. onActivityResult calls it after an immediate update succeeds or after
     * any flexible update result.
     */
    public AppUpdateListner appUpdateListner;

    /**
     * Set in onDestroy so that hideProgress and dismissDialog stop touching dialogs of a finished
     * activity.
     */
    public boolean mIsDestroyed;
    /**
     * Holds only the listener of the most recent checkPermission or checkPermissions call; an
     * earlier pending request reports to the newer listener.
     */
    private OnPermissionGrantListener permissionListener;

    /**
     * Passed to setContentView before any of the four hooks run, so the hooks can look up views.
     */
    protected abstract int getLayoutResId();

    private AlertDialog updateDialog;
    /**
     * Replaced on every showProgress call, so hideProgress can only dismiss the latest dialog.
     */
    private ProgressDialog dialog;
    public SharedPreferences sharedPref;
    private SlidrInterface slidrInterface;
    protected long startTime;
    /**
     * Stamped with wall-clock milliseconds in onPause.
     */
    protected long endTime;
    Activity activity;
    private String screenName;
    private FirebaseAnalytics mTracker;
    /**
     * Loaded from preferences in onCreate when logged in; an instituteId of 0 skips the institute
     * status lookup.
     */
    public int instituteId, userId;

    /**
     * The four hooks are called from onCreate in the order initialization, initView, setupData,
     * setListeners, after the login ids are loaded.
     */
    protected abstract void initialization();

    protected abstract void setupData();

    protected abstract void initView();

    protected abstract void setListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.preventScreenCapture(getWindow());
        setContentView(getLayoutResId());
        mTracker = TopScorerApp.Companion.getFirebaseAnalyticsInstance();

        int sdkVersion = Build.VERSION.SDK_INT;
        // On Lollipop and later the window draws the system bar backgrounds itself and drops
        // translucent status, so the app can colour the status bar.
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Kept so onOptionsItemSelected can test which subclass is running.
        activity = this;
        sharedPref = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        Map<String, ?> prefsMap = sharedPref.getAll();
        // The presence of this key triggers the migration, which runs only once storage permission
        // is reported granted; on API 33 and later checkPermission grants storage at once.
        if (prefsMap.containsKey("is_first_time")) {
            checkPermission(permission.WRITE_EXTERNAL_STORAGE, new OnPermissionGrantListener() {
                @Override
                public void granted() {
                    sharedPreferencesMigration();
                }

                @Override
                public void denied() {

                }
            });
        }

        // Ids are read through readPref, which returns int values as text, and then parsed back to
        // int.
        if (new PrefUtils().getString("is_login", "false").equals("true")) {
            instituteId = Utility.parseInt(readPref("instituteId"));
            userId = Utility.parseInt(readPref("Userid"));
            userTypeId = Utility.parseInt(readPref("UserTypeId"));

            // When no user type is stored, the type inside the stored user-data JSON is used, if
            // that JSON parses and has data.
            if (userTypeId == 0) {
                UserDataResponse userData = new Gson().fromJson(readPref("Shared_user_data"), UserDataResponse.class);
                if (userData != null && userData.getData() != null)
                    userTypeId = userData.getData().getUserTypeId();
            }
        }

        // Offline splash path: hooks run at once, with no update check, institute lookup or
        // server-time fetch.
        if (this instanceof SplashActivity && (PrefUtils.isOffline() || !isNetworkConnected())) {
            initialization();
            initView();
            setupData();
            setListeners();
        } else {
            // The listener is kept so that onActivityResult can resume after an in-app update
            AppUtils.appUpdate(this, appUpdateListner = () -> {
                // The callback only does work on the splash screen; other screens have already run
                // their hooks further down.
                if (this instanceof SplashActivity) {
                    initialization();
                    initView();
                    setupData();
                    setListeners();
                    if (instituteId != 0)
                        getInstituteUserId();
                    getCurrentServerTime();
                }
            });
        }


        // Non-splash screens run their hooks without waiting for the update check started just
        // above.
        if (!(this instanceof SplashActivity)) {
            initialization();
            initView();
            setupData();
            setListeners();

            if (instituteId != 0)
                getInstituteUserId();
            getCurrentServerTime();
        }

        // Slidr is not attached on API 26 exactly, and lockSlider and unLockSlider skip that same
        // version because slidrInterface stays null there.
        if (sdkVersion != Build.VERSION_CODES.O) {
            slidrInterface = Slidr.attach(this);
        }

    }

    /**
     * Fetches the user's status for the stored institute, user type and user id. Only a response
     * with code 1 changes anything.
     */
    public void getInstituteUserId() {
        new DashboardProvider(BaseActivity.this).getUserStatus(instituteId, userTypeId, userId, new WebListener() {
            @Override
            public void onCallComplete(ResultData data) {
                if (data.code == 1) {
                    InstituteUserData instituteUseerData = (InstituteUserData) data.data;
                    // The pack counts as active only when data is present and both status and
                    // main_status are true; any missing part marks it inactive.
                    if (instituteUseerData != null && instituteUseerData.getData() != null && instituteUseerData.getData().getStatus() && instituteUseerData.getData().getMain_status())
                        isUserpackActive = true;
                    else
                        isUserpackActive = false;

                    // An empty string is written when the name is absent, so a previous
                    // institute's name is not left behind; the logo below follows the same rule.
                    if (instituteUseerData != null && instituteUseerData.getData() != null && instituteUseerData.getData().getInstituteDisplayName() != null && !instituteUseerData.getData().getInstituteDisplayName().equalsIgnoreCase("")) {
                        savePref("institutename", instituteUseerData.getData().getInstituteDisplayName());
                    } else {
                        savePref("institutename", "");
                    }

                    if (instituteUseerData != null && instituteUseerData.getData() != null && instituteUseerData.getData().getThumb() != null && !instituteUseerData.getData().getThumb().equalsIgnoreCase("")) {
                        savePref("institutelogo", instituteUseerData.getData().getThumb());
                    } else {
                        savePref("institutelogo", "");
                    }
                }
            }
        });
    }

    /**
     * Logs an activity event on the server with the user's name from stored JSON and the stored
     * int Userid, which defaults to 0. The response is ignored.
     */
    public void createActivity(String id, String chapterId, String packageId, String activity) {
        String jsonUser = readPref("Shared_user_data");
        UserData user_data = new Gson().fromJson(jsonUser, UserData.class);
        String userName = Utility.getUserName(user_data.getFirstName(), user_data.getLastName());
        // A random number used as the time field: nextDouble in [0,1) times about 1.23e18, so 0.5
        // gives roughly 6.17e17.
        String time = "" + (long) (new Random().nextDouble() * 1234567890123456789d);
        String data = null;
        // The JSON filter is built only for a non-empty id; chapterId "0" is left out, so id "12",
        // chapterId "0", packageId "3" give {"id":"12","packageId":"3"}.
        if (!id.equals("")) {
            JsonObject filter = new JsonObject();
            filter.addProperty("id", id);
            if (!chapterId.equals("0"))
                filter.addProperty("chapterId", chapterId);

            filter.addProperty("packageId", packageId);
            data = filter.toString();
        }

        new DashboardProvider(this).creteActivity("" + sharedPref.getInt("Userid", 0), userName, time, activity, data, new WebListener() {
            @Override
            public void onCallComplete(ResultData data) {
                //Do nothing
            }
        });
    }


    /**
     * Earlier dialogs are not dismissed here; the field now points only at the new one.
     */
    public void showProgress() {
        dialog = ProgressDialog.show(this, "", getString(R.string.loading));
        dialog.show();

    }

    /**
     * Errors thrown while dismissing are caught and logged, so callers need no guard.
     */
    public void hideProgress() {
        if (mIsDestroyed)
            return;
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rules as hideProgress, applied to a dialog the caller owns.
     */
    public void dismissDialog(ProgressDialog dialog) {
        if (mIsDestroyed)
            return;
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(int string) {
        Toast.makeText(this, string, Toast.LENGTH_LONG).show();
    }

    /**
     * Null or empty text shows nothing. HTML is stripped and the result trimmed, so "<b>Saved</b>
     * " shows "Saved"; if parsing fails, the raw string is shown.
     */
    public void showToast(String string) {
        if (!TextUtils.isEmpty(string)) {
            try {
                Toast.makeText(this, Html.fromHtml(string).toString().trim(), Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, string, Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * apply writes to disk in the background, but readPref sees the new value right away. The
     * overloads below store int, boolean and long the same way.
     */
    public void savePref(String key, String value) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void savePref(String key, int value) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void savePref(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void savePref(String key, long value) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Returns 0 when the key is missing.
     */
    public int readSharedInt(@NonNull String key) {
        return sharedPref.getInt(key, 0);
    }

    /**
     * A missing key gives "" and a String value is returned as stored. Any other type is read with
     * getInt, so an int 42 gives "42". Keys read here must hold String or int, because getInt
     * throws ClassCastException for other types.
     */
    public String readPref(@NonNull String key) {
        String value = "";
        Map<String, ?> prefsMap = sharedPref.getAll();
        Object type = prefsMap.get(key);
        if (type == null) return value;

        if (type instanceof String) {
            value = sharedPref.getString(key, "");
        } else
            return sharedPref.getInt(key, 0) + "";

        return value;
    }


    /**
     * Returns false when the key is missing.
     */
    public boolean readSharedBool(String key) {
        return sharedPref.getBoolean(key, false);
    }

    /**
     * Uses the focused view's window token; if nothing has focus, the keyboard is left alone.
     */
    public void hideKeyboard() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isNetworkConnected() {
        return Utility.isNetworkAvailable(this);
    }

    /**
     * Refreshes the stored server timestamp, only while logged in.
     */
    public void getCurrentServerTime() {
        if (new PrefUtils().getString("is_login", "false").equalsIgnoreCase("true")) {
            String lastUpdateTime = readPref("update_server_time");

            // Refresh the server time at most once every 24 hours
            long diffInHours = 0;
            if (!lastUpdateTime.equalsIgnoreCase("")) {
                // Both the current time and the stored time pass through Utility.sf2, so the
                // difference is measured at that format's precision. Integer division floors it,
                // e.g. 30 h 59 m gives 30.
                SimpleDateFormat sdf2 = Utility.sf2;
                String currentDateandTime = sdf2.format(new Date());
                try {
                    Date d1 = sdf2.parse(currentDateandTime);
                    Date d2 = sdf2.parse(lastUpdateTime);
                    long diff = d1.getTime() - d2.getTime();
                    diffInHours = diff / (60 * 60 * 1000);
                    L.i("System out", "Difference in Hour : " + diffInHours);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // With no stored time, 24 forces a fetch.
                diffInHours = 24;
            }

            if (diffInHours >= 24) {
                new DataProvider(this).getCurrentServerTime(data -> {
                    if (data.code == 1) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(data.response);
                            // Nothing is saved when the response lacks timestamp, so the next call
                            // tries again.
                            if (jsonObject.has("timestamp")) {
                                savePref("current_server_time", jsonObject.getString("timestamp"));
                                // The fetch time is written in this format and later parsed with
                                // Utility.sf2, so both formats must agree for the 24-hour check to
                                // work.
                                SimpleDateFormat df3 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
                                String updateServerTime = df3.format(new Date());
                                savePref("update_server_time", updateServerTime);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Changes only the alpha of the toolbar's title view, which it reads from Toolbar's private
     * mTitleTextView by reflection; a missing or inaccessible field is only logged.
     */
    public void setToolbarColor(Toolbar toolbar, float alpha) {
        try {
            Field titleField = toolbar.getClass().getDeclaredField("mTitleTextView");
            titleField.setAccessible(true);
            TextView toolbarTitle = (TextView) titleField.get(toolbar);

            toolbarTitle.setAlpha(alpha);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void hideToolBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /**
     * Skipped on API 26, where no Slidr is attached.
     */
    public void unLockSlider() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            slidrInterface.unlock();
    }

    public void lockSlider() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            slidrInterface.lock();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // HierarchyMenuActivity and ARVideoPlayerActivity go through onBackPressed so their back
        // handling runs; other screens just finish. super still runs afterwards, and its result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            if (activity instanceof HierarchyMenuActivity || activity instanceof ARVideoPlayerActivity)
                onBackPressed();
            else {
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK for an immediate update closes every activity in the task and
        // ends the process; OK resumes the startup flow through the listener.
        if (requestCode == Const.UPDATE_REQUEST_CODE_IMMEDIATE) {
            if (resultCode != RESULT_OK) {
                finishAffinity();
                System.exit(0);
            } else {
                if (appUpdateListner != null)
                    appUpdateListner.onUpdateSuccess();
            }
        } else if (requestCode == Const.UPDATE_REQUEST_CODE_FLEXIBLE) {
            if (appUpdateListner != null) {
                appUpdateListner.onUpdateSuccess();
            }
        }

        // Ids are reloaded after any activity result, so values changed while another screen was
        // in front are picked up.
        if (new PrefUtils().getString("is_login", "false").equals("true")) {
            UserData user_data = new Gson().fromJson(readPref("Shared_user_data"), UserData.class);
            instituteId = Utility.parseInt(readPref("instituteId"));
            userId = Utility.parseInt(readPref("Userid"));
            userTypeId = Utility.parseInt(readPref("UserTypeId"));

            if (userTypeId == 0 && user_data != null)
                userTypeId = user_data.getUserTypeId();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        endTime = System.currentTimeMillis();
    }

    /**
     * Does nothing when no analytics instance was obtained in onCreate.
     */
    public void setScreenName(String screenName) {
        if (mTracker != null)
            mTracker.setCurrentScreen(this, screenName, screenName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsDestroyed = true;
    }

    /**
     * Storage permissions on API 33 and later count as granted at once. An ungranted permission is
     * requested with the same call whether or not a rationale is due, and the answer arrives in
     * onRequestPermissionsResult. A permission already held calls granted synchronously.
     */
    public void checkPermission(String permission, OnPermissionGrantListener permissionListener) {
        this.permissionListener = permissionListener;
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && (permission.equals(READ_EXTERNAL_STORAGE) || permission.equals(WRITE_EXTERNAL_STORAGE))) {
            permissionListener.granted();
            return;
        }

        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, MY_PERMISSIONS_REQUEST);

            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, MY_PERMISSIONS_REQUEST);
            }

        } else {

            permissionListener.granted();
        }
    }

    /**
     * Requests only permissions not yet held, so with CAMERA granted and RECORD_AUDIO missing only
     * RECORD_AUDIO is asked for. An empty array, or everything already held, calls granted at
     * once.
     */
    public void checkPermissions(String[] permission, OnPermissionGrantListener permissionListener) {
        this.permissionListener = permissionListener;
        List<String> permissionList = new ArrayList<>();

        for (String p : permission) {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && (p.equals(READ_EXTERNAL_STORAGE) || p.equals(WRITE_EXTERNAL_STORAGE))) {
                continue;
            }
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(p);
            }
        }

        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), MY_PERMISSIONS_REQUEST);

        } else {

            permissionListener.granted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST: {
                // Every result must be granted. An empty grantResults, as when the request is
                // interrupted, leaves this false and reports denied.
                boolean userPermission = false;

                for (int grantResult : grantResults) {
                    userPermission = grantResult == PackageManager.PERMISSION_GRANTED;
                    if (!userPermission)
                        break;
                }

                if (userPermission) {
                    if (permissionListener != null)
                        permissionListener.granted();

                } else {
                    if (permissionListener != null)
                        permissionListener.denied();
                }
                break;
            }

            // A result for request code 101 closes the screen.
            case 101:
                finish();
                break;

        }
    }

    /**
     * Clears old storage and moves login ids into new value types. The old values are read before
     * their keys are removed. Any exception stops the remaining steps, and is_first_time is
     * removed only as the last step.
     */
    public void sharedPreferencesMigration() {
        try {
            File oldFolder = Utility.getExternalDir(this);
            if (oldFolder.isDirectory()) {
                String[] children = oldFolder.list();
                if (children != null) {
                    // Deletes only direct children of the folder; a non-empty subfolder is not
                    // removed, because File.delete fails on it.
                    for (String s : children) {
                        new File(oldFolder, s).delete();
                    }
                }
            }

            L.e("delete database", "" + deleteDatabase("topscorer_roomdb"));

            PrefUtils pref = new PrefUtils();
            int oldInstituteId = pref.getInt("instituteId");
            // In the old layout, Userid and UserTypeId are stored as strings.
            int oldUserId = Utility.parseInt(pref.getString("Userid"));
            int oldUserTypeId = Utility.parseInt(pref.getString("UserTypeId"));
            String isPurchased = pref.getString("is_item_purchased");

            pref.removeKey("instituteId");
            pref.removeKey("Userid");
            pref.removeKey("UserTypeId");
            pref.save("send_device_info", false);

            // Without a stored user type, ids come from the saved user-data JSON, which is also
            // written back through saveUserData.
            if (oldUserTypeId == 0) {
                UserDataResponse userData = new Gson().fromJson(readPref("Shared_user_data"), UserDataResponse.class);

                if (userData.getData() != null) {
                    oldUserTypeId = userData.getData().getUserTypeId();

                    oldUserId = userData.getData().getUserId();
                    oldInstituteId = Utility.parseInt(userData.getData().getInstituteId());
                }
                pref.saveUserData(userData.getData());
            }

            // New layout: instituteId is stored as a string, Userid and UserTypeId as ints, and
            // isPurchased as a boolean parsed from the old string.
            pref.save("instituteId", "" + oldInstituteId);
            pref.save("Userid", oldUserId);
            pref.save("UserTypeId", oldUserTypeId);
            pref.save("isPurchased", ParseUtil.Companion.parseBoolean(isPurchased));
            pref.removeKey("is_logged_in");
            pref.removeKey("is_item_purchased");
            pref.removeKey("coupon_info_response");
            pref.removeKey("cart_id");
            pref.removeKey("cart_item_count");
            pref.removeKey("offline_notification_date");
            pref.removeKey("key_offline_date");
            pref.removeKey("isFirstTimeClick");
            pref.removeKey("is_offline_mode");
            pref.removeKey("has_paid_pack");
            pref.removeKey("badge_total_achieve_badges");
            pref.removeKey("badge_total_points");
            pref.removeKey("board_position");
            pref.removeKey("board_array_position");
            pref.removeKey("medium_array_position");
            pref.removeKey("medium_position");
            pref.removeKey("standerd_position");
            pref.removeKey("is_first_time");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Margins are in pixels. Views whose layout params do not support margins are left unchanged.
     */
    public void setMargins(View v, int left, int top, int right, int bottom) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }

    /**
     * Fills an empty-state layout with an image, a title and a message that ends in a tappable
     * link. Offline, the title, image and description switch to the no-internet resources and the
     * link reads "Try Now.".
     */
    public void setClickableNoDataOrNoInternetText(int image, String title, String msgPrefix, String clickableText, String msg, View customeLayout, NoDataClickListener noDataClickListener) {
        AppCompatImageView mIvImage;
        AppCompatTextView mTxtMsgText, mTxtTitle;

        mIvImage = customeLayout.findViewById(R.id.iv_image);
        mTxtTitle = customeLayout.findViewById(R.id.txt_no_data_title);
        mTxtMsgText = customeLayout.findViewById(R.id.txt_no_data_message);

        SpannableString ss1 = isNetworkConnected() ? new SpannableString(clickableText) : new SpannableString("Try Now.");
        ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appGreen)), 0, ss1.length(), 0);
        ss1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The listener gets true when the link text is "Try Now.", which marks the offline
                // case.
                noDataClickListener.onClick("Try Now.".equals(ss1.toString()));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default underline while keeping the green colour from the
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        }, 0, ss1.length(), 0);
        ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        CharSequence text;
        if (isNetworkConnected()) {
            mTxtTitle.setText(title);
            mIvImage.setImageResource(image);
            if (TextUtils.isEmpty(msg)) {
                // Pieces are joined with single spaces, e.g. prefix "No tests found." and link
                // "Refresh" give "No tests found. Refresh", and a msg "to reload" is appended
                // after the link.
                text = TextUtils.concat(msgPrefix, " ", ss1);
            } else {
                text = TextUtils.concat(msgPrefix, " ", TextUtils.concat(ss1, " ", msg));
            }
        } else {
            mTxtTitle.setText(getString(R.string.txtTitleLossInternet));
            mIvImage.setImageResource(R.drawable.ic_no_internet);
            text = TextUtils.concat(getString(R.string.txtLossInternetDes), " ", ss1);
        }
        mTxtMsgText.setText(text);
        // Without LinkMovementMethod, the ClickableSpan would never receive taps.
        mTxtMsgText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * granted may run synchronously inside checkPermission or checkPermissions, or later from
     * onRequestPermissionsResult.
     */
    public interface OnPermissionGrantListener {
        void granted();

        void denied();
    }

    public interface NoDataClickListener {
        void onClick(Boolean isNetworkError);
    }
}
