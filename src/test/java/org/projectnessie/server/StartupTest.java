/*
 * Runs the server jar as a whole process to check two things. It starts, reports itself live and
 * logs its shutdown after termination. It also exits with status 1, naming the setting, when a
 * setting's value cannot be used.
 */
package org.projectnessie.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class StartupTest {

    @Test
    void startsAnswersAndStopsOnSigterm() throws Exception {
        ServerProcess server = new ServerProcess();
        try {
            HttpResponse<String> live = server.get("/q/health/live");
            assertEquals(200, live.statusCode());
            // Spaces are removed so the match does not depend on how the JSON is formatted.
            assertTrue(live.body().replace(" ", "").contains("\"status\":\"UP\""), live.body());
        } finally {
            server.close();
        }
        // Checked only after close, which waits for the process to exit.
        assertTrue(server.output().contains("server stopped in"), server.output());
    }

    @Test
    void badSettingStopsStartupNamingIt() throws Exception {
        Process process = new ProcessBuilder("java", "-Dquarkus.http.port=abc", "-jar", "target/server.jar")
                .redirectErrorStream(true).start();
        // Reading all output until the stream ends, before waitFor, keeps the child from blocking
        // on a full pipe.
        String output = new String(process.getInputStream().readAllBytes());
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertEquals(1, process.exitValue());
        assertTrue(output.contains("quarkus.http.port"), output);
    }
}
