/*
 * Drives the REST API of one ServerProcess over HTTP, shared with its stored state across tests,
 * so each test names its own references and filters shared lists such as the reflog. call sends a
 * request, asserts the status and parses any body, and the helpers build branches, commits and PUT
 * operations as JSON text.
 */
package org.projectnessie.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

class RestApiTest {
    static final ObjectMapper JSON = new ObjectMapper();
    static final String API = "/api/v1";
    static ServerProcess server;

    @BeforeAll
    static void start() throws Exception {
        server = new ServerProcess();
    }

    @AfterAll
    static void stop() throws Exception {
        server.close();
    }

    static JsonNode call(int status, String method, String path, String json) throws Exception {
        HttpResponse<String> response = server.send(method, API + path, json);
        assertEquals(status, response.statusCode(), response.body());
        // An empty body, as from a delete answering 204, gives null.
        return response.body().isEmpty() ? null : JSON.readTree(response.body());
    }

    static String createBranch(String name) throws Exception {
        // No hash is passed, so the branch starts at the default branch's head.
        return call(200, "POST", "/trees/tree/" + name + "?type=branch", null).get("hash").asText();
    }

    static String commit(String branch, String expectedHash, String operations) throws Exception {
        // Message and author are fixed; operations is the comma-joined JSON of each operation.
        return call(200, "POST", "/trees/branch/" + branch + "/commit?expectedHash=" + expectedHash,
                "{\"message\":\"change\",\"author\":\"me\",\"operations\":[" + operations + "]}").get("hash").asText();
    }

    static String put(String key, String type) {
        return "{\"type\":\"PUT\",\"key\":\"" + key + "\",\"content\":{\"type\":\"" + type + "\"}}";
    }

    static void assertError(int status, String method, String path, String json) throws Exception {
        JsonNode error = call(status, method, path, json);
        // Beyond the status code, the error body must repeat the status and carry a non-empty
        // reason and message.
        assertEquals(status, error.get("status").asInt());
        assertTrue(error.get("reason").asText().length() > 0);
        assertTrue(error.get("message").asText().length() > 0);
    }

    @Test
    void commitsToABranchAndReadsTheContentBack() throws Exception {
        assertEquals("main", call(200, "GET", "/config", null).get("defaultBranch").asText());
        String head = createBranch("job");
        String newHead = commit("job", head, put("db.table", "ICEBERG_TABLE"));
        assertEquals(newHead, call(200, "GET", "/trees/tree/job", null).get("hash").asText());
        assertEquals("ICEBERG_TABLE", call(200, "GET", "/contents/db.table?ref=job", null).get("type").asText());
        JsonNode log = call(200, "GET", "/trees/tree/job/log", null);
        // The log is newest first, so entry 0 is the commit just made.
        assertEquals(newHead, log.get(0).get("hash").asText());
        assertEquals("change", log.get(0).get("meta").get("message").asText());
    }

    @Test
    void staleExpectedHashesAndExistingNamesConflict() throws Exception {
        String start = createBranch("conflicts");
        String head = commit("conflicts", start, put("a", "X"));
        // start is no longer the head after the commit, so the late commit conflicts.
        assertError(409, "POST", "/trees/branch/conflicts/commit?expectedHash=" + start,
                "{\"message\":\"late\",\"operations\":[]}");
        // Creating the taken name, and assigning or deleting with the stale start hash, each
        // conflict.
        assertError(409, "POST", "/trees/tree/conflicts?type=branch", null);
        assertError(409, "PUT", "/trees/tree/conflicts?expectedHash=" + start + "&hash=" + start, null);
        assertError(409, "DELETE", "/trees/tree/conflicts?expectedHash=" + start, null);
        // With the current head expected, the branch moves back to start, which then becomes the
        // hash that delete must expect.
        assertEquals(start, call(200, "PUT", "/trees/tree/conflicts?expectedHash=" + head + "&hash=" + start, null)
                .get("hash").asText());
        call(204, "DELETE", "/trees/tree/conflicts?expectedHash=" + start, null);
        assertError(404, "GET", "/trees/tree/conflicts", null);
    }

