/*
 * Signs a user in with a Google or Facebook account id by posting to the matching auth path. On
 * success it turns the JSON reply into a UserDataResponse placed in result.data, and every outcome
 * is returned through the caller's WebListener.
 */
package com.albebex.app.ui.student.mhtcet.providers;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import com.albebex.app.R;
import com.albebex.app.model.UserDataResponse;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.ui.student.mhtcet.webservice.WebServicesCaller;

import java.util.HashMap;
import java.util.Map;

public class UserDataProvider {
    private final WebServicesCaller webServicesCaller;
    private final Context context;
    public static final String KEY_PRODUCT = "product";
    private static final String KEY_GP_ID = "gpid";
    private static final String KEY_FB_ID = "fbid";
    private static final String KEY_FORCELOGIN = "forceLogin";

    public UserDataProvider(Context context) {
        this.webServicesCaller = WebServicesCaller.getInstance(context);
        this.context = context;
    }

    /**
     * googleCall chooses both the id key and the path: gpid with auth/google, or fbid with
     * auth/facebook; product and appType are sent as fixed values.
     */
    public void socialLogin(String forceLogin, String socialId, boolean googleCall, String pushKey, String deviceId,WebListener listener) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put(KEY_FORCELOGIN, forceLogin);
            params.put(KEY_PRODUCT, "1");
            // The push key and device id are sent only when non-empty, so a null or empty value
            // leaves its key out of the request.
            if(!TextUtils.isEmpty(pushKey))
                params.put("registrationId", pushKey);
            if(!TextUtils.isEmpty(deviceId))
                params.put("deviceId", deviceId);

            params.put("appType", "0");
            String urlPath;
            if(googleCall){
                params.put(KEY_GP_ID, socialId);
                urlPath = "auth/google";
            }else {
                params.put(KEY_FB_ID, socialId);
                urlPath = "auth/facebook";
            }
            webServicesCaller.executePost("https://api.service.example/", urlPath, params, new WebListener() {
                @Override
                public void onCallComplete(ResultData result) {
                    if(result.code == 1){
                        try {
                            // If Gson rejects the reply, the exception is only printed; code stays
                            // 1 and this callback does not set result.data.
                            UserDataResponse data = new Gson().fromJson(result.response, UserDataResponse.class);
                            result.data = data;
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    listener.onCallComplete(result);
                }
            });
        } catch (Exception e){
            // Errors while building or sending the request reach the listener as code 0 with the
            // internal server error text.
            e.printStackTrace();
            ResultData result = new ResultData();
            result.code = 0;
            result.message = context.getString(R.string.internal_server_error);
            listener.onCallComplete(result);
        }
    }
}
