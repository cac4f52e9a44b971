/*
 * Startup task that creates the runtime executor. deploy_0 passes setupRunTime the shutdown
 * context, the NORMAL launch mode, a thread factory read from the context and the
 * execution-context handler of a new VertxCoreRecorder. It then puts the returned executor on the
 * context for later tasks. The cast fails if the entry it reads holds something other than a
 * ThreadFactory, and the task that stores that entry must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor1413458240 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(io.quarkus.runtime.generated.Config.ThreadPoolConfig);
        // Built on the thread factory of "proxykey51"; the executor is stored under "proxykey61".
        context.putValue("proxykey61", recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (java.util.concurrent.ThreadFactory) context.getValue("proxykey51"), new io.quarkus.vertx.core.runtime.VertxCoreRecorder().executionContextHandler()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
