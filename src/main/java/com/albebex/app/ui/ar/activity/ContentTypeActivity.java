/*
 * Shows the learning-content list held by the application singleton and opens the matching player,
 * test, activity screen or 3D viewer for a chosen item. On setup it gathers up to 100 video and
 * audio ids into one comma-separated batch request, merges the returned thumbnails, durations and
 * audio URLs into the list, and then either shows the list through a one-column grid adapter or,
 * for a lone item, opens it straight away. A selection goes through onContentSelect, which picks
 * an endpoint by content type and library and calls a fetch method; each fetch shows progress,
 * calls the AR API provider and handles its callback. The fields isARUrl, isContentTypeAudio and
 * isSingleItem carry state between these steps; isSingleItem decides whether this screen finishes
 * after launching a target. A 3D model is first downloaded to a fixed file by a background task,
 * and the viewer starts only after that.
 */
package com.albebex.app.ui.ar.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import com.albebex.app.R;
import com.albebex.app.common.TopScorerApp;
import com.albebex.app.databinding.ActivityContentTypeBinding;
import com.albebex.app.ui.ar.adapter.ContentTypeAdapter;
import com.albebex.app.ui.ar.interfaces.ContentDataListener;
import com.albebex.app.ui.ar.model.ARTestData;
import com.albebex.app.ui.ar.model.Content;
import com.albebex.app.ui.ar.model.ContentData;
import com.albebex.app.ui.ar.model.VideoDataAR;
import com.albebex.app.ui.student.mhtcet.providers.ARAPIProvider;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.utils.Utility;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentTypeActivity extends BaseActivity implements ContentDataListener {
    /**
     * Taken from the application singleton in setupData; appendVideoData writes thumbnails,
     * durations and URLs into its entries, and setContentAdapterWithExpand sets their expand flags
     * before the adapter receives it.
     */
    private ArrayList<Content> contentArrayList;
    /**
     * Set by onContentSelect before getVideoURL runs; the callback reads it to choose the audio or
     * video player, so it must be assigned before the request is made.
     */
    private boolean isContentTypeAudio = false;
    /**
     * True only when setContentAdapter auto-opened the single playable item; every launch path
     * then calls finish so the screen does not stay behind the opened content.
     */
    private boolean isSingleItem;
    private ActivityContentTypeBinding mBinding;
    private ARAPIProvider ARAPIProvider;
    /**
     * mUrl and id are stored only by batch requests, so onRetryClick can repeat the last batch
     * lookup with the same URL and comma-separated ids.
     */
    private String mUrl, id;
    private boolean ids;
    /**
     * Passed to callARServices to choose between the two backends; reassigned by each selection
     * and by the batch call.
     */
    boolean isARUrl = false;
    private String testIds;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_content_type;
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        mBinding.included.toolbar.setTitle(getString(R.string.content_type));
        setSupportActionBar(mBinding.included.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar stays hidden unless the expandable list is built, so a screen that
        // auto-opens its single item never shows it.
        getSupportActionBar().hide();
        ARAPIProvider = new ARAPIProvider(this);
        // Retry only repeats a failed batch lookup; see onRetryClick.
        mBinding.btnRetry.setOnClickListener((v) -> onRetryClick());
    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.screen_ar_content_type));
        createActivity("", "", "", getString(R.string.screen_learning_resource));
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void setupData() {
        mBinding.contentParent.setLayoutManager(new GridLayoutManager(this, 1));
        // Shows the offline panel before any loading when the device has no network.
        displayEmptyView();
        contentArrayList = TopScorerApp.Companion.getInstance().getContentArrayList();
        // Starts the load chain: batch id lookup, merge of results, then setContentAdapter.
        appendIdCall(contentArrayList);
    }

    private void displayEmptyView() {
        if (!Utility.isNetworkAvailable(getApplicationContext())) {
            mBinding.linearLayoutView.setVisibility(View.VISIBLE);
            mBinding.contentParent.setVisibility(View.GONE);
        } else {
            mBinding.linearLayoutView.setVisibility(View.GONE);
            mBinding.contentParent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onContentSelect(ContentData data) {
        String url = "";
        String testUrl = "";
        switch (data.getContentType()) {
            case "Tests":
            case "tests":
                if (data.getContentLib().equals("ts")) {
                    isARUrl = false;
                    testUrl = "https://lessons.example/arContent/getTestData";
                } else if (data.getContentLib().equals("ar")) {
                    isARUrl = true;
                    testUrl = "https://www.arlearning.example/ws/v1/getArTestsByTs";
                }
                getTestData(isARUrl, testUrl, String.valueOf(data.getId()));
                break;
            case "Videos":
            case "videos":
                // Reset so an earlier audio selection does not send this video to the audio
                // player.
                isContentTypeAudio = false;
                if (data.getContentLib().equals("ts")) {
                    isARUrl = false;
                    url = "https://lessons.example/arContent/getVideoSignedUrl";
                } else if (data.getContentLib().equals("ar")) {
                    isARUrl = true;
                    url = "https://www.arlearning.example/ws/v1/getArSignedURLByTs";
                }
                getVideoURL(isARUrl, url, String.valueOf(data.getId()), false);
                break;
            case "Audio":
            case "audio":
                // Audio always goes to the AR endpoint, whatever its library value.
                isContentTypeAudio = true;
                isARUrl = true;
                url = "https://www.arlearning.example/ws/v1/getArSignedURLByTs";
                getVideoURL(isARUrl, url, String.valueOf(data.getId()), false);
                break;
            case "activity":
            case "Activity":
                // Activities are opened only for the "ar" library; other library values fall
                // through without a request.
                if (data.getContentLib().equals("ar")) {
                    isARUrl = true;
                    url = "https://www.arlearning.example/ws/v1/getArActivityByTs";
                    getARActivtiy(isARUrl, url, String.valueOf(data.getId()));
                }
                break;
            case "3dModels":
                isARUrl = true;
                // The request uses the id of the embedded 3D object rather than the content id,
                // and passes that object on so its model URL, audio URL and image id reach the
                // viewer.
                get3DModelUrl(isARUrl, "https://www.arlearning.example/ws/v1/getAr3dModelByTs", data._3dObject.getId(), false, data.get_3dObject());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with lockSlider in onResume, so the slider stays locked only while this screen is
        // in the foreground.
        unLockSlider();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lockSlider();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // When the app-wide isDefaultOptionAdapter flag is set on return, this screen closes at
        // once.
        if (TopScorerApp.isDefaultOptionAdapter) {
            finish();
        }
    }

    /**
     * Repeats only a batch lookup, reusing the id list, URL and backend flag saved by getVideoURL;
     * without a saved id it does nothing.
     */
    public void onRetryClick() {
        if (!TextUtils.isEmpty(id)) {
            if (ids)
                getVideoURL(isARUrl, mUrl, id, ids);
        }

    }

    void setContentAdapter() {
        // An empty list leaves the screen as it is. Example: one section with one item whose 3D
        // model list is null or has one entry is opened directly; two items, or two sections,
        // build the expandable list.
        if (contentArrayList.size() > 0) {
            isSingleItem = false;
            if (contentArrayList.size() == 1 && contentArrayList.get(0).getContentDataList().size() == 1 && (contentArrayList.get(0).getContentDataList().get(0).get3dModels() == null || contentArrayList.get(0).getContentDataList().get(0).get3dModels().size() <= 1)) {
                isSingleItem = true;
                onContentSelect(contentArrayList.get(0).getContentDataList().get(0));
            } else {
                isSingleItem = false;
                setContentAdapterWithExpand();
            }
        }

    }

    private void setContentAdapterWithExpand() {
        getSupportActionBar().show();
        // Only the first section starts expanded; the others start collapsed.
        for (int i = 0; i < contentArrayList.size(); i++) {
            if (i == 0)
                contentArrayList.get(i).setExpand(true);
            else
                contentArrayList.get(i).setExpand(false);
        }
        ContentTypeAdapter contentTypeAdapter = new ContentTypeAdapter(contentArrayList, this);
        mBinding.contentParent.setAdapter(contentTypeAdapter);
    }

    /**
     * Serves two modes. With ids true, id is a comma-separated list, flag "0" is sent, and results
     * are merged into the list before it is shown. With ids false, a single id is sent with flag
     * "1" and the first returned entry is opened.
     */
    void getVideoURL(boolean isAr, String mUrl, String id, boolean ids) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        // Saved only in batch mode, for onRetryClick.
        if (ids) {
            this.id = id;
            this.ids = ids;
            this.mUrl = mUrl;
        }
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("product", "2");
        params.put("flag", ids ? "0" : "1");
        ARAPIProvider.callARServices(isAr, mUrl, params, (data) -> {
            hideProgress();
            if (data != null) {
                if (data.code == 200) {
                    List<VideoDataAR.Data> videoDataList = new Gson().fromJson(data.response, VideoDataAR.class).getData();
                    if (ids) {
                        // Merging comes before setContentAdapter so the adapter sees the
                        // thumbnails and durations.
                        appendVideoData(videoDataList, contentArrayList);
                        setContentAdapter();
                    } else {
                        if (isContentTypeAudio) {
                            ARAudioPlayerActivity.newIntent(ContentTypeActivity.this, videoDataList.get(0).getUrl());
                        } else {
                            startActivity(ARVideoPlayerActivity.newIntent(ContentTypeActivity.this, videoDataList.get(0).getUrl(), videoDataList.get(0).getName()));
                        }
                        // After an auto-opened item is launched, this screen closes so back
                        // navigation skips it.
                        if (isSingleItem) {
                            finish();
                        }
                    }
                } else {
                    // A failed batch call shows the server message and returns before
                    // displayEmptyView; a failed single call shows no message and reaches
                    // displayEmptyView.
                    if (ids) {
                        showToast(data.message);
                        return;
                    }
                }
            }
            // Reached after a success, a null result or a single-mode failure; it sets the offline
            // panel from the current network state.
            displayEmptyView();
        });
    }

    /**
     * Fetches a test and opens the test screen. If the parsed test has no questions, a toast shows
     * the empty-list text followed by the test name; a non-200 reply shows the server message and
     * refreshes the offline panel.
     */
    void getTestData(boolean isAr, String url, String id) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("product", "2");
        ARAPIProvider.callARServices(isAr, url, params, (data) -> {
            hideProgress();
            if (data != null) {
                String s;
                if (data.code == 200) {
                    ARTestData testData = new Gson().fromJson(data.response, ARTestData.class);
                    if (testData.getData().getQuestions() != null) {
                        // The parsed test is handed to the test screen through the application
                        // singleton; only its name goes in the launch call.
                        TopScorerApp.Companion.getInstance().setTestData(testData);
                        ARTestActivity.launchActivity(this, testData.getData().getName(), true);
                        if (isSingleItem) {
                            finish();
                        }
                        // Returning here skips the toast that the failure branches share.
                        return;
                    } else {
                        s = getString(R.string.empty_quelist) + " " + testData.getData().getName();
                    }
                } else {
                    displayEmptyView();
                    s = data.message;
                }
                showToast(s);
            } else
                displayEmptyView();

        });
    }

    /**
     * Fetches an AR activity and opens its first returned entry. A non-200 reply shows the server
     * message; a null reply only refreshes the offline panel.
     */
    void getARActivtiy(boolean isAr, String url, String id) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("product", "2");
        ARAPIProvider.callARServices(isAr, url, params, (data) -> {
            hideProgress();
            if (data != null) {
                if (data.code == 200) {
                    ARActivity arActivity = new Gson().fromJson(data.response, ARActivity.class);
                    if (arActivity.getData() != null) {
                        ARActivity.Data arData = arActivity.getData().get(0);
                        ARActivityAct.newIntent(this, arData.getVUrl(), arData.getName(), 2, false);
                        if (isSingleItem) {
                            finish();
                        }
                    }
                } else {
                    displayEmptyView();
                    showToast(data.message);
                }
            } else
                displayEmptyView();

        });
    }

    /**
     * Only the reply code is checked; the body is not parsed. The download URL, audio URL and
     * image id all come from the dObject passed in by onContentSelect.
     */
    void get3DModelUrl(boolean isAr, String url, String id, boolean ids, ContentData._3dModel dObject) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("product", "2");
        // Progress stays visible after a 200 reply while the download runs; onPostExecute or an
        // error branch hides it.
        ARAPIProvider.callARServices(isAr, url, params, (data) -> {

            // Any exception in this callback is caught here and reported with the cannot-download
            // message.
            try {
                if (data.code == 200) {
                    // The download starts only when the model has a non-empty FBX URL.
                    if (dObject.getFbx() != null && !TextUtils.isEmpty(dObject.getFbx().getUrl()) && dObject.getFbx().getUrl() != null) {
                        try {
                            new ContentTypeActivity.DownloadFileFromURL(dObject).execute(dObject.getFbx().getUrl());
                        } catch (Exception e) {
                            hideProgress();
                            e.printStackTrace();
                        }
                    } else {
                        hideProgress();
                        showToast("No Content Found.");
                        // Without a model file the screen shows a toast and closes.
                        finish();
                    }
                } else {
                    showToast(data.message);
                    hideProgress();
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();
                showToast(getString(R.string.flie_cant_download));
            }

        });
    }

    /**
     * For each returned entry, every video or audio item with the same id across all sections is
     * updated. The thumbnail is set only when non-empty, the duration only when non-null, and the
     * URL only for audio items. Example: entry id 42 with a thumb and URL gives a matching
     * "videos" item the thumb only, and a matching "audio" item both.
     */
    void appendVideoData(List<VideoDataAR.Data> videoDataList, ArrayList<Content> contentList) {

        for (VideoDataAR.Data data : videoDataList) {
            int id = data.getId();
            for (Content content : contentList) {
                for (ContentData contentData : content.getContentDataList()) {
                    if ((contentData.getContentType().equals("videos") || contentData.getContentType().equals("audio") ||
                            contentData.getContentType().equals("Videos") || contentData.getContentType().equals("Audio")) && contentData.getId() == id) {
                        if (!TextUtils.isEmpty(data.getThumb())) {
                            contentData.setThumbUrl(data.getThumb());
                        }
                        if (data.getDuration() != null) {
                            contentData.setDuration(data.getDuration());
                        }
                        if (data.getUrl() != null) {
                            if (contentData.getContentType().equals("audio") || contentData.getContentType().equals("Audio"))
                                contentData.setUrl(data.getUrl());
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the ids of video and audio items that have no 3D models into a single request. The
     * library of the last collected item decides the backend for the whole batch.
     */
    private void appendIdCall(ArrayList<Content> contentArrayList) {
        StringBuilder videoStringBuilder = new StringBuilder();
        String contentLib = "";
        int maxId = 0;
        for (Content content : contentArrayList) {
            // The limit is checked in both loops, so no more than 100 ids are sent.
            if (maxId == 100)
                break;
            for (ContentData contentData : content.getContentDataList()) {
                if (contentData.get3dModels() == null || contentData.get3dModels().size() == 0)
                    if (contentData.getContentType().equals("videos") || contentData.getContentType().equals("audio") ||
                            contentData.getContentType().equals("Videos") || contentData.getContentType().equals("Audio")) {
                        if (maxId == 100)
                            break;
                        maxId++;
                        contentLib = contentData.getContentLib();
                        videoStringBuilder.append(contentData.getId()).append(",");
                    }
            }
        }
        if (!TextUtils.isEmpty(videoStringBuilder.toString())) {
            // Drops the trailing comma. Example: ids 5, 7, 9 build "5,7,9," and this gives
            // "5,7,9".
            String videoString = videoStringBuilder.toString().replaceAll(",$", "");
            String url = "";
            if (contentLib.equals("ts")) {
                isARUrl = false;
                url = "https://lessons.example/arContent/getVideoSignedUrl";
                getVideoURL(isARUrl, url, videoString, true);
            } else if (contentLib.equals("ar")) {
                isARUrl = true;
                url = "https://www.arlearning.example/ws/v1/getArSignedURLByTs";
                getVideoURL(isARUrl, url, videoString, true);
            }
        } else {
            // With no video or audio ids there is nothing to merge, so the list is built directly.
            setContentAdapter();
        }
    }

    /**
     * Runs off the main thread: it copies the bundled threejs assets into the app data directory,
     * downloads the FBX model to a fixed path and returns that path, or null on any exception.
     * onPostExecute then runs on the main thread to open the viewer or report failure.
     */
    public class DownloadFileFromURL extends AsyncTask<String, String, String> {

        private final ContentData._3dModel dObject;
        /**
         * Set in doInBackground and read in onPostExecute to confirm the file exists.
         */
        private File DownloadFilePath;

        public DownloadFileFromURL(ContentData._3dModel dObject) {

            this.dObject = dObject;
        }


        @Override
        protected String doInBackground(String... concent) {

            InputStream input = null;
            OutputStream output = null;
            try {
                File dest = new File(ContentTypeActivity.this.getApplicationInfo().dataDir + "/threejs");


                // The viewer assets are copied before every download so the folder tree under the
                // data directory is in place.
                ThreeJSActivity.copyFolderFromAssets(ContentTypeActivity.this, "threejs", ContentTypeActivity.this.getApplicationInfo().dataDir + "/threejs");

                // A fixed file name means each download replaces the previous model.
                DownloadFilePath = new File(dest.getAbsolutePath() + "/examples/models/sample.fbx");
                if (!DownloadFilePath.exists()) {
                    try {
                        // If creating the file throws, the models folder is created instead; the
                        // FileOutputStream below creates the file itself.
                        DownloadFilePath.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                        File folder = new File(dest.getAbsolutePath() + "/examples/models/");

                        if (!folder.isDirectory()) {
                            folder.mkdirs();

                        }
                    }
                }


                // Only the first argument is used, as the model URL.
                String token = concent[0];

                URL url1;
                url1 = new URL(token);
                URLConnection conection = url1.openConnection();
                conection.connect();
                //    this will be useful display download percentage
                //    might be -1: server did not report the length
                int fileLength = conection.getContentLength();

                // download the file
                input = new

                        BufferedInputStream(url1.openStream(), 8192);

                output = new FileOutputStream(DownloadFilePath.getAbsolutePath());

                byte data[] = new byte[1024];

                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percentage of the reported length. Example: 512 of 2048 bytes gives 25.
                    publishProgress("" + (int) ((total * 100) / fileLength));
                    output.write(data, 0, count);
                }

                output.flush();

                output.close();
                input.close();
                return DownloadFilePath.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Error: ", e.getMessage());
            } finally {
                // Each stream is closed separately, so a failure closing one still lets the other
                // close.
                try {
                    if (output != null) output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null) input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Hides the progress indicator that get3DModelUrl showed before the request.
            hideProgress();


            // The 3D viewer opens only when the download completed and the model file exists on
            // disk. The model is handed
            // over through the app's static field, and the audio URL and image id through extras.
            if (file_url != null && DownloadFilePath.exists()) {
                Intent intent = new Intent(getApplicationContext(), ThreeJSActivity.class);
                TopScorerApp.modelList = dObject;
                intent.putExtra("mp3", dObject.getMp3().getUrl());
                intent.putExtra("imageId", dObject.getImageId());
                startActivity(intent);
                // An auto-opened item closes this screen once the viewer has started.
                if (isSingleItem) {
                    finish();
                }
            } else {
                showToast(getString(R.string.flie_cant_download));
            }

        }

    }
}
