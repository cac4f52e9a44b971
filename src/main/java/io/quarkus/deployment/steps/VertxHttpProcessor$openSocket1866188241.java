/*
 * Starts the HTTP server at startup through VertxHttpRecorder.startServer. It passes the supplier
 * under proxykey66, the ShutdownContext stored under its class name, the NORMAL launch mode, the
 * supplier under proxykey57, an empty list and three boolean flags. Anything thrown is rethrown
 * unchanged.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket1866188241 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$openSocket1866188241() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {
        try {
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
            io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, runtimeValue);
            // The list stays empty and is passed as startServer's list argument.
            java.util.ArrayList arrayList = new java.util.ArrayList();
            java.lang.Object value = startupContext.getValue("proxykey66");
            // This entry is keyed by the ShutdownContext class name rather than by a proxykey.
            java.lang.Object value_2 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
            java.lang.Object value_3 = startupContext.getValue("proxykey57");
            recorder.startServer((java.util.function.Supplier)value, (io.quarkus.runtime.ShutdownContext)value_2, launchMode, false, true, (java.util.function.Supplier)value_3, arrayList, false);
        } catch (java.lang.Throwable throwable) {
            // Catching Throwable and handing it to sneakyThrow rethrows the same object, checked
            // exceptions included, without wrapping it or declaring it on deploy_0.
            throw sneakyThrow(throwable);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast to T is erased, so the
     * original throwable is thrown as it is. The RuntimeException return type only lets callers
     * write throw sneakyThrow(...); the method never returns.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }

}
