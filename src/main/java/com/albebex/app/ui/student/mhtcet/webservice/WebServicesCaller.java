/*
 * Wraps two OkHttp clients behind one process-wide instance: the API client runs
 * ApiHeaderInterceptor on every request, while the AR client has no interceptor and each AR
 * request sets X-API-KEY itself. Each execute method builds one request and passes it to send,
 * which enqueues it. The response body and HTTP status are read into a ResultData by readReply,
 * and deliver posts the result back through a Handler on the main looper. A transport failure
 * skips readReply and yields code 0 with the internal_server_error text.
 */
package com.albebex.app.ui.student.mhtcet.webservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.albebex.app.R;
import com.albebex.app.common.ServerUrl;
import com.albebex.app.di.module.ApiHeaderInterceptor;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.utils.Utility;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the requests of the providers and hands each listener one ResultData on the main thread.
 * For the app's own hosts, code is 1 when the reply's status is true (or absent) and 0 otherwise,
 * with the reply's message and errorcode; the AR calls carry the HTTP status code instead. Every
 * URL goes through ServerUrl.of.
 */
public class WebServicesCaller {

    /**
     * Used only for the JSON body of executeJSONRequestPostAR; the charset makes OkHttp encode the
     * string as UTF-8.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static WebServicesCaller instance;

    private final Context context;
    private final OkHttpClient apiClient;
    private final OkHttpClient arClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WebServicesCaller(Context context) {
        // Holds the application context rather than the one passed in, because this instance
        // outlives any activity that first asks for it and would otherwise keep that activity in
        // memory.
        this.context = context.getApplicationContext();
        // The 60-second connect and read timeouts also apply to apiClient, which is derived from
        // this client below.
        arClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        // newBuilder copies the timeouts and shares the connection pool and dispatcher, so both
        // clients reuse connections; only this copy gets the header interceptor.
        apiClient = arClient.newBuilder().addInterceptor(ApiHeaderInterceptor.INSTANCE).build();
    }

    /**
     * Synchronized so two threads arriving first at the same time cannot create two instances; the
     * context passed on later calls is ignored.
     */
    public static synchronized WebServicesCaller getInstance(Context context) {
        if (instance == null) {
            instance = new WebServicesCaller(context);
        }
        return instance;
    }

    /**
     * GET of url followed by the query text, e.g. ("https://host/a?", "id=1").
     */
    public void executeGet(String url, String params, WebListener listener) {
        Request request = new Request.Builder().url(ServerUrl.of(url + params)).get().build();
        send(apiClient, request, false, listener);
    }

    public void executePost(String baseUrl, String path, Map<String, String> params, WebListener listener) {
        // baseUrl and path are joined as they stand, so exactly one of them should carry the slash
        // between them.
        Request request = new Request.Builder().url(ServerUrl.of(baseUrl + path)).post(formBody(params)).build();
        send(apiClient, request, false, listener);
    }

    public void executePut(String baseUrl, String path, Map<String, String> params, WebListener listener) {
        Request request = new Request.Builder().url(ServerUrl.of(baseUrl + path)).put(formBody(params)).build();
        send(apiClient, request, false, listener);
    }

    /**
     * DELETE with the parameters as a query string.
     */
    public void executeDelete(String baseUrl, String path, String params, WebListener listener) {
        // Example: params "id=4&x=1" gives base + path + "?id=4&x=1"; null or "" adds no "?" at
        // all.
        String url = baseUrl + path + (params == null || params.isEmpty() ? "" : "?" + params);
        Request request = new Request.Builder().url(ServerUrl.of(url)).delete().build();
        send(apiClient, request, false, listener);
    }

    /**
     * Form POST to an AR host, keyed for the AR service or, when isAr is false, for the TS one.
     */
    public void executeStringRequestPostAR(boolean isAr, String url, Map<String, String> params, WebListener listener) {
        // A fresh key is generated on every call, chosen by isAr between the AR and TS generators.
        String key = isAr ? Utility.keyGenerateARHeader(context) : Utility.keyGenerateTSARHeader(context);
        // arClient has no interceptor, so this header is the only key the request carries.
        Request request = new Request.Builder().url(ServerUrl.of(url)).header("X-API-KEY", key)
                .post(formBody(params)).build();
        // httpCodes is true here, so the listener gets the raw HTTP status, e.g. 200, instead of 1
        // or 0.
        send(arClient, request, true, listener);
    }

    public void executeJSONRequestPostAR(String url, JSONObject param, WebListener listener) {
        Request request = new Request.Builder().url(ServerUrl.of(url))
                .header("X-API-KEY", Utility.keyGenerateARHeader(context))
                .post(RequestBody.create(param.toString(), JSON)).build();
        send(arClient, request, true, listener);
    }

    /**
     * A null map gives an empty form. A null value is sent as an empty string rather than being
     * passed to FormBody's add, and entries go out in the map's iteration order.
     */
    private static RequestBody formBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return builder.build();
    }

    private void send(OkHttpClient client, Request request, final boolean httpCodes, final WebListener listener) {
        // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks run off the main
        // thread and must go through deliver.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Covers no connection, timeouts and cancellation; code is 0 even for AR calls, so
                // an AR listener sees 0 rather than an HTTP status.
                ResultData data = new ResultData();
                data.code = 0;
                data.message = context.getString(R.string.internal_server_error);
                deliver(listener, data);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResultData data = new ResultData();
                try {
                    // The whole body is read into memory; if reading fails the text is empty,
                    // readReply finds no JSON, and only the HTTP status decides the code.
                    data.response = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    data.response = "";
                } finally {
                    // Closing in finally frees the connection whether or not reading the body
                    // succeeded.
                    response.close();
                }
                // Runs after close, which is fine because the status code and isSuccessful do not
                // need the body.
                readReply(data, response.code(), response.isSuccessful(), httpCodes);
                deliver(listener, data);
            }
        });
    }

    private void readReply(ResultData data, int httpCode, boolean successful, boolean httpCodes) {
        // Stays null for an empty body, a JSON array or an HTML error page, and then no message or
        // errorcode is read.
        JSONObject body = null;
        try {
            body = new JSONObject(data.response);
        } catch (Exception e) {
            // Not a JSON object: only the HTTP status tells the outcome.
        }
        if (body != null) {
            data.message = body.optString("message", null);
            // Set only when the key is present; otherwise errorcode is left as ResultData holds
            // it.
            if (body.has("errorcode")) {
                data.errorcode = body.optString("errorcode");
            }
        }
        // Traces: AR 404 gives 404 whatever the body; API 500 with {"status":true} gives 0,
        // because the HTTP check comes first; API 200 with a non-JSON body or with no status key
        // gives 1; API 200 with {"status":false} gives 0.
        if (httpCodes) {
            data.code = httpCode;
        } else if (!successful) {
            data.code = 0;
        } else {
            // optBoolean accepts only true, false or the strings "true"/"false"; a numeric status
            // of 1 reads as false and gives code 0.
            data.code = body == null || !body.has("status") || body.optBoolean("status") ? 1 : 0;
        }
        // The fallback applies whenever no message came back and the code is neither 1 nor 200,
        // e.g. an API 0 or an AR 201 or 404; a message taken from the body is kept.
        if (data.message == null && data.code != 1 && data.code != 200) {
            data.message = context.getString(R.string.internal_server_error);
        }
    }

    private void deliver(final WebListener listener, final ResultData data) {
        // Posting to the main looper lets listeners touch views; the listener stays referenced
        // until the reply arrives and runs even if its screen has closed.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCallComplete(data);
            }
        });
    }
}
