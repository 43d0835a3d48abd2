/*
 * Wraps backend requests for link management, password and phone checks, invoices, server time,
 * session switching and analytics. Each request becomes either a GET query string or a POST
 * parameter map, handed to the shared WebServicesCaller. Results reach the caller through a
 * WebListener as a ResultData, where code 1 marks success and code 0 carries a localized error
 * message. Several methods wrap the listener to put a parsed value in result.data before passing
 * it on, while others hand the caller's listener straight through. The four lookups for link
 * spinner data and analytics also keep the raw JSON in a local file keyed by their parameters, and
 * return it instead of calling the network when allowed.
 */
package com.albebex.app.ui.student.mhtcet.providers;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.ui.student.mhtcet.model.MhtAddLinkSpinnerData;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjectWiseAnalysisData;
import com.albebex.app.ui.student.mhtcet.model.MhtOverallAnalyticsMain;
import com.albebex.app.ui.student.mhtcet.model.MhtSubjectwiseAnalyticAll;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.ui.student.mhtcet.webservice.WebServicesCaller;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DataProvider {
    private static final String KEY_MODEL_NUMBER = "modelNumber";
    private static final String KEY_IMEI_NUMBER = "imeiNumber";
    private static final String KEY_PACKAGEID = "packageId";
    private static final String KEY_SUBJECTID = "subject_id";

    private static final String KEY_CHAPTER_ID = "chapter_id";
    private final WebServicesCaller webServicesCaller;
    private final Context context;
    private static final String KEY_USERTYPEID = "userTypeId";

    private static final String KEY_PHONE = "phone";
    private static final String KEY_PAYMENT_RESPONSE = "payment_response";
    private static final String KEY_PERSON = "person";
    private static final String KEY_EXPIRY = "expiry";
    private static final String KEY_CART = "cart";
    private static final String KEY_PRODUCT_ID = "product";
    private static final String KEY_ISDEFAULT = "is_default";
    private static final String KEY_PAYMENT_METHOD = "payment_method";
    private static final String KEY_COUPON_CODE = "coupon_code";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_QTY = "qty";
    private static final String KEY_SI_SUB_REF_NO = "siSubRefNo";
    private static final String KEY_PACKAGE_ID = "package_id";
    private static final String KEY_LINE_ONE = "line_one";
    private static final String KEY_LINE_TWO = "line_two";
    private static final String KEY_CITY_ID = "city_id";
    private static final String KEY_STATE_ID = "state_id";
    private static final String KEY_COUNTRYID = "country_id";
    private static final String KEY_CREATED_BY = "created_by";
    private static final String KEY_AMT_PAID = "amount_paid";
    private static final String KEY_PAYMENT_METHOD_ID = "payment_method_id";
    private static final String KEY_ORDER_TYPE_ID = "order_type_id";
    private static final String KEY_USERID_CART = "user";
    private static final String KEY_QUANTITY = "quantity";
    private static final String KEY_DISCOUNT = "discount";
    private static final String KEY_ZIP = "zip";
    private static final String KEY_LINK = "link";
    private static final String KEY_BROWSER = "browser";
    private static final String KEY_ORDERFROM = "orderFrom";
    private static final String KEY_BMP_PACKAGE= "bmp_package";

    private static final String KEY_PRODUCTID = "product_id";
    private static final String KEY_SERIAL_NUMBER = "serialNumber";
    private static final String KEY_TXN_ID = "txnId";
    private static final String KEY_ORDER_NUMBER = "orderNumber";
    private static final String KEY_ADDRESS_ID = "id";
    private static final String KEY_USER_ID_ORDER = "userId";
    private static final String KEY_TOPIC_ID = "topic_id";
    private static final String KEY_PRODUCTID_ = "productId";
    private static final String KEY_STATUS = "status";
    private static final String KEY_NOTE = "note";
    private static final String KEY_IP_ADDRESS = "ip_address";

    /**
     * Keeps the context for string resources and cache files, and gets the request executor from
     * WebServicesCaller.getInstance for every call this instance makes.
     */
    public DataProvider(final Context context) {
        this.context = context;
        webServicesCaller = WebServicesCaller.getInstance(context);
    }


    public void addLink(String userId, String subId, String chapterId,String topicId, String link, int standardId, final WebListener listener) {
        try {
            Map<String, String> params = new HashMap<>();
            // The "" + prefix turns a null argument into the text "null" instead of failing.
            params.put("user_id", "" + userId);
            params.put("subject_id", "" + subId);
            // A chapter or topic id of "0" means none, so its key is left out; a null id throws
            // here, and the catch below reports it as an internal server error.
            if (!chapterId.equalsIgnoreCase("0")) {
                params.put("chapter_id", chapterId);
            }
            if (!topicId.equalsIgnoreCase("0")) {
                params.put("topic_id", topicId);
            }
            params.put("link", "" +link);
            params.put("standardId",""+standardId);

            webServicesCaller.executePost("https://api.service.example/", "links/addlink", params, new WebListener() {
                @Override
                public void onCallComplete(ResultData result) {
                    // On success the raw response string becomes result.data without parsing; a
                    // failed result passes through unchanged.
                    if (result.code == 1) {
                        try {
                            result.data = result.response;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    listener.onCallComplete(result);
                }
            });
        } catch (Exception e) {
            // Any exception while building or sending the request is reported through the same
            // listener with code 0, so the caller still gets a callback when the request could not
            // be sent.
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(result);
        }
    }

    /**
     * Posts the password check and, as in addLink, forwards the raw response as result.data when
     * code is 1.
     */
    public void checkPassword(String profileId, String userTypeId, String password, final WebListener listener) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("profileId", "" + profileId);
            params.put("userTypeId", "" + userTypeId);
            params.put("password", password);
            webServicesCaller.executePost("https://api.service.example/", "profile/checkPassword", params, new WebListener() {
                @Override
                public void onCallComplete(ResultData result) {
                    if (result.code == 1) {
                        try {
                            result.data = result.response;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    listener.onCallComplete(result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(result);
        }
    }

    public void checkPhoneNo(String phoneNo, final WebListener listener) {
        try {
            // Produces a query such as phone=12345; the caller's listener receives the executor's
            // result without any post-processing.
            final String param = KEY_PHONE + "=" + phoneNo;
            webServicesCaller.executeGet("https://api.service.example/profile/checkMobileInProfile?", param, listener);
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(result);
        }
    }

    public void checkPhoneNoInstituteWise(String phone, int instituteId, int userType, int userId, final WebListener listener) {
        try {
            // With phone 12345, institute 3, user type 2 and user 17 the query is
            // phone=12345&institute=3&user_type=2&userId=17; a userId of 0 drops the last pair.
            String param = KEY_PHONE + "=" + phone + "&"
                    + "institute" + "=" + instituteId + "&"
                    + "user_type" + "=" + userType;
            if(userId != 0)
                param = param + "&"+ KEY_USER_ID_ORDER + "=" + userId;
            webServicesCaller.executeGet("https://api.service.example/institutes/isPhoneNumberUnique?", param, listener);
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(result);
        }
    }

    public void downloadInvoice(String txnId, final WebListener listener) {
        try
        {
            String param = "id" + "=" + txnId;
            webServicesCaller.executeGet("https://api.service.example/user/invoice?", param, new WebListener()
            {
                @Override
                public void onCallComplete(ResultData result)
                {
                    if(result.code == 1)
                    {
                        try {
                            // The invoice link sits at data.invoice_url in the response; a missing
                            // key or a non-JSON body throws, which turns the result into code 0
                            // with the parsing error text.
                            JSONObject jsonObject = new JSONObject(result.response);
                            jsonObject = jsonObject.getJSONObject("data");
                            result.data = jsonObject.getString("invoice_url");
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                            result.code = 0;
                            result.message = context.getString(R.string.parsing_error);
                        }
                    }
                    listener.onCallComplete(result);
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(result);
        }
    }


    public void getCurrentServerTime(final WebListener listener) {
        try {
            // Unlike the other GET calls, the whole path goes in as the second argument with no
            // query, and the listener gets the result unchanged.
            webServicesCaller.executeGet("https://api.service.example/", "video/getTimeStamps", listener);
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(result);
        }
    }

    public void getDataForLink(String pId, String standardId, boolean checkForCache, final WebListener listener) {
        try {
            // The cache file name comes from the method name followed by pId and standardId, so
            // the stored copy depends on both ids.
            String fileName = Utility.removeSymbolAndSpace("getDataForLink" + pId+standardId);
            String json = Utility.readJsonFile(context, fileName);
            // Cached data is used unless a refresh is requested, or always when offline
            if (!TextUtils.isEmpty(json) && !checkForCache) {
                ResultData result = new ResultData();
                result.code = 1;
                // Both cached branches parse the stored text with Gson; malformed cached text
                // throws to the outer catch and is reported as an internal server error, not a
                // parsing error.
                result.data = new Gson().fromJson(json, MhtAddLinkSpinnerData.class);
                listener.onCallComplete(result);
            } else if (!TextUtils.isEmpty(json) && !Utility.isNetworkAvailable(context)) {
                ResultData result = new ResultData();
                result.code = 1;
                result.data = new Gson().fromJson(json, MhtAddLinkSpinnerData.class);
                listener.onCallComplete(result);
            } else {
                StringBuilder param = new StringBuilder();
                param.append(KEY_PACKAGE_ID).append("=").append(pId).append("&");
                param.append("standardId").append("=").append(standardId);
                webServicesCaller.executeGet("https://api.service.example/links/listsct?", param.toString(), new WebListener() {
                    @Override
                    public void onCallComplete(ResultData result) {
                        if (result.code == 1) {
                            try {
                                // Parsing runs before the file write inside one try, so a body
                                // Gson rejects leaves the earlier cached copy in place and turns
                                // the result into code 0.
                                result.data = new Gson().fromJson(result.response, MhtAddLinkSpinnerData.class);
                                Utility.generateJsonFile(context,  fileName, result.response);
                            } catch (Exception e) {
                                e.printStackTrace();
                                result.code = 0;
                                result.message = context.getString(R.string.parsing_error);
                            }

                        }
                        listener.onCallComplete(result);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(result);
        }
    }

    public void getDataForSubjectwiseAnalyticsChapterwise(String userId, String subid, String TestType, String ChapterId, String quizfilter, String generatedBy, String standardId, String instituteId, boolean checkForCache, final WebListener listener) {
        // Unlike getDataForLink, the full query string is built first and the whole of it becomes
        // part of the cache key.
        String param = "userId" + "=" + userId + "&"
                + "subjectId" + "=" + subid + "&"
                + "filter" + "=" + TestType + "&"
                + "quizType" + "=" + quizfilter + "&"
                + "generatedBy" +"="+generatedBy +"&"
                + "standardId" +"="+standardId +"&"
                + "institute_id="+instituteId;
        // A null chapter id omits the chapterId pair and gives a subject-level query; other null
        // arguments appear as the text null.
        if (ChapterId != null)
            param += "&" + "chapterId" + "=" + ChapterId;
        try {
            // The key covers every query pair, chapter included, so changing the filter, quiz
            // type, generator, standard or institute reads a different stored file.
            String fileName = Utility.removeSymbolAndSpace("getDataForSubjectwiseAnalyticsChapterwise" + ""+param);
            String json = Utility.readJsonFile(context, fileName);
            // Cache handling matches getDataForLink: stored text is returned directly unless
            // checkForCache is true, and then it is used only while offline.
            if (!TextUtils.isEmpty(json) && !checkForCache) {
                ResultData result = new ResultData();
                result.code = 1;
                result.data = new Gson().fromJson(json, MhtSubjectwiseAnalyticAll.class);
                listener.onCallComplete(result);
            } else if (!TextUtils.isEmpty(json) && !Utility.isNetworkAvailable(context)) {
                ResultData result = new ResultData();
                result.code = 1;
                result.data = new Gson().fromJson(json, MhtSubjectwiseAnalyticAll.class);
                listener.onCallComplete(result);
            } else {
                webServicesCaller.executeGet("https://api.service.example/subject/getMhtCetChapterSummary?", param, new WebListener() {
                    @Override
                    public void onCallComplete(ResultData result) {
                        if (result.code == 1) {
                            try {
                                // The fresh reply is parsed into the same
                                // MhtSubjectwiseAnalyticAll type as the cached copy, and is
                                // written to the file only after parsing succeeds.
                                result.data = new Gson().fromJson(result.response, MhtSubjectwiseAnalyticAll.class);
                                Utility.generateJsonFile(context, fileName, result.response);
                            } catch (Exception e) {
                                e.printStackTrace();
                                result.code = 0;
                                result.message = context.getString(R.string.parsing_error);
                            }
                        }
                        listener.onCallComplete(result);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(result);
        }
    }


    public void getOverAllAnalysis(String userId, int standardId, boolean checkForCache, final WebListener listener) {
        // With user 42 and standard 11 the query is user_id=42&standardId=11, and that same text
        // follows the method name in the cache key.
        String param = KEY_USER_ID+"="+ userId + "&"
        +"standardId"+"="+standardId;
        try {
            String fileName = Utility.removeSymbolAndSpace("getOverAllAnalysis" + param );
            String json = Utility.readJsonFile(context, fileName);
            if(!TextUtils.isEmpty(json) && !checkForCache){
                ResultData result = new ResultData();
                result.code = 1;
                result.data = new Gson().fromJson(json, MhtOverallAnalyticsMain.class);
                listener.onCallComplete(result);
            } else if (!TextUtils.isEmpty(json) && !Utility.isNetworkAvailable(context)) {
                ResultData result = new ResultData();
                result.code = 1;
                result.data = new Gson().fromJson(json, MhtOverallAnalyticsMain.class);
                listener.onCallComplete(result);
            } else {
                webServicesCaller.executeGet("https://api.service.example/analytical/overallanalytics?", param, new WebListener() {
                    @Override
                    public void onCallComplete(ResultData result) {
                        if(result.code == 1) {
                            try {
                                // result.data is an MhtOverallAnalyticsMain on both cached and
                                // fresh success paths, so callers can cast it the same way
                                // whichever path ran.
                                result.data = new Gson().fromJson(result.response, MhtOverallAnalyticsMain.class);
                                Utility.generateJsonFile(context, fileName, result.response);
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                                result.code = 0;
                                result.message = context.getString(R.string.parsing_error);
                            }
                        }
                        listener.onCallComplete(result);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(result);
        }
    }

    public void getSubjectwiseAnalysis(String userId, String subId,int standardId, boolean checkForCache,final WebListener listener) {
        // For example, user 42, subject 5 and standard 11 give
        // user_id=42&subject_id=5&standardId=11, which serves as both the query and the cache key
        // suffix.
        String param = KEY_USER_ID+"="+ userId + "&"
                +KEY_SUBJECTID+"="+subId+"&"
                +"standardId"+"="+standardId;
        try
        {
            String fileName = Utility.removeSymbolAndSpace("getSubjectwiseAnalysis" + param);
            String json = Utility.readJsonFile(context, fileName);
            if (!TextUtils.isEmpty(json) && !checkForCache)
            {
                ResultData result = new ResultData();
                result.code = 1;
                result.data = new Gson().fromJson(json, MhtCetSubjectWiseAnalysisData.class);
                listener.onCallComplete(result);
            }else if (!TextUtils.isEmpty(json) && !Utility.isNetworkAvailable(context)) {
                ResultData result = new ResultData();
                result.code = 1;
                result.data = new Gson().fromJson(json, MhtCetSubjectWiseAnalysisData.class);
                listener.onCallComplete(result);
            } else
            {
                // The network branch matches the other cached lookups: parse into
                // MhtCetSubjectWiseAnalysisData, then store the raw body under the same file name.
                webServicesCaller.executeGet("https://api.service.example/analytical/subjectwiseanalytics?", param, new WebListener() {
                    @Override
                    public void onCallComplete(ResultData result) {
                        if(result.code == 1) {
                            try {
                                result.data = new Gson().fromJson(result.response, MhtCetSubjectWiseAnalysisData.class);
                                Utility.generateJsonFile(context, fileName, result.response);
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                                result.code = 0;
                                result.message = context.getString(R.string.parsing_error);
                            }
                        }
                        listener.onCallComplete(result);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(result);
        }
    }

    /**
     * Posts a switch from oldUserId to newUserId for the product id in Const, sending the session
     * id and the forceLogin flag as given.
     */
    public void switchSession(String forceLogin,int oldUserId, int newUserId, String sessionId,final WebListener listener) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("forceLogin", forceLogin);
            params.put(KEY_PRODUCTID_, ""+Const.PRODUCT_ID_TOPSCORER);
            params.put("oldUserId", ""+oldUserId);
            params.put(KEY_USER_ID_ORDER, "" +newUserId);
            params.put("session", sessionId);

            webServicesCaller.executePost("https://api.service.example/", "Auth/switchSession", params, new WebListener() {
                @Override
                public void onCallComplete(ResultData result) {
                        // This callback does not check code: result.data always gets the raw
                        // response, and when errorcode is "1" the message is replaced by the
                        // response's error field.
                        try {
                            result.data =  result.response;
                            if(!TextUtils.isEmpty(result.errorcode) && result.errorcode.equalsIgnoreCase("1")){
                                result.message = new JSONObject(result.response).getString("error");
                            }
                        } catch (Exception e) {
                            // If the error field cannot be read, the exception is only printed,
                            // the original message is kept, and the listener is still called.
                            e.printStackTrace();
                        }
                    listener.onCallComplete(result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(result);
        }
    }

}
