/*
 * Static helpers for an Android app. They cover date-string conversion through the shared
 * SimpleDateFormat fields, bitmap decoding, scaling and saving, per-user JSON cache files in
 * internal storage, and annotation upload and download over HttpURLConnection. Also here are
 * dialogs and popups, HTML wrapping with bundled fonts, and assembly of API header keys and an AES
 * key from string resources. The state the methods share is the static date formats and one static
 * CountDownTimer. generateJsonFile, readJsonFile and deleteJsonFile all build file names from the
 * "Userid" int in the same preferences file, so they must keep the same naming.
 * downloadAnnotations and saveAnnotations do blocking network I/O, which Android rejects on the
 * main thread.
 */
package com.albebex.app.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.albebex.app.R;
import com.albebex.app.common.ServerUrl;
import com.albebex.app.common.TopScorerApp;
import com.albebex.app.di.module.TopScorerApiModule;
import com.albebex.app.model.UserData;
import com.albebex.app.ui.ar.ARDashboardActivity;
import com.albebex.app.ui.ar.ViewTooltip;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetTestActivity;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.appevents.AppEventsLogger;

/**
 * Holds only static members; the one piece of mutable state besides the shared date formats is the
 * countDownTimer slot used by the resend-OTP timers.
 */
public class Utility {

    /**
     * Bytes in one mebibyte: 1024 × 1024 = 1,048,576.
     */
    public static final int mb = 1024 * 1024;

