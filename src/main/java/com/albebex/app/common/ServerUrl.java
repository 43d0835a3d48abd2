package com.albebex.app.common;

/**
 * The one setting that points the app's hosts elsewhere: the system property "albebex.server"
 * (for example http://127.0.0.1:8765). When it is set, each URL the code gives is sent to that
 * server with its original host as the first path segment; when it is not, the URL stays as given.
 */
public final class ServerUrl {

    private ServerUrl() {
    }

    public static String of(String url) {
        String server = System.getProperty("albebex.server");
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int start = url.indexOf("://");
        String rest = start < 0 ? url : url.substring(start + 3);
        return server.replaceAll("/+$", "") + "/" + rest;
    }
}
