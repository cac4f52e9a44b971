/*
 * Starts one ServerProcess for the class and checks the routes served beside the REST API:
 * metrics, health, OpenAPI, Swagger UI and the web UI's static files. body sends a GET, fails with
 * the path as the message on a wrong status, and returns the text.
 */
package org.projectnessie.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FrameworkRoutesTest {
    static ServerProcess server;

    @BeforeAll
    static void start() throws Exception {
        server = new ServerProcess();
    }

    @AfterAll
    static void stop() throws Exception {
        server.close();
    }

    static String body(String path, int status) throws Exception {
        HttpResponse<String> response = server.get(path);
        assertEquals(status, response.statusCode(), path);
        return response.body();
    }

    @Test
    void metricsCountTheRequestsJustAnswered() throws Exception {
        // The count covers every request this server has answered, so it is checked as at least
        // two, not exactly two.
        body("/api/v1/trees", 200);
        body("/api/v1/trees", 200);
        String metrics = body("/q/metrics", 200);
        assertTrue(metrics.contains("jvm_memory_used_bytes{"), metrics);
        // Captures the number after the label set in which the uri label comes last, followed by a
        // comma and the brace.
        Matcher count = Pattern.compile("http_server_requests_seconds_count\\{[^}]*uri=\"/api/v1/trees\",} (\\S+)")
                .matcher(metrics);
        assertTrue(count.find(), metrics);
        assertTrue(Double.parseDouble(count.group(1)) >= 2, count.group());
    }

    @Test
    void healthPathsAnswerUp() throws Exception {
        for (String path : new String[] { "", "/live", "/ready", "/group", "/well", "/started" }) {
            // Spaces are removed so the status matches with or without spacing in the JSON.
            assertTrue(body("/q/health" + path, 200).replace(" ", "").contains("\"status\":\"UP\""), path);
        }
    }

    @Test
    void openApiDocumentDescribesTheApi() throws Exception {
        // The bare path is matched as YAML-style indented text, while the .json suffix and the
        // format query are matched as JSON.
        assertTrue(body("/q/openapi", 200).contains("  /api/v1/trees/branch/{branch}/commit:"));
        assertTrue(body("/q/openapi.json", 200).contains("\"/api/v1/trees/tree/{ref}\""));
        assertTrue(body("/q/openapi?format=json", 200).startsWith("{"));
    }

    @Test
    void swaggerUiPageLoadsTheDocument() throws Exception {
        String page = body("/q/swagger-ui/", 200);
        assertTrue(page.contains("swagger-ui-bundle.js") && page.contains("'/q/openapi'"), page);
        // The length check tells the real script apart from an empty body.
        assertTrue(body("/q/swagger-ui/swagger-ui-bundle.js", 200).length() > 1000);
    }

    @Test
    void webUiAndListedStaticFilesAreServed() throws Exception {
        String index = body("/", 200);
        assertTrue(index.contains("/static/js/main.f5d4f810.js") && index.contains("/static/css/main.17cc7ae1.css"));
        assertTrue(body("/static/js/main.f5d4f810.js", 200).contains("/api/v1/trees"));
        body("/static/css/main.17cc7ae1.css", 200);
        body("/logo.svg", 200);
        body("/openapi-ui/index.html", 200);
        body("/health-ui/index.html", 200);
        // An unknown name answers 404 rather than the index page.
        body("/nothing.html", 404);
    }
}
