/*
 * Startup task that sets up logging at run time. deploy_0 wraps the console runtime config in a
 * RuntimeValue for the recorder. It then calls initializeLogging with the log runtime and
 * build-time configs, the one-element handler list, two further empty lists, an empty Optional and
 * the NORMAL launch mode. Because it reads "proxykey47", the task that stores that key must run
 * before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1098519386 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig));
        // The Sentry handler of "proxykey47" is the one additional handler.
        java.util.List handlers = new java.util.ArrayList(1);
        handlers.add(context.getValue("proxykey47"));
        recorder.initializeLogging(io.quarkus.runtime.generated.Config.LogConfig, io.quarkus.runtime.generated.Config.LogBuildTimeConfig, false, null, handlers, new java.util.ArrayList(), new java.util.ArrayList(), new io.quarkus.runtime.RuntimeValue(java.util.Optional.empty()), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
