package com.albebex.backend;

/*
 * Stand-in for the app's backend database: an in-memory store of named collections of JSON
 * records, loaded from a seed file ({"collection": [ {record}, ... ], ...}). Handlers read and
 * change it; nothing is written back to the seed.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();

    public static Store load(Path seed) throws IOException {
        Store store = new Store();
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> list = store.all(e.getKey());
            for (JsonElement record : e.getValue().getAsJsonArray()) {
                list.add(record.getAsJsonObject());
            }
        }
        return store;
    }

    /** The live list of a collection (created empty when first named). */
    public synchronized List<JsonObject> all(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** Records whose fields equal the given values: find("users", "phone", "900...", "user_type_id", 4). */
    public synchronized List<JsonObject> find(String collection, Object... fieldValues) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : all(collection)) {
            if (matches(record, fieldValues)) {
                found.add(record);
            }
        }
        return found;
    }

    public synchronized JsonObject first(String collection, Object... fieldValues) {
        List<JsonObject> found = find(collection, fieldValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds the record, giving it the next free numeric "id" when it has none. */
    public synchronized JsonObject add(String collection, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", nextId(collection));
        }
        all(collection).add(record);
        return record;
    }

    public synchronized int remove(String collection, Object... fieldValues) {
        List<JsonObject> found = find(collection, fieldValues);
        all(collection).removeAll(found);
        return found.size();
    }

    public synchronized int nextId(String collection) {
        int max = 0;
        for (JsonObject record : all(collection)) {
            JsonElement id = record.get("id");
            if (id != null && id.isJsonPrimitive()) {
                try {
                    max = Math.max(max, Integer.parseInt(id.getAsString()));
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers take no part in numbering
                }
            }
        }
        return max + 1;
    }

    /** A copy of the records as a JSON array (for answers that list them). */
    public static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) {
            array.add(record.deepCopy());
        }
        return array;
    }

    /** A record's field as text ("" when absent or null). */
    public static String text(JsonObject record, String field) {
        JsonElement value = record == null ? null : record.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A record's field as a number (0 when absent or not a number). */
    public static int number(JsonObject record, String field) {
        try {
            return Integer.parseInt(text(record, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Builds a record from field/value pairs. */
    public static JsonObject obj(Object... fieldValues) {
        JsonObject record = new JsonObject();
        for (int i = 0; i < fieldValues.length; i += 2) {
            put(record, (String) fieldValues[i], fieldValues[i + 1]);
        }
        return record;
    }

    public static void put(JsonObject record, String field, Object value) {
        if (value == null) {
            record.add(field, com.google.gson.JsonNull.INSTANCE);
        } else if (value instanceof JsonElement) {
            record.add(field, (JsonElement) value);
        } else if (value instanceof Number) {
            record.addProperty(field, (Number) value);
        } else if (value instanceof Boolean) {
            record.addProperty(field, (Boolean) value);
        } else {
            record.addProperty(field, value.toString());
        }
    }

    private static boolean matches(JsonObject record, Object... fieldValues) {
        for (int i = 0; i < fieldValues.length; i += 2) {
            if (!text(record, (String) fieldValues[i]).equals(String.valueOf(fieldValues[i + 1]))) {
                return false;
            }
        }
        return true;
    }
}
