/*
 * Fetches the scan result for the scan id passed in the intent, flattens its nested options tree
 * into one list, and lets the user drill through that tree in a two-column grid until an option
 * with content opens the content screen. setupData starts the request, and the response callback
 * hands the JSON to getJSONArray, which either jumps straight to ThreeJSActivity for listed image
 * ids or runs parseJSONArray and then initDefaultAdapter. Each parsed node becomes an Options
 * entry in optionList. Its id is a running counter, and its parent id links it to its enclosing
 * node, so every screen is just the entries that share one parent id. Screens opened by taps are
 * pushed on mapList with currentIndexPos pointing at the one shown, and onBackPressed walks that
 * stack back to the root and then finishes. Taps are ignored after a content screen is launched
 * until one second after the next onResume.
 */
package com.albebex.app.ui.ar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;

import com.albebex.app.R;
import com.albebex.app.common.TopScorerApp;
import com.albebex.app.ui.ar.AlphabetConst;
import com.albebex.app.ui.ar.BaseViewHolder;
import com.albebex.app.ui.ar.OptionSpanSize;
import com.albebex.app.ui.ar.ScanRequest;
import com.albebex.app.ui.ar.adapter.OptionAdapter;
import com.albebex.app.ui.ar.model.Content;
import com.albebex.app.ui.ar.model.ContentData;
import com.albebex.app.ui.ar.model.Options;
import com.albebex.app.ui.student.mhtcet.providers.ARAPIProvider;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.utils.PrefUtils;
import com.albebex.app.utils.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HierarchyMenuActivity extends BaseActivity implements OptionAdapter.AdapterClickHandler {

    /**
     * Parent id given to top-level options; the root screen is built by collecting the entries
     * with this parent id.
     */
    private static final int DEFAULT_PARENT_ID = 0;
    /**
     * Value of currentIndexPos while the root screen is shown: no mapList entry is on screen, so
     * the next back press finishes the activity.
     */
    private final int EXIT_ADAPTER_KEY = -1;
    private final String OPTIONS = "options";
    private final String ID = "id";
    private final String NAME = "name";
    public Toolbar toolbar;
    /**
     * Scan id read from the SCAN_ID extra in initView and sent in the request built by
     * getScanResult.
     */
    private String mScanId = "";
    private RecyclerView rootList;
    private List<Options> optionSelectedList;
    /**
     * Color strings from R.array.colors, each parsed with Color.parseColor; loaded in getJSONArray
     * before parsing, since parseJSONArray and setUpAdapter read its length.
     */
    private String[] mColorList;
    /**
     * Every node of the parsed tree, flattened in pre-order; each screen is built by filtering
     * this list on parent id.
     */
    private final List<Options> optionList = new ArrayList<>();
    /**
     * Back stack of the child lists opened by taps; the root screen is never pushed, so after the
     * first tap it holds one list at index 0.
     */
    private final List<List<Options>> mapList = new ArrayList<>();
    /**
     * Index in mapList of the list on screen, or EXIT_ADAPTER_KEY while the root screen is shown.
     */
    private int currentIndexPos;
    /**
     * Running counter that supplies the ids of parsed options; it is bumped once per array element
     * before that element's children are read, so a parent always gets a smaller id than its
     * descendants.
     */
    private int optId = 0;
    private final int mCurrentChildColorIndex = 0;
    private int mCurrentParentColorIndex = 0;
    private final int[] mColorListForContent = {R.color.content_video, R.color.content_test, R.color.content_activity, R.color.content_audio,};
    private String connectionType() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfoWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        NetworkInfo networkInfoMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkInfoWifi.isAvailable()) {
            return getString(R.string.connection_wifi);
        } else if (networkInfoMobile.isAvailable()) {
            return getString(R.string.connection_mobile);

        }
        return getString(R.string.connection_unknown);
    }

    /**
     * Rotating position in mColorList used by setUpAdapter for options that have no color yet.
     */
    int mTmpColorIndex = 0;
    /**
     * Resolves a color resource to its color int for the content groups built in
     * parseContentArray.
     */
    private int getColorId(final int id) {
        return getResources().getColor(id);
    }

    /**
     * The progress shown in setupData is hidden by the callback, or at once when offline. A non-200 code shows the error
     * dialog, and a null result does nothing further.
     */
    private void getScanResult() {
        // Offline, no request is made and the callback never runs, so the progress opened in
        // setupData must be closed here.
        if (!Utility.isNetworkAvailable(this)) {
            hideProgress();
            showToast(R.string.no_internet_connection);
            return;
        }
        ARAPIProvider provider = new ARAPIProvider(this);
        ScanRequest scanRequest = new ScanRequest();
        scanRequest.setScanId(mScanId);
        scanRequest.setUserId(Utility.parseInt(readPref("Userid")));
        scanRequest.setDeviceId(PrefUtils.getDeviceId());
        scanRequest.setProduct("2");
        // The request is serialized with Gson and rewrapped as a JSONObject, so its JSON keys are
        // the ones Gson derives from the ScanRequest fields.
        String jsonScanRequest = new Gson().toJson(scanRequest);
        try {
            // A 200 code hands the parsed body to getJSONArray; a body that is not valid JSON, or
            // a JSONException thrown while getJSONArray parses, ends in the generic retry dialog
            // through onError(null).
            provider.scanByTs("https://www.scanservice.example/ws/v1/scanByTs", new JSONObject(jsonScanRequest), resultData -> {
                hideProgress();
                if (resultData != null) {
                    try {
                        if (resultData.code == 200) {
                            getJSONArray(new JSONObject(resultData.response));
                        } else {
                            onError(resultData.message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onError(null);
                    }

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the launch intent; the scan id travels as the SCAN_ID extra that initView reads back.
     */
    public static Intent newIntent(final Context context, final String scanId) {
        final Intent intent = new Intent(context, HierarchyMenuActivity.class);
        intent.putExtra("SCAN_ID", scanId);
        return intent;
    }

    /**
     * Shows a dialog that closes the activity. A non-empty message is rendered as HTML under a
     * single OK button; a null or empty message gets a generic retry text with Yes and No. OK and
     * Yes only finish, No also sets RESULT_OK before finishing, and any other button id returns
     * without finishing. Nothing is shown once the activity is finishing, and errors while
     * building the dialog are only logged.
     */
    private void onError(String message) {
        // Handle failure case
        try {
            if (isFinishing()) return;
            DialogInterface.OnClickListener onClickListener = (dialog, id) -> {
                switch (id) {
                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        setResult(Activity.RESULT_OK);
                        break;
                    default:
                        return;
                }
                finish();
            };

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HierarchyMenuActivity.this, R.style.AlertDialog);
            if (!TextUtils.isEmpty(message)) {
                alertDialogBuilder.setTitle("");
                alertDialogBuilder.setMessage(Html.fromHtml(message))
                        .setPositiveButton(getResources().getString(R.string.ok), onClickListener)
                        .show();
            } else {
                alertDialogBuilder.setMessage(getResources().getString(R.string.something_went_try_again))
                        .setPositiveButton(getResources().getString(R.string.yes), onClickListener)
                        .setNegativeButton(getResources().getString(R.string.no), onClickListener)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the 3dModels array into one Content group through Gson, so each element must match
     * ContentData._3dModel. Every entry gets the option's image id copied onto its model and also
     * holds the whole deserialized list; the group's count is the array length.
     */
    private void parse3DModelArray(String keyType, JSONArray _3dObjects,
                                   ArrayList<Content> contents,
                                   int color, String displayName, Options options) {

        ArrayList<ContentData> contentDataList = new ArrayList<ContentData>();
        Gson gson = new Gson();
        Type listType = new com.google.gson.reflect.TypeToken<List<ContentData._3dModel>>() {
        }.getType();
        List<ContentData._3dModel> tempList = gson.fromJson(_3dObjects.toString(), listType);
        for (int index = 0; index < tempList.size(); index++) {
            ContentData._3dModel model = tempList.get(index);
            ContentData contentData = new ContentData();
            contentData.setName(model.getTitle());
            contentData.set_3dObject(model);
            model.setImageId(options.getImageId());
            contentData.setImageId(model.getImageId());
            contentData.set3dModels(tempList);
            contentData.setContentType(keyType);
            contentDataList.add(contentData);
        }
        contents.add(new Content(keyType, _3dObjects.length(), false, contentDataList, color, displayName));
    }

    /**
     * Builds the content groups of a leaf option from its contents object in a fixed order:
     * videos, tests, activity, audio, then 3dModels, the first four each under a lowercase and a
     * capitalized key. Absent keys add nothing; if both spellings are present, that type appears
     * as two groups. The list is stored on the option even when empty, so any option with a
     * contents object counts as having content in onClickOption.
     */
    private void parseContentArray(JSONObject jsonObjectData, Options options) throws JSONException {
        ArrayList<Content> contents = new ArrayList<Content>();
        String displayName = "";
        if (jsonObjectData.has("videos")) {
            if (jsonObjectData.has("videoDisplayName")) {
                displayName = jsonObjectData.getString("videoDisplayName");
            }
            parseContentData("videos", jsonObjectData.getJSONArray("videos"), contents, getColorId(R.color.content_video), displayName);
        }
        if (jsonObjectData.has("Videos")) {
            if (jsonObjectData.has("videoDisplayName")) {
                displayName = jsonObjectData.getString("videoDisplayName");
            }
            parseContentData("videos", jsonObjectData.getJSONArray("Videos"), contents, getColorId(R.color.content_video), displayName);
        }
        if (jsonObjectData.has("tests")) {
            // Reset before each later type so that a missing display-name key does not carry over
            // the previous type's name.
            displayName = "";
            if (jsonObjectData.has("testDisplayName")) {
                displayName = jsonObjectData.getString("testDisplayName");
            }
            parseContentData("tests", jsonObjectData.getJSONArray("tests"), contents, getColorId(R.color.content_test), displayName);
        }
        if (jsonObjectData.has("Tests")) {
            displayName = "";
            if (jsonObjectData.has("testDisplayName")) {
                displayName = jsonObjectData.getString("testDisplayName");
            }
            parseContentData("tests", jsonObjectData.getJSONArray("Tests"), contents, getColorId(R.color.content_test), displayName);
        }
        if (jsonObjectData.has("activity")) {
            displayName = "";
            if (jsonObjectData.has("activityDisplayName")) {
                displayName = jsonObjectData.getString("activityDisplayName");
            }
            parseContentData("activity", jsonObjectData.getJSONArray("activity"), contents, getColorId(R.color.content_activity), displayName);
        }
        if (jsonObjectData.has("Activity")) {
            displayName = "";
            if (jsonObjectData.has("activityDisplayName")) {
                displayName = jsonObjectData.getString("activityDisplayName");
            }
            parseContentData("activity", jsonObjectData.getJSONArray("Activity"), contents, getColorId(R.color.content_activity), displayName);
        }
        if (jsonObjectData.has("audio")) {
            displayName = "";
            if (jsonObjectData.has("audioDisplayName")) {
                displayName = jsonObjectData.getString("audioDisplayName");
            }
            parseContentData("audio", jsonObjectData.getJSONArray("audio"), contents, getColorId(R.color.content_audio), displayName);
        }
        if (jsonObjectData.has("Audio")) {
            displayName = "";

            if (jsonObjectData.has("audioDisplayName")) {
                displayName = jsonObjectData.getString("audioDisplayName");
            }
            parseContentData("audio", jsonObjectData.getJSONArray("Audio"), contents, getColorId(R.color.content_audio), displayName);
        }
        if (jsonObjectData.has("3dModels")) {
            displayName = "";
            if (jsonObjectData.has("3dModelDisplayName")) {
                displayName = jsonObjectData.getString("3dModelDisplayName");
            }
            parse3DModelArray("3dModels", jsonObjectData.getJSONArray("3dModels"), contents, getColorId(R.color.content_3d), displayName, options);
        }
        options.setContent(contents);
    }

    /**
     * Appends one Content group of the given type with one ContentData per element. Each element
     * must carry id as an int and name and contentLib as strings; a missing or mistyped field
     * throws JSONException, which stops the whole parse.
     */
    private void parseContentData(String contentType, JSONArray jsonArray, ArrayList<Content> arrContent, int typeColor, String displayName) throws JSONException {
        ArrayList<ContentData> arrData = new ArrayList<ContentData>();
        for (int index = 0; index < jsonArray.length(); index++) {
            JSONObject object = jsonArray.getJSONObject(index);
            final ContentData contentData = new ContentData(object.getInt("id"), object.getString("name"), contentType, object.getString("contentLib"));
            arrData.add(contentData);
        }
        arrContent.add(new Content(contentType, jsonArray.length(), false, arrData, typeColor, displayName));
    }

    /**
     * Flattens one level of the options tree into optionList and recurses into nested options
     * arrays. Each added option's JSON id is replaced by the optId counter, and children carry
     * their parent's counter value as parent id. Example, counter starting at 0: [{A,
     * options:[{B},{C}]}, {D}] gives A id 1 parent 0, B id 2 parent 1, C id 3 parent 1, D id 4
     * parent 0. Each node is added once: top-level nodes at once, nested ones either before their
     * children or after their contents are parsed.
     */
    private void parseJSONArray(JSONArray jsonArray, int parentId, String imageId) throws JSONException {
        Options options;
        if (jsonArray == null) {
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            // Bumped before any check, so an element that ends the loop below still uses up a
            // number.
            optId++;
            JSONObject optionsObject = jsonArray.getJSONObject(i);
            // This local String shadows the field; the counter is reached only as this.optId
            // below.
            String optId = optionsObject.getString(ID);
            // A literal null id or name, or an empty name, ends this level: the remaining siblings
            // are not read.
            if (optId.equalsIgnoreCase("null") || optionsObject.getString(NAME).equalsIgnoreCase("null")) {
                break;
            }
            if (TextUtils.isEmpty(optionsObject.getString(NAME))) {
                break;
            }
            // A non-numeric id throws NumberFormatException, which propagates past the
            // JSONException handlers in this class.
            int id = Integer.parseInt(optId);
            options = new Options(id, optionsObject.getString(NAME), parentId, imageId);

            // Top-level options are added before their children or contents are handled. The
            // parent color index advances once per top-level option and wraps to 0 after the last
            // color; with 4 colors it runs 1, 2, 3, 0, 1.
            if (parentId == DEFAULT_PARENT_ID) {
                if (mCurrentParentColorIndex >= mColorList.length - 1) {
                    mCurrentParentColorIndex = 0;
                } else {
                    mCurrentParentColorIndex++;
                }
                options.setId(this.optId);
                optionList.add(options);
            }
            if (optionsObject.has(OPTIONS)) {
                if (parentId != DEFAULT_PARENT_ID) {
                    options.setId(this.optId);
                    optionList.add(options);
                }
                JSONArray jsonOptions = null;
                // A nested options value that is an object becomes an empty array, so the node
                // gets no children; any other type leaves jsonOptions null and the recursive call
                // returns at once.
                Object oData = optionsObject.get(OPTIONS);
                if (oData instanceof JSONArray) {
                    jsonOptions = optionsObject.getJSONArray(OPTIONS);
                } else if (oData instanceof JSONObject) {
                    jsonOptions = new JSONArray();
                }
                // this.optId still holds this node's id when the argument is evaluated, so it
                // becomes the children's parent id even though the recursion advances the counter.
                parseJSONArray(jsonOptions, this.optId, imageId);
            } else {
                // Leaf: its content groups are parsed. Top-level leaves were already added above,
                // so they skip the second add.
                if (optionsObject.has("contents")) {
                    final JSONObject contentObject = optionsObject.getJSONObject("contents");
                    parseContentArray(contentObject, options);
                    if (parentId == DEFAULT_PARENT_ID) continue;
                } else {
                    if (parentId == DEFAULT_PARENT_ID) continue;
                }
                options.setId(this.optId);
                optionList.add(options);
            }
        }
    }

    /**
     * Set after a content screen is launched, so further taps do nothing; onResume clears it one
     * second after the activity is resumed.
     */
    boolean clickDisable = false;

    /**
     * Opens ContentTypeActivity, with the content list handed over through the application
     * instance rather than as an intent extra. When finishActivity is true, this activity is
     * finished first.
     */
    private void startContentActivity(ArrayList<Content> content, boolean finishActivity) {
        if (clickDisable) return;
        if (finishActivity) {
            finish();
        }
        Intent contentIntent = new Intent(getApplicationContext(), ContentTypeActivity.class);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TopScorerApp.Companion.getInstance().setContentArrayList(content);
        startActivity(contentIntent);
        clickDisable = true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hierarchymenu;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lockSlider();
        // When the application flag isDefaultOptionAdapter has been set, the menu is reset to the
        // root screen once and the flag is cleared.
        if (TopScorerApp.isDefaultOptionAdapter) {
            TopScorerApp.isDefaultOptionAdapter = false;
            initDefaultAdapter();
        }
        // Taps are enabled again one second after every resume, whether or not a content screen
        // was opened.
        new Handler(Looper.getMainLooper()).postDelayed(() -> clickDisable = false, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unLockSlider();
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void setupData() {
        showProgress();
        optionSelectedList = new ArrayList<>();
        getScanResult();
    }

    /**
     * Handles a successful scan response. The color array is loaded before parsing because the
     * parse reads its length. Reading hierarchyType only checks that the key exists: a missing key
     * throws JSONException. An imageId contained in AlphabetConst.GujDigitArr skips the menu:
     * ThreeJSActivity opens with only_image set, and this activity finishes. Otherwise the tree is
     * flattened and the root screen is shown.
     */
    public void getJSONArray(final JSONObject jsonObjectArr) throws JSONException {
        hideProgress();
        mColorList = getResources().getStringArray(R.array.colors);
        mapList.clear();
        jsonObjectArr.getString("hierarchyType");
        String imageId = jsonObjectArr.getString("imageId");
        if (AlphabetConst.GujDigitArr.contains(imageId)) {
            Intent intent = new Intent(getApplicationContext(), ThreeJSActivity.class);
            intent.putExtra("imageId", imageId);
            intent.putExtra("only_image", true);
            startActivity(intent);
            finish();
            return;
        }
        parseJSONArray(jsonObjectArr.getJSONArray(OPTIONS), DEFAULT_PARENT_ID, imageId);

        initDefaultAdapter();
    }

    /**
     * Chooses the grid span for one item: 2 fills the row, 1 takes half. A lone item, an item
     * whose current length exceeds 25, or an unmarked last item fills the row; an item already
     * marked takes half. Otherwise, if the current length and the getChildLength_1 length are both
     * under 25, the item takes half and is marked along with the next item. Example: lengths 10
     * and 12 at position 0 mark positions 0 and 1 and give 1, and position 1 then gets 1 as
     * marked. A length of exactly 25 fills the row, and any exception gives 2.
     */
    public int getSpanLookUp(List<Options> opList, int position) {
        try {
            int currentLen = OptionSpanSize.getCurrentLength(opList, position);
            if (opList.size() == 1) {
                return 2;
            }
            int childNxtIndexLen = OptionSpanSize.getChildLength_1(opList, position);


            if (currentLen > 25) {
                return 2;
            }
            if (position == opList.size() - 1 && !opList.get(position).isSpan()) {
                return 2;
            }

            if (opList.get(position).isSpan()) return 1;
            if (currentLen < 25 && childNxtIndexLen < 25) {
                // Marks persist on the Options objects, so revisiting a screen reuses the earlier
                // pairings.
                opList.get(position).setSpan(true);
                if (childNxtIndexLen != 0)
                    opList.get(position + 1).setSpan(true);
                return 1;
            }
            return 2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Resets navigation to the root screen: the back stack is emptied and currentIndexPos becomes
     * EXIT_ADAPTER_KEY, so the next back press finishes. A tree of exactly one option without
     * content shows the Resource not found dialog, which closes the activity.
     */
    void initDefaultAdapter() {
        mapList.clear();
        currentIndexPos = EXIT_ADAPTER_KEY;
        if (optionSelectedList != null)
            optionSelectedList.clear();
        if (optionList.size() == 1 && optionList.get(0).getContent() == null) {
            onError("Resource not found");
        } else
            setUpDefaultAdapter();
    }

    /**
     * Steps back one screen. Above 0, it shows the previous list and drops the one just left; at
     * 0, it rebuilds the root; at EXIT_ADAPTER_KEY, it finishes. Example: tap A (A's children
     * pushed, index 0), tap B (index 1); back shows A's children at index 0 and removes B's list;
     * back again rebuilds the root at -1; a third back finishes. Any exception falls back to the
     * root screen.
     */
    void backStackPosition() {
        try {
            if (currentIndexPos > 0) {
                currentIndexPos--;
                setUpAdapter(mapList.get(currentIndexPos));
                if (currentIndexPos + 1 > 0) {
                    mapList.remove(currentIndexPos + 1);
                }

            } else if (currentIndexPos == 0) {
                initDefaultAdapter();
            } else if (currentIndexPos == EXIT_ADAPTER_KEY) {
                mapList.clear();
                finish();
            }
        } catch (Exception ex) {
            initDefaultAdapter();
            ex.printStackTrace();
        }
    }

    //Get Adapter List with parent id index
    void getChildOptionList(int parentId, boolean finishActivity, boolean clickEnable) {
        // Collects the direct children of parentId from optionList in their parsed order.
        List<Options> opList = new ArrayList<>();
        for (Options op : optionList) {
            if (op.getParentId() == parentId) {
                opList.add(op);
            }
        }
        // A single child is not shown as a one-item screen. It is opened as if tapped when
        // clickEnable is set or it has content; otherwise the walk continues into its own
        // children. onClickOption always passes clickEnable as true.
        if (opList.size() == 1) {
            Options popOption = opList.get(0);
            opList.clear();
            if (clickEnable || popOption.getContent() != null) {
                onClickOption(popOption, finishActivity);
            } else {
                getChildOptionList(popOption.getId(), finishActivity, clickEnable);
            }

            return;
        }
        // A list that equals one already on the stack, by List.equals, is neither pushed nor
        // shown, so the screen stays as it is. Otherwise it is pushed, becomes current and is
        // shown; zero children give an empty grid.
        if (!mapList.contains(opList)) {
            mapList.add(opList);
            currentIndexPos = mapList.size() - 1;
            setUpAdapter(opList);
        }
    }

    /**
     * Builds the root screen without touching mapList, so currentIndexPos stays at
     * EXIT_ADAPTER_KEY. A single child with content opens at once, finishing this activity when
     * finishActivity is true. A single child without content is passed over in favour of its own
     * children, so a chain of one-child levels collapses to the first level with several options;
     * no children give an empty grid.
     */
    public void getChildOptionList2(int parentId, boolean finishActivity) {
        List<Options> opList = new ArrayList<>();
        for (Options op : optionList) {
            if (op.getParentId() == parentId) {
                opList.add(op);
            }
        }
        if (opList.size() == 1) {
            Options popOption = opList.get(0);
            if (popOption.getContent() != null) {
                onClickOption(popOption, finishActivity);
            } else
                getChildOptionList2(popOption.getId(), finishActivity);
        } else {
            setUpAdapter(opList);
        }
    }

    /**
     * Shows the direct children of parentId as they are, with no single-child collapse and no
     * back-stack entry; finishActivity is not read.
     */
    public void getChildOptionList3(int parentId, boolean finishActivity) {
        List<Options> opList = new ArrayList<>();
        for (Options op : optionList) {
            if (op.getParentId() == parentId) {
                opList.add(op);
            }
        }
        setUpAdapter(opList);
    }

    /**
     * Gives each listed option a color, then shows the list in a two-column grid whose spans come
     * from getSpanLookUp. Each option is matched by id to its optionList entry. An entry that
     * already has a color passes it on, so colors stay fixed across revisits; otherwise the next
     * color is taken, starting at index 1 and wrapping to 0, and stored on both. For lists built
     * from optionList, the two are the same object.
     */
    public void setUpAdapter(List<Options> opList) {

        for (Options reloadOption : opList) {
            for (Options op : optionList) {
                if (reloadOption.getId() == op.getId()) {
                    if (op.isAssignColor()) {
                        reloadOption.setColor(op.getColor());
                    } else {
                        if (mTmpColorIndex >= mColorList.length - 1) {
                            mTmpColorIndex = 0;
                        } else {
                            mTmpColorIndex++;
                        }
                        int color = Color.parseColor(mColorList[mTmpColorIndex]);
                        reloadOption.setAssignColor(true);
                        op.setAssignColor(true);
                        reloadOption.setColor(color);
                        op.setColor(color);
                    }


                }
            }
        }

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getSpanLookUp(opList, position);
            }
        });
        final StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // This activity is the adapter's click handler, so taps come back to onClickOption.
        RecyclerView.Adapter<BaseViewHolder> optionAdapter = new OptionAdapter(opList, this);
        rootList.setAdapter(optionAdapter);
        rootList.setLayoutManager(gridLayoutManager);

        optionAdapter.notifyDataSetChanged();
    }


    /**
     * Builds the root screen from the top-level options with finishing enabled; exceptions are
     * only logged.
     */
    void setUpDefaultAdapter() {
        try {
            getChildOptionList2(0, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * An option with a content list opens the content screen; one without descends to its
     * children, collapsing single-child levels.
     */
    @Override
    public void onClickOption(Options option, boolean finishActivity) {
        if (option.getContent() != null) {
            startContentActivity(option.getContent(), finishActivity);
        } else
            getChildOptionList(option.getId(), finishActivity, true);
    }

    /**
     * Back walks the menu stack through backStackPosition instead of closing the activity
     * directly.
     */
    @Override
    public void onBackPressed() {
        backStackPosition();
    }

    /**
     * Reads object_res.json from the app assets as UTF-8 text, sizing the buffer from available();
     * an IOException is logged and yields null.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try (InputStream is = getAssets().open("object_res.json")) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Sets up the toolbar with up navigation, finds the grid that setUpAdapter fills, and reads
     * the scan id that getScanResult sends.
     */
    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.select_content));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rootList = findViewById(R.id.rootList);
        mScanId = getIntent().getStringExtra("SCAN_ID");
    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.screen_ar_hierachy_menu));
        createActivity("", "", "", getString(R.string.screen_hierarchy_menu_activity));
    }

    String response = "";

}
