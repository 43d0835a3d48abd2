/*
 * Answers the backend's account, help, usage and parent-dashboard calls. register binds each
 * method and path to a handler. Each handler reads a Request, looks records up in the server's
 * Store, changes them with addProperty or adds new ones, and returns a Reply, failing with a
 * message when a lookup or check does not pass. A person's user records share one id, while
 * nextProfileId gives each record its own profile_id, so some handlers act on one profile and
 * others on every record with the id. Activation codes go through checkCode, join and then
 * activate, and activate marks the code used.
 */
package com.albebex.backend;

/*
 * Backend stand-in: the calls of sign-up, activation codes and joining an institute, parent
 * registration, social login and its migration, switching profile or session, the own profile
 * (details, photo, password), help (tour steps, FAQ, tutorial videos), usage history and the
 * parent dashboard with its reports. Collections: "users" (see AuthRoutes), "activationCodes"
 * (code, userTypeId, status true while unused, the institute/organization/user/categoryCourse the
 * code stands for), "tourSteps", "faqs", "tutorialVideos", "usageSessions" (userId, start,
 * minutes), "logEvents" (what log/event stored: userId, event, json details, loggedDate), "studentCategories" and "studentScores" (the
 * children's grades and test marks a parent sees), "uploads" (profile photos) and "reports"
 * (generated PDF reports, served back at /files/reports/{id}.pdf).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static handlers, so between calls nothing is kept here except the random source; all
 * other state lives in the Store.
 */
