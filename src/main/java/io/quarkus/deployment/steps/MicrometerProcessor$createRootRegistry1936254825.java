/*
 * Creates the root Micrometer registry from the Micrometer config at startup and stores it on the
 * StartupContext under proxykey259, where later tasks can fetch it; deploy records the step name
 * and delegates the work to deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MicrometerProcessor$createRootRegistry1936254825 implements StartupTask {
    public MicrometerProcessor$createRootRegistry1936254825() {
    }
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
        Object[] objects = $quarkus$createArray();
        deploy_0(startupContext, objects);
    }
    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {
        io.quarkus.micrometer.runtime.MicrometerRecorder micrometerRecorder2 = new MicrometerRecorder();
        // The config is read from the static Config field at the moment this call runs, not
        // captured when the task is constructed.
        java.lang.Object object3 = micrometerRecorder2.createRootRegistry(Config.MicrometerConfig);
        startupContext.putValue("proxykey259", object3);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
