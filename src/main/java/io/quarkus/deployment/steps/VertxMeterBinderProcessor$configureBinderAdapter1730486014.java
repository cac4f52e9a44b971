/*
 * Startup task that calls VertxMeterBinderRecorder.configureBinderAdapter with no arguments and
 * stores nothing on the context. It sits in ApplicationImpl's runtime list after
 * SyntheticBeansProcessor$initRuntime and before the registry configuration task, which gives it
 * the ordering its comment requires.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class VertxMeterBinderProcessor$configureBinderAdapter1730486014 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxMeterBinderProcessor.configureBinderAdapter");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder recorder = new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder();
        // Reads the HttpBinderConfiguration bean, so the runtime synthetic beans must be set first.
        recorder.configureBinderAdapter();
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
