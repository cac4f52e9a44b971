package org.projectnessie.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.Optional;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** CORS on for one origin, OIDC on with a local public key, /api/* for authenticated callers, the reflog denied. */
class SecurityTest {
    static KeyPair keys;
    static ServerProcess server;

    @BeforeAll
    static void start() throws Exception {
        // A fresh key pair is made on each run, and its public half, X.509-encoded and base64'd,
        // is handed to the server. Only tokens signed by this run's private key can validate.
        keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // Both permission sets cover /api/v1/reflogs; the tests expect the deny policy there,
        // answering 403 even to a valid token.
        server = new ServerProcess("quarkus.http.cors=true", "quarkus.http.cors.origins=http://allowed.example",
                "quarkus.oidc.tenant-enabled=true",
                "quarkus.oidc.public-key=" + Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()),
                "quarkus.http.auth.permission.api.paths=/api/*", "quarkus.http.auth.permission.api.policy=authenticated",
                "quarkus.http.auth.permission.closed.paths=/api/v1/reflogs", "quarkus.http.auth.permission.closed.policy=deny");
    }

    @AfterAll
    static void stop() throws Exception {
        server.close();
    }

    /**
     * Builds header.claims as unpadded base64url JSON, signs exactly those bytes with
     * SHA256withRSA to match RS256, and appends the signature. A negative lifetime gives a token
     * that has already expired, e.g. -300 puts exp five minutes before iat.
     */
    static String token(long expiresInSeconds) throws Exception {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        // JWT times are whole seconds since the epoch.
        long now = System.currentTimeMillis() / 1000;
        String content = base64.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(("{\"sub\":\"alice\",\"iat\":" + now + ",\"exp\":" + (now + expiresInSeconds) + "}")
                        .getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keys.getPrivate());
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return content + "." + base64.encodeToString(signature.sign());
    }

    /**
     * A null token sends the request with no Authorization header at all.
     */
    static int status(String path, String token) throws Exception {
        return token == null ? server.get(path).statusCode()
                : server.get(path, "Authorization", "Bearer " + token).statusCode();
    }

    @Test
    void corsAnswersAllowedOriginsOnly() throws Exception {
        // A preflight from the allowed origin, asking for POST, should get that origin echoed back
        // and POST among the allowed methods.
        HttpResponse<String> preflight = server.send("OPTIONS", "/api/v1/trees", null, "Origin", "http://allowed.example",
                "Access-Control-Request-Method", "POST");
        assertEquals(Optional.of("http://allowed.example"), preflight.headers().firstValue("Access-Control-Allow-Origin"));
        assertTrue(preflight.headers().firstValue("Access-Control-Allow-Methods").orElse("").contains("POST"));
        HttpResponse<String> refused = server.get("/q/health", "Origin", "http://other.example");
        assertEquals(Optional.empty(), refused.headers().firstValue("Access-Control-Allow-Origin"));
    }

    @Test
    void authenticatedPolicyNeedsAValidToken() throws Exception {
        String valid = token(300);
        assertEquals(401, status("/api/v1/trees", null));
        assertEquals(200, status("/api/v1/trees", valid));
        // Overwriting the last four signature characters leaves header and claims intact but
        // breaks the signature, so it must be rejected.
        assertEquals(401, status("/api/v1/trees", valid.substring(0, valid.length() - 4) + "AAAA"));
        assertEquals(401, status("/api/v1/trees", token(-300)));
        assertEquals(200, status("/q/health", null));
    }

    @Test
    void denyPolicyRefusesEveryone() throws Exception {
        // With no token the caller is unauthenticated (401); with a valid one it is authenticated
        // but refused (403).
        assertEquals(401, status("/api/v1/reflogs", null));
        assertEquals(403, status("/api/v1/reflogs", token(300)));
    }
}