    @Test
    void unknownNamesAnswer404AndInvalidInput400() throws Exception {
        String head = createBranch("errors");
        assertError(404, "GET", "/trees/tree/nothing/log", null);
        assertError(404, "GET", "/contents/no.such.key?ref=errors", null);
        // A hash with no snapshot in the store answers 404 from checkHash.
        assertError(404, "POST", "/trees/tree/other?type=tag&hash=" + "1".repeat(64), null);
        assertError(404, "GET", "/unknown", null);
        // The route exists for GET only, so DELETE answers 405 with an Allow header naming GET.
        assertError(405, "DELETE", "/config", null);
        assertTrue(server.send("DELETE", API + "/config", null).headers().firstValue("Allow").orElse("").contains("GET"));
        // The encoded space breaks REF_NAME, and validation answers 400.
        assertError(400, "POST", "/trees/tree/bad%20name?type=branch", null);
        assertError(400, "POST", "/trees/tree/other?type=leaf", null);
        assertError(400, "POST", "/trees/branch/errors/commit?expectedHash=" + head, "{\"message\":\"\",\"operations\":[]}");
        // Malformed JSON, then operations that are not an array, then the key a..b, each answer
        // 400.
        assertError(400, "POST", "/trees/branch/errors/commit?expectedHash=" + head, "{\"message\":");
        assertError(400, "POST", "/trees/branch/errors/commit?expectedHash=" + head, "{\"message\":\"m\",\"operations\":7}");
        assertError(400, "POST", "/trees/branch/errors/commit?expectedHash=" + head,
                "{\"message\":\"m\",\"operations\":[{\"type\":\"PUT\",\"key\":\"a..b\",\"content\":{}}]}");
        // The tag sits at the branch's head, so the expected hash matches and the commit fails the
        // branch check with 400.
        call(200, "POST", "/trees/tree/errors-tag?type=tag&hash=" + head, null);
        assertError(400, "POST", "/trees/branch/errors-tag/commit?expectedHash=" + head,
                "{\"message\":\"m\",\"operations\":[]}");
    }

    @Test
    void diffListsChangedKeysWithTheContentOnEachSide() throws Exception {
        // left gets three keys; right starts at that head and then changes one key, deletes one
        // and adds one.
        String head = commit("left", createBranch("left"), put("same", "S") + "," + put("changed", "OLD") + ","
                + put("gone", "G"));
        call(200, "POST", "/trees/tree/right?type=branch&hash=" + head, null);
        commit("right", head, put("changed", "NEW") + ",{\"type\":\"DELETE\",\"key\":\"gone\"}," + put("new.key", "N"));
        List<String> lines = new ArrayList<>();
        for (JsonNode entry : call(200, "GET", "/diffs/left...right", null)) {
            // A side with no content prints as "-".
            lines.add(entry.get("key").asText() + " " + entry.get("from").path("type").asText("-") + " "
                    + entry.get("to").path("type").asText("-"));
        }
        // same is unchanged and left out; the rest come sorted by key text.
        assertEquals(List.of("changed OLD NEW", "gone G -", "new.key - N"), lines);
        assertEquals(List.of("changed", "new.key", "same"),
                JSON.convertValue(call(200, "GET", "/trees/tree/right/entries", null), List.class));
        // gone no longer exists at right, so asking for three keys yields two entries.
        assertEquals(2, call(200, "GET", "/contents?ref=right&key=same&key=new.key&key=gone", null).size());
    }

    @Test
    void refLogListsChangesNewestFirstWithinTheWindow() throws Exception {
        Instant before = Instant.now();
        // The pauses place before and after strictly around this test's own changes, so the window
        // holds them and the open-ended queries below exclude them.
        Thread.sleep(5);
        String head = commit("reflog", createBranch("reflog"), put("k", "T"));
        call(200, "POST", "/trees/tree/reflog-tag?type=tag&hash=" + head, null);
        Thread.sleep(5);
        Instant after = Instant.now();
        List<String> entries = new ArrayList<>();
        for (JsonNode entry : call(200, "GET", "/reflogs?startTime=" + before + "&endTime=" + after, null)) {
            // Other tests write to the same reflog, so only this test's names are kept.
            if (entry.get("reference").asText().startsWith("reflog")) {
                entries.add(entry.get("reference").asText() + " " + entry.get("operation").asText());
            }
        }
        // Newest first: the tag creation, then the commit, then the branch creation.
        assertEquals(List.of("reflog-tag CREATE", "reflog COMMIT", "reflog CREATE"), entries);
        // Nothing happened after after, so the window opening there is empty.
        assertEquals(0, call(200, "GET", "/reflogs?startTime=" + after, null).size());
        for (JsonNode entry : call(200, "GET", "/reflogs?endTime=" + before, null)) {
            // An end bound before this test's changes excludes all of them.
            assertTrue(!entry.get("reference").asText().startsWith("reflog"), entry.toString());
        }
        assertError(400, "GET", "/reflogs?startTime=yesterday", null);
    }
}
