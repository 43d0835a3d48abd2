package com.albebex.backend;

/*
 * Backend stand-in: the calls every screen makes: the version/downtime check (the one record of
 * "appVersion": isLaunch, text_message, last_force_update), the log events (stored in "logEvents"
 * and "workLogEvents") and the notifications of a user ("notifications": userId, title, notification,
 * notification_type, is_read, created_date); and the server's clock.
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
        server.route("GET", "video/getTimeStamps", r -> Reply.ok("", null, "timestamp", AuthRoutes.now()));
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

    /** userId (and profileId when given): the user's notifications, newest first, unread ("new") and read ("earlier"). */
    private static Reply notifications(Store store, Request r) {
        List<JsonObject> unread = new ArrayList<>();
        List<JsonObject> read = new ArrayList<>();
        List<JsonObject> list = store.find("notifications", "userId", r.integer("userId"));
        list.sort((a, b) -> Store.text(b, "created_date").compareTo(Store.text(a, "created_date")));
        for (JsonObject notification : list) {
            if (r.integer("profileId") == 0 || !notification.has("profileId")
                    || r.integer("profileId") == Store.number(notification, "profileId")) {
                (Store.number(notification, "is_read") == 0 ? unread : read).add(notification);
            }
        }
        JsonObject data = new JsonObject();
        data.add("new", Store.array(unread));
        data.add("earlier", Store.array(read));
        return Reply.ok("", data, "unreadCount", unread.size());
    }

    /** userId and id (one notification, or several separated by commas); without id, all of the user's. */
    private static Reply markAsRead(Store store, Request r) {
        int marked = 0;
        List<String> ids = r.str("id").isEmpty() ? null : List.of(r.str("id").split("\\s*,\\s*"));
        for (JsonObject notification : store.find("notifications", "userId", r.integer("userId"))) {
            if (ids == null || ids.contains(Store.text(notification, "id"))) {
                notification.addProperty("is_read", 1);
                marked++;
            }
        }
        String message = marked + " notification(s) marked as read.";
        return marked == 0 ? Reply.fail("No such notification.") : Reply.ok(message, Store.obj("message", message));
    }
}
