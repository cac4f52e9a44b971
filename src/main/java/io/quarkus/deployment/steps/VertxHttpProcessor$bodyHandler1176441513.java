/*
 * Builds the HTTP request body handler at startup and stores it in the shared startup context
 * under proxykey86. A VertxHttpRecorder is made from the build-time HTTP config and from the
 * runtime HTTP config wrapped in a RuntimeValue. deploy records the step name, and deploy_0 then
 * does the work.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$bodyHandler1176441513() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // The name is set on the context before any work runs, so it is already in place while
        // deploy_0 executes.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // The recorder takes the runtime HTTP config through a RuntimeValue wrapper rather than as
        // a bare HttpConfiguration.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        startupContext.putValue("proxykey86", new VertxHttpRecorder(buildTimeConfig, runtimeValue).createBodyHandler());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }

}
