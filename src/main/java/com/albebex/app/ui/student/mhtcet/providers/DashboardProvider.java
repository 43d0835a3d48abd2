/*
 * Builds request parameters for the student dashboard and test endpoints and hands them to the
 * WebServicesCaller, with every result delivered through a WebListener. Calls whose reply carries
 * a model wrap the listener. When the result code is 1, the raw response is parsed by Gson into
 * the matching model and stored in resultData.data before the caller's listener runs. Calls that
 * only save or log pass the caller's listener straight through. Any exception thrown while
 * building or starting a request becomes a ResultData with code 0 and the internal server error
 * message.
 */
package com.albebex.app.ui.student.mhtcet.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.ui.student.mhtcet.model.CheckVersionDataSet;
import com.albebex.app.ui.student.mhtcet.model.DigestBookmarkData;
import com.albebex.app.ui.student.mhtcet.model.InstituteUserData;
import com.albebex.app.ui.student.mhtcet.model.MhtCetTestData;
import com.albebex.app.ui.student.mhtcet.model.MhtCetTestResultData;
import com.albebex.app.ui.student.mhtcet.model.NoteData;
import com.albebex.app.ui.student.mhtcet.model.TestFinishData;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.ui.student.mhtcet.webservice.WebServicesCaller;
import com.albebex.app.utils.Const;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashboardProvider {
    private static final String KEY_USER_ID = "userId";
    private final WebServicesCaller webServicesCaller;
    private final Context context;
    private List<String> urls;

    /**
     * Takes the caller from WebServicesCaller.getInstance and keeps the context for loading the
     * fallback error string.
     */
    public DashboardProvider(Context context) {
        webServicesCaller = WebServicesCaller.getInstance(context);
        this.context = context;
        SharedPreferences sharedpreferences = context.getSharedPreferences(context
                .getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        sharedpreferences.getBoolean("is_offline_mode", false);

    }

    public void addContentUsage(String reqStartTime, String userId, String contentYpe, int contentNumber,
                                String assetInfo, int finalTime, final WebListener webListener) {
        // A null assetInfo or reqStartTime throws inside this try block, so the listener receives
        // the code 0 fallback instead of a request being sent.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("userId", userId);
            params.put("asset", "" + contentYpe);
            params.put("assetId", "" + contentNumber);

            // Usage details are optional. When assetInfo is "0", only userId, asset, assetId and
            // time_stamp are sent; otherwise usage and last_usage are added.
            if (!assetInfo.equals("0")) {
                params.put("usage", "" + assetInfo);
                params.put("last_usage", "" + finalTime);
            }
            // All spaces are stripped from the start time, so "10 30 45" is sent as "103045".
            params.put("time_stamp", reqStartTime.replaceAll(" ", ""));
            String param = "chapter/addContentUsage";
            // The caller's listener is passed directly, so it receives the raw ResultData with no
            // parsed model.
            webServicesCaller.executePost("https://api.example/", param, params, webListener);
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(result);
        }
    }

    public void checkVersionUpdate(final WebListener webListener) {
        try {
            webServicesCaller.executeGet("https://api.example/Auth/getAllVersion", "",
                    resultData -> {
                        // Parsing happens only on code 1; any other result reaches the listener
                        // unchanged.
                        if (resultData.code == 1) {
                            resultData.data = new Gson().fromJson(resultData.response, CheckVersionDataSet.class);
                        }
                        webListener.onCallComplete(resultData);
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(result);
        }
    }

    public void clearSelection(int quizId, int questionId, final String mUserId,
                               final WebListener webListener) {
        try {

            String param = "quiz/clearSelection";
            // Parameters are joined by hand into one string. For example, quizId 5, questionId 9
            // and user "u1" give "quizId=5&questionId=9&userId=u1", which is handed to
            // executeDelete.
            String params = "quizId=" + quizId + "&questionId=" + questionId + "&userId=" + mUserId;
            webServicesCaller.executeDelete("https://api.example/", param, params, webListener);
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(result);
        }
    }
    public void creteActivity(String userId, String userName, String sessionId, String event, String activityRef, final WebListener webListener) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("userId", userId);
            params.put("userName", userName);
            params.put("sessionId", sessionId);
            params.put("event", event);
            // source and productId have the same fixed values for every event; reference is added
            // only when activityRef is non-null.
            params.put("source", "Mobile");
            params.put("productId", "1");
            if (activityRef != null) {
                params.put("reference", activityRef);
            }
            String param = "log/event";
            webServicesCaller.executePost("https://api.example/", param, params, webListener);
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(result);
        }
    }

    public void getBookmarksforNotes(String noteId, String userID, final WebListener webListener) {
        try {
            // Here the query is built into the path argument itself. For example, noteId "7" and
            // user "u1" give Bookmark/getBookmarkPagesByNote?userid=u1&reftypeid=7.
            String param = "Bookmark/getBookmarkPagesByNote?userid=" + userID + "&reftypeid=" + noteId;
            webServicesCaller.executeGet("https://api.example/", param,
                    resultData -> {
                        if (resultData.code == 1) {
                            resultData.data = new Gson().fromJson(resultData.response, DigestBookmarkData.class);
                        }
                        webListener.onCallComplete(resultData);
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(result);
        }
    }
    public void getMhtCetResult(int instituteId, String userId, final WebListener webListener) {
        try {
            String params = "id=" + instituteId + "&userId=" + userId;
            // Here the "?" ends the path and the query goes as the second argument. For example,
            // instituteId 3 and user "u1" give result/resultMhtCet? with id=3&userId=u1.
            String param = "result/resultMhtCet?";
            webServicesCaller.executeGet("https://api.example/" + param, params,
                    resultData -> {
                        if (resultData.code == 1) {
                            resultData.data = new Gson().fromJson(resultData.response, MhtCetTestResultData.class);
                        }
                        webListener.onCallComplete(resultData);
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(result);
        }
    }
    public void getMhtCetTest(int quizId, final String mUserId, String standardId, final WebListener webListener) {
        try {

            String params = "id=" + quizId + "&userId=" + mUserId+"&standardId="+standardId;
            String param = "Quiz/mhtCetQuestions";
            // The endpoint depends only on standardId. When it equals the text of Const.JEE_STD_ID
            // the JEE questions are requested, otherwise the MHT-CET ones, and both replies are
            // parsed into MhtCetTestData. A null standardId throws here and ends in the code 0
            // fallback.
            if (standardId.equals(""+Const.JEE_STD_ID)){
                param = "Quiz/jeeQuestions";
            }
            webServicesCaller.executeGet("https://api.example/" + param + "?", params,
                    resultData -> {
                        if (resultData.code == 1) {
                            resultData.data = new Gson().fromJson(resultData.response, MhtCetTestData.class);
                        }
                        webListener.onCallComplete(resultData);
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(result);
        }
    }
    public void getNoteDetail(String note_id, final WebListener webListener) {
        try {
            // The note id goes into the path rather than a query string, so note 42 becomes
            // note/key/id/42.
            String param = "note/key/id/" + note_id;
            webServicesCaller.executeGet("https://api.example/", param, resultData -> {
                if (resultData.code == 1) {
                    resultData.data = new Gson().fromJson(resultData.response, NoteData.class);
                }
                webListener.onCallComplete(resultData);
            });
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(result);
        }
    }

    public void getUserStatus(int instituteId, int userTypeId, int userId, final WebListener webListener) {
        try {
            final String param;
            param = "Institutes/getUserV1?";
            String params = "institute_id=" + instituteId + "&user_type_id=" + userTypeId + "&user_id=" + userId;
            webServicesCaller.executeGet("https://api.example/" + param,
                    params, resultData -> {
                        if (resultData.code == 1) {
                            // The parse has its own try block. A body that fails to parse is only
                            // logged, and the listener still gets code 1 with data not set by this
                            // callback.
                            try {
                                resultData.data = new Gson().fromJson(resultData.response, InstituteUserData.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        webListener.onCallComplete(resultData);
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(result);
        }
    }

    public void mhtCetTestFinish(int quizId, String packageId, String userId,String mlevel,String mode,
                                String standardId,final WebListener webListener) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("quizId", "" + quizId);
            params.put("userId", userId);
            // String concatenation turns a null packageId into the text "null". mlevel, mode and
            // standardId are stored as given, null included.
            params.put("packageId", "" + packageId);
            params.put("mlevel", mlevel);
            params.put("mode", mode);
            params.put("standardId", standardId);

            String param = "quiz/finishV1";
            webServicesCaller.executePost("https://api.example/", param, params,
                    resultData -> {
                        if (resultData.code == 1) {
                            try {
                                // As in getUserStatus, a parse failure is logged and the listener
                                // is still called with code 1.
                                resultData.data = new Gson().fromJson(resultData.response, TestFinishData.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        webListener.onCallComplete(resultData);
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(result);
        }
    }

    public void saveAllNotAttemptedAnswer(String data, final WebListener webListener) {
        try {

            Map<String, String> params = new HashMap<>();
            // data is sent as one form value; prefixing "" makes a null argument arrive as "null".
            params.put("data", "" + data);

            String param = "Quiz/saveNotAttemptedAnswers";
            webServicesCaller.executePost("https://api.example/", param, params, webListener);
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(result);
        }
    }

    public void saveAnswer(int quizId, int questionId, String mUserId, int time, String selectedAnswer, boolean isFlagged, boolean isSkipped, String test,String ans, final WebListener webListener) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("quizId", "" + quizId);
            params.put("questionId", "" + questionId);
            params.put("userId", mUserId);
            params.put("t", "" + time);
            // An empty, null or "0" selection is sent as an empty answer: "0" gives "" while "2"
            // gives "2". TextUtils.isEmpty runs first, so equals is never called on null.
            if (!TextUtils.isEmpty(selectedAnswer) && !selectedAnswer.equals("0")) {
                params.put("answer", "" + selectedAnswer);
            } else {
                params.put("answer", "");
            }
            params.put("isFlagged", "" + isFlagged);
            params.put("isSkipped", "" + isSkipped);
            params.put("test", "" + test);
            // ans gets the same treatment, with null or empty sent as "". flag is always "false",
            // whatever isFlagged holds.
            params.put("ans", ""+((TextUtils.isEmpty(ans)?"":ans)));
            params.put("flag", "false");


            String param = "quiz/saveAnswer";
            webServicesCaller.executePost("https://api.example/", param, params, webListener);
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(result);
        }
    }

    public void saveQuizState(String userId, int quizId, int remainingTime, int questionNo, String mode,String mockLvel,
                              int standardId, final WebListener webListener) {
        try {
            Map<String, String> params = new HashMap<>();
            // Every value is turned into text, so null strings become "null". mockLvel is sent
            // under the key mockLevel, and standardId is an int here, unlike the String taken by
            // getMhtCetTest.
            params.put("userId", "" + userId);
            params.put("quizId", "" + quizId);
            params.put("remainingTime", "" + remainingTime);
            params.put("questionNo", "" + questionNo);
            params.put("mode", "" + mode);
            params.put("mockLevel", "" + mockLvel);
            params.put("standardId", "" + standardId);
            String param = "Quiz/saveMhtCetQuizStateDetails";
            webServicesCaller.executePost("https://api.example/", param, params, webListener);
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(result);
        }
    }

}
