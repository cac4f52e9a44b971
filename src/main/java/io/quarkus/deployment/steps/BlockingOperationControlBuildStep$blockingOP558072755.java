/*
 * Startup task that turns on the blocking-operation controls. deploy records the step name on the
 * context, then deploy_0 puts the detector from a new VertxCoreRecorder into a one-element list
 * and passes that list to BlockingOperationRecorder.control.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.runtime.BlockingOperationRecorder recorder = new io.quarkus.runtime.BlockingOperationRecorder();
        java.util.List list = new java.util.ArrayList(1);
        list.add(new io.quarkus.vertx.core.runtime.VertxCoreRecorder().detector());
        recorder.control(list);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
