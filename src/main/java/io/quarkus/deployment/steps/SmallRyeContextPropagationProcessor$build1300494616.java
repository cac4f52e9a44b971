/*
 * Configures context propagation at startup. A fresh recorder receives the executor stored under
 * "proxykey61" and the shutdown context. It then builds a managed executor from that same executor
 * and publishes it under "proxykey80", where the synthetic-bean runtime step reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set before deploy_0 runs, so it is current while the recorder works;
        // args is always the empty array from $quarkus$createArray.
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        this.deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        recorder.configureRuntime((java.util.concurrent.ExecutorService) context.getValue("proxykey61"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // Both calls read "proxykey61", so the step that stores it must run before this one.
        context.putValue("proxykey80", recorder.initializeManagedExecutor((java.util.concurrent.ExecutorService) context.getValue("proxykey61")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