    /**
     * Formats as two-digit day, abbreviated month name in the device language, and four-digit
     * year, separated by spaces.
     */
    public static final SimpleDateFormat orderDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale
            .getDefault());


    /**
     * The format most converters parse with; server timestamps are expected in this form once a
     * trailing ".000000" microsecond part has been removed.
     */
    public static final SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());


    /**
     * Day-month-year, used both for display and by readJsonFile to test whether a cache file was
     * written on the current calendar day.
     */
    public static final SimpleDateFormat datesSDF = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    /**
     * Twelve-hour clock with seconds and an AM/PM marker; only convertTime uses it.
     */
    private static final SimpleDateFormat timeSDF = new SimpleDateFormat("hh:mm:ss a",
            Locale.getDefault());
    public static final SimpleDateFormat dateTimeSDF = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
    /**
     * dateTimeDiffInHour parses the stored "current_date_time" preference with this format, and
     * parseHeaderTime produces strings in this format, so the two must stay in step.
     */
    public static final SimpleDateFormat sf2 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat sf2_1 = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.getDefault());
    public static final SimpleDateFormat sf3 = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault());
    /**
     * The doubled single quote in the pattern prints one literal apostrophe in front of the
     * two-digit year.
     */
    public static final SimpleDateFormat display_df = new SimpleDateFormat("dd MMM ''yy | HH:mm", Locale.getDefault());
    public static final SimpleDateFormat mmyyyy = new SimpleDateFormat("MM-yyyy", Locale.getDefault());
    public static final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());


    /**
     * A single shared slot: each ResendTimer call replaces the reference, so CancelCountTimer
     * reaches only the most recently started timer.
     */
    static private CountDownTimer countDownTimer;

    /**
     * Does nothing when no timer has been started yet.
     */
    public static void CancelCountTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Runs a 30-second countdown with one tick per second. While it runs, the view is disabled and
     * shows the seconds left. When it ends, the view shows the resend string in the app's green
     * and is enabled again.
     */
    public static void ResendTimer(final TextView txtTitle) {

        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onFinish() {
                // Any exception from the resource lookups is caught and printed, so a finishing
                // timer never throws into the framework callback.
                try {
                    txtTitle.setText(txtTitle.getContext().getResources().getString(R.string.resend_otp));
                    txtTitle.setTextColor(txtTitle.getContext().getResources().getColor(R.color.appGreen));
                    txtTitle.setEnabled(true);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 29,999 ms left shows as "29 Secs" and the last
                // tick before finishing can show 0.
                txtTitle.setText("Resend OTP - " + millisUntilFinished / 1000 + " Secs");
                txtTitle.setTextColor(txtTitle.getContext().getResources().getColor(R.color.black));
                txtTitle.setEnabled(false);
            }
        };
        countDownTimer.start();
    }

    /**
     * Same 30-second countdown as the other overload, but the caller's label is used both as the
     * countdown prefix and as the final text.
     */
    public static void ResendTimer(final TextView txtTitle, final String txtsomething) {

        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onFinish() {
                try {
                    txtTitle.setText(txtsomething);
                    txtTitle.setTextColor(txtTitle.getContext().getResources().getColor(R.color.appGreen));
                    txtTitle.setEnabled(true);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // For a label "Resend" with 12,400 ms left this shows "Resend - 12 Secs".
                txtTitle.setText(txtsomething + " - " + millisUntilFinished / 1000 + " Secs");
                txtTitle.setTextColor(txtTitle.getContext().getResources().getColor(R.color.black));
                txtTitle.setEnabled(false);
            }
        };
        countDownTimer.start();
    }


    /**
     * The context must be an Activity, because the cast throws ClassCastException otherwise. The
     * dialog is skipped when that activity is already finishing.
     */
    public static void aditionalMessageDialog(final Context context, final String message) {
        if (!((Activity) context).isFinishing()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialog);
            dialogBuilder.create().getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            dialogBuilder.setMessage(message);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setPositiveButton(context.getString(R.string.ok), (dialog, id) -> dialog.dismiss());
            dialogBuilder.create().show();
        }
    }

    /**
     * Picks a decode sample size. First it takes the smaller of the rounded height and width
     * ratios, then raises it until the sampled pixel count is at most twice the requested pixel
     * count. Example: for a 4000×3000 source and a 1000×750 request both ratios round to 4, and
     * 12,000,000 / 16 = 750,000 is within the cap of 1,500,000, so 4 is returned.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if ((height > reqHeight) || (width > reqWidth)) {
            int heightRatio = Math.round((float) height / reqHeight);
            int widthRatio = Math.round((float) width / reqWidth);
            if (heightRatio < widthRatio) {
                inSampleSize = heightRatio;
            } else {
                inSampleSize = widthRatio;
            }
        }
        float totalPixels = width * height;
        float totalReqPixelsCap = 2 * (reqWidth * reqHeight);
        // Sampling by n divides the pixel count by n², so this loop stops at the first n that
        // brings the count under the cap.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    /**
     * Flag value 2 is Pattern.CASE_INSENSITIVE, so every run of ASCII letters matches whatever its
     * case. "hELLO wORLD" becomes "Hello World", and "o'neil" becomes "O'Neil". Digits,
     * punctuation and non-ASCII letters pass through unchanged.
     */
    public static String capitalize(String text) {
        StringBuffer buffer = new StringBuffer();
        Matcher matcher = Pattern.compile("([a-z])([a-z]*)", 2).matcher(text);
        while (matcher.find()) {
            matcher.appendReplacement(buffer, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }
        return matcher.appendTail(buffer).toString();
    }


    /**
     * Strips the ".000000" microsecond suffix, parses with sf1 and reformats as day-month-year. On
     * a ParseException the input comes back unchanged, but a null input throws
     * NullPointerException because only ParseException is caught.
     */
    public static String convertDate(String date) {
        try {
            return datesSDF.format(sf1.parse(date.replace(".000000", "")));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Same parsing as convertDate, with the output pattern supplied by the caller.
     */
    public static String convertDate(String date, SimpleDateFormat df) {
        try {
            return df.format(sf1.parse(date.replace(".000000", "")));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }


    /**
     * Inverse of convertDate: a day-month-year string becomes sf1 form at midnight with ".000000"
     * appended, which is the suffix the other converters strip. Unparsable input is returned as
     * is.
     */
    public static String convertDateOfBirth(String date) {
        try {
            return sf1.format(datesSDF.parse(date)) + ".000000";
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Outputs day, abbreviated month name and year with a 24-hour time. Any exception, including
     * the NullPointerException from a null input, returns the input, so null maps to null.
     */
    public static String convertDateTime(String date) {
        try {
            return sf3.format(sf1.parse(date.replace(".000000", "")));
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Uses the density bucket over the 160 dpi baseline: at 480 dpi, 10 dp gives 10 × 3 = 30 px.
     * The result stays a float, unlike dpToPx, which truncates to int.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }


    /**
     * Inverse of convertDpToPixel: at 480 dpi, 30 px gives 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Gives only the twelve-hour time part of an sf1 timestamp, for example "02:30:00 PM" for a
     * 14:30:00 time. Unparsable input falls through to the final return unchanged.
     */
    public static String convertTime(String time) {
        try {
            return timeSDF.format(sf1.parse(time.replace(".000000", "")));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The loop has no condition of its own and leaves only through the return once the index
     * reaches the length. For example, "a,b,c" with ',' gives 2, and an empty string gives 0.
     */
    public static int countChar(String text, char ch) {
        int count = 0;
        for (int j = 0; ; j++) {
            if (j >= text.length()) {
                return count;
            }
            if (text.charAt(j) == ch) {
                count++;
            }
        }
    }

    /**
     * Scales the bitmap to at most 512 px wide, compresses it to JPEG at quality 100 and
     * overwrites the app-private internal file "myImage" (mode 0 is MODE_PRIVATE). Failures are
     * only printed.
     */
    public static void createImageFromBitmap(Context context, Bitmap bitmap) {

        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            bitmap = scaleBitmap(bitmap);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream);
            FileOutputStream stream = context.openFileOutput("myImage", 0);
            stream.write(byteStream.toByteArray());
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when at least hr whole hours have passed since the time stored under
     * "current_date_time" in sf2 form. Hours are truncated, so 3 h 59 min counts as 3 and hr = 4
     * gives false. An empty preference counts as exactly hr hours and gives true. A parse failure
     * leaves the difference at 0, which gives true only for hr ≤ 0.
     */
    public static boolean dateTimeDiffInHour(int hr) {
        String currentDateTimeString = new PrefUtils().getString("current_date_time");
        long differencehr = 0;
        try {
            if (!currentDateTimeString.equalsIgnoreCase("")) {
                Date d2 = sf2.parse(currentDateTimeString);
                Date currentTime = new Date();
                long diff = currentTime.getTime() - d2.getTime();
                differencehr = diff / (60 * 60 * 1000);
                L.e("System out", "Difference in Hour : " + differencehr);
            } else {
                differencehr = hr;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return differencehr >= hr;
    }

    /**
     * CTR mode uses no padding, so the output has the same length as the input. The IV is a new
     * 16-byte array, all zero bytes, with the key from secretKey(ctx, userId). Data only decrypts
     * correctly if it was produced with that same key and IV. On any failure the input bytes are
     * returned unchanged, so callers get no error signal.
     */
    public static byte[] decrypt(Context ctx, int userId, byte[] bytes) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            byte[] iv = new byte[16];
            cipher.init(Cipher.DECRYPT_MODE, Utility.secretKey(ctx, userId), new IvParameterSpec(iv));
            return cipher.doFinal(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Deletes every internal file whose name starts with the user id followed by name, so user 12
     * with name "Subjects" removes "12Subjects.json" and also "12SubjectsList.json". The name is
     * matched as given, while generateJsonFile strips symbols and spaces, so only names made of
     * letters and digits line up with stored files.
     */
    public static void deleteJsonFile(final Context context, final String name) {

        SharedPreferences sharedPrefs = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        String prefix = sharedPrefs.getInt("Userid", 0) + "";


        String[] files = context.fileList();
        for (String file : files) {
            if (file.startsWith(prefix + name)) {
                L.d("filename", file);
                context.deleteFile(file);
            }
        }
    }

    /**
     * A dialog that cannot be cancelled. Its single OK button sits in the negative slot, and its
     * empty listener lets the dialog close with no further action.
     */
    public static void displayDialog(final Context context, final String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialog);
        dialogBuilder.setMessage(message);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setNegativeButton(context.getString(R.string.ok), (dialog, id) -> {
        });
        dialogBuilder.show();
    }

    /**
     * The button label comes from the string resource id negbtnmsg but is placed in the positive
     * slot together with the caller's listener.
     */
    public static void displayDialog(Context context, String message, int negbtnmsg, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialog);
        dialogBuilder.setMessage(message);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(context.getString(negbtnmsg), listener);
        dialogBuilder.show();
    }

    /**
     * A dialog that cannot be cancelled, with one OK button that runs the caller's listener;
     * AlertDialog dismisses itself after the click either way.
     */
    public static void displayDialog(final Context context, final String message,
                                     DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialog);
        dialogBuilder.setMessage(message);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(context.getString(R.string.ok), listener);
        dialogBuilder.show();
    }

    /**
     * Sends a GET with the API key header. On HTTP 200 it joins the body lines without newlines
     * and parses the result as JSON. The "data" string goes to download/answerKey under the
     * external files dir only when "status" is true and "data" is present. Any other status keeps
     * the existing file.
     */
    public static void downloadAnnotations(final Context context, final String answerKey) {
        String url = ServerUrl.of("https://annotations-api.example/annotations/key?id=" + answerKey);
        L.e("download annotation", url);
        try {
            URL myurl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myurl.openConnection();
            conn.setRequestProperty("X-API-KEY", Utility.keyGenerate());
            conn.connect();

            int status = conn.getResponseCode();
            BufferedInputStream in;
            StringBuilder sb = new StringBuilder();

            if (status == HttpURLConnection.HTTP_OK) {
                in = new BufferedInputStream(conn.getInputStream(), 8192);
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();
                // The target file lives under the same download directory that saveAnnotations
                // reads from, so a download followed by a save round-trips the same file.
                File file = new File(Utility.getExternalDir(context).toString() + "/" + answerKey);
                try {
                    // The old file is deleted before the JSON is checked, so a response with
                    // status false or without "data" leaves no file at all.
                    if (file.exists()) {
                        file.delete();
                    }
                    JSONObject object = new JSONObject(sb.toString());
                    if ((object.has("status") && object.getBoolean("status")) && object.has("data")) {


                        FileOutputStream fOut = new FileOutputStream(file);
                        OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
                        myOutWriter.append(object.getString("data"));

                        myOutWriter.close();

                        fOut.flush();
                        fOut.close();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If nothing was written, readFile prints the missing-file exception and logs an
                // empty string.
                Log.e("annotations", "downloaded");
                Log.e("annotations", Utility.readFile(file));
            } else {
                sb = new StringBuilder();
            }
            Log.e("save annotations", sb.toString());
            conn.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return An int value to represent px equivalent to dp depending on device density
     */
    public static int dpToPx(final float dp, final Context context) {
        return dpToPx(dp, context.getResources());
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp       A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param resource Resources to get resources and device specific display metrics
     * @return An int value to represent px equivalent to dp depending on device density
     */
    private static int dpToPx(final float dp, final Resources resource) {
        // The cast truncates toward zero: 1.5 dp at density 2.75 is 4.125 px and becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resource.getDisplayMetrics());
    }

    /**
     * A filled oval in the given ARGB color with a fixed 5×5 px intrinsic size, suitable as a
     * small bullet.
     */
    public static ShapeDrawable drawCircle(int color) {
        ShapeDrawable bullet;
        bullet = new ShapeDrawable(new OvalShape());
        bullet.setIntrinsicHeight(5);
        bullet.setIntrinsicWidth(5);
        bullet.getPaint().setColor(color);
        return bullet;
    }

    /**
     * Same oval as drawCircle(int) with a caller-chosen intrinsic size in pixels.
     */
    public static ShapeDrawable drawCircle(int height, int width, int color) {
        ShapeDrawable bullet;
        bullet = new ShapeDrawable(new OvalShape());
        bullet.setIntrinsicHeight(height);
        bullet.setIntrinsicWidth(width);
        bullet.getPaint().setColor(color);
        return bullet;
    }

    /**
     * parseFloat turns empty or unparsable text into 0, and negatives are clamped to 0, so "abc"
     * and "-4" both give "0.00" and "7.5" gives "7.50". With no Locale passed, String.format uses
     * the device's default locale, so the decimal separator may be a comma.
     */
    @SuppressLint("DefaultLocale")
    public static String formatDecimalPoint(final String value) {
        float val = parseFloat(value);
        return String.format("%.2f", val < 0 ? 0 : val);
    }

    public static Spanned fromHtml(String html) {
        if (html == null) {
            // return an empty spannable if the html is null
            return new SpannableString("");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
            // we are using this flag to give a consistent behaviour
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Writes json under the name formed by the user id and name with every non-alphanumeric
     * character removed, plus ".json". User 12 and "my subjects" give "12mysubjects.json". A
     * missing "Userid" preference gives the prefix "0", and an existing file is overwritten.
     */
    public static void generateJsonFile(Context context, String name, String json) {
        try {
            SharedPreferences sharedPrefs = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
            String filename = sharedPrefs.getInt("Userid", 0) + "";
            FileOutputStream fOut = context.openFileOutput(removeSymbolAndSpace(filename + name) + ".json", Context.MODE_PRIVATE);
            OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
            myOutWriter.write(json);
            myOutWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns versionName and versionCode joined by "/", or an empty string if the package cannot
     * be found.
     */
    public static String getAppVersionName(Context context) {
        String result = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            result = pInfo.versionName + "/" + pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Decodes an image file into a bitmap that fits within maxWidth × maxHeight with its aspect
     * ratio kept. It subsamples during decode, scales onto a canvas of exactly the target size,
     * applies EXIF rotation of 90 or 180 degrees, and then round-trips through lossy WEBP at
     * quality 30. The returned bitmap is the one decoded from those compressed bytes.
     */
    public static Bitmap getCompressedBitmap(String filePath, float maxHeight,
                                             float maxWidth) {
        Bitmap sourceBitmap;
        int actualHeight;
        int actualWidth;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass only reads the dimensions into options; no pixels are decoded.
        options.inJustDecodeBounds = true;
        sourceBitmap = BitmapFactory.decodeFile(filePath, options);
        actualHeight = options.outHeight;
        actualWidth = options.outWidth;
        float imgRatio = (float) actualWidth / actualHeight;
        float maxRatio = maxWidth / maxHeight;
        int scaledWidth = actualWidth;
        int scaledHeight = actualHeight;
        // Example: a 4000×3000 image with a 1280×1280 limit has imgRatio 1.33, which is above
        // maxRatio 1. Width becomes 1280 and height becomes 1280 / 4000 × 3000 = 960.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < maxRatio) {
                scaledWidth = (int) (maxHeight / actualHeight * actualWidth);
                scaledHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                scaledHeight = (int) (maxWidth / actualWidth * actualHeight);
                scaledWidth = (int) maxWidth;
            } else {
                scaledWidth = (int) maxWidth;
                scaledHeight = (int) maxHeight;
            }
        }
        // For the 4000×3000 to 1280×960 case, both ratios round to 3, and 12,000,000 / 9 is under
        // 2 × 1,228,800, so the decoder is asked for a sample size of 3.
        options.inSampleSize = calculateInSampleSize(options, scaledWidth, scaledHeight);
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // A 16 KB scratch buffer for the decoder.
        options.inTempStorage = new byte[16384];
        try {
            sourceBitmap = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        Bitmap bitmap = null;
        try {

            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // After the second decode, outWidth and outHeight hold the sampled bitmap's size, so these
        // factors map the decoded image onto the exact target size.
        float scaleX = scaledWidth / (float) options.outWidth;
        float scaleY = scaledHeight / (float) options.outHeight;
        float pivotX = scaledWidth / 2f;
        float pivotY = scaledHeight / 2f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(scaleX, scaleY, pivotX, pivotY);
        Canvas canvas = new Canvas(bitmap);
        canvas.setMatrix(scaleMatrix);
        // The sampled image is drawn centred on the pivot, and the matrix scales it about that
        // same point, so it fills the target canvas.
        canvas.drawBitmap(sourceBitmap, pivotX - sourceBitmap.getWidth() / 2, pivotY - sourceBitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            Matrix matrix = new Matrix();
            // Only the 90 and 180 degree EXIF orientations are applied; every other orientation
            // value leaves the identity matrix.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        // Quality 30 keeps the output small; decoding the bytes back makes the returned pixels
        // reflect that compression.
        bitmap.compress(Bitmap.CompressFormat.WEBP, 30, byteStream);
        byte[] bytes = byteStream.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Returns null when the sf1 parse fails; a null input throws NullPointerException because only
     * ParseException is caught.
     */
    public static Date getDate(String date) {
        try {
            date = date.replace(".000000", "");
            return sf1.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns an empty string on Android 10 and later or when READ_PHONE_STATE is not granted.
     * Otherwise it returns the IMEI on Android 8–9, or the older getDeviceId value below that.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId1(final Context context) {
        String deviceId = "";

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                final TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(
                        Context.TELEPHONY_SERVICE));
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    if (telephonyManager.getImei() != null) {
                        deviceId = telephonyManager.getImei();
                    }
                } else {
                    if (telephonyManager != null && telephonyManager.getDeviceId() != null) {
                        deviceId = telephonyManager.getDeviceId();
                    }
                }

            }
        }

        return deviceId;


    }

    //Get Duration when already we have seconds.
    public static String getDuration(int s) {
        // Hours fold into minutes instead of a separate field: 3725 s gives second 5, minute 2 +
        // 60 = 62, and so "62:05".
        int second = s % 3600 % 60;
        int minute = s % (60 * 60) / 60;
        minute += s / 3600 * 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    /**
     * Returns the "download" folder in the app-specific external files dir and creates it on first
     * use. isFileExist, getFileName, downloadAnnotations and saveAnnotations all resolve files
     * against it.
     */
    public static File getExternalDir(Context pContext) {
        File file = new File(pContext.getExternalFilesDir(null), "download");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    /**
     * Same as getExternalDir but for an "image" subfolder.
     */
    public static File getExternalImageDir(Context pContext) {
        File file = new File(pContext.getExternalFilesDir(null), "image");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    /**
     * Creates the download directory as a side effect but returns only the bare name. Subject 3,
     * content 7, test 9, question 11 and "mp4" give "CO_3_CNT_7_9_11.mp4".
     */
    public static String getFileName(Context context, int subjectId, int contentId, int testId, int questionid, String fileType) {
        getExternalDir(context).mkdir();
        return "CO_" + subjectId + "_CNT_" + contentId + "_" + testId + "_" + questionid + "." + fileType;
    }

    /**
     * digitGroups is the whole part of the size's base-1024 logarithm. 1536 gives 1 and "1.5 KB",
     * while 1023 gives 0 and "1,023 B". Sizes of zero or below return "0" with no unit.
     */
    public static String getFileSize(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Bytes free to the app on the data partition. The long accessors exist from API 18, and the
     * older path casts to long before multiplying so the product does not overflow int.
     */
    public static long getFreeSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long bytesAvailable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bytesAvailable = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        } else
            bytesAvailable = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
        return bytesAvailable;
    }

    /**
     * Builds a form-urlencoded body such as "answer_key=abc&annotations=..." with UTF-8 encoding,
     * where spaces become '+'. An empty list gives an empty string.
     */
    private static String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params) {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }


        return result.toString();
    }

    /**
     * Formats seconds as clock text. 3725 gives "01:02:05" with a zero-padded hour, and 125 gives
     * "2:05" with an unpadded minute when there is no hour part. Zero or negative input returns
     * "0.00", and a null Integer throws on unboxing.
     */
    public static String getTime(Integer time) {

        String updateTime = "0.00";
        if (time > 0) {

            if (time / 3600 > 0) {
                updateTime = (time / 3600 < 10 ? "0" : "") + time / 3600 + ":";

                time = time % 3600;
            }

            // The "0.00" sentinel still being in place means no hour part was added, which decides
            // whether minutes get zero-padding.
            if (updateTime.equals("0.00"))
                updateTime = "" + time / 60 + ":";
            else
                updateTime = updateTime + (time / 60 < 10 ? "0" : "") + time / 60 + ":";

            if (time % 60 < 10) {
                updateTime = updateTime + "0";
            }
            updateTime = updateTime + "" + time % 60;
        }

        return updateTime;
    }

    /**
     * Upper-cases only the first character of each name and leaves the rest as given. The last
     * name is appended after a space only when non-empty. A null first name with last name "doe"
     * gives "null Doe" through string concatenation.
     */
    public static String getUserName(String firstName, String lastName) {
        if (!TextUtils.isEmpty(firstName) && firstName.length() != 0) {
            char firstChar = firstName.charAt(0);
            String firstCap = String.valueOf(firstChar).toUpperCase();
            firstName = firstCap + firstName.subSequence(1, firstName.length());
        }

        if (!TextUtils.isEmpty(lastName) && lastName.length() != 0) {
            char firstChar = lastName.charAt(0);
            String firstCap = String.valueOf(firstChar).toUpperCase();
            lastName = firstCap + lastName.subSequence(1, lastName.length());
        }

        if (!TextUtils.isEmpty(lastName)) {
            return firstName + " " + lastName;
        }
        return firstName;
    }

    /**
     * Returns the first non-loopback address found while walking interfaces and addresses in
     * enumeration order. This may be IPv4 or IPv6, depending on which comes first. Returns null if
     * none is found or on SocketException.
     */
    public static String get_ip_address() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks only inside getExternalDir, which also creates that directory if missing.
     */
    public static boolean isFileExist(Context ctx, String fileName) {
        File file = new File(getExternalDir(ctx) + "/" + fileName);
        return file.exists();
    }

    /*
     * This method used for check network connectivity
     */

    public static boolean isPasswordMatch(String password, String confirmPassword) {
        // Case-sensitive exact comparison; a null password throws NullPointerException.
        return password.equals(confirmPassword);
    }

    /**
     * Below API 23, an active network that is connected or connecting is enough. From API 23 that
     * result is replaced, and true requires the active network to carry NET_CAPABILITY_VALIDATED,
     * meaning the system has confirmed internet access on it.
     */
    public static boolean isNetworkAvailable(final Context pContext) {
        if (null == pContext) {
            Log.e("isNetwork", "context is null");
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            boolean status;
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            status = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                status = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }

            return status;
        }
        return false;
    }

    /**
     * Builds the X-API-KEY value from fixed slices of four string resources: characters 0–7, 8–15,
     * 16–23 and 24–31 in order, 32 characters in all. Each resource must be at least 8, 16, 24 and
     * 32 characters long or substring throws. It reads through the application instance, so it
     * works without a caller context.
     */
    public static String keyGenerate() {
        String key = TopScorerApp.getInstance().getApplicationContext().getString(R.string.api_key1).substring(0, 8) +
                TopScorerApp.getInstance().getApplicationContext().getString(R.string.api_key2).substring(8, 16) +
                TopScorerApp.getInstance().getApplicationContext().getString(R.string.api_key3).substring(16, 24) +
                TopScorerApp.getInstance().getApplicationContext().getString(R.string.api_key4).substring(24, 32);
        return key;
    }

    /**
     * Same slices as keyGenerate(), read through the caller's context.
     */
    public static String keyGenerate(Context mContext) {
        String key = mContext.getString(R.string.api_key1).substring(0, 8) +
                mContext.getString(R.string.api_key2).substring(8, 16) +
                mContext.getString(R.string.api_key3).substring(16, 24) +
                mContext.getString(R.string.api_key4).substring(24, 32);
        return key;
    }

    /**
     * The first four resources give 8 characters each, and the fifth gives characters 33–39, so
     * the key has 39 characters. The fifth resource must be at least 40 characters long.
     */
    public static String keyGenerateARHeader(Context mContext) {
        String key = mContext.getString(R.string.api_key_ar1).substring(0, 8) +
                mContext.getString(R.string.api_key_ar2).substring(8, 16) +
                mContext.getString(R.string.api_key_ar3).substring(16, 24) +
                mContext.getString(R.string.api_key_ar4).substring(24, 32) +
                mContext.getString(R.string.api_key_ar5).substring(33, 40);
        return key;
    }

    /**
     * Same four 8-character slices as keyGenerate, taken from a separate set of string resources.
     */
    public static String keyGenerateTSARHeader(Context mContext) {
        String key = mContext.getString(R.string.api_key_ts_ar1).substring(0, 8) +
                mContext.getString(R.string.api_key_ts_ar2).substring(8, 16) +
                mContext.getString(R.string.api_key_ts_ar3).substring(16, 24) +
                mContext.getString(R.string.api_key_ts_ar4).substring(24, 32);
        return key;
    }

    /**
     * Records a "Sign Up" event with no parameters through a new AppEventsLogger for the context.
     */
    public static void logCompleteRegistrationEvent(Context context) {
        AppEventsLogger eventLogger = AppEventsLogger.newLogger(context);
        eventLogger.logEvent("Sign Up");
    }

    /**
     * Records a "Try Now" event with value 0 and currency "INR".
     */
    public static void logTryNowEvent(Context context) {
        AppEventsLogger eventLogger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        params.putFloat("value", 0);
        params.putString("currency", "INR");
        eventLogger.logEvent("Try Now", params);
    }


    /**
     * Shuffles the list in place, Fisher–Yates style, and returns the same list. The seed never
     * changes inside the loop, so each step uses the same fraction of sin(seed)·100. Equal seeds
     * always give the same order. Seed 0 gives fraction 0 and index 0 every time, so [a, b, c]
     * becomes [c, b, a] and then [b, c, a].
     */
    public static <T> List<T> mShuffle(List<T> list, int seed) {
        for (int i = list.size() - 1; i > 0; i--) {

            //Generate random value between 0-1
            double y = Math.sin(seed) * 100;
            double result = y - Math.floor(y);

            int index = (int) Math.floor(result * i);
            T temp = list.get(index);
            list.set(index, list.get(i));
            list.set(i, temp);
        }

        return list;
    }

    /**
     * Inputs are sf1 timestamps without seconds, and ":00" is appended so they parse. The result
     * is an unpadded "h:m:s", so 10:15 to 11:05 on the same day gives "0:50:0". An end before the
     * start gives negative parts, and a parse failure returns the fixed "00:40:00".
     */
    public static String meetingTimeDiff(final String startTime, final String endTime) {
        java.text.SimpleDateFormat sdf = sf1;

        java.util.Date date1 = null;
        try {
            date1 = sdf.parse(startTime + ":00");
            java.util.Date date2 = sdf.parse(endTime + ":00");

            long diff = date2.getTime() - date1.getTime();

            int hours = (int) (diff / (1000 * 60 * 60));
            int minutes = (int) (diff % (1000 * 60 * 60)) / (1000 * 60);
            int seconds = (int) ((diff % (1000 * 60 * 60)) % (1000 * 60)) / 1000;

            return hours + ":" + minutes + ":" + seconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "00:40:00";
    }

    /**
     * Only "true" in any letter case gives true; null, empty or any other text gives false.
     */
    public static boolean parseBoolean(String str) {
        if (str != null) {
            try {
                return Boolean.parseBoolean(str.toLowerCase());
            } catch (Exception aE) {
                aE.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Null or empty gives 0 without a stack trace, and unparsable text gives 0 after printing one.
     * Float.parseFloat itself trims surrounding whitespace and accepts forms such as "1e3".
     */
    public static float parseFloat(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return 0.0f;
            }
            return Float.parseFloat(str);
        } catch (Exception aE) {
            aE.printStackTrace();
        }
        return 0.0f;
    }

    /* Converts an RFC 2822 date header into the sf2 format */
    @SuppressLint("SimpleDateFormat")
    public static String parseHeaderTime(String header) throws ParseException {
        // The English locale lets weekday and month names parse whatever the device language is.
        // sf2 then formats the instant in the device's default time zone. A ParseException goes to
        // the caller.
        SimpleDateFormat RFC2822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        Date date = RFC2822.parse(header);
        return sf2.format(date);
    }

    /**
     * Decimal text such as "3.0" and values outside the int range both give 0 after a printed
     * stack trace.
     */
    public static int parseInt(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return 0;
            }
            return Integer.parseInt(str);
        } catch (Exception aE) {
            aE.printStackTrace();
        }
        return 0;
    }

    public static void preventScreenCapture(Window window) {
        // No-op.
    }

    /**
     * Appends '\n' after every line, the last one included, so non-empty files come back ending in
     * a newline. A missing or unreadable file gives whatever was read before the failure, which is
     * an empty string when the file cannot be opened.
     */
    public static String readFile(File file) {
        StringBuilder stringBuilder = new StringBuilder();

        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append('\n');
            }
        } catch (Exception pE) {
            pE.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Returns cached JSON for name under the same user-prefixed, symbol-stripped name that
     * generateJsonFile writes. It returns "" when there is no usable cache.
     */
    public static String readJsonFile(Context context, String name) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        String filename = sharedPrefs.getInt("Userid", 0) + "";

        filename = removeSymbolAndSpace(filename + name);

        File file = new File(context.getFilesDir().getAbsolutePath() + "/" + filename + ".json");
        if (file.exists()) {

            // The cache is served when the file was last modified on today's date, or when there
            // is no validated network, or when "is_offline_mode" is set. The network check runs
            // only when the dates differ. A stale file with a validated network is deleted
            // instead.
            if (datesSDF.format(new Date()).equalsIgnoreCase(datesSDF.format(new Date(file.lastModified()))) || (!isNetworkAvailable(context) || sharedPrefs.getBoolean("is_offline_mode", false))) {
                try {
                    FileInputStream pInputStream = context.openFileInput(filename + ".json");
                    String line;
                    BufferedReader buffreader = new BufferedReader(
                            new InputStreamReader(pInputStream));

                    // Only the first line is returned, so JSON written with line breaks would come
                    // back cut short.
                    line = buffreader.readLine();
                    buffreader.close();

                    return line;
                } catch (java.io.FileNotFoundException e) {
                    L.e("readJsonFile", e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                deleteJsonFile(context, name);
            }
        }
        return "";
    }

    /**
     * Stores the user's fields in PrefUtils, then opens the dashboard for the user type in a fresh
     * task and finishes the calling activity.
     */
    public static void redirectIntent(Activity pActivity, UserData pUserData) {
        PrefUtils prefUtils = new PrefUtils();
        prefUtils.saveUserData(pUserData);
        prefUtils.save("Userid", pUserData.getId());
        prefUtils.save("UserTypeId", pUserData.getUserTypeId());
        prefUtils.save("instituteId", String.valueOf(parseInt(pUserData.getInstituteId())));
        // The login preferences are written before the user type is checked, so an unknown type
        // still leaves "is_login" set while only a toast is shown.
        prefUtils.save("is_login", "true");
        prefUtils.save("isPurchased", pUserData.isPurchased());
        prefUtils.save("session_id", pUserData.getSessionId());
        prefUtils.save("time_interval", "0");

        Intent i = null;

        switch (pUserData.getUserTypeId()) {
            case Const.USER_TYPE_STUDENT:
                // Students with institute id 0, or one that does not parse, go to
                // ARDashboardActivity; all other students go to StudentDashBoardActivity.
                if (parseInt(pUserData.getInstituteId()) == 0) {
                    prefUtils.save("isCall_mysubject", "");
                    i = new Intent(pActivity, ARDashboardActivity.class);
                } else {
                    i = new Intent(pActivity, StudentDashBoardActivity.class);
                }
                break;
            case Const.USER_TYPE_TEACHER:
                i = new Intent(pActivity, TeacherDashBoardActivity.class);
                break;
            default:
                Toast.makeText(pActivity, R.string.invalid_user_login, Toast.LENGTH_SHORT).show();
                break;
        }

        if (i != null) {
            //Clear all activities and start new task
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pActivity.startActivity(i);
            pActivity.finish();
        }


    }


    /**
     * Removes at most one trailing comma: "a,b," becomes "a,b" and "a,b,," becomes "a,b,". Null is
     * returned as null.
     */
    public static String removeLastCharacter(String text) {
        if (text != null) {
            int length = text.length();
            if ((length > 0) && (text.charAt(length - 1) == ',')) {
                text = text.substring(0, text.length() - 1);
            }
        }
        return text;
    }

    public static String removeNegative(String text) {
        return text;
    }

    /**
     * Keeps only ASCII letters and digits, so non-ASCII letters are dropped too: "My Subj-1"
     * becomes "MySubj1". A null input throws NullPointerException.
     */
    public static String removeSymbolAndSpace(String input) {
        return input.replaceAll("[^A-Za-z0-9]", "");
    }


    /**
     * The value passed as newHeight ends up as the output width and newWidth bounds the output
     * height, with the aspect ratio kept. With (1080, 1920), a 4000×3000 image becomes 1080×810
     * and a 1200×2400 image becomes 960×1920. Bitmaps narrower than the first value, or
     * non-positive targets, come back unchanged.
     */
    public static Bitmap resize(Bitmap bm, int newHeight, int newWidth) {

        if (newWidth <= 0 || newHeight <= 0)
            return bm;
        int width = bm.getWidth();
        if (width < newHeight)
            return bm;
        int height = bm.getHeight();
        float ratio = (float) width / height;

        if ((float) newHeight / newWidth > ratio) {
            newHeight = (int) (newWidth * ratio);
        } else {
            newWidth = (int) (newHeight / ratio);
        }

        return Bitmap.createScaledBitmap(bm, newHeight, newWidth, true);
    }

    /**
     * POSTs the local annotation file for answerKey as form fields answer_key and annotations,
     * using the API key header. Timeouts are 15 s to connect and 10 s to read. It returns quietly
     * when the file does not exist, and the response body is only logged.
     */
    public static void saveAnnotations(final Context context, final String answerKey) {
        String url = ServerUrl.of("https://annotations-api.example/annotations/save");
        StringBuilder sb = new StringBuilder();
        try {

            File file = new File(Utility.getExternalDir(context).toString() + "/" + answerKey);

            L.e("file", file.getAbsolutePath() + " " + file.exists());

            // Without a downloaded or edited file there is nothing to upload, so no request is
            // made.
            if (!file.exists()) {
                return;
            }
            String annotations = Utility.readFile(file);

            URL myurl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myurl.openConnection();
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            conn.setRequestProperty("X-API-KEY", keyGenerate());

            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("answer_key", answerKey));
            params.add(new BasicNameValuePair("annotations", annotations));

            L.e("save annotation", url);
            L.e("save annotation data", params.toString());

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
            writer.write(getQuery(params));
            writer.flush();
            writer.close();
            os.close();

            int status = conn.getResponseCode();
            BufferedReader in;
            String line;

            if (status == HttpURLConnection.HTTP_OK) {
                in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = in.readLine()) != null) {
                    sb.append(line);
                }
                in.close();
            } else {
                sb = new StringBuilder();
            }
            Log.e("save annotations", sb.toString());
            conn.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as JPEG quality 100 to name in the cache directory and returns that File.
     * The same File is returned even when creating or writing it failed.
     */
    public static File saveBitmap(final Context pContext, final String name, final Bitmap bitmap) {
        File file = new File(pContext.getCacheDir(), name);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //Convert bitmap to byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bitmapdata = bos.toByteArray();

//write the bytes in file
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fos != null) {
            try {
                fos.write(bitmapdata);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Replaces any file at path with the bitmap as JPEG quality 85. A null bitmap leaves an empty
     * file there.
     */
    public static void saveBitmap(String path, Context context, Bitmap bm) {
        try {

            if (new File(path).exists()) {
                new File(path).delete();
            }
            OutputStream fOut = new FileOutputStream(new File(path));
            if (bm != null) {
                bm.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
            }
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the full image behind the Uri, resizes it with (1080, 1920) so the width is at most
     * 1080 px, and writes it as JPEG quality 85 to path, replacing any existing file.
     */
    public static void saveBitmap(String path, Context context, Uri bm) {
        try {

            if (new File(path).exists()) {
                new File(path).delete();
            }
            OutputStream fOut = new FileOutputStream(new File(path));
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), bm);
            bitmap = resize(bitmap, 1080, 1920);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
            }
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * FileWriter opens without append, so the file is truncated and then holds exactly data,
     * written in the platform default charset.
     */
    public static void saveFile(String data, File file) {
        FileWriter fw = null;
        try {
            fw = new FileWriter(file);
            fw.append(data);
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Only images wider than 512 px are scaled, to 512 wide with the height scaled to match and
     * truncated: 2048×1536 becomes 512×384. Narrower bitmaps are returned as the same object.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        Bitmap newBitmap = bitmap;
        int width = newBitmap.getWidth();
        int height = newBitmap.getHeight();
        int newWidth = 512;
        if (newWidth < width) {
            float scaleFactor = (float) height / (float) width;
            int newHeight = (int) (newWidth * scaleFactor);
            newBitmap = Bitmap.createScaledBitmap(newBitmap, newWidth, newHeight, true);
        }
        return newBitmap;
    }

    /**
     * Hashes the derived key string with SHA-1, which gives 20 bytes, and keeps the first 16 as an
     * AES-128 key. decrypt relies on it.
     */
    public static Key secretKey(final Context ctx, int userId) {
        byte[] key = new byte[0];
        try {
            key = secretKeyGenerate(ctx, userId).getBytes(StandardCharsets.UTF_8);
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            key = sha.digest(key);
            key = Arrays.copyOf(key, 16);
        } catch (Exception pE) {
            pE.printStackTrace();
        }
        return new SecretKeySpec(key, "AES");
    }

    /**
     * Concatenates fixed slices of six string resources with userId inserted twice. It then
     * returns userId followed by the first 17 − (digits in userId) characters, so the result is
     * always 17 characters: user 12 gives "12" plus 15 characters. Each resource must be long
     * enough for its largest slice end, for example s5 at least 15 and s1 at least 12.
     */
    private static String secretKeyGenerate(final Context ctx, int userId) {

        String s1 = ctx.getString(R.string.s_key1);
        String s2 = ctx.getString(R.string.s_key2);
        String s3 = ctx.getString(R.string.s_key3);
        String s4 = ctx.getString(R.string.s_key4);
        String s5 = ctx.getString(R.string.s_key5);
        String s6 = ctx.getString(R.string.s_key6);

        s5 = ctx.getString(R.string.s_key5);
        String key = s1.substring(5, 7) + s2.substring(6, 8) + userId + s3.substring(4, 6) +
                s4.substring(8, 9) + s5.substring(14, 15) + s6.substring(4, 6) +
                s1.substring(10, 12) + s2.substring(6, 8) + userId + s3.substring(3, 5) +
                s4.substring(2, 4) + s5.substring(4, 5) + s6.substring(7, 10);
        return userId + key.substring(0, 17 - (userId + "").length());
    }

    /**
     * otp and mobile are concatenated into the request path without URL encoding, so both must
     * already be URL-safe. Success and failure show the same toast and call the listener with
     * null, so callers cannot tell the outcome apart.
     */
    public static void sendOtp(final String otp, final String mobile, final WebListener listener) {
        String OTP_API = "SMSSenders.aspx?UserID=YOUR_USER_ID&UserPass=YOUR_PASSWORD&Message=" + otp + "%20is%20the%20One%20Time%20Password%20(OTP)%20to%20verify%20your%20account%20on%20Example%20App.%20ExampleEdu&MobileNo=" + mobile + "&GSMID=SENDER";
        new TopScorerApiModule().provideRetrofitService1("http://sms-gateway.example/httpmsgid/").sendOtp(OTP_API)
                .enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                TopScorerApp.Companion.showToast(R.string.otp_sent);
                listener.onCallComplete(null);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                TopScorerApp.Companion.showToast(R.string.otp_sent);
                listener.onCallComplete(null);
            }
        });
    }

    /**
     * Expects the TabLayout's first child to be the strip holding the tab views. Each tab gets 7
     * dp side margins, a 14 dp top margin, and a height equal to the tab_size dimension minus 28
     * dp. At 480 dpi that is 21 px sides, 42 px top and tab_size minus 84 px.
     */
    public static void setCustomtabMargin(TabLayout tabs) {
        Context context = tabs.getContext();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            int px4 = (int) convertDpToPixel(7, context);
            layoutParams.setMargins(px4, 2 * px4, px4, 0);
            int height = context.getResources().getDimensionPixelSize(R.dimen.tab_size);
            layoutParams.height = height - (4 * px4);
            tab.requestLayout();
        }
    }

    public static String setHtmlFont(String htmlcontent) {
        // Removes every opening or closing font tag, any attributes and any letter case, so the
        // body font declared below takes effect.
        htmlcontent = htmlcontent.replaceAll("(?i)<[\\s]*[/]?[\\s]*Font[^>]*>", "");
        // The tablet check in Const switches between the two bundled asset fonts.
        String fontType = Const.Companion.isLenovoTablet() ? "MuktaVaani-Light.ttf" : "open_sans.ttf";
        String html = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                "src: url(\"file:///android_asset/fonts/" + fontType + "\")" +
                "}body {font-family: MyFont;font-size: medium;}</style></head><body>";
        return html + htmlcontent + "</body></html>";
    }

    /**
     * Wraps the content like setHtmlFont, then adds an "Ans:" column with answerCount grey
     * horizontal rules as blank answer lines. A count of zero or less adds no rules, and a null
     * count throws on unboxing.
     */
    public static String setHtmlFont(String htmlcontent, Integer answerCount) {

        htmlcontent = htmlcontent.replaceAll("(?i)<[\\s]*[/]?[\\s]*Font[^>]*>", "");
        String fontType = Const.Companion.isLenovoTablet() ? "MuktaVaani-Light.ttf" : "open_sans.ttf";

        String html = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                "src: url(\"file:///android_asset/fonts/" + fontType + "\")" +
                "}body {font-family: MyFont;font-size: medium;}</style></head><body>";
        String ans_html = "<br> <div style=\"float: left; width: 10%\"> <p>Ans:</p> </div>";
        ans_html += "<div style=\"float: right; width: 90%\">" +
                "<br>";
        for (int index = 1; index <= answerCount; index++) {
            ans_html += "<p>" +
                    "<hr style=\"height:1px;border-width:0;color:gray;background-color:gray\">" +
                    "<p>";
        }

        return html + htmlcontent + ans_html + "</body></html>";
    }


    public static String setHtmlFontAR(String htmlcontent) {

        htmlcontent = htmlcontent.replaceAll("(?i)<[\\s]*[/]?[\\s]*Font[^>]*>", "");


        String html = "";

        // The bundled font is declared only up to API 22; newer versions get a bare head, so the
        // WebView's default font applies.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            html = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                    "src: url(\"file:///android_asset/fonts/open_sans.ttf\")" +
                    "}body {font-family: MyFont;font-size: medium;}</style></head><body>";
        } else html = "<html><head></head><body>";


        return html + htmlcontent + "</body></html>";
    }


    public static String setHtmlFontForMhtCet(String htmlContent) {
        String html = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                "src: url(\"file:///android_asset/fonts/open_sans.ttf\")" + "}body {font-family: " +
                "MyFont;" +
                "font-size: medium;}</style></head><body>";

        // Matching is exact and case-sensitive, so only these two opening tags and every "</Font>"
        // are removed; font tags written any other way remain.
        htmlContent = htmlContent.replace("<Font face=\"Arial\">", "").replace("</Font>", "");
        htmlContent = htmlContent.replace("<Font face=\"Times New Roman\">", "").replace("</Font>", "");

        return html + htmlContent + "</body></html>";
    }


    public static String setHtmlFontForTabletPreview(String htmlcontent) {
        htmlcontent = htmlcontent.replaceAll("(?i)<[\\s]*[/]?[\\s]*Font[^>]*>", "");


        // Each remote font URL is swapped for a bundled asset: the bold variants map to
        // MuktaVaani-Bold and the others to MuktaVaani-Light.
        htmlcontent = htmlcontent.replace("https://assets-api.example/assets/fonts/FreeSerif.ttf",
                "file:///android_asset/fonts/MuktaVaani-Light.ttf");

        htmlcontent = htmlcontent.replace("https://assets-api.example/assets/fonts/FreeSerifBold.ttf",
                "file:///android_asset/fonts/MuktaVaani-Bold.ttf");

        htmlcontent = htmlcontent.replace("https://assets-api.example/assets/fonts/DroidSerif-Italic.ttf",
                "file:///android_asset/fonts/MuktaVaani-Light.ttf");

        htmlcontent = htmlcontent.replace("https://assets-api.example/assets/fonts/DroidSerif-BoldItalic.ttf",
                "file:///android_asset/fonts/MuktaVaani-Bold.ttf");

        htmlcontent = htmlcontent.replace("https://assets-api.example/assets/fonts/DroidSerif-Regular.ttf",
                "file:///android_asset/fonts/MuktaVaani-Light.ttf");

        htmlcontent = htmlcontent.replace("https://assets-api.example/assets/fonts/DroidSerif-Bold.ttf",
                "file:///android_asset/fonts/MuktaVaani-Bold.ttf");

        htmlcontent = htmlcontent.replace("https://assets-api.example/assets/fonts/mangalb.ttf",
                "file:///android_asset/fonts/MuktaVaani-Bold.ttf");

        htmlcontent = htmlcontent.replace("https://assets-api.example/assets/fonts/mangal.ttf",
                "file:///android_asset/fonts/MuktaVaani-Light.ttf");

        htmlcontent = htmlcontent.replace("https://assets-api.example/assets/fonts/shrutib.ttf",
                "file:///android_asset/fonts/MuktaVaani-Bold.ttf");

        htmlcontent = htmlcontent.replace("https://assets-api.example/assets/fonts/shruti.ttf",
                "file:///android_asset/fonts/MuktaVaani-Light.ttf");

        String fontType = Const.Companion.isLenovoTablet() ? "MuktaVaani-Light.ttf" : "open_sans.ttf";
        String html = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                "src: url(\"file:///android_asset/fonts/" + fontType + "\")" +
                "}body {font-family: MyFont;font-size: medium;}</style></head><body>";
        return html + htmlcontent + "</body></html>";
    }

    /**
     * Forces 15px text on every element through the universal selector and zeroes the body margin
     * and padding.
     */
    public static String setHtmlFontWithSize(String htmlcontent) {
        Log.i("System out", "In side of setHtmlFont : ");
        htmlcontent = htmlcontent.replaceAll("(?i)<[\\s]*[/]?[\\s]*Font[^>]*>", "");
        String fontType = Const.Companion.isLenovoTablet() ? "MuktaVaani-Light.ttf" : "open_sans.ttf";
        String html = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                "src: url(\"file:///android_asset/fonts/" + fontType + "\")" +
                "}body {align-items: center;" +
                "font-family: MyFont; font-size: 15px; margin: 0; padding: 0;} " +
                "* {font-family: MyFont; font-size: 15px;}</style></head><body>";

        return html + htmlcontent + "</body></html>";
    }


    /**
     * Builds a spinner adapter for the activity's strings. Each dropdown row gets the font picked
     * by the tablet check in Const and is allowed to wrap onto several lines.
     */
    public static ArrayAdapter<String> setQuestionFilterSpinnerAdapter(final Activity activity, ArrayList<String> list) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, list) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);

                if (Const.Companion.isLenovoTablet()) {
                    ((TextView) view.findViewById(android.R.id.text1)).setTypeface(ResourcesCompat.getFont(activity,
                            R.font.mukta_vaani_light));

                } else {
                    ((TextView) view.findViewById(android.R.id.text1)).setTypeface(ResourcesCompat.getFont(activity,
                            R.font.open_sans));
                }
                // The single-line change is posted to the row view, so it runs after
                // getDropDownView has returned.
                view.post(() -> {
                    TextView tv = view.findViewById(android.R.id.text1);
                    tv.setSingleLine(false);
                });

                return view;
            }
        };
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        return dataAdapter;
    }

    /**
     * The txtNevative text labels the positive button, which runs onClickListener. The txtPositive
     * text labels the negative button, which runs cancelListener.
     */
    public static void showDialog(final Context ctx, final String msg, String txtNevative,
                                  String txtPositive, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx, R.style.AlertDialog);
        alertDialog.create().getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(txtNevative, onClickListener);
        alertDialog.setNegativeButton(txtPositive, cancelListener);
        alertDialog.create().show();

    }

    /**
     * Adds one menu item per string in list order and reports the tapped item's position back
     * through listener.
     */
    public static void showMoreMenu(View view, final Context context, final List<String> menu, final OnMenuSelected listener) {

        PopupMenu popupMenu = new PopupMenu(context, view);
        for (int i = 0; i < menu.size(); i++) {
            popupMenu.getMenu().add(menu.get(i));
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            // The position comes from indexOf on the title, so with duplicate titles the first
            // index is always reported.
            listener.menuSelected(menu.indexOf(item.getTitle().toString()));
            return false;
        });

        popupMenu.show();
    }

    /**
     * Shows a borderless, non-cancellable notice with the publication date. OK and cancel both
     * just dismiss it.
     */
    public static void showResultWaitingDialog(Activity activity, String date) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_test_finish_waiting);
        TextView jsonText = dialog.findViewById(R.id.text);
        jsonText.setText(String.format("%s \n\"%s.\"", activity.getResources().getString(R.string.result_will_be_published_on), date));
        dialog.findViewById(R.id.ok).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.cancel).setOnClickListener(view -> dialog.dismiss());
        dialog.setCancelable(false);
        // On any dismissal, a MhtCetTestActivity host is finished with RESULT_OK; other activities
        // stay open.
        dialog.setOnDismissListener(dialog1 -> {
            dialog.dismiss();
            if (activity instanceof MhtCetTestActivity) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
        dialog.show();
    }

    /**
     * The "no" button only dismisses; the caller's listener runs for "yes" alone.
     */
    public static void showYesNoDialog(final Context context, final String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialog);
        dialogBuilder.create().getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialogBuilder.setMessage(message);
        dialogBuilder.setCancelable(false);

        dialogBuilder.setPositiveButton(context.getString(R.string.yes), onClickListener);
        dialogBuilder.setNegativeButton(context.getString(R.string.no),
                (dialog, id) -> dialog.dismiss());
        dialogBuilder.create().show();
    }

    public static void showYesNoDialog(final Context context, final String message, DialogInterface.OnClickListener yesClickListener,
                                       DialogInterface.OnClickListener noClickListener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialog);
        dialogBuilder.create().getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialogBuilder.setMessage(message);
        dialogBuilder.setCancelable(false);

        dialogBuilder.setPositiveButton(context.getString(R.string.yes), yesClickListener);
        dialogBuilder.setNegativeButton(context.getString(R.string.no), noClickListener);
        dialogBuilder.create().show();
    }

    /**
     * The packageName string is used as the intent action, with a plain-text extra. If starting it
     * throws, for example with no matching activity, a store listing is opened instead.
     */
    public static void studybuddyAppOpen(Context mContext, String packageName) {
        Intent intent = new Intent(packageName);
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_TEXT, "fromTS");
            intent.setType("text/plain");
            mContext.startActivity(intent);
        } catch (Exception e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.esense.studybuddy"));
            mContext.startActivity(marketIntent);
        }
    }

    /**
     * Shows a non-cancellable success dialog and returns it so the caller can dismiss it early.
     */
    public static AppCompatDialog successDialog(Context ctx, int title, int msg, int delay) {
        final AppCompatDialog customProfessionDialog = new AppCompatDialog(ctx);
        if (customProfessionDialog.getWindow() != null)
            customProfessionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customProfessionDialog.setContentView(R.layout.success_dialog);
        customProfessionDialog.setCancelable(false);
        TextView txtTitle = customProfessionDialog.findViewById(R.id.title);
        TextView txtMsg = customProfessionDialog.findViewById(R.id.msg);
        txtTitle.setText(title);
        txtMsg.setText(msg);
        customProfessionDialog.show();
        // The Handler binds to the calling thread's Looper, and the dialog dismisses itself after
        // delay milliseconds.
        new Handler().postDelayed(customProfessionDialog::dismiss, delay);
        return customProfessionDialog;
    }

    //Time format: "HH:mm:ss"
    public static long timeTosecond(String time) {
        // "01:02:05" gives 3725 on both paths. From API 26 LocalTime.parse also accepts "HH:mm"
        // and fractional seconds but rejects hours of 24 or more. The split path needs exactly
        // hour, minute and second parts and accepts any hour count.
        long seconds;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final Duration between = Duration.between(LocalTime.MIN, LocalTime.parse(time));
            seconds = between.toMillis() / 1000;
        } else {
            String[] units = time.split(":"); //will break the string up into an array
            int hours = Integer.parseInt(units[0]); //first element
            int minutes = Integer.parseInt(units[1]); //second element
            int seconds1 = Integer.parseInt(units[2]); //third element
            int duration = seconds1 + minutes * 60 + hours * 3600;
            // Converting seconds to seconds leaves the value unchanged.
            seconds = TimeUnit.SECONDS.convert(duration, TimeUnit.SECONDS);
        }
        return seconds;
    }

    public static String trailingZero(String str) {
        // Keeps up to five decimals and drops trailing zeros: "2.50000" gives "2.5", "3.0" gives
        // "3", and "1.1234567" gives "1.12346". Null throws NullPointerException and non-numeric
        // text throws NumberFormatException.
        DecimalFormat decim = new DecimalFormat("0.#####");
        return decim.format(Double.valueOf(str));
    }

    /**
     * Shows a white-text blue tooltip that hides on tap or after 2000 ms. It appears only when the
     * view's context is a BaseActivity, and any exception is swallowed.
     */
    public static void viewToolTip(View view, String text, ViewTooltip.Position position) {
        try {
            if (view == null || view.getContext() == null)
                return;
            if (view.getContext() instanceof BaseActivity) {
                ViewTooltip
                        .on((Activity) view.getContext(), view)
                        .clickToHide(true)
                        .autoHide(true, 2000)
                        .position(position)
                        .text(text)
                        .textColor(Color.WHITE)
                        .color(ContextCompat.getColor(view.getContext(), R.color.blue))
                        .corner(10)
                        .show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Callback for showMoreMenu; pos is the tapped title's index in the list that was passed in.
     */
    public interface OnMenuSelected {
        void menuSelected(int pos);
    }
}
