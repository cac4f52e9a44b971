/*
 * Starts the application inside the test JVM through ApplicationImpl, so beans can be fetched from
 * the Arc container and compared with what startup recorded. A local HttpServer receives the
 * DynamoDB client's requests and logs each one's target. The configuration goes in as system
 * properties that are set before start and cleared after stop.
 */
package org.projectnessie.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.openapi.OASFilter;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import io.micrometer.core.instrument.Metrics;
import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration;
import io.quarkus.mongodb.runtime.MongoClientBeanUtil;
import io.quarkus.mongodb.runtime.MongoClientSupport;
import io.quarkus.mongodb.runtime.MongoClients;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.runner.ApplicationImpl;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.quarkus.security.spi.runtime.SecurityCheckStorage;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder;

/** The program started in this JVM, so that its beans can be looked up. */
class HandedOnBeansTest {
    /**
     * Each setting is also a system property while the application runs; keeping them here lets
     * stop clear exactly those keys.
     */
    static final Map<String, String> SETTINGS = new java.util.HashMap<>();
    /**
     * Written on the HTTP server's thread and read on the test thread, hence a thread-safe list.
     */
    static final List<String> DYNAMODB_CALLS = new CopyOnWriteArrayList<>();
    static HttpServer dynamodb;
    static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        dynamodb = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        dynamodb.createContext("/", exchange -> {
            DYNAMODB_CALLS.add(exchange.getRequestHeaders().getFirst("X-Amz-Target"));
            // Every request gets the same empty table list, whatever its target.
            byte[] body = "{\"TableNames\":[]}".getBytes();
            exchange.getResponseHeaders().add("Content-Type", "application/x-amz-json-1.0");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        dynamodb.start();
        SETTINGS.put("quarkus.http.port", String.valueOf(ServerProcess.freePort()));
        SETTINGS.put("quarkus.dynamodb.endpoint-override", "http://127.0.0.1:" + dynamodb.getAddress().getPort());
        SETTINGS.put("quarkus.dynamodb.aws.region", "us-east-1");
        SETTINGS.put("quarkus.dynamodb.aws.credentials.type", "static");
        SETTINGS.put("quarkus.dynamodb.aws.credentials.static-provider.access-key-id", "test-key");
        SETTINGS.put("quarkus.dynamodb.aws.credentials.static-provider.secret-access-key", "test-secret");
        // The test builds a client on this address but sends it no command.
        SETTINGS.put("quarkus.mongodb.connection-string", "mongodb://127.0.0.1:" + ServerProcess.freePort());
        // Set before start, so the configuration read at startup sees them.
        SETTINGS.forEach(System::setProperty);
        application = new ApplicationImpl();
        // These arguments come back later through the CommandLineArguments bean.
        application.start(new String[] { "first", "second" });
    }

    @AfterAll
    static void stop() {
        application.stop();
        dynamodb.stop(0);
        // Cleared so that later tests in the same JVM start without these settings.
        SETTINGS.keySet().forEach(System::clearProperty);
    }

    @Test
    void dynamoDbBuilderSendsToTheConfiguredEndpoint() {
        // The builder bean carries the endpoint override, so listTables reaches the local server;
        // try-with-resources closes the client.
        try (DynamoDbClient client = Arc.container().instance(DynamoDbClientBuilder.class).get().build()) {
            assertEquals(List.of(), client.listTables().tableNames());
        }
        // Exactly one recorded call, so any other request reaching the local server, at startup or
        // from another test, fails this.
        assertEquals(List.of("DynamoDB_20120810.ListTables"), DYNAMODB_CALLS);
    }

    @Test
    void beansResolveToTheValuesTheStepsStored() throws Exception {
        ArcContainer container = Arc.container();
        Vertx vertx = container.instance(Vertx.class).get();
        // The bean and the recorder's Vert.x are one instance, not two.
        assertSame(VertxCoreRecorder.getVertx().get(), vertx);
        // The bean qualified MainEventLoopGroup is that Vert.x instance's own event loop group.
        assertSame(((io.vertx.core.impl.VertxInternal) vertx).getEventLoopGroup(),
                container.instance(EventLoopGroup.class, new AnnotationLiteral<MainEventLoopGroup>() {
                }).get());
        assertNotNull(container.instance(EventLoopGroup.class, new AnnotationLiteral<BossEventLoopGroup>() {
        }).get());
        Router router = container.instance(Router.class).get();
        assertTrue(router.getRoutes().stream().anyMatch(route -> "/api/v1/".equals(route.getPath())));
        // The Mutiny router wraps the same router instance.
        assertSame(router, container.instance(io.vertx.mutiny.ext.web.Router.class).get().getDelegate());
        assertArrayEquals(new String[] { "first", "second" },
                (String[]) container.instance(Object.class, new AnnotationLiteral<CommandLineArguments>() {
                }).get());
        assertTrue(container.instance(HttpBinderConfiguration.class).get().isServerEnabled());
        assertNotNull(container.instance(TenantConfigBean.class).get().getDefaultTenant());
        assertNotNull(container.instance(DefaultTokenIntrospectionUserInfoCache.class).get());
        // No OASFilter bean is present, so the lookup gives null.
        assertNull(container.instance(OASFilter.class).get());

        // the managed executor runs a task with the caller's context
        ManagedExecutor executor = container.instance(ManagedExecutor.class).get();
        // Activated on the test thread, so the task can see an active request context only if the
        // executor carries it over; terminating in finally keeps it from leaking into later tests
        // on this thread.
        container.requestContext().activate();
        try {
            assertTrue(executor.supplyAsync(() -> Arc.container().requestContext().isActive()).get());
        } finally {
            container.requestContext().terminate();
        }

        // a client made from the client support registers its connection-pool metrics
        MongoClientSupport support = container.instance(MongoClientSupport.class).get();
        // One pool listener is registered, and creating a client through MongoClients puts the
        // pool-size gauge into the global registry.
        assertEquals(1, support.getConnectionPoolListeners().size());
        try (com.mongodb.client.MongoClient client = container.instance(MongoClients.class).get()
                .createMongoClient(MongoClientBeanUtil.DEFAULT_MONGOCLIENT_NAME)) {
            assertNotNull(Metrics.globalRegistry.find("mongodb.driver.pool.size").gauge());
        }

        // the security-check storage holds the eight method entries that the step adds
        SecurityCheckStorage storage = container.instance(SecurityCheckStorage.class).get();
        for (String interceptor : List.of("Authenticated", "PermitAll", "RolesAllowed", "DenyAll")) {
            String name = "io.quarkus.security.runtime.interceptor." + interceptor + "Interceptor";
            // Each interceptor is looked up by class name, method name and parameter type names,
            // once for its no-argument constructor and once for intercept.
            assertNotNull(storage.getSecurityCheck(new MethodDescription(name, "<init>", new String[0])));
            assertNotNull(storage.getSecurityCheck(
                    new MethodDescription(name, "intercept", new String[] { "javax.interceptor.InvocationContext" })));
        }
    }
}
