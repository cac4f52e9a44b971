/*
 * Runs the packaged server jar as a child process on a free port, passing each setting as a -D
 * system property. Its merged stdout and stderr go to a temporary log file. The constructor polls
 * that file until the server reports it is listening. Tests then send HTTP requests to that port
 * through one shared client, read the log with output(), and stop the process with close().
 */
package org.projectnessie.server;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The packaged server, started the way the README starts it, on a free port. */
public class ServerProcess implements AutoCloseable {
    /**
     * One client is shared by all instances; each request carries its own full URL.
     */
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    public final int port;
    public final Process process;
    public final Path log;

    public ServerProcess(String... settings) throws Exception {
        port = freePort();
        log = Files.createTempFile("server", ".log");
        List<String> command = new ArrayList<>(List.of("java", "-Dquarkus.http.port=" + port));
        for (String setting : settings) {
            command.add("-D" + setting);
        }
        command.addAll(List.of("-jar", "target/server.jar"));
        // stderr is merged into stdout so a single log file holds all output for output() and
        // failure messages.
        process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // Polls every 100 ms for up to 60 s. It fails early if the process exits, and the log is
        // put in the exception.
        for (long end = System.nanoTime() + Duration.ofSeconds(60).toNanos(); !output().contains("Listening on");) {
            if (!process.isAlive() || System.nanoTime() > end) {
                throw new IllegalStateException("The server did not start:\n" + output());
            }
            Thread.sleep(100);
        }
    }

    public static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    public String output() throws IOException {
        return Files.readString(log);
    }

    /**
     * headers alternate name and value. A non-null json body is sent as application/json.
     */
    public HttpResponse<String> send(String method, String path, String json, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (json != null) {
            request.header("Content-Type", "application/json");
        }
        if (headers.length > 0) {
            request.headers(headers);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    public HttpResponse<String> get(String path, String... headers) throws Exception {
        return send("GET", path, null, headers);
    }

    @Override
    public void close() throws Exception {
        // destroy asks the process to terminate normally (SIGTERM on Unix); waitFor blocks until
        // it exits, so the log is complete afterwards.
        process.destroy();
        process.waitFor();
    }
}
