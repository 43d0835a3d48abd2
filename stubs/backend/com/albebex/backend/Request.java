package com.albebex.backend;

/*
 * One call to the backend stand-in, as a handler sees it: the original host (first path segment),
 * the endpoint path, the parameters (query string, form fields, top-level fields of a JSON body
 * and text parts of a multipart body, in one map), the JSON body, uploaded files and headers.
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {

    /** An uploaded file of a multipart body. */
    public static class Upload {
        public String fileName;
        public String contentType;
        public byte[] bytes;
    }

    public final String method;
    public String host;
    public String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    public JsonElement json;
    private final HttpExchange exchange;

    Request(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod().toUpperCase();
        String rawPath = exchange.getRequestURI().getRawPath();
        String[] segments = rawPath.replaceAll("^/+", "").split("/", 2);
        host = decode(segments[0]);
        path = segments.length > 1 ? decode(segments[1]) : "";
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = header("Content-Type").toLowerCase();
        if (body.length == 0) {
            return;
        }
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (contentType.startsWith("multipart/")) {
            parseMultipart(body, header("Content-Type").replaceAll("(?i)^.*boundary=\"?([^\";]+)\"?.*$", "$1"));
        } else if (contentType.contains("json") || new String(body, StandardCharsets.UTF_8).trim().matches("(?s)^[\\[{].*")) {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }
    }

    public String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    /** A parameter ("" when absent). */
    public String str(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** A parameter as a number (0 when absent or not a number). */
    public int integer(String name) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The parameters as a record (for storing what the app posted). */
    public JsonObject paramsRecord() {
        JsonObject record = new JsonObject();
        for (Map.Entry<String, String> e : params.entrySet()) {
            record.addProperty(e.getKey(), e.getValue());
        }
        return record;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                params.put(decode(pair), "");
            } else {
                params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2; // past the delimiter and CRLF
            int next = indexOf(body, delimiter, partStart);
            if (next < 0 || partStart >= body.length) {
                break;
            }
            byte[] part = Arrays.copyOfRange(body, partStart, next - 2); // without the CRLF before the delimiter
            int headerEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            String headers = new String(part, 0, Math.max(headerEnd, 0), StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(part, headerEnd + 4, part.length);
            String name = headers.replaceAll("(?is)^.*[; ]name=\"([^\"]*)\".*$", "$1");
            if (headers.matches("(?is).*filename=\".*")) {
                Upload upload = new Upload();
                upload.fileName = headers.replaceAll("(?is)^.*filename=\"([^\"]*)\".*$", "$1");
                upload.contentType = headers.matches("(?is).*content-type:.*")
                        ? headers.replaceAll("(?is)^.*content-type:\\s*([^\\r\\n]+).*$", "$1").trim() : "";
                upload.bytes = content;
                files.put(name, upload);
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
