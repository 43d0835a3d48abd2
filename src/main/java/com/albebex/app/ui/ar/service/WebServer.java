package com.albebex.app.ui.ar.service;

import java.io.File;

import fi.iki.elonen.SimpleWebServer;

/**
 * Serves the files under a folder on the device over HTTP (NanoHTTPD), for pages that a WebView
 * opens from localhost.
 */
public class WebServer extends SimpleWebServer {

    public WebServer(String host, int port, File wwwRoot) {
        super(host, port, wwwRoot, true);
    }
}
