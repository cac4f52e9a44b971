/*
 * Sets up the OpenAPI endpoint. The recorder wraps the HTTP configuration in a RuntimeValue, then
 * publishes a security-filter supplier under "proxykey99" and, under "proxykey101", the endpoint
 * handler built from the OpenAPI runtime config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        this.deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        OpenApiRecorder recorder = new OpenApiRecorder(new io.quarkus.runtime.RuntimeValue(httpConfiguration));
        // The supplier is built with a null argument; the synthetic-bean runtime step maps
        // "proxykey99" to the OASFilter bean key, so it must run after this step.
        context.putValue("proxykey99", recorder.autoSecurityFilterSupplier(null));
        context.putValue("proxykey101", recorder.handler(io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
