package com.albebex.backend;

/*
 * Backend stand-in: the calls every screen makes: the version/downtime check (the one record of
 * "appVersion": isLaunch, text_message, last_force_update), the log events (stored in "logEvents"
 * and "workLogEvents") and the notifications of a user ("notifications": userId, title, message,
 * notification_type, isRead, createdDate).
 */

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class AppRoutes {

    static void register(BackendServer server) {
        Store store = server.store();
        server.route("GET", "Auth/getAllVersion", r -> version(store));
        server.route("POST", "log/event", r -> log(store, "logEvents", r));
        server.route("POST", "log/workEvent", r -> log(store, "workLogEvents", r));
        server.route("GET", "notification/getV1", r -> notifications(store, r));
        server.route("POST", "notification/markAsRead", r -> markAsRead(store, r));
    }

    private static Reply version(Store store) {
        JsonObject version = store.first("appVersion");
        return version == null ? Reply.fail("No version information.") : Reply.ok("", version.deepCopy());
    }

    private static Reply log(Store store, String collection, Request r) {
        JsonObject event = r.paramsRecord();
        event.addProperty("loggedDate", AuthRoutes.now());
        store.add(collection, event);
        return Reply.ok("Event logged.", null);
    }

    /** userId (and profileId when given): the user's notifications, newest first. */
    private static Reply notifications(Store store, Request r) {
        List<JsonObject> list = new ArrayList<>();
        int unread = 0;
        for (JsonObject notification : store.find("notifications", "userId", r.integer("userId"))) {
            if (r.integer("profileId") == 0 || !notification.has("profileId")
                    || r.integer("profileId") == Store.number(notification, "profileId")) {
                list.add(notification);
                unread += Store.number(notification, "isRead") == 0 ? 1 : 0;
            }
        }
        list.sort((a, b) -> Store.text(b, "createdDate").compareTo(Store.text(a, "createdDate")));
        return Reply.ok("", Store.array(list), "unreadCount", unread);
    }

    /** userId and id (one notification, or several separated by commas); without id, all of the user's. */
    private static Reply markAsRead(Store store, Request r) {
        int marked = 0;
        List<String> ids = r.str("id").isEmpty() ? null : List.of(r.str("id").split("\\s*,\\s*"));
        for (JsonObject notification : store.find("notifications", "userId", r.integer("userId"))) {
            if (ids == null || ids.contains(Store.text(notification, "id"))) {
                notification.addProperty("isRead", 1);
                marked++;
            }
        }
        String message = marked + " notification(s) marked as read.";
        return marked == 0 ? Reply.fail("No such notification.") : Reply.ok(message, Store.obj("message", message));
    }
}
