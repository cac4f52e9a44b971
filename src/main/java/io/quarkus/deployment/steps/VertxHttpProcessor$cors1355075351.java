/*
 * Creates the CORS handler from the runtime HTTP configuration and stores it under proxykey41. The
 * finalizeRouter step reads that key and wraps the handler in a filter with priority 300, so this
 * step has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$cors1355075351() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // Only runtime config is needed here: no build-time config or RuntimeValue is built,
        // unlike the other HTTP steps.
        startupContext.putValue("proxykey41", new CORSRecorder(httpConfiguration).corsHandler());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }

}
