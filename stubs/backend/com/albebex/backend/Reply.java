package com.albebex.backend;

/*
 * What the backend stand-in sends back for one call, with the envelope the app's models read:
 * BaseModel's "status", "message", "errorcode", "error" and the payload under "data". A refused
 * call is HTTP 200 with status false; a bad request is HTTP 400 with a BaseModel body (the
 * app's NetworkBoundWithoutDBRepository reads its message).
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public class Reply {

    public final int code;
    public final String contentType;
    public final byte[] body;

    public Reply(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Reply text(String body) {
        return new Reply(200, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** {"status": true, "message": message, "data": data}, then any extra field/value pairs. */
    public static Reply ok(String message, JsonElement data, Object... extra) {
        JsonObject body = Store.obj("status", true, "message", message, "errorcode", 0);
        if (data != null) {
            body.add("data", data);
        }
        for (int i = 0; i < extra.length; i += 2) {
            Store.put(body, (String) extra[i], extra[i + 1]);
        }
        return json(200, body);
    }

    /** {"status": false, "message": message} with HTTP 200. */
    public static Reply fail(String message, Object... extra) {
        JsonObject body = Store.obj("status", false, "message", message, "errorcode", 0);
        for (int i = 0; i < extra.length; i += 2) {
            Store.put(body, (String) extra[i], extra[i + 1]);
        }
        return json(200, body);
    }

    /** HTTP 400 with a BaseModel body. */
    public static Reply badRequest(String message) {
        return json(400, Store.obj("status", false, "message", message, "error", message, "errorcode", 0));
    }
}
