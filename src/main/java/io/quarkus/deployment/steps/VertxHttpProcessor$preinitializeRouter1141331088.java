/*
 * Creates a router from the supplier under proxykey66 and stores it as proxykey88, then builds a
 * Mutiny router from it and stores that as proxykey91. initializeRouter adds the /api/v1 routes to
 * proxykey88, and finalizeRouter reads both keys, so this step must run before both of them.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, runtimeValue);
        startupContext.putValue("proxykey88", recorder.initializeRouter((java.util.function.Supplier)startupContext.getValue("proxykey66")));
        // This reads back the value put on the line above, so the two puts must stay in this
        // order.
        startupContext.putValue("proxykey91", recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey88")));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }

}
