/*
 * Startup task that registers the shutdown listeners. deploy_0 reads the value under
 * "proxykey272", wraps it in a one-element list and passes that list to setListeners on a recorder
 * built from the shutdown config. Because it reads that key, ApplicationImpl's runtime list places
 * it right after VertxHttpProcessor$finalizeRouter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class ShutdownBuildSteps$setupShutdown1080915526 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.runtime.shutdown.ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(io.quarkus.runtime.generated.Config.ShutdownConfig);
        // The graceful shutdown filter that finalizeRouter stores under "proxykey272" is the one listener.
        java.util.List list = new java.util.ArrayList(1);
        list.add(context.getValue("proxykey272"));
        recorder.setListeners(list);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