class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};

    /**
     * The store is fetched once and captured by the lambdas. changeDp and report get the server
     * instead, because they also build URLs from server.url(). Both join routes share one handler,
     * as do both usageHistory routes, and the two social logins differ only in the field they
     * match.
     */
    static void register(BackendServer server) {
        Store store = server.store();
        server.route("POST", "user/signupV1", r -> signup(store, r));
        server.route("PUT", "profile/verified", r -> verified(store, r));
        server.route("GET", "otp/verification", r -> checkCode(store, r));
        server.route("GET", "user/changeJoinInstitute", r -> join(store, r));
        server.route("POST", "user/changeJoinInstituteNew", r -> join(store, r));
        server.route("POST", "otp/activation", r -> activate(store, r));
        server.route("POST", "auth/parentLoginPostVerified", r -> parentRegister(store, r));
        server.route("POST", "auth/google", r -> socialLogin(store, r, "gpid"));
        server.route("POST", "auth/facebook", r -> socialLogin(store, r, "fbid"));
        server.route("POST", "user/migrateLoginType", r -> migrate(store, r));
        server.route("GET", "user/getProfiles", r -> profiles(store, r));
        server.route("POST", "user/setDefaultProfile", r -> setDefaultProfile(store, r));
        server.route("POST", "Auth/switchSession", r -> switchSession(store, r));
        server.route("POST", "profile/checkPassword", r -> checkPassword(store, r));
        server.route("PUT", "user/index", r -> updateProfile(store, r));
        server.route("POST", "user/changeDp", r -> changeDp(server, r));
        server.route("POST", "user/changepassword", r -> changePassword(store, r));
        server.route("GET", "files/{kind}/{name}", r -> file(store, r));
        server.route("GET", "help_and_support/getCategoryData", r -> tourSteps(store, r));
        server.route("GET", "faq/get", r -> faqs(store, r));
        server.route("GET", "general/watchAppTutorial", r -> tutorials(store, r));
        server.route("GET", "student/usageHistory", r -> usageHistory(store, r));
        server.route("GET", "teacher/usageHistory", r -> usageHistory(store, r));
        server.route("GET", "log/activityLog", r -> activityLog(store, r));
        server.route("GET", "parent/students", r -> parentStudents(store, r));
        server.route("GET", "parent/studentCourseAverage", r -> courseAverages(store, r));
        server.route("POST", "ReportPdf/studentReportbyParent", r -> report(server, r, false));
        server.route("POST", "ReportPdf/studentCustomReportbyParent", r -> report(server, r, true));
    }

    // ---- users -------------------------------------------------------------------------------

    private static JsonObject byProfile(Store store, int profileId) {
        // A profile_id names one profile, while id is shared by all of one person's profiles.
        return store.first("users", "profile_id", profileId);
    }

    /**
     * One above the highest profile_id stored, or 1 with no users; for example, profile ids 3 and
     * 7 give 8, and the gaps below the highest are not filled.
     */
    private static int nextProfileId(Store store) {
        int max = 0;
        for (JsonObject user : store.all("users")) {
            max = Math.max(max, Store.number(user, "profile_id"));
        }
        return max + 1;
    }

    /** A user id that neither a user nor the user of an activation code has. */
    private static int nextUserId(Store store) {
        // Starts one below the store's next user id and is raised to any user id that an
        // activation code names. A sign-up therefore never takes an id reserved for someone who
        // has not activated yet; for example, a next id of 5 and a code for user 9 give 10.
        int max = store.nextId("users") - 1;
        for (JsonObject code : store.all("activationCodes")) {
            max = Math.max(max, codeUserId(code));
        }
        return max + 1;
    }

    private static String typeName(int type) {
        // Type 10 is Teacher, 4 is Student, 11 to 13 are Parent, and any other number is User.
        return type == 10 ? "Teacher" : type == 4 ? "Student" : type >= 11 && type <= 13 ? "Parent" : "User";
    }

    /** A new profile record in the shape of the seed's users. */
    private static JsonObject newUser(Store store, int id, int type, String first, String last, String email,
                                      String phone, String password) {
        // The id comes from the caller, but profile_id is always newly allocated. is_verified is
        // stored as the text "false", and instituteId as "0", not as boolean and number; other
        // handlers compare them in those forms. Callers overwrite fields such as standard_id or
        // instituteId afterwards.
        JsonObject user = Store.obj("id", id, "user_id", id, "profile_id", nextProfileId(store), "user_type_id", type,
                "first_name", first, "middle_name", "", "last_name", last, "gender", "", "email", email,
                "username", "", "phone", phone, "password", password, "is_verified", "false",
                "instituteId", "0", "instituteName", "", "school_id", "", "standard_id", "",
                "organizationSessionId", 0, "isPurchased", false, "isb2b2cProfile", false, "isEntranceexam", false,
                "video_url", "", "dp", "", "status", true, "main_status", true, "social_login", false,
                "fbid", "", "gpid", "", "maxDevices", 2, "createdDate", AuthRoutes.now());
        return store.add("users", user);
    }

    /** Signs the profile in: a session like auth/loginV1's, answered as the app's UserData. */
    private static Reply signedIn(Store store, JsonObject user, Request r, String message) {
        // Masking with Long.MAX_VALUE clears the sign bit, so the hex id is that of a non-negative
        // number.
        String sessionId = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        // The session records the user id, the profile id, and the device and push registration
        // the request sent; switchSession later finds sessions by userId.
        store.add("sessions", Store.obj("userId", Store.number(user, "id"), "profileId", Store.number(user, "profile_id"),
                "deviceId", r.str("deviceId"), "registrationId", r.str("registrationId"),
                "sessionId", sessionId, "createdDate", AuthRoutes.now()));
        // Sign-up, parent registration and social login all answer in this one shape: the profile
        // as AuthRoutes.profileData builds it, plus the new session id and an empty offline-device
        // list.
        JsonObject data = AuthRoutes.profileData(user);
        data.addProperty("sessionId", sessionId);
        data.addProperty("offlineDeviceDetected", false);
        data.add("offlineDevices", new JsonArray());
        return Reply.ok(message, data);
    }

    /**
     * A record holding the number blocks it unless the caller has an email and that record shares
     * it, ignoring case, so the record counts as the same person; with an empty email, any holder
     * blocks the number.
     */
    private static boolean phoneTaken(Store store, String phone, String email) {
        for (JsonObject other : store.find("users", "phone", phone)) {
            if (email.isEmpty() || !email.equalsIgnoreCase(Store.text(other, "email"))) {
                return true;
            }
        }
        return false;
    }

    /** firstName, lastName, password, email, phone, userType, deviceId, registrationId ... */
    private static Reply signup(Store store, Request r) {
        String phone = r.str("phone").trim();
        // Only first name, phone and password are required; last name, email and standard may be
        // empty.
        if (phone.isEmpty() || r.str("password").isEmpty() || r.str("firstName").trim().isEmpty()) {
            return Reply.fail("Name, mobile number and password are required.");
        }
        // Unlike phoneTaken, sign-up refuses a known number even when the email matches, so a
        // second profile of the same person cannot be made here.
        if (!store.find("users", "phone", phone).isEmpty()) {
            return Reply.fail("This mobile number is already registered.");
        }
        // A missing or zero userType becomes 4, the Student type.
        int type = r.integer("userType") == 0 ? 4 : r.integer("userType");
        JsonObject user = newUser(store, nextUserId(store), type, r.str("firstName").trim(),
                r.str("lastName").trim(), r.str("email").trim(), phone, r.str("password"));
        // Set after newUser, which leaves standard_id empty.
        user.addProperty("standard_id", r.str("standard"));
        // The new user is signed in at once, with is_verified still "false" until profile/verified
        // runs.
        return signedIn(store, user, r, "Registration successful");
    }

    /** id: the profile whose mobile number was confirmed by OTP. */
    private static Reply verified(Store store, Request r) {
        // Only the profile named is marked, not the person's other records with the same id.
        JsonObject user = byProfile(store, r.integer("id"));
        if (user == null) {
            return Reply.fail("Profile not found.");
        }
        user.addProperty("is_verified", "true");
        return Reply.ok("Mobile number verified.", null);
    }

    // ---- activation codes, joining an institute ------------------------------------------------

    private static JsonObject code(Store store, Request r) {
        // Several codes may share one code text; a codeId narrows the match to the record whose id
        // text equals it, and without one the first match wins.
        for (JsonObject code : store.find("activationCodes", "code", r.str("code").trim())) {
            if (r.str("codeId").isEmpty() || r.str("codeId").equals(Store.text(code, "id"))) {
                return code;
            }
        }
        return null;
    }

    private static int codeUserId(JsonObject code) {
        return Store.number(code.getAsJsonObject("user"), "id");
    }

    private static int codeInstitute(JsonObject code) {
        return Store.number(code.getAsJsonObject("institute"), "id");
    }

    /** Whether the person the code stands for already has a profile at the code's institute. */
    private static boolean member(Store store, JsonObject code) {
        // Any record with the code's user id at the code's institute counts, so the person may
        // still hold profiles at other institutes.
        for (JsonObject user : store.find("users", "id", codeUserId(code))) {
            if (Store.number(user, "instituteId") == codeInstitute(code)) {
                return true;
            }
        }
        return false;
    }

    /** code: the code's details, with user_exist telling whether its user has an account. */
    private static Reply checkCode(Store store, Request r) {
        JsonObject code = code(store, r);
        // A missing code, a used one (status not "true"), and one whose user already belongs to
        // its institute all get the same message.
        if (code == null || !Store.text(code, "status").equals("true") || member(store, code)) {
            return Reply.fail("Invalid activation code. Please check the code and try again.");
        }
        // The copy keeps user_exist off the stored code.
        JsonObject data = code.deepCopy();
        // True when the code's user has any record at all, for example a profile at another
        // institute.
        data.addProperty("user_exist", !store.find("users", "id", codeUserId(code)).isEmpty());
        return Reply.ok("Activation code verified.", data);
    }

    /** userId, userTypeId, code, codeId (and password for a teacher who sets one first). */
    private static Reply join(Store store, Request r) {
        // Unlike checkCode, the request must also carry the code's user type and user id.
        JsonObject code = code(store, r);
        if (code == null || !Store.text(code, "status").equals("true")
                || r.integer("userTypeId") != Store.number(code, "userTypeId") || r.integer("userId") != codeUserId(code)) {
            return Reply.fail("Invalid activation code. Please check the code and try again.");
        }
        if (member(store, code)) {
            return Reply.fail("You are already a member of this institute.");
        }
        // A password parameter, even an empty one, triggers the length check. The password is kept
        // on the code record, and activate falls back to it when the user has no record and sends
        // none.
        if (r.params.containsKey("password")) {
            if (r.str("password").length() < 6) {
                return Reply.fail("The password must have at least 6 characters.");
            }
            code.addProperty("password", r.str("password"));
        }
        // registration is the inverse of user_exist; it is true when the person has no record yet.
        boolean exists = !store.find("users", "id", r.integer("userId")).isEmpty();
        return Reply.ok("Activation code accepted.", Store.obj("registration", !exists, "user_exist", exists,
                "UserTypeName", typeName(Store.number(code, "userTypeId"))));
    }

    /**
     * password, userId, activatiionCodeId, userTypeId, organizationId, instituteId, first_name,
     * last_name, phone, email_address: the code's user gets a profile at the institute.
     */
    private static Reply activate(Store store, Request r) {
        // Looks the code up by its record id, not by its code text as checkCode and join do.
        JsonObject code = store.first("activationCodes", "id", r.integer("activatiionCodeId"));
        if (code == null || !Store.text(code, "status").equals("true") || r.integer("userId") != codeUserId(code)) {
            return Reply.fail("Invalid activation code. Please check the code and try again.");
        }
        if (member(store, code)) {
            return Reply.fail("You are already a member of this institute.");
        }
        String phone = r.str("phone").trim();
        JsonObject existing = store.first("users", "id", r.integer("userId"));
        // The password comes from the request first, then from an existing record with that user
        // id, then from the one join stored on the code. For example, a new teacher who set a
        // password at join and sends none here gets that one.
        String password = !r.str("password").isEmpty() ? r.str("password")
                : existing != null ? Store.text(existing, "password") : Store.text(code, "password");
        if (phone.isEmpty() || password.isEmpty()) {
            return Reply.fail("Mobile number and password are required.");
        }
        JsonObject institute = code.getAsJsonObject("institute");
        // The profile keeps the code's user id, which links it to the person's other records, and
        // gets a fresh profile_id.
        JsonObject user = newUser(store, r.integer("userId"), Store.number(code, "userTypeId"), r.str("first_name").trim(),
                r.str("last_name").trim(), r.str("email_address").trim(), phone, password);
        // "1" gives "true"; any other value, or none, gives "false".
        user.addProperty("is_verified", r.str("isVerified").equals("1") ? "true" : "false");
        // instituteId and school_id both hold the institute id as text.
        user.addProperty("instituteId", String.valueOf(Store.number(institute, "id")));
        user.addProperty("school_id", String.valueOf(Store.number(institute, "id")));
        user.addProperty("instituteName", Store.text(institute, "name"));
        user.addProperty("organizationSessionId", Store.number(code.getAsJsonObject("organization"), "id"));
        // The code is marked used only after every check has passed, so a refused request leaves
        // it usable; once status is false, each code handler here refuses it.
        code.addProperty("status", false);
        code.addProperty("usedDate", AuthRoutes.now());
        return Reply.ok("Your account is activated.", Store.obj("available", true, "open_popup", false,
                "profileId", Store.number(user, "profile_id")));
    }

    // ---- parent registration, social login ----------------------------------------------------

    /** userId, profileId, password, mobile: a parent's first sign-in sets password and number. */
    private static Reply parentRegister(Store store, Request r) {
        // The user id and the profile id must both match one record, and its type must be 11 to
        // 13.
        JsonObject user = store.first("users", "id", r.integer("userId"), "profile_id", r.integer("profileId"));
        if (user == null || Store.number(user, "user_type_id") < 11 || Store.number(user, "user_type_id") > 13) {
            return Reply.fail("This parent account is not registered with us.");
        }
        // Only a parent who has no password yet may register here; once a password is set, this
        // call refuses them.
        if (!Store.text(user, "password").isEmpty()) {
            return Reply.fail("A password is already set for this account. Please log in with it.");
        }
        if (r.str("password").length() < 6 || r.str("mobile").trim().isEmpty()) {
            return Reply.fail("A mobile number and a password of at least 6 characters are required.");
        }
        // The number passes when its holder shares the parent's email.
        if (phoneTaken(store, r.str("mobile").trim(), Store.text(user, "email"))) {
            return Reply.fail("This mobile number is already registered.");
        }
        user.addProperty("password", r.str("password"));
        user.addProperty("phone", r.str("mobile").trim());
        user.addProperty("is_verified", "true");
        return signedIn(store, user, r, "Login successful");
    }

    /** gpid or fbid: the profile that signed up with that social account. */
    private static Reply socialLogin(Store store, Request r, String field) {
        // newUser stores gpid and fbid as empty text, so an empty id is refused before any lookup.
        JsonObject user = r.str(field).isEmpty() ? null : store.first("users", field, r.str(field));
        if (user == null) {
            return Reply.fail("This account is not registered with us.");
        }
        return signedIn(store, user, r, "Login successful");
    }

    /** userId, profileId, gpId/fbId, mobileNumber, password: moves a social login to mobile + password. */
    private static Reply migrate(Store store, Request r) {
        // Unlike parentRegister, the user type is not checked and an existing password is
        // replaced.
        JsonObject user = store.first("users", "id", r.integer("userId"), "profile_id", r.integer("profileId"));
        if (user == null) {
            return Reply.fail("Profile not found.");
        }
        String phone = r.str("mobileNumber").trim();
        if (phone.isEmpty() || r.str("password").length() < 6) {
            return Reply.fail("A mobile number and a password of at least 6 characters are required.");
        }
        if (phoneTaken(store, phone, Store.text(user, "email"))) {
            return Reply.fail("This mobile number is already registered.");
        }
        user.addProperty("phone", phone);
        user.addProperty("password", r.str("password"));
        user.addProperty("is_verified", "true");
        user.addProperty("social_login", false);
        return Reply.ok("Your account now logs in with mobile number and password.",
                Store.obj("profileId", Store.number(user, "profile_id")));
    }

    // ---- switch profile / session ---------------------------------------------------------------

    /** The profiles of one person: the records that share the user's id, email or mobile number. */
    private static List<JsonObject> samePerson(Store store, JsonObject user) {
        // Matches records with the same id, the same email ignoring case, or the same exact phone.
        // An empty email or phone on the given user matches nothing, so a record with neither is
        // linked only by id. The given user is itself in the result.
        List<JsonObject> found = new ArrayList<>();
        String email = Store.text(user, "email");
        String phone = Store.text(user, "phone");
        for (JsonObject other : store.all("users")) {
            if (Store.number(other, "id") == Store.number(user, "id")
                    || (!email.isEmpty() && email.equalsIgnoreCase(Store.text(other, "email")))
                    || (!phone.isEmpty() && phone.equals(Store.text(other, "phone")))) {
                found.add(other);
            }
        }
        return found;
    }

    /** id (user id), profileId: every profile of that person. */
    private static Reply profiles(Store store, Request r) {
        // A non-zero profileId wins; otherwise the first record with the user id is the starting
        // point.
        JsonObject user = r.integer("profileId") != 0 ? byProfile(store, r.integer("profileId"))
                : store.first("users", "id", r.integer("id"));
        if (user == null) {
            return Reply.fail("Profile not found.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject profile : samePerson(store, user)) {
            int type = Store.number(profile, "user_type_id");
            // updateProfile stores the birth date as an object with a date field; a birth date in
            // any other form gives "".
            JsonElement dob = profile.get("date_of_birth");
            // id and profile_id both carry the profile id, and is_primary is what
            // setDefaultProfile last wrote.
            list.add(Store.obj("id", Store.number(profile, "profile_id"), "user_id", Store.number(profile, "id"),
                    "profile_id", Store.number(profile, "profile_id"), "user_type_id", type, "user_type", typeName(type),
                    "name", (Store.text(profile, "first_name") + " " + Store.text(profile, "last_name")).trim(),
                    "phone", Store.text(profile, "phone"), "is_verified", Store.text(profile, "is_verified"),
                    "institute_id", Store.number(profile, "instituteId"), "institute_name", Store.text(profile, "instituteName"),
                    "organization_id", Store.number(profile, "organizationSessionId"),
                    "is_primary", Store.number(profile, "is_primary"),
                    "dp", Store.text(profile, "dp").isEmpty() ? null : Store.text(profile, "dp"),
                    "isPurchased", Store.text(profile, "isPurchased").equals("true"),
                    "date_of_birth", dob != null && dob.isJsonObject() ? Store.text(dob.getAsJsonObject(), "date") : "",
                    "gender", Store.text(profile, "gender")));
        }
        // The starting record's isb2b2cProfile goes to Reply.ok as an extra key and value beside
        // the list.
        return Reply.ok("", list, "isb2b2cProfile", Store.text(user, "isb2b2cProfile").equals("true"));
    }

    /** user_id, profile_id: that profile becomes the person's primary one. */
    private static Reply setDefaultProfile(Store store, Request r) {
        JsonObject user = store.first("users", "id", r.integer("user_id"), "profile_id", r.integer("profile_id"));
        if (user == null) {
            return Reply.fail("Profile not found.");
        }
        for (JsonObject profile : samePerson(store, user)) {
            // An identity comparison picks out the chosen record, which gets 1 while every other
            // profile of the person gets 0.
            profile.addProperty("is_primary", profile == user ? 1 : 0);
        }
        // license_access_flag is read from the record as stored; no handler here writes it.
        return Reply.ok("Default profile updated.", null, "license_access_flag", Store.number(user, "license_access_flag"));
    }

    /** oldUserId, userId, session, forceLogin (y/n): the session moves to the other profile's user. */
    private static Reply switchSession(Store store, Request r) {
        // Only the target user is checked; oldUserId serves just to drop the old session record.
        if (store.first("users", "id", r.integer("userId")) == null) {
            return Reply.fail("Profile not found.");
        }
        List<JsonObject> others = new ArrayList<>();
        // Sessions of the target user under another session id count as another device; the
        // caller's own session id is left out.
        for (JsonObject session : store.find("sessions", "userId", r.integer("userId"))) {
            if (!Store.text(session, "sessionId").equals(r.str("session"))) {
                others.add(session);
            }
        }
        // Unless forceLogin is exactly "y", such sessions stop the switch with errorcode 1, and
        // the app can then ask the user and call again with "y".
        if (!others.isEmpty() && !r.str("forceLogin").equals("y")) {
            return Reply.fail("", "errorcode", 1,
                    "error", "This profile is logged in on another device. Log it out there and continue here?");
        }
        // Reached only when the target user has no other sessions or the switch is forced.
        store.all("sessions").removeAll(others);
        // The record under the old user is replaced by one under the new user with the same
        // session id, so the client keeps its id.
        store.remove("sessions", "userId", r.integer("oldUserId"), "sessionId", r.str("session"));
        JsonObject session = store.add("sessions", Store.obj("userId", r.integer("userId"), "sessionId", r.str("session"),
                "createdDate", AuthRoutes.now()));
        // created_date uses the same date, timezone and timezone_type shape that updateProfile
        // uses for the birth date.
        return Reply.ok("Session switched.", Store.obj("id", Store.number(session, "id"), "user_id", r.integer("userId"),
                "session_id", r.str("session"), "product_id", r.integer("productId"), "status", true,
                "created_date", Store.obj("date", AuthRoutes.now(), "timezone", "UTC", "timezone_type", 3)));
    }

    /** profileId, password: whether the password is that profile's. */
    private static Reply checkPassword(Store store, Request r) {
        // An empty password is refused even when the stored one is empty, for example for a parent
        // who has not registered yet.
        JsonObject user = byProfile(store, r.integer("profileId"));
        if (user == null || r.str("password").isEmpty() || !r.str("password").equals(Store.text(user, "password"))) {
            return Reply.fail("The password is not correct.");
        }
        JsonArray data = new JsonArray();
        // The id is sent as the text of profile_id.
        data.add(Store.obj("id", Store.text(user, "profile_id")));
        return Reply.ok("Password verified.", data);
    }

    // ---- own profile ------------------------------------------------------------------------------

    /** id, profileId, firstName, lastName, phone, dateOfBirth, gender. */
    private static Reply updateProfile(Store store, Request r) {
        JsonObject user = byProfile(store, r.integer("profileId"));
        // The profile must belong to the given user id, so a profile id alone cannot edit another
        // person's record.
        if (user == null || Store.number(user, "id") != r.integer("id")) {
            return Reply.fail("Profile not found.");
        }
        if (r.str("firstName").trim().isEmpty()) {
            return Reply.fail("The first name is required.");
        }
        String phone = r.str("phone").trim();
        // Only a changed, non-empty phone is checked and saved. Saving it resets is_verified to
        // "false", so the new number must be confirmed again; an empty phone leaves the old one.
        if (!phone.isEmpty() && !phone.equals(Store.text(user, "phone"))) {
            if (phoneTaken(store, phone, Store.text(user, "email"))) {
                return Reply.fail("This mobile number is already registered.");
            }
            user.addProperty("phone", phone);
            user.addProperty("is_verified", "false");
        }
        // The last name is always overwritten, so a missing lastName clears it, while gender
        // changes only when the parameter is present, even if empty.
        user.addProperty("first_name", r.str("firstName").trim());
        user.addProperty("last_name", r.str("lastName").trim());
        if (r.params.containsKey("gender")) {
            user.addProperty("gender", r.str("gender"));
        }
        // A birth date is stored only when sent, as an object in the same shape as created_date.
        if (!r.str("dateOfBirth").isEmpty()) {
            user.add("date_of_birth", Store.obj("date", r.str("dateOfBirth"), "timezone", "UTC", "timezone_type", 3));
        }
        return Reply.ok("Profile updated successfully.", null);
    }

    /** id (user id) and the photo part "dp": stored and served back from /files/dp/. */
    private static Reply changeDp(BackendServer server, Request r) {
        Store store = server.store();
        JsonObject user = store.first("users", "id", r.integer("id"));
        Request.Upload photo = r.files.get("dp");
        if (user == null || photo == null || photo.bytes.length == 0) {
            // An empty photo part counts as no photo.
            return Reply.fail(user == null ? "Profile not found." : "No photo was sent.");
        }
        // The bytes are kept as Base64 in the upload record, with image/jpeg as the content type
        // when the part had none.
        JsonObject upload = store.add("uploads", Store.obj("kind", "dp", "userId", r.integer("id"),
                "contentType", photo.contentType.isEmpty() ? "image/jpeg" : photo.contentType,
                "base64", Base64.getEncoder().encodeToString(photo.bytes), "createdDate", AuthRoutes.now()));
        // The URL ends in .jpg whatever the content type; file() reads only the digits of the name
        // when it serves the photo.
        String url = server.url() + "/files/dp/" + Store.number(upload, "id") + ".jpg";
        // Every record with this user id gets the new URL.
        for (JsonObject profile : store.find("users", "id", r.integer("id"))) {
            profile.addProperty("dp", url);
        }
        // The reply shows the first record found with the id.
        return Reply.ok("Profile photo updated.", AuthRoutes.profileData(user));
    }

    /** id (user id), currentPassword, newPassword. */
    private static Reply changePassword(Store store, Request r) {
        List<JsonObject> profiles = store.find("users", "id", r.integer("id"));
        // The current password is checked only against the first record with the id. The new one
        // is then written to every record with that id, so they keep one password.
        if (profiles.isEmpty() || !r.str("currentPassword").equals(Store.text(profiles.get(0), "password"))) {
            return Reply.fail("The current password is not correct.");
        }
        if (r.str("newPassword").length() < 6) {
            return Reply.fail("The new password must have at least 6 characters.");
        }
        for (JsonObject profile : profiles) {
            profile.addProperty("password", r.str("newPassword"));
        }
        return Reply.ok("Your password has been changed.", null);
    }

    /** A stored upload (kind dp) or generated report (kind reports), by its id. */
    private static Reply file(Store store, Request r) {
        String kind = r.pathParams.get("kind");
        // Every non-digit of the name is dropped, so "12.jpg" gives 12 and "a1b2" gives 12, while
        // a name without digits gives 0.
        int id = Integer.parseInt(r.pathParams.get("name").replaceAll("\\D", "").isEmpty() ? "0"
                : r.pathParams.get("name").replaceAll("\\D", ""));
        // kind "reports" reads the reports collection; any other kind reads uploads.
        JsonObject record = store.first(kind.equals("reports") ? "reports" : "uploads", "id", id);
        if (record == null) {
            return Reply.json(404, Store.obj("status", false, "message", "No such file."));
        }
        if (kind.equals("reports")) {
            // Reports are stored as a title and lines and rendered to PDF on each request.
            return new Reply(200, "application/pdf", pdf(Store.text(record, "title"), record.getAsJsonArray("lines")));
        }
        // Uploads are decoded from Base64 and sent with the content type stored for them.
        return new Reply(200, Store.text(record, "contentType"), Base64.getDecoder().decode(Store.text(record, "base64")));
    }

    // ---- help -----------------------------------------------------------------------------------

    /** categoryId, userTypeId, appTypeId: the steps of one app-tour category. */
    private static Reply tourSteps(Store store, Request r) {
        // A step must match both the category and the user type.
        List<JsonObject> steps = store.find("tourSteps", "categoryId", r.integer("categoryId"), "userTypeId", r.integer("userTypeId"));
        if (steps.isEmpty()) {
            return Reply.fail("No tour is available for this section.");
        }
        return Reply.ok("", Store.array(steps));
    }

    /** role (user type), offset, limit: one page of the FAQ. */
    private static Reply faqs(Store store, Request r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject faq : store.all("faqs")) {
            // An FAQ with role 0 is shown to every user type.
            if (Store.number(faq, "role") == 0 || Store.number(faq, "role") == r.integer("role")) {
                all.add(faq);
            }
        }
        // An offset past the end is clamped, which gives an empty page, and a limit of 0 or less
        // returns everything from the offset. For example, 25 matches with offset 20 and limit 10
        // give entries 20 to 24.
        int from = Math.min(r.integer("offset"), all.size());
        int to = r.integer("limit") > 0 ? Math.min(all.size(), from + r.integer("limit")) : all.size();
        return Reply.ok("", Store.array(all.subList(from, to)));
    }

    /** userType: the tutorial videos for that type of user. */
    private static Reply tutorials(Store store, Request r) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject video : store.all("tutorialVideos")) {
            // A video with userType 0 is shown to every user type.
            if (Store.number(video, "userType") == 0 || Store.number(video, "userType") == r.integer("userType")) {
                videos.add(video);
            }
        }
        return Reply.ok("", Store.array(videos));
    }

    // ---- usage history -----------------------------------------------------------------------------

    private static Date date(String text) {
        try {
            // Parses in the JVM's default time zone; text that does not parse gives null, and
            // callers skip such records.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String hours(int minutes, boolean seconds) {
        // Splits minutes into hours and two-digit minutes: 135 gives "2:15", or "2:15:00" with
        // seconds set, where the seconds are always 00.
        return String.format(Locale.US, seconds ? "%d:%02d:00" : "%d:%02d", minutes / 60, minutes % 60);
    }

    /** userId: total time, the last session and the time per month of the user's sessions. */
    private static Reply usageHistory(Store store, Request r) {
        List<JsonObject> sessions = store.find("usageSessions", "userId", r.integer("userId"));
        int total = 0;
        JsonObject last = null;
        Map<String, Integer> perMonth = new LinkedHashMap<>();
        // The text order is time order for the zero-padded, year-first format. So last ends at the
        // latest session that parses, and perMonth keeps its months oldest first.
        sessions.sort((a, b) -> Store.text(a, "start").compareTo(Store.text(b, "start")));
        for (JsonObject session : sessions) {
            Date start = date(Store.text(session, "start"));
            if (start == null) {
                continue;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(start);
            // The key is the year, a slash and the month name; the chart loop splits it apart
            // again.
            String key = calendar.get(Calendar.YEAR) + "/" + MONTHS[calendar.get(Calendar.MONTH)];
            // Adds the session's minutes to its month.
            perMonth.merge(key, Store.number(session, "minutes"), Integer::sum);
            total += Store.number(session, "minutes");
            last = session;
        }
        JsonArray chart = new JsonArray();
        for (Map.Entry<String, Integer> e : perMonth.entrySet()) {
            String[] key = e.getKey().split("/");
            // Month durations use h:mm, while the total and the last session use h:mm:00.
            chart.add(Store.obj("Year", Integer.parseInt(key[0]), "Month", key[1], "duration", hours(e.getValue(), false)));
        }
        // last_session is the minutes of the latest session alone, and null when there are none.
        return Reply.ok("", Store.obj("total_duration", hours(total, true),
                "last_session", last == null ? null : hours(Store.number(last, "minutes"), true), "chart_data", chart));
    }

    /**
     * userId, limit, lastAccess: the user's logged events (what log/event stored), newest first,
     * in the key/value form of the log store; LastEvaluatedKey is set while more remain.
     */
    private static Reply activityLog(Store store, Request r) {
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject event : store.find("logEvents", "userId", r.integer("userId"))) {
            // Events whose date does not parse are dropped here, so the later getTime calls never
            // see null.
            if (date(Store.text(event, "loggedDate")) != null) {
                events.add(event);
            }
        }
        // Newest first, by the text order of the zero-padded date.
        events.sort((a, b) -> Store.text(b, "loggedDate").compareTo(Store.text(a, "loggedDate")));
        // lastAccess is a time in seconds since the epoch, taken from the previous page's key, and
        // only strictly older events are returned; without it, every event qualifies.
        long before = r.str("lastAccess").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.str("lastAccess").trim());
        // A limit of 0 or less gives 10.
        int limit = r.integer("limit") > 0 ? r.integer("limit") : 10;
        JsonArray items = new JsonArray();
        JsonObject lastKey = null;
        int index = 0;
        // Stops once limit items are collected; events skipped as too new do not count toward the
        // limit.
        for (; index < events.size() && items.size() < limit; index++) {
            JsonObject event = events.get(index);
            long time = date(Store.text(event, "loggedDate")).getTime() / 1000;
            if (time >= before) {
                continue;
            }
            JsonObject details = event.deepCopy();
            try {
                // The details are the event's json field, or reference when it has none, when that
                // text parses to a JSON object. Otherwise, including on a parse error, a copy of
                // the whole event is used.
                JsonElement reference = JsonParser.parseString(Store.text(event, event.has("json") ? "json" : "reference"));
                if (reference.isJsonObject()) {
                    details = reference.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                // no JSON details: the event's own fields are its details
            }
            // Each value is wrapped by its type, as {"N": number} or {"S": text}; accesstime is a
            // number wrapped as S.
            JsonObject userId = Store.obj("N", r.integer("userId"));
            JsonObject access = Store.obj("S", time);
            items.add(Store.obj("json", Store.obj("S", details.toString()), "event", Store.obj("S", Store.text(event, "event")),
                    "user_id", userId, "accesstime", access, "userType", Store.obj("N", Store.number(event, "userType")),
                    "productid", Store.obj("N", 1)));
            // Copies, so the key shares no objects with the item; it ends as the last item's user
            // id and time.
            lastKey = Store.obj("user_id", userId.deepCopy(), "accesstime", access.deepCopy());
        }
        boolean more = false;
        // more becomes true if any event past the page is older than lastAccess. For example,
        // limit 2 with three older events leaves more true and the key at the second item's time,
        // which the next call sends as lastAccess.
        for (; index < events.size(); index++) {
            more |= date(Store.text(events.get(index), "loggedDate")).getTime() / 1000 < before;
        }
        // Count is the page size, while ScannedCount counts every event whose date parsed,
        // including those skipped as too new.
        JsonObject data = Store.obj("Items", items, "Count", items.size(), "ScannedCount", events.size(),
                "LastEvaluatedKey", more ? lastKey : null);
        return Reply.json(200, Store.obj("status", true, "data", data));
    }

    // ---- parent dashboard --------------------------------------------------------------------------

    /** userId (the parent): the parent's children with their grades. */
    private static Reply parentStudents(Store store, Request r) {
        JsonObject parent = store.first("users", "id", r.integer("userId"));
        // A parent's children field is an array of the children's user ids.
        if (parent == null || !parent.has("children")) {
            return Reply.fail("No students are linked to this account.");
        }
        JsonArray students = new JsonArray();
        for (JsonElement childId : parent.getAsJsonArray("children")) {
            JsonObject child = store.first("users", "id", childId.getAsInt());
            // A child id with no record is left out.
            if (child == null) {
                continue;
            }
            JsonArray categories = new JsonArray();
            for (JsonObject category : store.find("studentCategories", "userId", childId.getAsInt())) {
                categories.add(Store.obj("categoryId", Store.number(category, "categoryId"),
                        "categoryName", Store.text(category, "categoryName"), "gradeName", Store.text(category, "gradeName"),
                        "categoryDisplayName", Store.text(category, "categoryDisplayName")));
            }
            // userId is sent as text and profileId as a number.
            students.add(Store.obj("userId", Store.text(child, "id"), "profileId", Store.number(child, "profile_id"),
                    "firstName", Store.text(child, "first_name"), "lastName", Store.text(child, "last_name"),
                    "categories", categories));
        }
        return Reply.ok("", Store.obj("parent_name", (Store.text(parent, "first_name") + " " + Store.text(parent, "last_name")).trim(),
                "students", students));
    }

    /** The student's marks in a grade, optionally for one course and from the last months (0: all). */
    private static Map<Integer, int[]> scores(Store store, int studentId, int categoryId, int courseId, int months,
                                              Map<Integer, JsonObject> courses) {
        Calendar since = Calendar.getInstance();
        // since is now minus the given months; with months 0 it is not used.
        since.add(Calendar.MONTH, -months);
        Map<Integer, int[]> totals = new LinkedHashMap<>();
        for (JsonObject score : store.find("studentScores", "userId", studentId, "categoryId", categoryId)) {
            int course = Store.number(score, "course_id");
            Date taken = date(Store.text(score, "date"));
            // A score is skipped when a course is set and it is for another course, or when months
            // is above 0 and its date does not parse or is before since. With months 0, undated
            // scores still count.
            if ((courseId != 0 && course != courseId) || (months > 0 && (taken == null || taken.before(since.getTime())))) {
                continue;
            }
            // The first score seen for a course supplies that course's name and thumb.
            courses.putIfAbsent(course, score);
            // The slots hold the marks, the possible marks and the test count; for example, tests
            // of 8/10 and 15/20 give {23, 30, 2}.
            int[] sum = totals.computeIfAbsent(course, k -> new int[3]);
            sum[0] += Store.number(score, "marks");
            sum[1] += Store.number(score, "total");
            sum[2]++;
        }
        return totals;
    }

    /** userId (the student), categoryId: each course's average marks and percentage. */
    private static Reply courseAverages(Store store, Request r) {
        Map<Integer, JsonObject> courses = new LinkedHashMap<>();
        Map<Integer, int[]> totals = scores(store, r.integer("userId"), r.integer("categoryId"), 0, 0, courses);
        JsonArray list = new JsonArray();
        double sumPercent = 0;
        for (Map.Entry<Integer, int[]> e : totals.entrySet()) {
            int[] sum = e.getValue();
            // The percentage is total marks over total possible marks, so larger tests weigh more.
            // {23, 30, 2} gives 76.67, while myAverage, marks per test, gives 11.50.
            double percent = sum[1] == 0 ? 0 : sum[0] * 100.0 / sum[1];
            sumPercent += percent;
            JsonObject course = courses.get(e.getKey());
            list.add(Store.obj("course_id", e.getKey(), "course_name", Store.text(course, "course_name"),
                    "thumb", Store.text(course, "thumb"), "myAverage", String.format(Locale.US, "%.2f", sum[0] / (double) sum[2]),
                    "percentage", String.format(Locale.US, "%.2f", percent)));
        }
        // The plain mean of the course percentages, with each course counted once whatever its
        // test count; "0" when there are no courses.
        String overall = list.size() == 0 ? "0" : String.format(Locale.US, "%.2f", sumPercent / list.size());
        return Reply.ok("", Store.obj("courses", list, "overall_avg", overall));
    }

    /** studentId, categoryId (courseId, month): a PDF of the marks, served from /files/reports/. */
    private static Reply report(BackendServer server, Request r, boolean custom) {
        Store store = server.store();
        JsonObject student = store.first("users", "id", r.integer("studentId"));
        if (student == null) {
            return Reply.fail("Student not found.");
        }
        Map<Integer, JsonObject> courses = new LinkedHashMap<>();
        // The plain report takes all courses and dates; the custom one narrows them by courseId
        // and month when these are non-zero.
        Map<Integer, int[]> totals = scores(store, r.integer("studentId"), r.integer("categoryId"),
                custom ? r.integer("courseId") : 0, custom ? r.integer("month") : 0, courses);
        if (totals.isEmpty()) {
            return Reply.fail("No results are available for this period.");
        }
        JsonArray lines = new JsonArray();
        lines.add("Student: " + Store.text(student, "first_name") + " " + Store.text(student, "last_name"));
        // The period line says "last N month(s)" only for a custom report with a month above 0.
        lines.add(custom && r.integer("month") > 0 ? "Period: last " + r.integer("month") + " month(s)" : "Period: current academic year");
        for (Map.Entry<Integer, int[]> e : totals.entrySet()) {
            int[] sum = e.getValue();
            lines.add(String.format(Locale.US, "%s: %d/%d marks in %d test(s), %.2f%%", Store.text(courses.get(e.getKey()), "course_name"),
                    sum[0], sum[1], sum[2], sum[1] == 0 ? 0 : sum[0] * 100.0 / sum[1]));
        }
        // Only the title and lines are stored; file() renders them when the URL is fetched.
        JsonObject report = store.add("reports", Store.obj("studentId", r.integer("studentId"),
                "title", custom ? "Subject-wise report" : "Performance report", "lines", lines, "createdDate", AuthRoutes.now()));
        // data is the report's URL under the server's base URL.
        return Reply.json(200, Store.obj("status", true, "message", "",
                "data", server.url() + "/files/reports/" + Store.number(report, "id") + ".pdf"));
    }

    /** A one-page PDF with the title and lines in Helvetica. */
    static byte[] pdf(String title, JsonArray lines) {
        // Text starts 50 points from the left and 780 up, with the title in 16-point type. Each
        // line then moves 20 points lower in 11-point type, since each Td move is relative to the
        // last.
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 780 Td (" + escape(title) + ") Tj /F1 11 Tf");
        for (JsonElement line : lines) {
            text.append(" 0 -20 Td (").append(escape(line.getAsString())).append(") Tj");
        }
        text.append(" ET");
        // Objects are numbered by their array position plus one, so references such as 2 0 R and 5
        // 0 R depend on this order.
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        // The /Length above counts characters, which equals bytes because escape keeps only
        // printable ASCII and the output is ISO-8859-1.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            // Offsets are taken before each object is written; they are byte offsets because every
            // character is one byte.
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        // The table has one entry more than there are objects: entry 0 is the free head with
        // generation 65535.
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            // Each entry is exactly 20 bytes: a 10-digit offset, a space, a 5-digit generation, a
            // space, n, a space and a newline.
            pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        // startxref gives the byte offset of the xref table recorded above.
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String text) {
        // Characters outside printable ASCII become "?". Backslashes are escaped before the
        // parentheses so the backslashes added for ( and ) are not doubled; for example, a(b)\
        // becomes a\(b\)\\.
        return text.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
