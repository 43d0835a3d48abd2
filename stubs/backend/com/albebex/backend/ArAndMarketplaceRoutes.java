/*
 * Answers the app's AR content requests and its marketplace and purchase requests from the
 * collections of the shared Store that BackendServer supplies, writing scan logs, trials, orders
 * and addresses back into it. The AR handlers reply with an HTTP status and a {status, message |
 * data} body, and a scan's seeded option tree is copied recursively, with each content id swapped
 * for the matching record. The marketplace handlers reply through Reply.ok and Reply.fail. An
 * order with an amount above zero waits for verifyOrder, and any other amount is paid as soon as
 * it is created. Media files, course and category pictures and invoice PDFs are built in memory on
 * each request and are not read from disk.
 */
package com.albebex.backend;

/*
 * Backend stand-in: AR learning and the marketplace.
 *
 * AR hosts (answered with HTTP codes, as the app's AR calls read them):
 *   www.bookar.example/ws/v1/getbookList|getbookImageList, www.scanservice.example/ws/v1/scanByTs,
 *   www.arlearning.example/ws/v1/getArSignedURLByTs|getArActivityByTs|getAr3dModelByTs|getArTestsByTs,
 *   lessons.example/arContent/getVideoSignedUrl|getTestData, and the media files they point at.
 * Marketplace (REST backend): Course/getAllCategoryLists, Course/getCourseAndBundleList, Course/try,
 *   coupon/info, orders/createOrder, orders/verifyOrder, orders/user, user/invoice, address/*,
 *   country/state, state/city, the invoice files and the course pictures.
 *
 * Seed collections it reads: "arBooks" {bookId, bookName, bookImage, publicationYear, language, bookDescription},
 * "arBookImages" {bookId, iBookImageId, bookImage, pageTitle, pageNumber}, "arScans" {scanId, imageId,
 * hierarchyType, options: [{id, name, options | contents: {videos|audio|tests|activity|3dModels: [ids]}}]},
 * "arMedia" {id, lib (ar/ts), name, duration, thumb, file, vFileType}, "arActivities" {id, name, vUrl,
 * tDescription, eLanguage}, "ar3dModels" {id, title, fbx, mp3}, "arTests" {id, lib, name, questions},
 * "marketCategories" {id, display_name, thumbnail, seq_no, parent_id}, "marketCourses" and "marketBundles"
 * (the app's course and bundle fields, with category_id), "coupons", "countries", "states", "cities",
 * "addresses", and "users". It writes "arScanLog", "courseTrials", "orders", "addresses".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class ArAndMarketplaceRoutes {

    static void register(BackendServer server) {
        Store store = server.store();
        // AR books, scans and content
        server.route("POST", "www.bookar.example/ws/v1/getbookList", r -> books(store));
        server.route("POST", "www.bookar.example/ws/v1/getbookImageList", r -> bookImages(store, r));
        server.route("POST", "www.scanservice.example/ws/v1/scanByTs", r -> scan(store, r));
        server.route("POST", "www.arlearning.example/ws/v1/getArSignedURLByTs", r -> media(store, r, "ar"));
        server.route("POST", "lessons.example/arContent/getVideoSignedUrl", r -> media(store, r, "ts"));
        server.route("POST", "www.arlearning.example/ws/v1/getArActivityByTs", r -> activity(store, r));
        server.route("POST", "www.arlearning.example/ws/v1/getAr3dModelByTs", r -> model(store, r));
        server.route("GET", "www.arlearning.example/media/{file}", r -> file(r.pathParams.get("file")));
        // AR tests
        server.route("POST", "www.arlearning.example/ws/v1/getArTestsByTs", r -> test(store, r, "ar"));
        server.route("POST", "lessons.example/arContent/getTestData", r -> test(store, r, "ts"));
        // marketplace
        server.route("GET", "Course/getAllCategoryLists", r -> categories(store, r));
        server.route("GET", "Course/getCourseAndBundleList", r -> courseAndBundles(store, r));
        server.route("POST", "Course/try", r -> tryNow(store, r));
        server.route("GET", "market.example/thumbs/{file}", r -> thumb(r.pathParams.get("file")));
        // purchase
        server.route("GET", "coupon/info", r -> coupon(store, r));
        server.route("POST", "orders/createOrder", r -> createOrder(store, r));
        server.route("POST", "orders/verifyOrder", r -> verifyOrder(store, r));
        server.route("GET", "address/user", r -> addresses(store, r));
        server.route("POST", "address/add", r -> saveAddress(store, r, null));
        server.route("PUT", "address/update", r -> saveAddress(store, r, store.first("addresses", "id", r.integer("id"),
                "userId", r.integer("userId"))));
        server.route("GET", "country/state", r -> places(store, "states", "country_id", r.str("id")));
        server.route("GET", "state/city", r -> places(store, "cities", "state_id", r.str("id")));
        // orders and invoices
        server.route("GET", "orders/user", r -> orders(store, r));
        server.route("GET", "user/invoice", r -> invoice(store, r));
        server.route("GET", "invoices.example/{file}", r -> invoiceFile(store, r.pathParams.get("file")));
    }

    // ---------------------------------------------------------------- AR

    private static Reply arFail(int code, String message) {
        return Reply.json(code, Store.obj("status", false, "message", message));
    }

    private static Reply arOk(JsonElement data) {
        return Reply.json(200, Store.obj("status", true, "data", data));
    }

    private static String mediaUrl(Request r, String file) {
        return file == null || file.isEmpty() ? "" : "http://" + r.header("Host") + "/www.arlearning.example/media/" + file;
    }

    private static Reply books(Store store) {
        return Reply.json(200, Store.obj("status", true, "books", Store.array(store.all("arBooks"))));
    }

    /** JSON body {bookId}: the pages of that book in page order. */
    private static Reply bookImages(Store store, Request r) {
        if (store.first("arBooks", "bookId", r.integer("bookId")) == null) {
            return arFail(404, "Book not found.");
        }
        List<JsonObject> pages = store.find("arBookImages", "bookId", r.integer("bookId"));
        pages.sort((a, b) -> Integer.compare(Store.number(a, "pageNumber"), Store.number(b, "pageNumber")));
        return Reply.json(200, Store.obj("status", true, "bookimages", Store.array(pages)));
    }

    /** JSON body {bookId (the scanned page id), deviceId, userId, product}: the page's option tree. */
    private static Reply scan(Store store, Request r) {
        JsonObject page = store.first("arScans", "scanId", r.str("bookId"));
        if (page == null) {
            return arFail(404, "No content found for id " + r.str("bookId") + ".");
        }
        store.add("arScanLog", Store.obj("scanId", r.str("bookId"), "userId", r.integer("userId"),
                "deviceId", r.str("deviceId"), "product", r.str("product"), "date", AuthRoutes.now()));
        JsonObject reply = Store.obj("status", true, "hierarchyType", Store.text(page, "hierarchyType"),
                "imageId", Store.text(page, "imageId"));
        reply.add("options", options(store, r, page.has("options") ? page.getAsJsonArray("options") : new JsonArray()));
        return Reply.json(200, reply);
    }

    private static JsonArray options(Store store, Request r, JsonArray seeded) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seeded) {
            JsonObject option = e.getAsJsonObject();
            JsonObject copy = Store.obj("id", Store.text(option, "id"), "name", Store.text(option, "name"));
            if (option.has("options")) {
                copy.add("options", options(store, r, option.getAsJsonArray("options")));
            } else if (option.has("contents")) {
                copy.add("contents", contents(store, r, option.getAsJsonObject("contents")));
            }
            out.add(copy);
        }
        return out;
    }

    private static JsonObject contents(Store store, Request r, JsonObject ids) {
        JsonObject out = new JsonObject();
        for (String key : ids.keySet()) {
            if (key.endsWith("DisplayName")) {
                out.addProperty(key, Store.text(ids, key));
            }
        }
        for (String type : new String[]{"videos", "audio", "tests", "activity", "3dModels"}) {
            if (!ids.has(type)) {
                continue;
            }
            JsonArray list = new JsonArray();
            for (JsonElement id : ids.getAsJsonArray(type)) {
                if (type.equals("3dModels")) {
                    JsonObject m = store.first("ar3dModels", "id", id.getAsString());
                    if (m != null) {
                        list.add(Store.obj("id", Store.text(m, "id"), "title", Store.text(m, "title"),
                                "fbx", Store.obj("url", mediaUrl(r, Store.text(m, "fbx"))),
                                "mp3", Store.obj("url", mediaUrl(r, Store.text(m, "mp3")))));
                    }
                    continue;
                }
                String collection = type.equals("tests") ? "arTests" : type.equals("activity") ? "arActivities" : "arMedia";
                JsonObject item = store.first(collection, "id", id.getAsString());
                if (item != null) {
                    list.add(Store.obj("id", Store.number(item, "id"), "name", Store.text(item, "name"),
                            "contentLib", item.has("lib") ? Store.text(item, "lib") : "ar"));
                }
            }
            out.add(type, list);
        }
        return out;
    }

    /** id: one id or a comma list; the signed URL, thumbnail and duration of each item of that library. */
    private static Reply media(Store store, Request r, String lib) {
        JsonArray data = new JsonArray();
        for (String id : r.str("id").split("\\s*,\\s*")) {
            JsonObject m = store.first("arMedia", "id", id.trim(), "lib", lib);
            if (m != null) {
                data.add(Store.obj("id", Store.number(m, "id"), "name", Store.text(m, "name"),
                        "duration", Store.text(m, "duration"), "thumb", Store.text(m, "thumb"),
                        "url", mediaUrl(r, Store.text(m, "file")), "vFileType", Store.text(m, "vFileType")));
            }
        }
        return data.size() == 0 ? arFail(404, "Content not found.") : arOk(data);
    }

    private static Reply activity(Store store, Request r) {
        JsonObject a = store.first("arActivities", "id", r.str("id"));
        if (a == null) {
            return arFail(404, "Activity not found.");
        }
        JsonArray data = new JsonArray();
        data.add(Store.obj("id", Store.number(a, "id"), "vUrl", Store.text(a, "vUrl"), "name", Store.text(a, "name"),
                "tDescription", Store.text(a, "tDescription"), "eLanguage", Store.text(a, "eLanguage")));
        return arOk(data);
    }

    private static Reply model(Store store, Request r) {
        JsonObject m = store.first("ar3dModels", "id", r.str("id"));
        if (m == null) {
            return arFail(404, "Model not found.");
        }
        return arOk(Store.obj("id", Store.text(m, "id"), "title", Store.text(m, "title"),
                "fbx", mediaUrl(r, Store.text(m, "fbx")), "mp3", mediaUrl(r, Store.text(m, "mp3"))));
    }

    /** A media file: its name and a fixed-size body, so downloads of it complete. */
    private static Reply file(String name) {
        String type = name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        return new Reply(200, type, ("AR media file " + name + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private static Reply test(Store store, Request r, String lib) {
        JsonObject t = store.first("arTests", "id", r.str("id"), "lib", lib);
        if (t == null) {
            return arFail(404, "Test not found.");
        }
        JsonArray questions = t.has("questions") ? t.getAsJsonArray("questions").deepCopy() : new JsonArray();
        JsonArray data = new JsonArray();
        data.add(Store.obj("id", Store.number(t, "id"), "name", Store.text(t, "name"),
                "total_question", questions.size(), "questions", questions));
        return arOk(data);
    }

    // ---------------------------------------------------------------- marketplace

    /** A seeded picture name becomes an address on this server; a full URL stays as it is. */
    static String thumbUrl(Request r, String file) {
        return file.isEmpty() || file.startsWith("http") ? file : "http://" + r.header("Host") + "/market.example/thumbs/" + file;
    }

    private static JsonArray withThumbs(Request r, List<JsonObject> records, String field) {
        JsonArray out = Store.array(records);
        for (JsonElement e : out) {
            JsonObject record = e.getAsJsonObject();
            record.addProperty(field, thumbUrl(r, Store.text(record, field)));
        }
        return out;
    }

    /** A picture for a course or category: a square PNG in a colour taken from its name. */
    private static Reply thumb(String name) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, colour);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    private static JsonArray categoryTree(Store store, Request r, int parent) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.find("marketCategories", "parent_id", parent)) {
            JsonObject node = Store.obj("id", Store.number(c, "id"), "display_name", Store.text(c, "display_name"),
                    "thumbnail", thumbUrl(r, Store.text(c, "thumbnail")), "seq_no", Store.number(c, "seq_no"));
            JsonArray children = categoryTree(store, r, Store.number(c, "id"));
            if (children.size() > 0) {
                node.add("children", children);
            }
            out.add(node);
        }
        return out;
    }

    private static Reply categories(Store store, Request r) {
        return Reply.ok("", categoryTree(store, r, 0));
    }

    private static Reply courseAndBundles(Store store, Request r) {
        return Reply.ok("", Store.obj("course", withThumbs(r, store.find("marketCourses", "category_id", r.integer("category_id")), "thumb"),
                "course_bundle", withThumbs(r, store.find("marketBundles", "category_id", r.integer("category_id")), "thumb")));
    }

    private static JsonObject userDetails(JsonObject user) {
        JsonElement dob = user.get("date_of_birth");
        return Store.obj("user_id", Store.number(user, "id"), "profile_id", Store.number(user, "profile_id"),
                "name", (Store.text(user, "first_name") + " " + Store.text(user, "last_name")).trim(),
                "dp", Store.text(user, "dp"), "gender", Store.text(user, "gender"), "phone", Store.text(user, "phone"),
                "date_of_birth", dob != null && dob.isJsonObject() ? Store.text(dob.getAsJsonObject(), "date") : Store.text(user, "date_of_birth"));
    }

    /** course_id or course_bundle_id, user, category_id, is_b2c: starts a free trial of it for the user. */
    private static Reply tryNow(Store store, Request r) {
        JsonObject user = store.first("users", "id", r.integer("user"));
        if (user == null) {
            return Reply.fail("User not found.");
        }
        String key = r.params.containsKey("course_bundle_id") ? "course_bundle_id" : "course_id";
        JsonObject item = store.first(key.equals("course_id") ? "marketCourses" : "marketBundles", key, r.str(key));
        if (item == null) {
            return Reply.fail("Course not found.");
        }
        if (store.first("courseTrials", "userId", r.integer("user"), key, r.str(key)) != null) {
            return Reply.fail("This course is already in your courses.");
        }
        store.add("courseTrials", Store.obj("userId", r.integer("user"), key, r.str(key),
                "category_id", r.integer("category_id"), "is_b2c", r.str("is_b2c"), "date", AuthRoutes.now()));
        user.addProperty("isPurchased", true);
        return Reply.ok("Course added to your courses.", Store.obj("userDetails", userDetails(user)));
    }

    private static List<JsonObject> paidOrders(Store store, int userId) {
        return store.find("orders", "userId", userId, "status", "paid");
    }

    /** code, userId: the coupon and how often this user has already used it. */
    private static Reply coupon(Store store, Request r) {
        JsonObject c = store.first("coupons", "code", r.str("code").trim().toUpperCase());
        if (c == null) {
            return Reply.fail("Invalid coupon code.");
        }
        int used = 0;
        for (JsonObject order : paidOrders(store, r.integer("userId"))) {
            if (Store.text(order, "couponCode").equalsIgnoreCase(Store.text(c, "code"))) {
                used++;
            }
        }
        JsonObject data = c.deepCopy();
        data.addProperty("usedByCurrentUser", used);
        return Reply.ok("", data);
    }

    private static String productName(Store store, JsonObject order) {
        if (!Store.text(order, "courseBundleId").isEmpty()) {
            return Store.text(store.first("marketBundles", "course_bundle_id", Store.text(order, "courseBundleId")),
                    "course_bundle_display_name");
        }
        return Store.text(store.first("marketCourses", "course_id", Store.text(order, "course[0]")), "course_display_name");
    }

    /** Completes an order: paid, invoice numbered, the user's purchase flag set. */
    private static void complete(Store store, JsonObject order, JsonObject user) {
        order.addProperty("status", "paid");
        int invoice = store.find("orders", "status", "paid").size();
        order.addProperty("invoiceId", String.valueOf(Store.number(order, "id")));
        order.addProperty("invoice_number", "INV-" + (1000 + invoice));
        user.addProperty("isPurchased", true);
    }

    private static JsonObject orderReply(JsonObject order, JsonObject user) {
        JsonObject data = userDetails(user);
        data.addProperty("userId", Store.number(user, "id"));
        data.addProperty("profileId", Store.number(user, "profile_id"));
        data.addProperty("userTypeId", Store.number(user, "user_type_id"));
        data.addProperty("instituteId", Store.text(user, "instituteId"));
        data.addProperty("instituteName", Store.text(user, "instituteName"));
        data.addProperty("orderId", Store.number(order, "id"));
        if (!Store.text(order, "razorpayOrderId").isEmpty()) {
            data.addProperty("razorpayOrderId", Store.text(order, "razorpayOrderId"));
        }
        return data;
    }

    /** The checkout's order: stored; a paid amount waits for the payment, a zero amount completes at once. */
    private static Reply createOrder(Store store, Request r) {
        JsonObject user = store.first("users", "id", r.integer("userId"));
        if (user == null) {
            return Reply.fail("User not found.");
        }
        JsonObject order = r.paramsRecord();
        order.addProperty("userId", r.integer("userId"));
        order.addProperty("amountPaid", r.integer("amountPaid"));
        order.addProperty("dateCreated", AuthRoutes.now());
        order.addProperty("status", "created");
        order = store.add("orders", order);
        if (r.integer("amountPaid") > 0) {
            // The Razorpay order id is made up here from the stored order id and the orderNumber
            // parameter, for example order_7_A12 for order 7 with number A12. No request goes to
            // Razorpay, whose Orders API issues the order ids itself.
            order.addProperty("razorpayOrderId", "order_" + Store.number(order, "id") + "_" + r.str("orderNumber"));
        } else {
            complete(store, order, user);
        }
        return Reply.ok("Order created.", orderReply(order, user));
    }

    /** The payment's ids for an order of this user: the order is paid. */
    private static Reply verifyOrder(Store store, Request r) {
        JsonObject order = store.first("orders", "id", r.integer("orderId"), "userId", r.integer("userId"));
        JsonObject user = store.first("users", "id", r.integer("userId"));
        if (order == null || user == null || !Store.text(order, "razorpayOrderId").equals(r.str("razorpayOrderId"))
                || r.str("razorpayPaymentId").isEmpty()) {
            return Reply.fail("Payment could not be verified.");
        }
        // Only the order id and a non-empty payment id are checked here, and the signature is just
        // stored. In Razorpay's checkout flow the signature is an HMAC-SHA256 of the order and
        // payment ids, which a server checks with its key secret.
        order.addProperty("razorpayPaymentId", r.str("razorpayPaymentId"));
        order.addProperty("razorpaySignature", r.str("razorpaySignature"));
        order.addProperty("paymentResponse", r.str("paymentResponse"));
        complete(store, order, user);
        return Reply.ok("Payment verified.", orderReply(order, user));
    }

    private static JsonObject place(Store store, String collection, int id) {
        JsonObject p = store.first(collection, "id", id);
        return Store.obj("id", id, "name", Store.text(p, "name"));
    }

    /** id: the user's addresses. */
    private static Reply addresses(Store store, Request r) {
        JsonArray list = new JsonArray();
        int defaultId = 0;
        for (JsonObject a : store.find("addresses", "userId", r.integer("id"))) {
            list.add(Store.obj("id", Store.number(a, "id"), "person", Store.text(a, "person"),
                    "line_one", Store.text(a, "line_one"), "line_two", Store.text(a, "line_two"),
                    "zip", Store.number(a, "zip"), "phone", Store.text(a, "phone"),
                    "country", place(store, "countries", Store.number(a, "country_id")),
                    "state", place(store, "states", Store.number(a, "state_id")),
                    "city", place(store, "cities", Store.number(a, "city_id"))));
            if (Store.text(a, "is_default").equals("true") || defaultId == 0) {
                defaultId = Store.number(a, "id");
            }
        }
        if (list.size() == 0) {
            return Reply.fail("No address found.");
        }
        return Reply.ok("", Store.obj("addresses", list, "default_address_id", defaultId));
    }

    private static Reply saveAddress(Store store, Request r, JsonObject existing) {
        if (r.str("person").trim().isEmpty() || r.str("line_one").trim().isEmpty() || r.integer("city_id") == 0) {
            return Reply.fail("Name, address and city are required.");
        }
        if (existing == null && r.params.containsKey("id")) {
            return Reply.fail("Address not found.");
        }
        JsonObject record = r.paramsRecord();
        record.addProperty("userId", r.integer("userId"));
        if (existing == null) {
            store.add("addresses", record);
            return Reply.ok("Address added.", null);
        }
        for (String field : record.keySet()) {
            existing.add(field, record.get(field));
        }
        return Reply.ok("Address updated.", null);
    }

    private static Reply places(Store store, String collection, String parentField, String parentId) {
        List<JsonObject> list = new ArrayList<>(store.find(collection, parentField, parentId));
        return Reply.ok("", Store.array(list));
    }

    /** id (user), user_type_id, product_id: the user's completed orders, newest first. */
    private static Reply orders(Store store, Request r) {
        JsonArray list = new JsonArray();
        List<JsonObject> paid = paidOrders(store, r.integer("id"));
        for (int i = paid.size() - 1; i >= 0; i--) {
            JsonObject o = paid.get(i);
            String name = productName(store, o);
            String date = Store.text(o, "dateCreated");
            JsonObject dated = Store.obj("date", date, "timezone_type", 3, "timezone", "UTC");
            JsonObject expiry = Store.obj("date", Store.text(o, "expiryDate"), "timezone_type", 3, "timezone", "UTC");
            JsonArray product = new JsonArray();
            product.add(Store.obj("id", Store.number(o, "id"), "name", name, "displayName", name, "status", true,
                    "thumbnail", "", "expiryDate", expiry, "validity", expiry,
                    "categoryDisplayName", Store.obj("category_display_name",
                            Store.text(store.first("marketCategories", "id", Store.number(o, "categoryId")), "display_name"))));
            list.add(Store.obj("id", Store.number(o, "id"), "productId", Store.number(o, "orderType"),
                    "invoiceId", Store.text(o, "invoiceId"), "orderNumber", Store.text(o, "orderNumber"),
                    "payment_reference", Store.text(o, "razorpayPaymentId"), "invoice_number", Store.text(o, "invoice_number"),
                    "amountPaid", Store.number(o, "amountPaid") / 100, "course_name", name,
                    "orderDetail", Store.obj("id", Store.number(o, "id"), "transaction_number", Store.text(o, "orderNumber"),
                            "razorpay_order_id", Store.text(o, "razorpayOrderId"),
                            "razorpay_payment_id", Store.text(o, "razorpayPaymentId"),
                            "razorpay_signature", Store.text(o, "razorpaySignature"), "method", Store.text(o, "paymentMethod"),
                            "browser", Store.text(o, "browser"), "ip_address", Store.text(o, "ipAddress"),
                            "payment_response", Store.text(o, "paymentResponse"), "status", true,
                            "order_id", Store.number(o, "id")),
                    "product", product, "dateCreated", dated));
        }
        return Reply.ok("", Store.obj("orders", list));
    }

    /** id: the invoice of a paid order and the address of its file. */
    private static Reply invoice(Store store, Request r) {
        JsonObject o = store.first("orders", "invoiceId", r.str("id"), "status", "paid");
        if (o == null) {
            return Reply.fail("Invoice not found.");
        }
        String file = "invoice_" + Store.text(o, "invoiceId") + ".pdf";
        return Reply.ok("", Store.obj("invoice_name", Store.text(o, "invoice_number"),
                "invoice_url", "http://" + r.header("Host") + "/invoices.example/" + file));
    }

    /** The invoice as a one-page PDF listing the order. */
    private static Reply invoiceFile(Store store, String file) {
        JsonObject o = store.first("orders", "invoiceId", file.replaceAll("^invoice_|\\.pdf$", ""), "status", "paid");
        if (o == null) {
            return Reply.json(404, Store.obj("status", false, "message", "No such invoice."));
        }
        String text = "Invoice " + Store.text(o, "invoice_number") + "  Order " + Store.text(o, "orderNumber")
                + "  " + productName(store, o) + "  INR " + Store.number(o, "amountPaid") / 100;
        return new Reply(200, "application/pdf", pdf(text.replaceAll("[()\\\\]", "")));
    }

    private static byte[] pdf(String text) {
        String stream = "BT /F1 12 Tf 50 750 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
