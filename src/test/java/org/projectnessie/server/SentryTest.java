/*
 * Checks that a warning logged at startup is sent to a Sentry endpoint only when Sentry logging is
 * on. A local HTTP listener stands in as the DSN's host and records the path and body of every
 * request. The server is started once with Sentry enabled and once with it disabled.
 */
package org.projectnessie.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class SentryTest {

    /** Starts the server with a deprecated setting, which it warns of once its logging is set up. */
    static List<String> eventsSent(boolean sentry) throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        // Port 0 lets the OS pick a free port, which is then written into the DSN.
        HttpServer listener = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        listener.createContext("/", exchange -> {
            java.io.InputStream body = exchange.getRequestBody();
            // Event bodies may arrive gzip-compressed, so they are unpacked before the text is
            // stored.
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = new java.util.zip.GZIPInputStream(body);
            }
            events.add(exchange.getRequestURI().getPath() + " " + new String(body.readAllBytes()));
            // Length -1 answers with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        listener.start();
        try (ServerProcess server = new ServerProcess("quarkus.log.sentry=" + sentry,
                "quarkus.log.sentry.dsn=http://key@127.0.0.1:" + listener.getAddress().getPort() + "/1",
                "quarkus.http.proxy-address-forwarding=false")) {
            // The warning is already in the log once startup completes, since the constructor
            // waits for that.
            assertTrue(server.output().contains("WARN  [io.qua.ver.htt.run.VertxHttpRecorder]"));
            // Waits up to 50 × 100 ms = 5 s for the first event; with Sentry off the full 5 s
            // passes and the list stays empty.
            for (int i = 0; i < 50 && events.isEmpty(); i++) {
                Thread.sleep(100);
            }
        } finally {
            listener.stop(0);
        }
        return events;
    }

    @Test
    void warningReachesSentryOnlyWhenEnabled() throws Exception {
        List<String> events = eventsSent(true);
        // The DSN's project id 1 is expected in the request path as /api/1/.
        assertTrue(events.stream().anyMatch(e -> e.startsWith("/api/1/") && e.contains("proxy-address-forwarding")),
                events.toString());
        assertEquals(List.of(), eventsSent(false));
    }
}
