/*
 * Shows a PDF in a WebView that runs the viewer page bundled in the app's assets, and picks a
 * launch mode from intent extras: plain preview, a downloadable file, a read-only viewer, or a
 * tracked note with bookmarks and annotations. For a tracked note, getbookmarks fetches the saved
 * pages, then getNoteDetail fetches the PDF URL and loads the viewer, and the first onPageFinished
 * injects user, package, chapter and bookmark values through loaddatainJs. Annotation JSON is
 * stored in a file named userId_UserTypeId_noteId_instituteId: initialization reads it,
 * WebAppInterface hands it to the page and writes new versions back, and the anskeyname query
 * parameter uses the same name. Leaving a note clicks the page's save button and waits for a
 * console message before finishing.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.albebex.app.R;
import com.albebex.app.data.local.LibraryDb;
import com.albebex.app.data.local.room.entity.ContentEntity;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.model.DigestBookmarkData;
import com.albebex.app.ui.student.mhtcet.model.NoteData;
import com.albebex.app.ui.student.mhtcet.providers.DashboardProvider;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.utils.L;
import com.albebex.app.utils.NoSuggestionsWebView;
import com.albebex.app.utils.ParseUtil;
import com.albebex.app.utils.PrefUtils;
import com.albebex.app.utils.Utility;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class PdfViewActivity extends BaseActivity {

    /**
     * Viewer page host; the JavaScript bridge, WebViewClient and WebChromeClient are set on it in
     * several methods below.
     */
    private NoSuggestionsWebView webView;
    Button download;
    private String noteName;
    private DashboardProvider provider;
    private int noteId;
    private NoteData noteData;
    private String packageId;
    private String chapterId;
    /**
     * Set only by loadAnnotations and never read in this class.
     */
    private boolean isCalledAnnotations;
    /**
     * True only after the user confirms leaving and the save click has been queued; the console
     * listener finishes the activity only while this is set.
     */
    private boolean isbackPressed;
    /**
     * Guards onPageFinished, which can fire more than once, so the injection, setResult and usage
     * report in getNoteDetail happen only once per activity.
     */
    private boolean iscalled;
    /**
     * Page the viewer opens on, passed both as the pageno query value and to setVariables;
     * defaults to "1" and may be replaced from the "pageNo" extra.
     */
    private String pageNo = "1";
    /**
     * Stays null unless initialization found a downloaded note with a saved annotation file;
     * getAnnotJson returns it to the page.
     */
    private String annotationJson;

    /**
     * Receives the bookmark page list from getbookmarks and passes it on to the page once it has
     * loaded.
     */
    private void getNoteDetail(String pages) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        showProgress();
        provider.getNoteDetail(noteId + "", data -> {
            hideProgress();
            if (data.code == 1) {
                noteData = (NoteData) data.data;
                try {
                    // The client is installed before loadUrl so that the first page-finished event
                    // of this load is caught.
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            if (!iscalled) {
                                loaddatainJs(pages);
                                setResult(RESULT_OK);
                                noteRead();
                            }
                        }
                    });
                    // The file parameter is URL-encoded so that a PDF URL with its own query
                    // string cannot split the viewer's query; anskeyname matches the annotation
                    // file name built in initialization and WebAppInterface.
                    webView.loadUrl("file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(noteData.data.url, "utf-8")
                            + "&anskeyname=" + userId + "_" + new PrefUtils().getInt("UserTypeId") + "_" + noteId + "_" + ParseUtil.Companion.parseInt(new PrefUtils().getString("instituteId"))
                            + "&isviewpdf=false&pcheck=false&ismobile=true&pageno=" + URLEncoder.encode(pageNo, "utf-8"));

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                showToast(data.message);
            }
        });
    }

    /**
     * Runs first for tracked notes; getNoteDetail is always called afterwards, even when the
     * bookmark request fails, so the note still opens without bookmarks.
     */
    private void getbookmarks() {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        showProgress();
        provider.getBookmarksforNotes(noteId + "", userId + "", data -> {
            hideProgress();
            String pages = "";
            if (data.code == 1) {
                DigestBookmarkData digestbookmarkarraylist = (DigestBookmarkData) data.data;
                if (digestbookmarkarraylist != null && digestbookmarkarraylist.getData() != null) {
                    pages = digestbookmarkarraylist.getData().getPages();
                }
                // A null page list from the server becomes "", so setBookmarks always receives a
                // string.
                pages = pages == null ? "" : pages;
            }
            getNoteDetail(pages);
        });
    }

    private void loadAnnotations() {
        isCalledAnnotations = true;
        loaddatainJs("");
    }

    /**
     * Must run after the viewer page has loaded, because both javascript: calls depend on
     * functions that page defines.
     */
    private void loaddatainJs(String bookmarkData) {
        iscalled = true;
        String key = Utility.keyGenerate(this);
        // Every string value goes through escapeJs because it sits inside single quotes in the
        // script; noteId is an int, so only digits are written.
        webView.loadUrl("javascript:setVariables('" + escapeJs(String.valueOf(userId)) + "'," + "'N'," + "'" + escapeJs(packageId) + "'," + "'" + noteId + "'," + "'" + escapeJs(chapterId) + "'," + "'" + escapeJs(pageNo) + "'," + "'" + escapeJs(key) + "'" + ",'https://api.learning-portal.example/Bookmark/SaveAndDeleteBookmark')");
        webView.loadUrl("javascript:setBookmarks('" + escapeJs(bookmarkData) + "')");
    }

    private static String escapeJs(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\'') {
                sb.append("\\'");
            } else if (c == '"') {
                sb.append("\\\"");
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029 || c == '%' || c == '<' || c == '>') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Records one usage of this note with type "n"; the response is ignored.
     */
    private void noteRead() {
        provider.addContentUsage("", readPref("Userid"), "n", noteId, "0", 0, data -> {

        });
    }

    /**
     * Opens the PDF from the StudyNotes folder if it is already there, or else downloads it there
     * first; the file is named fileName plus ".pdf".
     */
    public void downloadFile(String fileName, String url_string) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }

        String pdfName = fileName + ".pdf";
        final String folder_main = Utility.getExternalDir(this).getAbsolutePath() + "/StudyNotes";
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new OnPermissionGrantListener() {
            @Override
            public void denied() {
                showToast(getString(R.string.grant_storage_permission));
            }

            @Override
            public void granted() {
                // mkdir creates only the last folder, so this relies on the external directory
                // already existing.
                if (!new File(folder_main).exists()) {
                    new File(folder_main).mkdir();
                }
                String path = folder_main + "/" + pdfName;
                L.e("download file path", path + " " + new File(path).exists());
                if (new File(path).exists()) {
                    try {
                        Intent target = new Intent(Intent.ACTION_VIEW);
                        // The file is shared as a content URI through the app's fileprovider, and
                        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen viewer app read it.
                        target.setDataAndType(FileProvider.getUriForFile(PdfViewActivity.this,getPackageName()+".fileprovider",new File(path)), "application/pdf");
                        target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intent intent = Intent.createChooser(target, "Open File");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The parameters are passed in this order (target path, then source URL)
                    // because doInBackground reads them in that order.
                    new DownloadFileFromURL().execute(path, url_string);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_view_pdf;
    }

    @Override
    public void initView() {
        setSupportActionBar(findViewById(R.id.toolbar));
        webView = findViewById(R.id.webview);
        download = findViewById(R.id.download);
        WebSettings webSettings = webView.getSettings();
        // The bridge is registered as "Android", so the page's script reaches setAnnotJson and
        // getAnnotJson through that name.
        webView.addJavascriptInterface(new WebAppInterface(), "Android");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // File URLs may not read other files or cross origins, so the asset viewer fetches the PDF
        // through its URL parameter.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        webSettings.setBuiltInZoomControls(false);
        // Placeholder client; setListeners installs another WebChromeClient, and whichever runs
        // last takes effect.
        webView.setWebChromeClient(new WebChromeClient());
        download.setVisibility(View.GONE);
    }

    @Override
    public void initialization() {
        setScreenName(getString(R.string.screen_student_mht_synopsis_brainteasers));
        noteName = getIntent().getStringExtra("note_name");
        chapterId = getIntent().getStringExtra("chapter_id");
        packageId = getIntent().getStringExtra("package_id");
        // An extra present with a null value would set pageNo to null, which the next check turns
        // back into "1".
        if (getIntent().hasExtra("pageNo")) {
            pageNo = getIntent().getStringExtra("pageNo");
        }
        if (pageNo == null) {
            pageNo = "1";
        }
        userId = new PrefUtils().getUserId();
        // Missing assetId gives 0, which then appears in the file names and requests built from
        // noteId.
        noteId = getIntent().getIntExtra("assetId", 0);
        provider = new DashboardProvider(this);
        ContentEntity note = new LibraryDb().getPdfNote(noteId, userId, ParseUtil.Companion.parseInt(new PrefUtils().getString("instituteId")),
                getIntent().getIntExtra("gradeId", 0));
        // Saved annotations are loaded only for notes that LibraryDb marks as downloaded
        // (isDownloaded() == 1), and only if the file exists.
        if (note != null && note.isDownloaded() == 1) {
            File file = new File(Utility.getExternalDir(this).toString() + "/"
                    + userId + "_"
                    + new PrefUtils().getInt("UserTypeId") + "_"
                    + noteId + "_"
                    + ParseUtil.Companion.parseInt(new PrefUtils().getString("instituteId")));
            L.e("file", file.getAbsolutePath() + " " + file.exists());
            if (file.exists()) {
                annotationJson = Utility.readFile(file);
            }
        }
    }

    /**
     * Previews finish at once, and bookmark or viewer launches use the default back behavior;
     * every other mode asks for confirmation and saves annotations before leaving.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("fromPreview", false)) {
            finish();
        } else if (getIntent().getBooleanExtra("fromBmp", false) || getIntent().getBooleanExtra("isViewer", false)) {
            super.onBackPressed();
        } else {
            // Reset before the dialog opens, so that a console message logged while the dialog is
            // open does not finish the activity.
            isbackPressed = false;
            new AlertDialog.Builder(this, R.style.AlertDialog)
                    .setMessage(R.string.finish_pdf_message)
                    .setPositiveButton(R.string.yes, (di, i) -> {
                        showProgress();
                        // Triggers the viewer's save; the console listener finishes once it reports back
                        webView.loadUrl("javascript:(function(){document.getElementById('save_json_btn').click();})()");
                        // Set right after the save click is queued, so a "Data Saved" message that
                        // comes later finishes the activity.
                        isbackPressed = true;
                    })
                    .setNegativeButton(R.string.no, (di, i) -> {
                    })
                    .show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returning false even after handling home lets the event continue to other handlers.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the WebView cache, files on disk included, every time the screen pauses.
        webView.clearCache(true);
        // Paired with lockSlider in onResume.
        unLockSlider();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lockSlider();
    }

    @Override
    public void setListeners() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.e("console message", consoleMessage.message());
                // A TypeError about reading a property also ends the wait, so a save that fails
                // with that error does not leave the progress dialog showing.
                if (isbackPressed && (consoleMessage.message().equals("Data Saved") || consoleMessage.message().contains("Uncaught TypeError: Cannot read property"))) {
                    hideProgress();
                    finish();
                }
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                try {
                    if (!isFinishing() && !isDestroyed() && !mIsDestroyed) {
                        new AlertDialog.Builder(view.getContext(), R.style.AlertDialog)
                                .setTitle("")
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveButton("OK", (dialog, which) -> PdfViewActivity.this.finish()).create().show();
                        result.confirm();
                    } else {
                        // When the activity is finishing or destroyed, the alert is cancelled so
                        // the page is not left waiting on it.
                        result.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
    }

    @Override
    public void setupData() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (getIntent().hasExtra("name")) {
                String title = getIntent().getStringExtra("name");
                getSupportActionBar().setTitle(title + "");
            }
        }
        // Extras pick the mode: with none of fromBmp, isViewer or assetId, the branch is either a
        // downloadable file, a tracked note or a preview; otherwise the else branch below loads
        // the viewer directly.
        if (!getIntent().getBooleanExtra("fromBmp", false) && !getIntent().getBooleanExtra("isViewer", false)
                && !getIntent().hasExtra("assetId")) {
            if (getIntent().getBooleanExtra("fromMhtCet", false)) {
                String urlString = getIntent().getStringExtra("url");
                // Combines the PdfName and name extras; downloadFile adds ".pdf" and uses the same
                // StudyNotes folder, so this check matches the file that download produces.
                String fileName = getIntent().getStringExtra("PdfName") + "_" + getIntent().getStringExtra("name");
                String folder_main = Utility.getExternalDir(this).getAbsolutePath() + "/StudyNotes";
                String pdfName = fileName + ".pdf";
                String path = folder_main + "/" + pdfName;
                L.e("path", path + " " + new File(path).exists());
                if (new File(path).exists()) {
                    // An earlier download changes the button label only; the click still goes
                    // through downloadFile, which opens the existing file.
                    download.setText(R.string.view_pdf);
                }
                Log.e("pdfname", fileName + "");
                try {
                    webView.setWebViewClient(new WebViewClient());
                    webView.loadUrl("file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(urlString, "utf-8"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                download.setVisibility(View.VISIBLE);
                download.setOnClickListener(v -> downloadFile(fileName, urlString));
                return;
            }
            if (!getIntent().getBooleanExtra("fromPreview", false)) {
                setScreenName(getString(R.string.ga_pdfview));
                // Only this mode reports activity and starts the bookmark, then note-detail chain,
                // which loads the viewer once both finish.
                createActivity(noteId + "", chapterId, packageId, "Note");
                getSupportActionBar().setTitle(noteName);
                getbookmarks();
            } else {
                String url_string = getIntent().getStringExtra("url");
                String name = getIntent().getStringExtra("name");
                try {
                    webView.setWebViewClient(new WebViewClient());
                    // isviewpdf=true with pageno=1, and no anskeyname, so a preview always opens
                    // on the first page.
                    webView.loadUrl("file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(url_string, "utf-8").toString()
                            + "&isviewpdf=true" + "&ismobile=true&pageno=1");
                    download.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            String urlString = getIntent().getStringExtra("url");
            String name = getIntent().getStringExtra("name");
            getSupportActionBar().setTitle(name + "");
            try {
                // The empty onPageFinished replaces any earlier client, so nothing is injected in
                // these modes.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                    }
                });
                if (getIntent().hasExtra("assetId")) {
                    // With assetId, the viewer gets the annotation key, the start page and an
                    // isonline flag from PrefUtils.isOffline; without it, it opens in view mode
                    // and always reports online.
                    webView.loadUrl("file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(urlString, "utf-8")
                            + "&isviewpdf=false&pcheck=false&ismobile=true&anskeyname=" + userId + "_" + new PrefUtils().getInt("UserTypeId") + "_" + noteId + "_" +
                            ParseUtil.Companion.parseInt(new PrefUtils().getString("instituteId")) + "&isonline=" + (!PrefUtils.isOffline()) + "&pageno=" + URLEncoder.encode(pageNo, "utf-8"));
                } else {
                    webView.loadUrl("file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(urlString, "utf-8")
                            + "&isviewpdf=true" + "&ismobile=true&isonline=true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class WebAppInterface {
        /**
         * Holds the last JSON passed to setAnnotJson and is only used in log lines.
         */
        String data;

        @JavascriptInterface
        public boolean setAnnotJson(String json) {
            data = json;
            Utility.saveFile(json, new File(Utility.getExternalDir(PdfViewActivity.this).toString() + "/" + userId + "_" + new PrefUtils().getInt("UserTypeId") + "_"
                    + noteId + "_"
                    + ParseUtil.Companion.parseInt(new PrefUtils().getString("instituteId"))));
            Log.e("from interface=>>", "=======" + data);
            return true;
        }

        @JavascriptInterface
        public String getAnnotJson() {
            Log.e("from interface=>>", "=======" + data);
            // Returns the JSON read in initialization, not the value last passed to setAnnotJson
            // during this session.
            return annotationJson;
        }

    }

    @SuppressLint("StaticFieldLeak")
    private class DownloadFileFromURL extends AsyncTask<String, String, String> {
        private ProgressDialog pDialog;
        private String path;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(PdfViewActivity.this);
            pDialog.setMessage("Downloading file. Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Making the dialog cancelable only dismisses it; the download keeps running.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                path = f_url[0];
                URL url = new URL(f_url[1]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // The length comes from the first connection, and the bytes come from a second
                // stream opened by url.openStream(); a length of -1 or 0 means unknown.
                int lenghtOfFile = connection.getContentLength();
                try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                     OutputStream output = new FileOutputStream(path)) {
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        if (lenghtOfFile > 0) {
                            // Percent done is computed in long arithmetic so total * 100 cannot
                            // overflow int; for example, 524288 bytes of a 2097152-byte file gives
                            // 25.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (path != null) {
                    // Deletes a partial file, so onPostExecute finds no file and shows the failure
                    // toast instead of opening a broken PDF.
                    new File(path).delete();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Receives the percent string sent by publishProgress and parses it back to an int for
            // the dialog.
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // Success is judged only by whether the file exists; the return value of
            // doInBackground is always null.
            if (new File(path).exists()) {
                try {
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.setDataAndType(FileProvider.getUriForFile(PdfViewActivity.this,getPackageName()+".fileprovider",new File(path)), "application/pdf");
                    target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent intent = Intent.createChooser(target, "Open File");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast(getString(R.string.flie_cant_download));
            }
        }
    }
}
