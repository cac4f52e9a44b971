/*
 * Completes HTTP routing at startup by collecting objects that earlier steps placed in the startup
 * context and handing them to one VertxHttpRecorder. It first creates a graceful shutdown filter
 * and stores it under proxykey272. It then passes the routers from proxykey88 and proxykey267 to
 * mountFrameworkRouter with the prefix /q/, builds four filters from stored handlers and calls
 * finalizeRouter. It depends on preinitializeRouter (proxykey88, proxykey91), initializeRouter
 * (proxykey267) and cors (proxykey41) having stored their values first.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter1136011590 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$finalizeRouter1136011590() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, runtimeValue);
        // This put must stay ahead of the later read of proxykey272, which passes the same object
        // to finalizeRouter as its GracefulShutdownFilter argument.
        startupContext.putValue("proxykey272", recorder.createGracefulShutdownHandler());
        java.lang.Object value = startupContext.getValue("proxykey88");
        java.lang.Object value_2 = startupContext.getValue("proxykey267");
        // proxykey267 holds the router that initializeRouter filled with /metrics, /health,
        // /openapi and /swagger-ui routes; it is passed here beside the router from proxykey88,
        // with the prefix /q/.
        recorder.mountFrameworkRouter((io.quarkus.runtime.RuntimeValue)value, (io.quarkus.runtime.RuntimeValue)value_2, "/q/");
        // A capacity of 4 matches the four filters added below.
        java.util.ArrayList arrayList = new java.util.ArrayList(4);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter.setHandler((io.vertx.core.Handler)startupContext.getValue("proxykey41"));
        // Priorities are 300 for the CORS handler from proxykey41, 200 for proxykey53, and 100 for
        // both proxykey54 and proxykey252, so the last two tie.
        simpleFilter.setPriority(300);
        arrayList.add(simpleFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter_2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter_2.setHandler((io.vertx.core.Handler)startupContext.getValue("proxykey53"));
        simpleFilter_2.setPriority(200);
        arrayList.add(simpleFilter_2);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter_3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter_3.setHandler((io.vertx.core.Handler)startupContext.getValue("proxykey54"));
        simpleFilter_3.setPriority(100);
        arrayList.add(simpleFilter_3);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter_4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter_4.setHandler((io.vertx.core.Handler)startupContext.getValue("proxykey252"));
        simpleFilter_4.setPriority(100);
        arrayList.add(simpleFilter_4);
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        // An empty Optional is supplied for this argument.
        java.util.Optional optional = java.util.Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        java.lang.Object value_3 = startupContext.getValue("proxykey256");
        java.lang.Object value_4 = startupContext.getValue("proxykey270");
        java.lang.Object value_5 = startupContext.getValue("proxykey66");
        java.lang.Object value_6 = startupContext.getValue("proxykey88");
        java.lang.Object value_7 = startupContext.getValue("proxykey91");
        // valueOf resolves the enum constant by name, so a misspelled name would throw
        // IllegalArgumentException while the step runs.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object value_8 = startupContext.getValue("proxykey272");
        java.lang.Object value_9 = startupContext.getValue("proxykey61");
        // The router from proxykey88 appears twice in this step: once in mountFrameworkRouter and
        // again here, next to the router from proxykey91. The root path passed is "/", followed by
        // false and null for the two arguments after the launch mode.
        recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer)value_3, (java.util.function.Consumer)value_4, arrayList, (java.util.function.Supplier)value_5, liveReloadConfig, optional, (io.quarkus.runtime.RuntimeValue)value_6, (io.quarkus.runtime.RuntimeValue)value_7, "/", launchMode, false, null, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter)value_8, shutdownConfig, (java.util.concurrent.Executor)value_9);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }

}
