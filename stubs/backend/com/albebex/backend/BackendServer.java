package com.albebex.backend;

/*
 * Stand-in for the app's backends (the REST backend of TopScorerService, the hosts of the
 * WebServicesCaller providers, the SMS gateway and Zoom): one small HTTP server on 127.0.0.1.
 * The app reaches it through ServerUrl (system property "albebex.server"), which turns
 * https://host/endpoint into <server>/host/endpoint; so a call is routed by its endpoint path,
 * or by host and path for a route that names its host. Each route's handler answers from the
 * Store, loaded from a JSON seed file.
 *
 * Standalone: java com.albebex.backend.BackendServer [seed.json] [port]
 */

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** Answers one call. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(String method, String path, Request request) {
            String[] parts = path.split("/");
            if (!(this.method.equals("*") || this.method.equals(method)) || parts.length != segments.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equalsIgnoreCase(parts[i])) {
                    return false;
                }
            }
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) {
                    request.pathParams.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                }
            }
            return true;
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer(Store store) {
        this.store = store;
        AuthRoutes.register(this);
        AppRoutes.register(this);
        GatewayRoutes.register(this);
        AccountRoutes.register(this);
        StudentDashboardRoutes.register(this);
        StudentWorkRoutes.register(this);
        ArAndMarketplaceRoutes.register(this);
        AssignRoutes.register(this);
        ReviewRoutes.register(this);
        PaperReviewRoutes.register(this);
        TeacherClassRoutes.register(this);
        LibraryAndMhtCetRoutes.register(this);
    }

    /** Loads the seed and starts on 127.0.0.1 at a free port. */
    public static BackendServer start(Path seed) throws IOException {
        return start(seed, 0);
    }

    public static BackendServer start(Path seed, int port) throws IOException {
        BackendServer backend = new BackendServer(Store.load(seed));
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::serve);
        backend.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        backend.server.setExecutor(backend.executor);
        backend.server.start();
        return backend;
    }

    /**
     * Adds a route. method is GET, POST, PUT, DELETE or "*"; pattern is an endpoint path such as
     * "auth/loginV1" (any host) or "api.zoom.us/v2/users/{userId}/meetings" (that host only);
     * "{name}" segments go to request.pathParams. Literal segments match in any letter case.
     */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public Store store() {
        return store;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the "albebex.server" setting, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            Route route = find(request);
            if (route == null) {
                System.err.println("backend stand-in: no route for " + request.method + " " + request.host + "/" + request.path);
                reply = Reply.json(404, Store.obj("status", false, "message", "No such endpoint: " + request.path));
            } else {
                synchronized (store) {
                    reply = route.handler.handle(request);
                }
            }
        } catch (JsonParseException e) {
            reply = Reply.badRequest("Malformed JSON: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Store.obj("status", false, "message", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Route find(Request request) {
        String full = request.host + "/" + request.path;
        for (Route route : routes) {
            if (route.matches(request.method, full, request)) {
                return route;
            }
        }
        for (Route route : routes) {
            if (route.matches(request.method, request.path, request)) {
                return route;
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        Path seed = Paths.get(args.length > 0 ? args[0] : "stubs/backend/seed.json");
        BackendServer backend = start(seed, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Backend stand-in at " + backend.url() + " (seed " + seed + ")");
        System.out.println("Point the app at it with -Dalbebex.server=" + backend.url());
    }
}
