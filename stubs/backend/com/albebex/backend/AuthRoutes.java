package com.albebex.backend;

/*
 * Backend stand-in: the calls of logging in (user types, login, logout), the forgotten-password
 * flow, the phone checks and the device status. Users are records of "users" (one per profile:
 * id, profile_id, user_type_id, email, phone, password, the UserData fields the login returns,
 * optional securityQuestion/securityAnswer and maxDevices); logins add "sessions", devices live in
 * "devices" (status 1 online, 0 offline, 2 removed), one-time passwords in "otps"; the one record of
 * "offlineSettings" (offlineValidityDays, remainingOfflineDays) rules the offline mode.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class AuthRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        Store store = server.store();
        server.route("GET", "user/getUserTypesV1", r -> userTypes(store, r));
        server.route("POST", "auth/loginV1", r -> login(store, r));
        server.route("POST", "auth/logout", r -> logout(store, r));
        server.route("GET", "auth/getDetailsForgot", r -> detailsForgot(store, r));
        server.route("POST", "auth/forgot", r -> forgot(store, r));
        server.route("POST", "auth/validateForgotPasswordOtp", r -> validateForgotOtp(store, r));
        server.route("POST", "auth/changePasswordViaOtp", r -> changePasswordViaOtp(store, r));
        server.route("GET", "profile/checkMobileInProfile", r -> checkMobile(store, r));
        server.route("PUT", "profile/changePhone", r -> changePhone(store, r));
        server.route("POST", "user/updateDeviceStatus", r -> updateDeviceStatus(store, r));
        server.route("POST", "video/getDevices", r -> getDevices(store, r));
    }

    /** The profiles that log in with this email, mobile number or user name. */
    static List<JsonObject> usersByLogin(Store store, String login) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : store.all("users")) {
            if (!login.isEmpty() && (login.equalsIgnoreCase(Store.text(user, "email"))
                    || login.equals(Store.text(user, "phone")) || login.equalsIgnoreCase(Store.text(user, "username")))) {
                found.add(user);
            }
        }
        return found;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Stores a new one-time password for the user and "sends" it (the record is the message). */
    static JsonObject sendOtp(Store store, JsonObject user, String channel, String purpose) {
        String to = Store.text(user, channel.equals("email") ? "email" : "phone");
        String otp = String.valueOf(100000 + RANDOM.nextInt(900000));
        return store.add("otps", Store.obj("channel", channel, "to", to, "otp", otp, "purpose", purpose,
                "userId", Store.number(user, "id"), "profileId", Store.number(user, "profile_id"),
                "message", otp + " is the One Time Password (OTP) to reset your password",
                "verified", false, "used", false, "createdDate", now()));
    }

    private static Reply userTypes(Store store, Request r) {
        List<JsonObject> users = usersByLogin(store, r.str("email").trim());
        if (users.isEmpty()) {
            return Reply.fail("This email or mobile number is not registered with us.");
        }
        JsonArray types = new JsonArray();
        for (JsonObject user : users) {
            int type = Store.number(user, "user_type_id");
            types.add(Store.obj("id", Store.number(user, "id"), "profileId", Store.number(user, "profile_id"),
                    "userType", type, "name", type == 10 ? "Teacher" : type == 4 ? "Student" : "Parent",
                    "email", Store.text(user, "email"), "phone", Store.text(user, "phone"),
                    "firstName", Store.text(user, "first_name"), "lastName", Store.text(user, "last_name"),
                    "instituteName", Store.text(user, "instituteName"), "instituteId", Store.number(user, "instituteId"),
                    "isVerified", Store.text(user, "is_verified").equals("true"), "productId", "1",
                    "is_password_added", Store.text(user, "password").isEmpty() ? 0 : 1));
        }
        return Reply.ok("", types);
    }

    private static Reply login(Store store, Request r) {
        List<JsonObject> users = usersByLogin(store, r.str("username").trim());
        List<JsonObject> profiles = new ArrayList<>();
        for (JsonObject user : users) {
            if ((r.integer("profileId") == 0 || r.integer("profileId") == Store.number(user, "profile_id"))
                    && (r.integer("userType") == 0 || r.integer("userType") == Store.number(user, "user_type_id"))) {
                profiles.add(user);
            }
        }
        if (profiles.isEmpty()) {
            return Reply.fail("This email or mobile number is not registered with us.");
        }
        JsonObject user = null;
        for (JsonObject profile : profiles) {
            if (!r.str("password").isEmpty() && r.str("password").equals(Store.text(profile, "password"))) {
                user = profile;
                break;
            }
        }
        if (user == null) {
            return Reply.fail("Invalid password. Please try again.");
        }
        int userId = Store.number(user, "id");
        String sessionId = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        store.add("sessions", Store.obj("userId", userId, "profileId", Store.number(user, "profile_id"),
                "deviceId", r.str("deviceId"), "registrationId", r.str("registrationId"),
                "sessionId", sessionId, "createdDate", now()));
        JsonObject data = profileData(user);
        data.addProperty("sessionId", sessionId);
        JsonObject device = store.first("devices", "userId", userId, "deviceId", r.str("deviceId"));
        Store.put(data, "currentDeviceStuts", device == null ? null : Store.number(device, "status"));
        JsonArray offline = new JsonArray();
        for (JsonObject other : store.find("devices", "userId", userId, "status", 0)) {
            if (!Store.text(other, "deviceId").equals(r.str("deviceId"))) {
                offline.add(other.deepCopy());
            }
        }
        data.addProperty("offlineDeviceDetected", offline.size() > 0);
        data.add("offlineDevices", offline);
        return Reply.ok("Login successful", data);
    }

    /** The stored profile as the app's UserData, without what only the server may know. */
    static JsonObject profileData(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.remove("securityAnswer");
        data.remove("maxDevices");
        if (!data.has("user_id")) {
            data.addProperty("user_id", Store.number(user, "id"));
        }
        return data;
    }

    private static Reply logout(Store store, Request r) {
        int removed = store.remove("sessions", "userId", r.integer("id"), "deviceId", r.str("deviceId"));
        return removed > 0 ? Reply.ok("Logged out successfully", null) : Reply.fail("You are not logged in on this device.");
    }

    private static JsonObject forgotUser(Store store, String login, int profileId) {
        for (JsonObject user : usersByLogin(store, login.trim())) {
            if (profileId == 0 || profileId == Store.number(user, "profile_id")) {
                return user;
            }
        }
        return null;
    }

    private static Reply detailsForgot(Store store, Request r) {
        JsonObject user = forgotUser(store, r.str("useremail"), r.integer("profileId"));
        if (user == null) {
            return Reply.fail("This email or mobile number is not registered with us.");
        }
        JsonObject otp = sendOtp(store, user, Store.text(user, "phone").isEmpty() ? "email" : "sms", "forgot");
        String question = Store.text(user, "securityQuestion");
        JsonObject data = Store.obj("id", Store.number(user, "profile_id"), "question", question,
                "answer", Store.text(user, "securityAnswer"), "phone", Store.text(user, "phone"), "status", true);
        return Reply.ok("OTP sent to " + Store.text(otp, "to"), data, "isOtpSent", true, "question", question,
                "id", Store.number(user, "profile_id"));
    }

    /** useremail, securityAnswer, role (the chosen profile), requestFrom ("email" or "sms"), profileId (the chosen number's profile). */
    private static Reply forgot(Store store, Request r) {
        JsonObject user = forgotUser(store, r.str("useremail"), r.integer("role"));
        if (user == null) {
            return Reply.fail("This email or mobile number is not registered with us.");
        }
        if (!Store.text(user, "securityQuestion").isEmpty()
                && !r.str("securityAnswer").trim().equalsIgnoreCase(Store.text(user, "securityAnswer"))) {
            return Reply.fail("The answer to the security question is wrong.");
        }
        if (r.str("requestFrom").equals("email")) {
            JsonObject otp = sendOtp(store, user, "email", "forgot");
            return Reply.ok("An OTP to reset your password has been sent to " + Store.text(otp, "to"), new JsonArray());
        }
        JsonArray numbers = new JsonArray();
        JsonObject chosen = null;
        for (JsonObject profile : usersByLogin(store, r.str("useremail").trim())) {
            if (!Store.text(profile, "phone").isEmpty()) {
                numbers.add(Store.obj("phone", Store.text(profile, "phone"), "profileId", Store.number(profile, "profile_id")));
                if (r.integer("profileId") == Store.number(profile, "profile_id")) {
                    chosen = profile;
                }
            }
        }
        if (numbers.size() == 0) {
            return Reply.fail("No mobile number is registered for this account.");
        }
        if (chosen == null && numbers.size() > 1) {
            return Reply.ok("Select the mobile number to get the OTP on.", numbers);
        }
        if (chosen == null) {
            chosen = forgotUser(store, r.str("useremail"), numbers.get(0).getAsJsonObject().get("profileId").getAsInt());
        }
        JsonObject otp = sendOtp(store, chosen, "sms", "forgot");
        JsonArray sentTo = new JsonArray();
        sentTo.add(Store.obj("phone", Store.text(otp, "to"), "profileId", Store.number(chosen, "profile_id")));
        return Reply.ok("OTP sent to " + Store.text(otp, "to"), sentTo);
    }

    private static JsonObject forgotOtp(Store store, String otp, boolean verified) {
        List<JsonObject> found = store.find("otps", "purpose", "forgot", "otp", otp.trim(), "used", false);
        for (int i = found.size() - 1; i >= 0; i--) {
            if (!verified || Store.text(found.get(i), "verified").equals("true")) {
                return found.get(i);
            }
        }
        return null;
    }

    private static Reply validateForgotOtp(Store store, Request r) {
        JsonObject otp = forgotOtp(store, r.str("otp"), false);
        if (otp == null) {
            return Reply.fail("The OTP is not valid.");
        }
        otp.addProperty("verified", true);
        return Reply.ok("OTP verified successfully.", null);
    }

    /** otp (verified before), password, confirmPassword */
    private static Reply changePasswordViaOtp(Store store, Request r) {
        JsonObject otp = forgotOtp(store, r.str("otp"), true);
        if (otp == null) {
            return Reply.fail("The OTP is not valid.");
        }
        if (r.str("password").isEmpty() || (r.params.containsKey("confirmPassword") && !r.str("password").equals(r.str("confirmPassword")))) {
            return Reply.fail("The passwords do not match.");
        }
        JsonObject user = store.first("users", "id", Store.number(otp, "userId"), "profile_id", Store.number(otp, "profileId"));
        if (user == null) {
            return Reply.fail("This account no longer exists.");
        }
        user.addProperty("password", r.str("password"));
        otp.addProperty("used", true);
        return Reply.ok("Your password has been changed.", null);
    }

    private static Reply checkMobile(Store store, Request r) {
        JsonObject data = Store.obj("phone", r.str("phone"));
        if (store.find("users", "phone", r.str("phone").trim()).isEmpty()) {
            return Reply.ok("Mobile number is available.", data);
        }
        return Reply.fail("This mobile number is already registered.", "data", data);
    }

    /** id (profile id), phone, userId, merge: a number already in use is taken only with merge. */
    private static Reply changePhone(Store store, Request r) {
        JsonObject user = store.first("users", "profile_id", r.integer("id"));
        if (user == null) {
            return Reply.badRequest("Profile not found.");
        }
        String phone = r.str("phone").trim();
        for (JsonObject other : store.find("users", "phone", phone)) {
            if (other != user && !r.str("merge").equals("true")) {
                return Reply.fail("This mobile number is already registered.");
            }
        }
        user.addProperty("phone", phone);
        user.addProperty("is_verified", "true");
        return Reply.ok("Mobile number updated.", null);
    }

    private static JsonObject device(Store store, Request r) {
        return store.first("devices", "userId", r.integer("userId"), "deviceId", r.str("deviceId"));
    }

    /**
     * userId, deviceId, status (1 online, 0 offline, 2 removed); answers the status it had before, and how many days
     * the app may stay offline and how many days before their end it reminds the user ("offlineSettings").
     */
    private static Reply updateDeviceStatus(Store store, Request r) {
        JsonObject device = device(store, r);
        boolean existed = device != null;
        int previous = existed ? Store.number(device, "status") : 0;
        if (!existed) {
            device = store.add("devices", Store.obj("userId", r.integer("userId"), "deviceId", r.str("deviceId"),
                    "deviceModel", r.str("deviceModel"), "createdDate", now()));
        }
        device.addProperty("status", r.integer("status"));
        device.addProperty("updatedDate", now());
        JsonObject offline = store.first("offlineSettings");
        return Reply.ok("Device status updated.", Store.array(store.find("devices", "userId", r.integer("userId"))),
                "previousStatus", previous, "deviceNotExist", !existed, "offlineValidityDays", Store.number(offline, "offlineValidityDays"),
                "remainingOfflineDays", Store.number(offline, "remainingOfflineDays"));
    }

    /** userId, deviceId, deviceModel: registers the device unless the user's maxDevices are taken. */
    private static Reply getDevices(Store store, Request r) {
        List<JsonObject> active = new ArrayList<>();
        for (JsonObject device : store.find("devices", "userId", r.integer("userId"))) {
            if (Store.number(device, "status") != 2) {
                active.add(device);
            }
        }
        int max = Store.number(store.first("users", "id", r.integer("userId")), "maxDevices");
        boolean exceed = max > 0 && active.size() >= max;
        if (device(store, r) == null && !exceed) {
            active.add(store.add("devices", Store.obj("userId", r.integer("userId"), "deviceId", r.str("deviceId"),
                    "deviceModel", r.str("deviceModel"), "status", 1, "createdDate", now(), "updatedDate", now())));
        }
        return Reply.ok("", Store.array(active), "isDeviceExceed", max > 0 && active.size() >= max);
    }
}
