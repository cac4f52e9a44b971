/*
 * Startup task, run during static init, that asks VertxMeterBinderRecorder for the Vert.x metrics
 * options and puts the result on the context. All static-init tasks finish before the first
 * runtime task starts, so any runtime task can read that value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class VertxMeterBinderProcessor$setVertxMetricsOptions1563813540 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxMeterBinderProcessor.setVertxMetricsOptions");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder recorder = new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder();
        // The Vert.x build task adds this options consumer, read from "proxykey63".
        context.putValue("proxykey63", recorder.setVertxMetricsOptions());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
