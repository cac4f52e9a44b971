/*
 * Registers management and API routes at startup. It builds a router from the supplier under
 * proxykey66 and stores it as proxykey267. It then adds routes for /metrics, /swagger-ui, /health
 * and /openapi, each with a handler either fetched from the context or constructed here, and a
 * BLOCKING or NORMAL handler type. The two /api/v1 routes go to the router stored under proxykey88
 * by preinitializeRouter, so that step must run first. finalizeRouter later reads proxykey267, so
 * this step must run before it.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter1092737031 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$initializeRouter1092737031() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, runtimeValue);
        // The router is stored before any route is added, and each addRoute below fetches it back
        // from the context under proxykey267, so this put has to stay first.
        startupContext.putValue("proxykey267", recorder.initializeRouter((java.util.function.Supplier)startupContext.getValue("proxykey66")));
        // Every route gets its own fresh BasicRoute carrying a path and, for some routes, a
        // customizer or order.
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute.setPath("/metrics");
        // The four /metrics routes each take a customizer from a different key: proxykey37,
        // proxykey72, proxykey74 and proxykey77.
        basicRoute.setCustomizer((java.util.function.Consumer)startupContext.getValue("proxykey37"));
        java.lang.Object value = startupContext.getValue("proxykey267");
        java.lang.Object value_2 = startupContext.getValue("proxykey39");
        // Handler types are looked up by name through valueOf, so a misspelled name throws
        // IllegalArgumentException when the step runs.
        io.quarkus.vertx.http.runtime.HandlerType handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value, basicRoute, (io.vertx.core.Handler)value_2, handlerType);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // In Vert.x a path ending in * is a prefix match, so this route takes paths under
        // /metrics/, such as /metrics/jvm.
        basicRoute_2.setPath("/metrics/*");
        basicRoute_2.setCustomizer((java.util.function.Consumer)startupContext.getValue("proxykey72"));
        java.lang.Object value_3 = startupContext.getValue("proxykey267");
        java.lang.Object value_4 = startupContext.getValue("proxykey73");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_2 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_3, basicRoute_2, (io.vertx.core.Handler)value_4, handlerType_2);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_3 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute_3.setPath("/metrics");
        basicRoute_3.setCustomizer((java.util.function.Consumer)startupContext.getValue("proxykey74"));
        java.lang.Object value_5 = startupContext.getValue("proxykey267");
        java.lang.Object value_6 = startupContext.getValue("proxykey76");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_3 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_5, basicRoute_3, (io.vertx.core.Handler)value_6, handlerType_3);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_4 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute_4.setPath("/metrics/*");
        basicRoute_4.setCustomizer((java.util.function.Consumer)startupContext.getValue("proxykey77"));
        java.lang.Object value_7 = startupContext.getValue("proxykey267");
        java.lang.Object value_8 = startupContext.getValue("proxykey78");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_4 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_7, basicRoute_4, (io.vertx.core.Handler)value_8, handlerType_4);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_5 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Both swagger-ui routes share the handler from proxykey95, and neither sets a customizer.
        basicRoute_5.setPath("/swagger-ui");
        java.lang.Object value_9 = startupContext.getValue("proxykey267");
        java.lang.Object value_10 = startupContext.getValue("proxykey95");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_5 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_9, basicRoute_5, (io.vertx.core.Handler)value_10, handlerType_5);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_6 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // There is no slash before the *, so the prefix match takes any path that starts with
        // /swagger-ui, for example /swagger-ui/index.html.
        basicRoute_6.setPath("/swagger-ui*");
        java.lang.Object value_11 = startupContext.getValue("proxykey267");
        java.lang.Object value_12 = startupContext.getValue("proxykey95");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_6 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_11, basicRoute_6, (io.vertx.core.Handler)value_12, handlerType_6);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_7 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The six health routes build their handlers here with no-argument constructors instead of
        // reading them from the context. Each is registered as BLOCKING with no customizer.
        basicRoute_7.setPath("/health");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler;
        // Each health path gets a new handler object; none is shared between paths.
        healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        java.lang.Object value_13 = startupContext.getValue("proxykey267");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_7 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_13, basicRoute_7, healthHandler, handlerType_7);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_8 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // /health/live, /health/ready, /health/group, /health/well and /health/started follow the
        // same pattern as /health, each with its own handler class.
        basicRoute_8.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler livenessHandler;
        livenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        java.lang.Object value_14 = startupContext.getValue("proxykey267");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_8 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_14, basicRoute_8, livenessHandler, handlerType_8);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_9 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute_9.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readinessHandler;
        readinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        java.lang.Object value_15 = startupContext.getValue("proxykey267");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_9 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_15, basicRoute_9, readinessHandler, handlerType_9);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_10 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute_10.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler healthGroupHandler;
        healthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        java.lang.Object value_16 = startupContext.getValue("proxykey267");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_10 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_16, basicRoute_10, healthGroupHandler, handlerType_10);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_11 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute_11.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellnessHandler;
        wellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        java.lang.Object value_17 = startupContext.getValue("proxykey267");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_11 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_17, basicRoute_11, wellnessHandler, handlerType_11);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_12 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute_12.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startupHandler;
        startupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        java.lang.Object value_18 = startupContext.getValue("proxykey267");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_12 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_18, basicRoute_12, startupHandler, handlerType_12);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_13 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // All four openapi paths share the handler under proxykey101. Only /openapi is BLOCKING;
        // the .json, .yaml and .yml forms are NORMAL.
        basicRoute_13.setPath("/openapi");
        java.lang.Object value_19 = startupContext.getValue("proxykey267");
        java.lang.Object value_20 = startupContext.getValue("proxykey101");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_13 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_19, basicRoute_13, (io.vertx.core.Handler)value_20, handlerType_13);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_14 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Each suffix form is a separate exact-path route rather than a wildcard.
        basicRoute_14.setPath("/openapi.json");
        java.lang.Object value_21 = startupContext.getValue("proxykey267");
        java.lang.Object value_22 = startupContext.getValue("proxykey101");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_14 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_21, basicRoute_14, (io.vertx.core.Handler)value_22, handlerType_14);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_15 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute_15.setPath("/openapi.yaml");
        java.lang.Object value_23 = startupContext.getValue("proxykey267");
        java.lang.Object value_24 = startupContext.getValue("proxykey101");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_15 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_23, basicRoute_15, (io.vertx.core.Handler)value_24, handlerType_15);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_16 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute_16.setPath("/openapi.yml");
        java.lang.Object value_25 = startupContext.getValue("proxykey267");
        java.lang.Object value_26 = startupContext.getValue("proxykey101");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_16 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_25, basicRoute_16, (io.vertx.core.Handler)value_26, handlerType_16);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_17 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Unlike every earlier route, the /api/v1 routes go to the router under proxykey88 instead
        // of proxykey267 and carry an explicit order of 10001.
        basicRoute_17.setPath("/api/v1/");
        basicRoute_17.setOrder(10001);
        // proxykey88 is written by preinitializeRouter, which therefore has to run before this
        // step.
        java.lang.Object value_27 = startupContext.getValue("proxykey88");
        java.lang.Object value_28 = startupContext.getValue("proxykey265");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_17 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_27, basicRoute_17, (io.vertx.core.Handler)value_28, handlerType_17);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_18 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Paired with the exact /api/v1/ route above, this prefix route sends paths below /api/v1/
        // to the same proxykey265 handler with the same order.
        basicRoute_18.setPath("/api/v1/*");
        basicRoute_18.setOrder(10001);
        java.lang.Object value_29 = startupContext.getValue("proxykey88");
        java.lang.Object value_30 = startupContext.getValue("proxykey265");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_18 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)value_29, basicRoute_18, (io.vertx.core.Handler)value_30, handlerType_18);
    }

    /**
     * Returns a new zero-length array on each call; deploy passes it to deploy_0 as its array
     * argument.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }

}
