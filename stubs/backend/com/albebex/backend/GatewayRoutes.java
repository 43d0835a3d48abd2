package com.albebex.backend;

/*
 * Backend stand-in for the outside services: the SMS gateway (an OTP message the app sends is
 * stored in "otps"; GET .../verify checks a code against the stored one) and Zoom (an OAuth token
 * is issued and stored in "zoomTokens"; with it, the user of "zoomUsers" is read and meetings are
 * created and stored in "zoomMeetings").
 */

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

class GatewayRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        Store store = server.store();
        server.route("GET", "sms-gateway.example/httpmsgid/SMSSenders.aspx", r -> sendSms(store, r));
        server.route("GET", "sms-gateway.example/httpmsgid/verify", r -> verifySms(store, r));
        server.route("POST", "zoom.us/oauth/token", r -> zoomToken(store, r));
        server.route("GET", "api.zoom.us/v2/users/me", r -> {
            JsonObject token = zoomAuth(store, r);
            return token == null ? zoomUnauthorized() : Reply.json(200, zoomUser(store, token).deepCopy());
        });
        server.route("POST", "api.zoom.us/v2/users/{userId}/meetings", r -> createMeeting(server, r));
    }

    /** MobileNo, Message (the OTP is its first number); answers the message id as text. */
    private static Reply sendSms(Store store, Request r) {
        String message = r.str("Message");
        String otp = message.replaceAll("^\\D*(\\d+).*$", "$1");
        JsonObject sms = store.add("otps", Store.obj("channel", "sms", "to", r.str("MobileNo"),
                "otp", otp.equals(message) ? "" : otp, "purpose", "app", "message", message,
                "verified", false, "used", false, "createdDate", AuthRoutes.now()));
        return Reply.text(Store.text(sms, "id"));
    }

    /** MobileNo, otp: whether the code is the last one sent to that number. */
    private static Reply verifySms(Store store, Request r) {
        List<JsonObject> sent = store.find("otps", "channel", "sms", "to", r.str("MobileNo"));
        if (sent.isEmpty() || !Store.text(sent.get(sent.size() - 1), "otp").equals(r.str("otp").trim())) {
            return Reply.fail("The OTP is not valid.");
        }
        sent.get(sent.size() - 1).addProperty("verified", true);
        return Reply.ok("OTP verified successfully.", null);
    }

    /** grant_type and account_id (form or query): issues a bearer token for the account's user. */
    private static Reply zoomToken(Store store, Request r) {
        JsonObject user = store.first("zoomUsers", "accountId", r.str("account_id"));
        if (user == null && r.str("account_id").isEmpty()) {
            user = store.first("zoomUsers");
        }
        if (user == null || r.str("grant_type").isEmpty()) {
            return Reply.json(400, Store.obj("reason", "Invalid client or grant", "error", "invalid_request"));
        }
        String token = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE) + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        store.add("zoomTokens", Store.obj("access_token", token, "zoomUserId", Store.text(user, "id")));
        return Reply.json(200, Store.obj("access_token", token, "token_type", "bearer", "expires_in", 3599,
                "scope", "meeting:write user:read"));
    }

    private static JsonObject zoomAuth(Store store, Request r) {
        String header = r.header("Authorization");
        String token = header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : "";
        return token.isEmpty() ? null : store.first("zoomTokens", "access_token", token);
    }

    private static JsonObject zoomUser(Store store, JsonObject token) {
        return store.first("zoomUsers", "id", Store.text(token, "zoomUserId"));
    }

    private static Reply zoomUnauthorized() {
        return Reply.json(401, Store.obj("code", 124, "message", "Invalid access token."));
    }

    /** JSON body: topic, type, start_time, duration, timezone, password, agenda, settings. */
    private static Reply createMeeting(BackendServer server, Request r) {
        Store store = server.store();
        JsonObject token = zoomAuth(store, r);
        if (token == null) {
            return zoomUnauthorized();
        }
        String userId = r.pathParams.get("userId");
        JsonObject host = userId.equalsIgnoreCase("me") ? zoomUser(store, token) : store.first("zoomUsers", "id", userId);
        if (host == null) {
            return Reply.json(404, Store.obj("code", 1001, "message", "User does not exist: " + userId));
        }
        JsonObject meeting = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().deepCopy() : new JsonObject();
        long id = 80000000001L + store.all("zoomMeetings").size();
        meeting.addProperty("id", id);
        meeting.addProperty("host_id", Store.text(host, "id"));
        meeting.addProperty("host_email", Store.text(host, "email"));
        meeting.addProperty("created_at", AuthRoutes.now());
        meeting.addProperty("join_url", server.url() + "/zoom.us/j/" + id);
        meeting.addProperty("start_url", server.url() + "/zoom.us/s/" + id);
        if (!meeting.has("password")) {
            meeting.addProperty("password", String.valueOf(100000 + RANDOM.nextInt(900000)));
        }
        store.add("zoomMeetings", meeting);
        return Reply.json(201, meeting.deepCopy());
    }
}
