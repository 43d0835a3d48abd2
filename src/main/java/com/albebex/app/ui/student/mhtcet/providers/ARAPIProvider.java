/*
 * Thin wrapper that forwards requests to the WebServicesCaller. callARServices sends a parameter
 * map and passes the isPost flag through, while scanByTs posts a JSON object. If the call throws
 * while being started, each method prints the stack trace and reports a ResultData with code 0 and
 * the internal server error string. Either way, the caller's listener is where every outcome
 * arrives.
 */
package com.albebex.app.ui.student.mhtcet.providers;

import android.content.Context;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.ui.student.mhtcet.webservice.WebServicesCaller;

import java.util.Map;

import org.json.JSONObject;

public class ARAPIProvider {
    private final WebServicesCaller webServicesCaller;
    private final Context context;

    public ARAPIProvider(Context mContext) {
        // The context is kept only to load the error string for the fallback result.
        webServicesCaller = WebServicesCaller.getInstance(mContext);
        this.context = mContext;
    }

    public void callARServices(boolean isPost, String url, Map<String, String> postParams, final WebListener webListener) {
        try {
            webServicesCaller.executeStringRequestPostAR(isPost, url, postParams, webListener);
        } catch (Exception e) {
            e.printStackTrace();
            ResultData resultData = new ResultData();
            resultData.code = 0;
            resultData.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(resultData);
        }
    }

    public void scanByTs(String url, JSONObject param, final WebListener webListener) {
        try {
            webServicesCaller.executeJSONRequestPostAR(url, param, webListener);
        } catch (Exception e) {
            e.printStackTrace();
            ResultData resultData = new ResultData();
            resultData.code = 0;
            resultData.message = context.getString(R.string.internal_server_error);
            webListener.onCallComplete(resultData);
        }
    }
}
