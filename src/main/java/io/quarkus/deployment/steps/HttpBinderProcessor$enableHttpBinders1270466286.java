/*
 * Startup task that sets up HTTP metrics. deploy_0 gets the server binder flag from
 * checkBinderEnabledWithDefault on the Micrometer config. It passes that flag, together with the
 * HTTP server, HTTP client and Vert.x config roots, to configureHttpMetrics and stores the result
 * on the context under "proxykey58" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class HttpBinderProcessor$enableHttpBinders1270466286 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.micrometer.runtime.MicrometerRecorder recorder = new io.quarkus.micrometer.runtime.MicrometerRecorder();
        io.quarkus.micrometer.runtime.config.MicrometerConfig config = io.quarkus.runtime.generated.Config.MicrometerConfig;
        // The HTTP server binder follows its configuration; no HTTP client is in use.
        context.putValue("proxykey58", recorder.configureHttpMetrics(config.checkBinderEnabledWithDefault(config.binder.httpServer), false, io.quarkus.runtime.generated.Config.HttpServerConfig, io.quarkus.runtime.generated.Config.HttpClientConfig, io.quarkus.runtime.generated.Config.VertxConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
