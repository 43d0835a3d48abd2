/*
 * Wraps the exam-prep REST endpoints used by the student test screens. Each public method builds
 * either a GET or DELETE query string, or a POST or PUT form map, and sends it through the
 * WebServicesCaller; a WebListener then receives a ResultData. Response callbacks parse the JSON
 * body with Gson into a model class, put it in data.data, and pass the same ResultData on. Several
 * list methods keep a JSON file for each request through Utility and answer from it when a copy
 * exists and either a fresh call was not asked for or the network is down. An exception thrown
 * while building or dispatching a request becomes a code 0 result carrying the internal server
 * error string.
 */
package com.albebex.app.ui.student.mhtcet.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.gson.Gson;

import com.albebex.app.R;
import com.albebex.app.model.MhtCetConfig;
import com.albebex.app.ui.ar.model.Course_data;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.ui.student.mhtcet.model.GenerateMockTestResponse;
import com.albebex.app.ui.student.mhtcet.model.MhtCetB2CSubjectChapters;
import com.albebex.app.ui.student.mhtcet.model.MhtCetB2CTest;
import com.albebex.app.ui.student.mhtcet.model.MhtCetBookmarks;
import com.albebex.app.ui.student.mhtcet.model.MhtCetLinks;
import com.albebex.app.ui.student.mhtcet.model.MhtCetMockTestHistory;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjectChapters;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjectWiseBookmarks;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjectWiseLinks;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjects;
import com.albebex.app.ui.student.mhtcet.model.MhtCetTests;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.ui.student.mhtcet.webservice.WebServicesCaller;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AllStandardProvider {

    /**
     * Obtained from WebServicesCaller.getInstance rather than constructed here; every request
     * method in the class dispatches through it.
     */
    private final WebServicesCaller webServicesCaller;
    /**
     * Private preferences file whose name comes from the preference_file_key string resource; in
     * this class only getMhtCetConfigData writes to it, storing quiz_count.
     */
    private final SharedPreferences sharedPref;
    /**
     * Needed for resource strings, the package manager lookup, network checks and the JSON cache
     * files read and written through Utility.
     */
    private final Context context;
    /**
     * Form keys used only by get_grade_course; the standard and package type keys go into the map
     * only for non-zero values.
     */
    private static final String KEY_BOARD = "board";
    private static final String KEY_MEDIUM = "medium";
    private static final String KEY_PCK_TYPE_ID = "packagetype";
    private static final String KEY_GRADE = "grade";
    private static final String KEY_STANDARD = "standard";
    private static final String KEY_VERSION = "version";

    /**
     * All three fields are resolved here once, so the preference file and the caller instance stay
     * fixed for the life of this provider.
     */
    public AllStandardProvider(Context appContext) {
        webServicesCaller = WebServicesCaller.getInstance(appContext);
        sharedPref = appContext.getSharedPreferences(appContext.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        context = appContext;
    }

    /**
     * Posts a question bookmark for user uId: quesId, chapterId and tId are sent as pid, cid and
     * refid, and refType is always Q.
     */
    public void addBookmark(int quesId, int chapterId, int tId, String uId, WebListener listener) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("uid", uId);
            params.put("pid", "" + quesId);
            params.put("cid", "" + chapterId);
            params.put("refid", "" + tId);
            params.put("refType", "Q");

            webServicesCaller.executePost("https://api.exam-prep.example/", "bookmark/add", params, data -> {
                try {
                    JSONObject jsonObject = new JSONObject(data.response);
                    // For a body such as {"status":true,"data":57}, data.data becomes 57 as an
                    // int. A false or missing status, or a missing data key, leaves data.data as
                    // it came, and the listener is still called.
                    if (jsonObject.has("status") && jsonObject.getBoolean("status")) {
                        if (jsonObject.has("data")) {
                            data.data = jsonObject.getInt("data");
                        }
                    }
                } catch (Exception e) {
                    // Any JSON failure, including a body that is not an object, overrides the
                    // transport code with 0 and the parsing error string. Listeners must therefore
                    // check code before reading data.data.
                    data.code = 0;
                    data.message = context.getString(R.string.parsing_error);
                }
                listener.onCallComplete(data);
            });

        } catch (Exception e) {
            // Reached only for exceptions thrown before or while handing the request to
            // executePost. Failures inside the response callback are handled in the callback
            // itself, so the listener is called once on either path.
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void checkPreviousTest(String userId, Integer quizId, int standardId, String previousTime, WebListener listener) {
        try {
            // TextUtils.isEmpty covers both null and "". Either one is sent as lastTimeSpent=0, so
            // an empty previousTime with quizId 7 and standardId 3 ends in
            // &quizId=7&lastTimeSpent=0&standardId=3.
            String prevTime = TextUtils.isEmpty(previousTime) ? "0" : previousTime;
            String params = "userId=" + userId + "&quizId=" + quizId + "&lastTimeSpent=" + prevTime + "&standardId=" + standardId;

            // Not cached; the quiz state lookup always goes to the network.
            webServicesCaller.executeGet("https://api.exam-prep.example/Quiz/getMhtCetQuizStateDetails?", params, data -> {

                try {
                    String res = data.response;
                    // Parsing runs whatever data.code is. A failure is only logged and the
                    // listener still gets the result, so data.data may not hold a
                    // GenerateMockTestResponse.
                    data.data = new Gson().fromJson(res, GenerateMockTestResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listener.onCallComplete(data);
            });

        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void deleteBookmark(int bId, String uId, WebListener listener) {
        try {
            // The bookmark id and user id travel as a query string on the DELETE.
            String params = "id=" + bId + "&userId=" + uId;

            // The listener is passed straight to executeDelete. It receives the ResultData that
            // executeDelete produces, with no parsing in this class.
            webServicesCaller.executeDelete("https://api.exam-prep.example/", "bookmark/deleteMstcetBookmark", params, listener);

        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void deleteLink(int id, WebListener listener) {
        try {
            String params = "id=" + id;

            // Same direct-listener DELETE as deleteBookmark, keyed only by the link id.
            webServicesCaller.executeDelete("https://api.exam-prep.example/", "links/deletelink", params, listener);

        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void generateMHTCETTest(int id, String uId, String stdId, WebListener listener) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("quizId", "" + id);
            // String concatenation never throws here: a null uId or stdId is sent as the text null
            // rather than failing.
            params.put("userId", "" + uId);
            params.put("standardId", "" + stdId);

            webServicesCaller.executePost("https://api.exam-prep.example/", "Quiz/assignedStudentGenerateQuiz", params, data -> {

                // Only a code 1 response is parsed into GenerateMockTestResponse; any other code
                // reaches the listener with data.data untouched.
                if (data.code == 1) {
                    try {
                        String res = data.response;
                        data.data = new Gson().fromJson(res, GenerateMockTestResponse.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                listener.onCallComplete(data);
            });

        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void generateTest(String count, String uId, String subject, String testType, String standardId, ArrayList<String> chapIds, WebListener listener) {
        try {
            Map<String, String> params = new HashMap<>();
            // The count argument is sent under the pid key.
            params.put("pid", "" + count);
            params.put("userId", uId);
            params.put("quiz_subject", "" + subject);
            params.put("test_type", "" + testType);
            params.put("standardId", "" + standardId);

            String url;
            // standardId is compared as text with Const.JEE_STD_ID, so it must be the plain
            // decimal form of that id to pick the JEE path. A null standardId throws here, which
            // ends in the internal error result.
            if (standardId.equals(Const.JEE_STD_ID + "")) {
                url = "quiz/generateJeeMCQ";
            } else {
                url = "quiz/generateMhtCetMCQ";
            }

            // Chapters go in as indexed keys: ["12","15"] adds chapter[0]=12 and chapter[1]=15. A
            // null list and an empty list both add none.
            if (chapIds != null) {
                for (int i = 0; i < chapIds.size(); i++) {
                    params.put("chapter[" + i + "]", chapIds.get(i));
                }
            }


            // One callback serves both endpoints, so JEE and MHT-CET generation are both parsed as
            // GenerateMockTestResponse, whatever the code.
            webServicesCaller.executePost("https://api.exam-prep.example/", url, params, data -> {

                try {
                    String res = data.response;
                    data.data = new Gson().fromJson(res, GenerateMockTestResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listener.onCallComplete(data);
            });

        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void getAssignTestForStudent(String userId, boolean isFreshCall, WebListener listener) {
        try {
            String params = "userId=" + userId;
            // The cache file name comes from the method name plus the exact query string. Each
            // userId therefore gets its own file, and requests with different parameters never
            // share one.
            String fileName = Utility.removeSymbolAndSpace("getAssignTestForStudent" + params);
            String savedJson = Utility.readJsonFile(context, fileName);

            // The saved copy wins when it is non-empty and either isFreshCall is false or the
            // device is offline. A fresh call while online goes to the network, a fresh call while
            // offline reads the file, and with no file the request always goes out, even offline.
            if ((!TextUtils.isEmpty(savedJson) && !isFreshCall) || (!TextUtils.isEmpty(savedJson) && !Utility.isNetworkAvailable(context))) {
                ResultData data = new ResultData();
                // Cache hits are reported as code 1 with no response text set. If the file does
                // not parse, fromJson throws into the outer catch and the listener gets the
                // internal error result instead.
                data.code = 1;
                data.data = new Gson().fromJson(savedJson, MhtCetTests.class);
                listener.onCallComplete(data);
            } else {
                webServicesCaller.executeGet("https://api.exam-prep.example/Quiz/getAssignTestForStudent?", params, data -> {

                    try {
                        if (data.code == 1) {
                            String res = data.response;
                            data.data = new Gson().fromJson(res, MhtCetTests.class);
                            // The file is written only after a code 1 body has parsed. A failed
                            // call or an unparseable body keeps the previous copy for later
                            // offline reads.
                            Utility.generateJsonFile(context, fileName, data.response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listener.onCallComplete(data);
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void getMhtCetB2CTests(boolean isFreshCall, String userId, WebListener listener) {
        try {
            String params = "userId=" + userId;
            String fileName = Utility.removeSymbolAndSpace("getMhtCetB2CTests" + params);
            String savedJson = Utility.readJsonFile(context, fileName);

            if ((!TextUtils.isEmpty(savedJson) && !isFreshCall) || (!TextUtils.isEmpty(savedJson) && !Utility.isNetworkAvailable(context))) {
                ResultData data = new ResultData();
                data.code = 1;
                data.data = new Gson().fromJson(savedJson, MhtCetB2CTest.class);
                listener.onCallComplete(data);
            } else {
                // Same cache rule as getAssignTestForStudent, keyed by this method's name and the
                // userId query.
                webServicesCaller.executeGet("https://api.exam-prep.example/quiz/getStudentMhtcetTest?", params, data -> {

                    try {
                        if (data.code == 1) {
                            String res = data.response;
                            data.data = new Gson().fromJson(res, MhtCetB2CTest.class);

                            Utility.generateJsonFile(context, fileName, data.response);
                        } else {
                            // Unlike the other cached lists, a non-1 code deletes the saved file.
                            // The next call then finds no copy and goes to the network even if
                            // offline.
                            Utility.deleteJsonFile(context, fileName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listener.onCallComplete(data);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void getMhtCetBSubjectChapterList(String sId, String stdId, WebListener listener) {
        try {

            String params = "subjectId=" + sId + "&standardId=" + stdId;

            // No cache here: every call goes to the network, and only code 1 bodies are parsed
            // into MhtCetB2CSubjectChapters.
            webServicesCaller.executeGet("https://api.exam-prep.example/chapter/mhtCetChaptersSubjectWise?", params, data -> {

                try {
                    if (data.code == 1) {
                        String res = data.response;
                        data.data = new Gson().fromJson(res, MhtCetB2CSubjectChapters.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listener.onCallComplete(data);
            });

        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void getMhtCetBookmarks(String userId, String std_id, boolean isFreshCall, WebListener listener) {
        try {
            // reftype is always Q, the same value addBookmark sends as refType. The whole string,
            // standard included, also names the cache file, so each standard is cached apart.
            String params = "userId=" + userId + "&reftype=Q&standardId=" + std_id;
            String fileName = Utility.removeSymbolAndSpace("getMhtCetBookmarks" + params);
            String savedJson = Utility.readJsonFile(context, fileName);

            if ((!TextUtils.isEmpty(savedJson) && !isFreshCall) || (!TextUtils.isEmpty(savedJson) && !Utility.isNetworkAvailable(context))) {
                ResultData data = new ResultData();
                data.code = 1;
                data.data = new Gson().fromJson(savedJson, MhtCetBookmarks.class);

                listener.onCallComplete(data);
            } else {
                webServicesCaller.executeGet("https://api.exam-prep.example/bookmark/listingMhtcetBookmark?", params, data -> {

                    try {
                        if (data.code == 1) {
                            data.data = new Gson().fromJson(data.response, MhtCetBookmarks.class);

                            Utility.generateJsonFile(context, fileName, data.response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listener.onCallComplete(data);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void getMhtCetConfigData(int userId, WebListener listener) {
        try {

            String params = "";
            // A userId of 0 sends no query. Otherwise params carries its own leading question
            // mark, because this URL, unlike the others here, does not end with one; userId 25
            // gives ?user_id=25.
            if (userId != 0) {
                params = "?user_id=" + userId;
            }

            webServicesCaller.executeGet("https://api.exam-prep.example/quiz/getMhtCetConfigurations", params, data -> {

                // Only code 1 responses are parsed; other codes reach the listener as received,
                // with no config change.
                if (data.code == 1) {
                    try {
                        String res = data.response;
                        MhtCetConfig mhtCetConfig = new Gson().fromJson(res, MhtCetConfig.class);
                        // The parsed config is published through Const before quiz_count is saved.
                        // If reading getData() then fails, Const already holds the new config
                        // while the result is turned into a parsing error.
                        Const.setMhtCetConfig(mhtCetConfig);

                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putInt("quiz_count", mhtCetConfig.getData().getQuiz_count());
                        // apply writes to disk in the background, but readers in the same process
                        // see the new quiz_count from the in-memory preferences at once.
                        editor.apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                        data.code = 0;
                        data.message = context.getString(R.string.parsing_error);
                    }
                }
                listener.onCallComplete(data);
            });

        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void getMhtCetLinks(String userId, String std_id, boolean isFreshCall, WebListener listener) {
        try {
            // This endpoint takes user_id with an underscore, unlike the userId of the bookmark
            // calls. The same string also keys the cache file.
            String params = "user_id=" + userId + "&standardId=" + std_id;
            String fileName = Utility.removeSymbolAndSpace("getMhtCetLinks" + params);
            String savedJson = Utility.readJsonFile(context, fileName);

            if ((!TextUtils.isEmpty(savedJson) && !isFreshCall) || (!TextUtils.isEmpty(savedJson) && !Utility.isNetworkAvailable(context))) {
                ResultData data = new ResultData();
                data.code = 1;
                data.data = new Gson().fromJson(savedJson, MhtCetLinks.class);
                listener.onCallComplete(data);
            } else {
                webServicesCaller.executeGet("https://api.exam-prep.example/links/linkcount?", params, data -> {

                    try {
                        if (data.code == 1) {
                            data.data = new Gson().fromJson(data.response, MhtCetLinks.class);
                            Utility.generateJsonFile(context, fileName, data.response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listener.onCallComplete(data);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void getMhtCetSubjectChapters(String subId, List<String> stdId, boolean isFreshCall, WebListener listener) {
        try {
            String params = "subjectId=" + subId;

            // Standards: null or empty adds nothing, one entry adds standardId=x, and two or more
            // add only the first two as standardId[0] and standardId[1]. For example
            // ["11","12","13"] sends 11 and 12 and drops 13.
            if (stdId != null && stdId.size() > 0) {
                if (stdId.size() == 1) {
                    params = params + "&standardId=" + stdId.get(0);
                } else {
                    params = params + "&standardId[0]=" + stdId.get(0) + "&standardId[1]=" + stdId.get(1);
                }
            }

            // The file name is built after the standard parameters are appended, so each subject
            // and standard combination is cached separately.
            String fileName = Utility.removeSymbolAndSpace("getMhtCetSubjectChapters" + params);
            String savedJson = Utility.readJsonFile(context, fileName);

            if ((!TextUtils.isEmpty(savedJson) && !isFreshCall) || (!TextUtils.isEmpty(savedJson) && !Utility.isNetworkAvailable(context))) {
                ResultData data = new ResultData();
                data.code = 1;
                data.data = new Gson().fromJson(savedJson, MhtCetSubjectChapters.class);
                listener.onCallComplete(data);
            } else {
                webServicesCaller.executeGet("https://api.exam-prep.example/chapter/subjectMhtCet?", params, data -> {

                    try {
                        if (data.code == 1) {
                            String res = data.response;
                            data.data = new Gson().fromJson(res, MhtCetSubjectChapters.class);
                            Utility.generateJsonFile(context, fileName, data.response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listener.onCallComplete(data);
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void getMhtCetSubjects(String stdId, boolean isFreshCall, WebListener listener) {
        try {
            // The value passed as stdId is sent under the userId key and also names the cache
            // file.
            String params = "userId=" + stdId;
            String fileName = Utility.removeSymbolAndSpace("getMhtCetSubjects" + params);
            String savedJson = Utility.readJsonFile(context, fileName);

            if ((!TextUtils.isEmpty(savedJson) && !isFreshCall) || (!TextUtils.isEmpty(savedJson) && !Utility.isNetworkAvailable(context))) {
                ResultData data = new ResultData();
                data.code = 1;
                data.data = new Gson().fromJson(savedJson, MhtCetSubjects.class);
                listener.onCallComplete(data);
            } else {
                webServicesCaller.executeGet("https://api.exam-prep.example/subject/getmhtcetSubjectByUserId?", params, data -> {

                    try {
                        if (data.code == 1) {
                            String res = data.response;
                            data.data = new Gson().fromJson(res, MhtCetSubjects.class);

                            Utility.generateJsonFile(context, fileName, data.response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listener.onCallComplete(data);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void getMhtCetSubjectwiseBookmarks(int sId, boolean isFreshCall, String uId, String stdId, WebListener listener) {
        try {
            // The keys are always appended in the same order, so equal arguments give the same
            // query and reuse the same cache file.
            String params = "subjectId=" + sId + "&userId=" + uId + "&standardId=" + stdId + "&reftype=Q";
            String fileName = Utility.removeSymbolAndSpace("getMhtCetSubjectwiseBookmarks" + params);
            String savedJson = Utility.readJsonFile(context, fileName);

            if ((!TextUtils.isEmpty(savedJson) && !isFreshCall) || (!TextUtils.isEmpty(savedJson) && !Utility.isNetworkAvailable(context))) {
                ResultData data = new ResultData();
                data.code = 1;
                data.data = new Gson().fromJson(savedJson, MhtCetSubjectWiseBookmarks.class);
                listener.onCallComplete(data);
            } else {
                webServicesCaller.executeGet("https://api.exam-prep.example/bookmark/listingMhtcetSubjectBookmark?", params, data -> {

                    try {
                        if (data.code == 1) {
                            data.data = new Gson().fromJson(data.response, MhtCetSubjectWiseBookmarks.class);
                            Utility.generateJsonFile(context, fileName, data.response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    listener.onCallComplete(data);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void getMhtCetSubjectwiseLinks(int sId, String uId, String stdId, boolean isFreshCall, WebListener listener) {
        try {
            // subject_id and user_id use underscores while standardId does not; each key is sent
            // exactly as written.
            String params = "subject_id=" + sId + "&user_id=" + uId + "&standardId=" + stdId;
            String fileName = Utility.removeSymbolAndSpace("getMhtCetSubjectwiseLinks" + params);
            String savedJson = Utility.readJsonFile(context, fileName);

            if ((!TextUtils.isEmpty(savedJson) && !isFreshCall) || (!TextUtils.isEmpty(savedJson) && !Utility.isNetworkAvailable(context))) {
                ResultData data = new ResultData();
                data.code = 1;
                data.data = new Gson().fromJson(savedJson, MhtCetSubjectWiseLinks.class);
                listener.onCallComplete(data);
            } else {
                webServicesCaller.executeGet("https://api.exam-prep.example/links/subjectwiselink?", params, data -> {

                    try {
                        if (data.code == 1) {
                            data.data = new Gson().fromJson(data.response, MhtCetSubjectWiseLinks.class);
                            Utility.generateJsonFile(context, fileName, data.response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    listener.onCallComplete(data);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void getMockTestHistory(String userId, boolean isFreshCall, String quizType, String userType, int standardId, WebListener listener) {
        try {
            // Not cached: every call fetches history from the network, and only code 1 bodies
            // become MhtCetMockTestHistory.
            String params = "userId=" + userId + "&quizType=" + quizType + "&generatedBy=" + userType + "&standardId=" + standardId;

            webServicesCaller.executeGet("https://api.exam-prep.example/result/mocktesthistory?", params, data -> {

                try {
                    if (data.code == 1) {
                        data.data = new Gson().fromJson(data.response, MhtCetMockTestHistory.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listener.onCallComplete(data);
            });

        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void get_grade_course(int board_id, int medium_id, int grade_id, int standard, int packagetype, WebListener listener) {
        try {
            // The installed versionCode is read first and sent as version. A failed package lookup
            // is caught below and reported as the internal error result.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int versionCode = pInfo.versionCode;

            Map<String, String> params = new HashMap<>();
            params.put(KEY_BOARD, "" + board_id);
            params.put(KEY_MEDIUM, "" + medium_id);
            params.put(KEY_GRADE, "" + grade_id);

            // Zero for standard or packagetype means unset, so those keys are left out. Standard 0
            // with packagetype 3 sends board, medium, grade, packagetype and version.
            if (standard != 0) {
                params.put(KEY_STANDARD, "" + standard);
            }
            if (packagetype != 0) {
                params.put(KEY_PCK_TYPE_ID, "" + packagetype);
            }
            params.put(KEY_VERSION, "" + versionCode);

            webServicesCaller.executePost("https://api.exam-prep.example/", "search/getData", params, data -> {

                // Parsed into Course_data only on code 1; a parse failure is logged and the
                // listener still receives the result.
                if (data.code == 1) {
                    try {
                        String res = data.response;
                        data.data = new Gson().fromJson(res, Course_data.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                listener.onCallComplete(data);
            });

        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void mhtCetQuizUpdate(int quizId, WebListener listener) {
        try {
            Map<String, String> params = new HashMap<>();
            // The quiz id is the only field in the PUT form.
            params.put("id", "" + quizId);

            webServicesCaller.executePut("https://api.exam-prep.example/", "quiz/mhtCetQuizUpdate", params, data -> {

                try {
                    String res = data.response;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The ResultData is handed on without parsing, so the listener sees the raw
                // response and code from executePut.
                listener.onCallComplete(data);
            });

        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }

    public void removeQuizState(String userId, int quizId, int quizState, int standardId, WebListener listener) {
        try {
            // The saved quiz state is identified by user, quiz, state and standard in the DELETE
            // query. As with the other deletes, the listener goes straight to executeDelete.
            String params = "userId=" + userId + "&quizId=" + quizId + "&quizState=" + quizState + "&standardId=" + standardId;

            webServicesCaller.executeDelete("https://api.exam-prep.example/", "Quiz/removeMhtCetQuizStateDetails", params, listener);

        } catch (Exception e) {
            e.printStackTrace();
            ResultData data = new ResultData();
            data.code = 0;
            data.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(data);
        }
    }
}
