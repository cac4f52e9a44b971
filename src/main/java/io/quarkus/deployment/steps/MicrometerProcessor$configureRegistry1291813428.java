/*
 * Startup task that configures the meter registries. deploy_0 passes configureRegistries the
 * Micrometer config, a set holding only the Prometheus registry class, and the shutdown context
 * stored under its class name. In ApplicationImpl's runtime list it runs after the binder adapter
 * task and before the router is finalized.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class MicrometerProcessor$configureRegistry1291813428 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.micrometer.runtime.MicrometerRecorder recorder = new io.quarkus.micrometer.runtime.MicrometerRecorder();
        java.util.Set set = new java.util.HashSet();
        set.add(io.micrometer.prometheus.PrometheusMeterRegistry.class);
        recorder.configureRegistries(io.quarkus.runtime.generated.Config.MicrometerConfig, set, (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
